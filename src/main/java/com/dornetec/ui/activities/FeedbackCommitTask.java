package com.dornetec.ui.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;

/**
 * Posts the user's feedback on a worker thread and shows a progress dialog while it runs. It reads
 * its inputs and the dialog straight from the activity's fields.
 */
final class FeedbackCommitTask extends AsyncTask {
    FeedbackActivity activity;

    FeedbackCommitTask(FeedbackActivity activity) {
        this.activity = activity;
    }

    private String commitFeedback() {
        String msg;
        try {
            // The outcome passes to FeedbackCommitCallback, which reports it once the server has
            // answered; a message is chosen here only when this call throws.
            DxApi.createService(activity.context).feedBack(activity.udid, activity.content, activity.contact,
                    new FeedbackCommitCallback(this));
            msg = null;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception picks the failure text instead of reaching the UI thread.
            msg = activity.getString(R.string.personal_feedback_commit_failed);
        }
        return msg;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return commitFeedback();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String res = (String) result;
        // The dialog was created in onPreExecute, so that step must run before this one.
        activity.progressDialog.dismiss();
        if (res != null) {
            Toast.makeText(activity.getApplicationContext(), res, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // A new dialog replaces whatever the activity held, and onPostExecute dismisses this one.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(activity.getString(R.string.personal_feedback_message_sending));
        activity.progressDialog.setIndeterminate(false);
        // Cancelling only closes the dialog; the post keeps running and its outcome is still shown.
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
    }
}

/*
 * Retrofit callback for feedback submission. A failed post is reported through the activity's
 * handler (message 102), a delivered one with the same toast FeedbackCommitTask shows.
 */
package com.dornetec.ui.activities;

import android.widget.Toast;

import com.dornetec.pocketlife.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class FeedbackCommitCallback implements Callback<Response> {
    private final FeedbackCommitTask task;

    FeedbackCommitCallback(FeedbackCommitTask feedbackCommitTask) {
        task = feedbackCommitTask;
    }

    @Override
    public final void failure(RetrofitError error) {
        task.activity.handler.sendEmptyMessage(102);
    }

    @Override
    public final void success(Response result, Response response) {
        Toast.makeText(task.activity.getApplicationContext(), R.string.personal_feedback_commit_succeed, Toast.LENGTH_LONG).show();
    }
}

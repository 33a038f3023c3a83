/*
 * Retrofit callback for feedback submission. Its constructor ignores the FeedbackCommitTask
 * argument, and its success and failure methods have empty bodies.
 */
package com.dornetec.ui.activities;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class FeedbackCommitCallback implements Callback<Response> {
    FeedbackCommitCallback(FeedbackCommitTask feedbackCommitTask) {
    }

    @Override
    public final void failure(RetrofitError error) {
    }

    @Override
    public final void success(Response userResult, Response response) {
    }
}

/*
 * Handles the result of the status upload request sent by UploadStatusActivity. In every case the
 * progress dialog is dismissed first. A network failure or a non-success HTTP response shows a
 * toast. A success shows the server's message in an alert, clears both input fields, saves the
 * entered user name to preferences and finishes the activity one second later.
 */
package com.alvimex.status.suvichar.Activity;

import android.os.Handler;
import android.widget.Toast;

import app.remote.MessageResponse;

import ga.AlertHelper;
import utils.Constants;
import utils.Logger;
import utils.Prefs;
import ga.ProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadCallback implements Callback<MessageResponse> {
    /**
     * Kept so the callback can reach the activity's context, binding, userName and finish().
     */
    final UploadStatusActivity activity;

    UploadCallback(UploadStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<MessageResponse> apiCall, Throwable t) {
        // upload failed
        ProgressDialog.dismiss();
        Logger.log("addUserUploadStatus", "list error " + t.getMessage());
        Toast.makeText(activity.context, "something went wrong...", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<MessageResponse> apiCall, Response<MessageResponse> apiResponse) {
        ProgressDialog.dismiss();
        if (!apiResponse.isSuccessful()) {
            Toast.makeText(activity.context, "Contact Admin", Toast.LENGTH_SHORT).show();
        } else {
            Logger.log("addUserUploadStatus + onResponse", String.valueOf(apiResponse.body()));
            final MessageResponse response = apiResponse.body();
            AlertHelper.show(activity.activity, response.message, false);
            activity.binding.edStatus.setText("");
            activity.binding.edAccountName.setText("");
            // The saved name is what UploadStatusActivity.onCreate prefills into the name field
            // next time.
            Prefs.putString(activity.context, Constants.USER_NAME, activity.userName);
            // Finishes the activity 1000 ms after the alert appears, through a Handler bound to
            // the calling thread's looper.
            new Handler().postDelayed(this::finishActivity, 1000);
        }
    }

    private void finishActivity() {
        activity.finish();
    }
}

package ga;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class AlertHelper {

    /**
     * Shows the message with an OK button that closes the dialog.
     */
    public static void show(Activity activity, String message, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", null)
                .show();
    }
}

package ga;

import android.content.Context;

/**
 * One app-wide progress dialog: show replaces the one showing, dismiss is safe when none shows.
 */
public class ProgressDialog {

    private static android.app.ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

package utils;

import android.app.Activity;
import android.view.WindowManager;

public class WindowUtils {

    /**
     * Hides the status bar of the activity's window.
     */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

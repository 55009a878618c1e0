package base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the app's screens: context, activity and lifecycleOwner are all this screen.
 */
public class BaseActivity extends AppCompatActivity {

    public Context context = this;
    public AppCompatActivity activity = this;
    public LifecycleOwner lifecycleOwner = this;

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The device's Android id. Not named getDeviceId: Context.getDeviceId() (API 34) returns an int.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Clears the error of the field and of the TextInputLayout that holds it.
     */
    public void clearError(TextInputEditText input) {
        input.setError(null);
        for (ViewParent parent = input.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                ((TextInputLayout) parent).setError(null);
                return;
            }
        }
    }
}

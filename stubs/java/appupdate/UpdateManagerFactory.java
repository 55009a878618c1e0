// Stand-in for Play in-app update's update manager factory (the Play Store is the host).
package appupdate;

import android.content.Context;

public class UpdateManagerFactory {
    public static UpdateManager create(Context context) {
        return new UpdateManager();
    }
}

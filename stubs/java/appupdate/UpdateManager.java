// Stand-in for Play in-app update's update manager. The Play Store is the host and it is not here, so
// the answer is that no update is available, through the task's success listeners.
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class UpdateManager {
    UpdateManager() {
    }

    public Task<UpdateInfo> getUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE, false));
    }

    /** Returns whether an update flow was started: never, as no update is available. */
    public boolean startUpdateFlowForResult(UpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}

// Stand-in for Play in-app update's update info (the Play Store is the host): what the store says of
// an update for this app.
package appupdate;

public class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    private final int updateAvailability;
    private final boolean updateTypeAllowed;

    UpdateInfo(int updateAvailability, boolean updateTypeAllowed) {
        this.updateAvailability = updateAvailability;
        this.updateTypeAllowed = updateTypeAllowed;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return updateTypeAllowed;
    }
}

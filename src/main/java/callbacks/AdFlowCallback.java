package callbacks;

/**
 * Told when the app-open ad step has ended, whether an ad showed or not.
 */
public interface AdFlowCallback {
    void onFinished();
}

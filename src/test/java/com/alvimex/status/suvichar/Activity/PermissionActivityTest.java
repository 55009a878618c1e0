/*
 * Checks how the permission screen asks for media and notification permissions and how it reacts
 * to the answer. Each test gets a fresh activity from open(). assertOpensHome expects the next
 * started intent to be MainActivity with FLAG_ACTIVITY_CLEAR_TOP and the screen to be finishing.
 * The tests call onRequestPermissionsResult directly with request code 3000. They cover an empty
 * result, a full grant, a refusal where a rationale should be shown (a dialog with retry) and a
 * refusal without one (a settings toast).
 */
package com.alvimex.status.suvichar.Activity;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvimex.status.suvichar.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * A 0 in the result arrays means granted. This constant marks the entries that were refused.
     */
    private static final int DENIED = PackageManager.PERMISSION_DENIED;
    private PermissionActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    private void assertOpensHome() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Tests one flag bitwise, so other flags set on the intent do not matter.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantRequestsMissingMediaPermissionsAndOpensHomeOnceHeld() {
        // With only READ_MEDIA_IMAGES held, the click must request just the two missing
        // permissions, in this order, under code 3000. The screen must stay open.
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        activity.binding.clickText.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3000, request.requestCode);
        assertArrayEquals(new String[]{READ_MEDIA_VIDEO, POST_NOTIFICATIONS}, request.requestedPermissions);
        assertFalse(activity.isFinishing());
        // Empties the queue of started activities so that assertOpensHome reads only what the
        // second click starts.
        shadowOf(activity).clearNextStartedActivities();

        // Once every permission is held, the same button goes straight home without making another
        // request.
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_VIDEO, POST_NOTIFICATIONS);
        activity.binding.clickText.performClick();
        assertOpensHome();
    }

    @Test
    public void resultWithAllAskedGrantedOpensHomeButEmptyResultDoesNothing() {
        // With empty arrays nothing counts as granted or refused, so the screen neither moves on
        // nor shows a toast.
        activity.onRequestPermissionsResult(3000, new String[0], new int[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        // Permissions not asked for were held already and count as granted.
        activity.onRequestPermissionsResult(3000, new String[]{READ_MEDIA_VIDEO, POST_NOTIFICATIONS}, new int[]{0, 0});
        assertOpensHome();
    }

    @Test
    public void refusalWithRationaleOffersRetryThatRequestsAgain() {
        // Marking POST_NOTIFICATIONS as needing a rationale makes its refusal the case that offers
        // a retry dialog rather than the settings toast.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        activity.onRequestPermissionsResult(3000, new String[]{READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, POST_NOTIFICATIONS},
                new int[]{0, 0, DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission required for this app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No request has been made yet; the dialog only offers one.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the button click run before checking that
        // a new request with code 3000 was made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusalWithoutRationalePointsToSettings() {
        // No rationale flag is set, so refusing READ_MEDIA_IMAGES must give a toast pointing to
        // settings, with no dialog and no screen started.
        activity.onRequestPermissionsResult(3000, new String[]{READ_MEDIA_IMAGES}, new int[]{DENIED});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

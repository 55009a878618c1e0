/*
 * Drives the upload form with Robolectric against the local API server. It waits for statuses and
 * categories to load, then submits with one field wrong at a time and reads the error that each
 * submit gives. Finally it sends a valid form and confirms, through a plain HTTP read of
 * api/user_statuses, that the server stored the new status.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alvimex.status.suvichar.ApiStandIn;
import com.alvimex.status.suvichar.R;
import com.alvimex.status.suvichar.libss.SearchableSpinnerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import api.ApiClient;
import repository.UserStatusRepository;
import utils.Constants;
import utils.Prefs;

/** The upload form checks category, status, user name in that order, then sends. */
@RunWith(RobolectricTestRunner.class)
public class UploadStatusActivityTest {
    /**
     * Used both as the typed text and as the status the server must store.
     */
    static final String STATUS = "Kindness is a language everyone understands.";

    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    int spinnerBorder(UploadStatusActivity screen) {
        // The resource id that the spinner frame's background was created from tells whether the
        // frame has the error border or the normal one.
        return shadowOf(screen.binding.llType.getBackground()).getCreatedFromResId();
    }

    @Test
    public void checksInOrderThenUploads() throws Exception {
        // loaded before the upload, so other tests see the seeded list
        ApiStandIn.idleUntil(() -> !UserStatusRepository.get().getValue().isEmpty());
        UploadStatusActivity screen = Robolectric.buildActivity(UploadStatusActivity.class).setup().get();
        ApiStandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // categories arrived

        screen.binding.edStatus.setText(STATUS);
        screen.binding.llSubmit.performClick();
        // With no category picked, only the spinner is marked. The status error stays unset even
        // though the status is valid.
        assertEquals(R.drawable.spn_error_boder, spinnerBorder(screen));
        assertNull(screen.binding.mStatusLayout.getError());

        SearchableSpinnerTest.pick(SearchableSpinnerTest.open(screen.binding.spBank), 5); // Life
        // A text of only spaces must count as an empty status.
        screen.binding.edStatus.setText("  ");
        screen.binding.llSubmit.performClick();
        // With a category picked, the spinner returns to its normal border. The user name error is
        // not set yet, because the status failed first.
        assertEquals(R.drawable.spn_boarder, spinnerBorder(screen));
        assertEquals("Status can not be empty", screen.binding.mStatusLayout.getError().toString());
        assertNull(screen.binding.mAccountNameLayout.getError());

        screen.binding.edStatus.setText(STATUS);
        screen.binding.llSubmit.performClick();
        assertNull(screen.binding.mStatusLayout.getError());
        assertEquals("User Name can not be empty", screen.binding.mAccountNameLayout.getError().toString());

        screen.binding.edAccountName.setText("Asha");
        screen.binding.llSubmit.performClick();
        // The upload answer arrives on OkHttp's threads, so the looper runs until an AlertDialog
        // has become the latest dialog.
        ApiStandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog alert = ShadowDialog.getLatestDialog();
        // The message names the picked category, Life. The server must later list that status with
        // cat_id "6".
        assertEquals("Status uploaded successfully in Life", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // A successful upload clears both fields and saves the user name in Prefs under USER_NAME.
        assertEquals("", screen.binding.edStatus.getText().toString());
        assertEquals("", screen.binding.edAccountName.getText().toString());
        assertEquals("Asha", Prefs.getString(screen, Constants.USER_NAME));
        assertFalse(screen.isFinishing());
        // The screen is still open right after the alert and finishes once 1000 ms of main looper
        // time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(screen.isFinishing());

        // Reads the list straight from the server over HTTP. The stored entry must hold user_name,
        // status and cat_id in exactly this JSON order and form.
        try (InputStream in = new URL(ApiClient.BASE_URL + "api/user_statuses").openStream()) {
            String list = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(list.contains("{\"user_name\":\"Asha\",\"status\":\"" + STATUS + "\",\"cat_id\":\"6\"}"));
        }
    }
}

/*
 * Drives the SearchableSpinner on UploadStatusActivity through its dialog. Before any pick it
 * holds only the hint row and no selection; open() taps it, searchOneRow() filters the dialog list
 * down to one row and pick() clicks it, after which the spinner should report the item's place in
 * the full list.
 */
package com.alvimex.status.suvichar.libss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alvimex.status.suvichar.Activity.UploadStatusActivity;
import com.alvimex.status.suvichar.ApiStandIn;
import com.alvimex.status.suvichar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** SearchableSpinner on the upload form: title until a pick, search, selection. */
@RunWith(RobolectricTestRunner.class)
public class SearchableSpinnerTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    /** Taps the spinner (touch up) and returns the dialog it opens. */
    public static Dialog open(SearchableSpinner spinner) {
        // A single ACTION_UP at 0,0 is enough to open the dialog; the looper idle then lets it
        // show.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the row at position of the dialog's (possibly filtered) list. */
    public static void pick(Dialog dialog, int position) {
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // Passes the filtered row index as both position and id; the 100 ms idle lets the dialog
        // close and the selection settle.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void searchOneRow(Dialog dialog, String text) {
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        // Waits until the list shows exactly one row instead of checking right after setText.
        ApiStandIn.idleUntil(() -> list.getAdapter().getCount() == 1);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in that order, or null when the tree holds none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void titleUntilPickedThenSearchedSelection() {
        UploadStatusActivity screen = Robolectric.buildActivity(UploadStatusActivity.class).setup().get();
        SearchableSpinner spinner = screen.findViewById(R.id.spBank);
        ApiStandIn.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // categories arrived

        // the hintText is the only row; nothing is selected
        assertEquals(1, spinner.getAdapter().getCount());
        assertEquals("Select Category", spinner.getAdapter().getItem(0));
        assertNull(spinner.getSelectedItem());
        assertEquals(-1, spinner.getSelectedItemPosition());

        // a pick from a search selects the item's place in the full list
        Dialog dialog = open(spinner);
        // The opened dialog lists all six categories, unlike the spinner's own one-row hint
        // adapter.
        assertEquals(6, find(dialog.getWindow().getDecorView(), ListView.class).getAdapter().getCount());
        searchOneRow(dialog, "fri");
        pick(dialog, 0);
        assertFalse(dialog.isShowing());
        assertEquals("Friendship", spinner.getSelectedItem());
        // "fri" leaves Friendship as filtered row 0, yet the spinner records index 4 of the full
        // list, and its adapter now holds all six entries instead of the hint.
        assertEquals(4, spinner.getSelectedItemPosition());
        assertEquals(6, spinner.getAdapter().getCount());

        dialog = open(spinner);
        searchOneRow(dialog, "li");
        pick(dialog, 0);
        assertEquals("Life", spinner.getSelectedItem());
        // Likewise "li" leaves Life alone, which sits at index 5.
        assertEquals(5, spinner.getSelectedItemPosition());
    }
}

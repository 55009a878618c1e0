/*
 * Checks the liked-statuses screen with Robolectric. Two likes are stored through the database's
 * LikeDao before the screen opens, and the test reads back the texts its list shows. It then
 * checks the heart icon on one row and that the back icon closes the screen.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.alvimex.status.suvichar.DB.Database;
import com.alvimex.status.suvichar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import dao.LikeDao;
import entity.LikeEntity;

/** The liked-statuses screen lists the stored likes. */
@RunWith(RobolectricTestRunner.class)
public class LikeStatusActivityTest {
    @Before
    public void setUp() {
        // Resetting the static instance before the test keeps the database used below from being
        // one left in that field by an earlier test.
        Database.instance = null;
    }

    @Test
    public void listsStoredLikes() {
        LikeDao dao = Database.getInstance(RuntimeEnvironment.getApplication()).getLikeDao();
        // The first like leaves its other three fields as empty strings. The expected list holds
        // both texts in the order they were inserted.
        dao.insert(new LikeEntity("", "Sleep well, dream big.", "", ""));
        dao.insert(new LikeEntity("Ravi", "Make each day your masterpiece.", "Life", "6"));
        LikeStatusActivity screen = Robolectric.buildActivity(LikeStatusActivity.class).setup().get();

        // shownTexts lays the list out at a fixed size so that every row has a view holder before
        // its tvStatus text is read.
        List<String> shown = StatusActivityTest.shownTexts(screen.binding.rvStatus, R.id.tvStatus);
        assertEquals(List.of("Sleep well, dream big.", "Make each day your masterpiece."), shown);
        ImageView fav = screen.binding.rvStatus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivFav);
        // The row at position 1 must show the liked-heart drawable. The shadow reports which
        // resource id that drawable was created from.
        assertEquals(R.drawable.ic_status_like, shadowOf(fav.getDrawable()).getCreatedFromResId());

        screen.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks the status list screen against the local API server launched by ApiStandIn. statusesOf
 * builds the expected texts from the statuses UserStatusRepository holds. shownTexts lays out a
 * RecyclerView and reads one text view from every row; LikeStatusActivityTest reuses it. One test
 * shows all statuses under a strip of category chips and filters by tapping a chip. The other
 * hands a category in through the intent and expects a filtered list, no chip strip and no banner.
 * Each test ends by waiting until the repositories are filled.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvimex.status.suvichar.ApiStandIn;
import com.alvimex.status.suvichar.DB.Database;
import com.alvimex.status.suvichar.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.remote.UserListResponse;
import config.AppConfig;
import repository.UserStatusRepository;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class. start returns at once when something already answers on the API
        // port, so test classes share one server.
        ApiStandIn.start();
    }

    @Before
    public void setUp() {
        Database.instance = null;
    }

    /** The texts the server gives for a category (null: all). */
    static List<String> statusesOf(String categoryId) {
        List<String> texts = new ArrayList<>();
        for (UserListResponse.User user : UserStatusRepository.get().getValue()) {
            // A null categoryId keeps every status; otherwise only exact matches on the user's
            // categoryId are kept. For example, "2" keeps the statuses that the second chip shows.
            if (categoryId == null || user.categoryId.equals(categoryId)) texts.add(user.status);
        }
        return texts;
    }

    /** Lays the list out; the texts of view textId in its rows. */
    public static List<String> shownTexts(RecyclerView list, int textId) {
        // An exact size of 1080 by 20000 pixels lays out every row that fits in that height.
        // Without a layout, findViewHolderForAdapterPosition returns null for the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listsAllStatusesAndFiltersByChip() {
        // With banner ads on, the screen is expected to place an AdView as the first child of
        // adContainer.
        AppConfig.bannerAds = "yes";
        StatusActivity screen = Robolectric.buildActivity(StatusActivity.class).setup().get();
        RecyclerView chips = screen.binding.categoryRecycler;
        // The chips come from an API answer on OkHttp's threads, so the main looper runs until the
        // chip adapter has items.
        ApiStandIn.idleUntil(() -> chips.getAdapter().getItemCount() > 0);

        assertEquals(statusesOf(null), shownTexts(screen.binding.statusRecycler, R.id.tvStatus));
        assertEquals(View.VISIBLE, screen.binding.categoryLayout.getVisibility());
        // chips: the top-level categories (parent_id "0")
        assertEquals(List.of("Good Morning", "Good Night", "Motivation", "Love", "Friendship", "Life"), shownTexts(chips, R.id.tvTitle));

        // Position 1 is Good Night. Its rows must equal the statuses with category id "2", which
        // are fewer than all the statuses.
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(statusesOf("2"), shownTexts(screen.binding.statusRecycler, R.id.tvStatus));
        assertTrue(statusesOf("2").contains("Sleep well, dream big.") && statusesOf("2").size() < statusesOf(null).size());

        assertTrue(screen.binding.adContainer.getChildAt(0) instanceof AdView);

        screen.binding.uploadButton.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(UploadStatusActivity.class.getName(), next.getComponent().getClassName());
        // Waits until banners, statuses and categories have all arrived, so no answer is still
        // pending when Robolectric resets the looper for the next test.
        ApiStandIn.fillRepositories();
    }

    @Test
    public void categoryHandedInFiltersAtOnceWithoutStrip() {
        AppConfig.bannerAds = "no";
        // The category id and name go in as extras. The name becomes the title, and id "3" filters
        // the list from the start.
        Intent intent = new Intent().putExtra(Constants.CATEGORY_ID, "3").putExtra(Constants.CATEGORY_NAME, "Motivation");
        StatusActivity screen = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        ApiStandIn.idleUntil(() -> screen.binding.statusRecycler.getAdapter().getItemCount() > 0);

        assertEquals("Motivation", screen.binding.titleText.getText().toString());
        assertEquals(statusesOf("3"), shownTexts(screen.binding.statusRecycler, R.id.tvStatus));
        assertTrue(statusesOf("3").contains("Small steps every day add up to big results."));
        // With a category handed in, the chip strip stays hidden. With banner ads off, nothing is
        // added to adContainer.
        assertEquals(View.GONE, screen.binding.categoryLayout.getVisibility());
        assertEquals(0, screen.binding.adContainer.getChildCount());
        ApiStandIn.fillRepositories();
    }
}

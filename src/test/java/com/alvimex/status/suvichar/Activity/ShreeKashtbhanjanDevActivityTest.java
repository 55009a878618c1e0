package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvimex.status.suvichar.ApiStandIn;
import com.alvimex.status.suvichar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;
import config.AppConfig;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class ShreeKashtbhanjanDevActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Before
    public void flags() {
        AppConfig.showAds = "no";
    }

    private static Intent tap(ShreeKashtbhanjanDevActivity screen, int position) {
        screen.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void pagesOf20WhileScrollingDownAndTapOpensImage() throws Exception {
        ShreeKashtbhanjanDevActivity screen = Robolectric.buildActivity(ShreeKashtbhanjanDevActivity.class).setup().get();
        assertEquals(R.id.rlHomeTitlebar, screen.binding.rlHomeTitlebar.getId());
        assertEquals(R.id.rlStatus, screen.binding.rlStatus.getId());
        RecyclerView list = screen.binding.recyclerView;
        ApiStandIn.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Darshan 1", screen.statusList.get(0).imageName);

        // A short scroll far from the end asks for nothing.
        list.scrollBy(0, 50);
        assertEquals(View.GONE, screen.binding.cardView.getVisibility());
        // A page that fails to come is asked for again on the next scroll down.
        ApiStandIn.stop();
        list.scrollBy(0, 100000);
        ApiStandIn.idleUntil(() -> screen.binding.cardView.getVisibility() == View.GONE);
        ApiStandIn.start();
        list.scrollBy(0, -300);
        // Reaching the end asks for page 2, once, however the list moves while it loads (the answer
        // runs on the main looper, which is not idled here).
        list.scrollBy(0, 100000);
        assertEquals(View.VISIBLE, screen.binding.cardView.getVisibility());
        assertEquals(2, screen.currentPage);
        list.scrollBy(0, -300);
        list.scrollBy(0, 300);
        assertEquals(2, screen.currentPage);
        ApiStandIn.idleUntil(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(40, list.getAdapter().getItemCount());
        assertEquals("Darshan 21", screen.statusList.get(20).imageName);
        // Page 3 holds the last 5 posts of the category.
        list.scrollBy(0, 100000);
        ApiStandIn.idleUntil(() -> list.getAdapter().getItemCount() > 40);
        assertEquals(45, list.getAdapter().getItemCount());

        // An uploaded post opens its full image from the API's images, a linked post its own URL.
        list.scrollBy(0, 100000);
        ApiStandIn.idleUntil(() -> screen.binding.cardView.getVisibility() == View.GONE);
        Intent upload = tap(screen, 43);
        assertEquals(DownloadImageActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(ApiClient.IMAGE_BASE_URL + screen.statusList.get(43).imageUpload, upload.getStringExtra(Constants.IMAGE_URL));
        assertEquals("Shree Kashtbhanjan Dev", upload.getStringExtra(Constants.FESTIVAL_NAME));
        assertEquals("url", screen.statusList.get(44).type);
        assertEquals(screen.statusList.get(44).imageUrl, tap(screen, 44).getStringExtra(Constants.IMAGE_URL));
    }
}

/*
 * Checks ImageListActivity's grid against BannerRepository's list: the first contents, the Latest
 * and Random filters picked from filterPopup, and a tap that opens DownloadImageActivity. filter()
 * opens the popup, taps one item and checks that the popup has closed again. Ads are switched off
 * before each test.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.alvimex.status.suvichar.ApiStandIn;
import com.alvimex.status.suvichar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.remote.BannerResponse;
import config.AppConfig;
import repository.BannerRepository;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class ImageListActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Before
    public void flags() {
        AppConfig.showAds = "no";
    }

    private static void filter(ImageListActivity screen, int item) {
        screen.binding.ivFilter.performClick();
        assertTrue(screen.filterPopup.isShowing());
        screen.filterPopup.getContentView().findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.filterPopup.isShowing());
    }

    @Test
    public void gridOfBannersWithFilters() {
        ImageListActivity screen = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        // The banners arrive later, so the looper runs until the adapter has any items.
        ApiStandIn.idleUntil(() -> screen.binding.rvImages.getAdapter().getItemCount() > 0);
        List<BannerResponse.Banner> banners = BannerRepository.get().getValue();
        assertEquals(banners.size(), screen.binding.rvImages.getAdapter().getItemCount());
        // The first list is compared as a set because its order is not fixed here.
        assertEquals(new HashSet<>(banners), new HashSet<>(screen.statusList));

        // Latest: the banners once each, in the API's order.
        filter(screen, R.id.llLatest);
        assertEquals(banners, screen.statusList);
        assertEquals(banners.size(), screen.binding.rvImages.getAdapter().getItemCount());
        // Another list from the repository reaches the Latest filter alone, which appends it in order.
        ((MutableLiveData<List<BannerResponse.Banner>>) BannerRepository.get()).setValue(banners);
        List<BannerResponse.Banner> twice = new ArrayList<>(banners);
        twice.addAll(banners);
        assertEquals(twice, screen.statusList);
        // Random: the same banners once each, reordered (3 tries: all in order has odds 1 in 720^3).
        for (int i = 0; i < 3 && (i == 0 || banners.equals(screen.statusList)); i++) {
            filter(screen, R.id.llRandom);
            assertEquals(banners.size(), screen.statusList.size());
            assertEquals(new HashSet<>(banners), new HashSet<>(screen.statusList));
        }
        assertNotEquals(banners, screen.statusList);
        // After the list has loaded, cvImages stays hidden.
        assertEquals(android.view.View.GONE, screen.binding.cvImages.getVisibility());

        // A tap on an image opens the image screen with its URL.
        BannerResponse.Banner first = new ArrayList<>(screen.statusList).get(0);
        screen.binding.rvImages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadImageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.image, open.getStringExtra(Constants.IMAGE_URL));
        // The URL is absolute and points at the local test server, not at a relative path.
        assertTrue(first.image.startsWith("http://127.0.0.1:"));
    }
}

/*
 * Drives DownloadImageActivity under Robolectric against the API served by ApiStandIn. Each screen
 * is opened with an image under ApiClient.IMAGE_BASE_URL and a festival name. open() waits until
 * the screen hides cvHomeFestivalImages, and toastAfter() clicks a button and waits for the toast
 * it produces. The first test follows one image through display, saving to the media store,
 * sharing through a chooser, sharing straight to one package and going back. The second checks
 * that a missing image is neither saved nor shared. Banner ads are switched off before each test.
 */
package com.alvimex.status.suvichar.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alvimex.status.suvichar.ApiStandIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import api.ApiClient;
import config.AppConfig;
import utils.Constants;

@RunWith(RobolectricTestRunner.class)
public class DownloadImageActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        ApiStandIn.start();
    }

    @Before
    public void flags() {
        AppConfig.bannerAds = "no";
    }

    private static DownloadImageActivity open(String image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadImageActivity.class)
                .putExtra(Constants.IMAGE_URL, ApiClient.IMAGE_BASE_URL + image).putExtra(Constants.FESTIVAL_NAME, "Holi");
        DownloadImageActivity screen = Robolectric.buildActivity(DownloadImageActivity.class, intent).setup().get();
        // Runs the looper until the screen hides the festival images view, so later checks see a
        // settled screen.
        ApiStandIn.idleUntil(() -> screen.binding.cvHomeFestivalImages.getVisibility() == View.GONE);
        return screen;
    }

    private static String toastAfter(View button) {
        // Clearing first means a toast from an earlier click cannot pass for this click's result.
        ShadowToast.reset();
        button.performClick();
        // The click's result arrives later, so the looper is run until some toast appears.
        ApiStandIn.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsSavesAndSharesTheImage() throws Exception {
        DownloadImageActivity screen = open("red.png");
        assertEquals("Holi", screen.binding.tvName.getText().toString());
        assertNotNull(screen.binding.ivImg.getDrawable());

        // Download: one new picture in the media store holding the image's bytes.
        ShadowContentResolver store = shadowOf(screen.getContentResolver());
        // Saving inserts exactly one row into external images, with a display name ending in
        // "_red.png" and MIME type "image/png". Only the end of the name is checked.
        assertEquals("Image saved to Pictures", toastAfter(screen.binding.cvDownload));
        assertEquals(1, store.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        ContentValues values = store.getInsertStatements().get(0).getContentValues();
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith("_red.png"));
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        // savedUri is the saved picture. Its bytes must equal stubs/api/images/red.png, so the
        // file is stored unaltered.
        Uri picture = screen.savedUri;
        assertTrue(picture.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
        try (InputStream in = screen.getContentResolver().openInputStream(picture)) {
            assertArrayEquals(Files.readAllBytes(Path.of("stubs/api/images/red.png")), in.readAllBytes());
        }

        // Share: a chooser for the saved picture, which is not saved again.
        screen.binding.cvShare.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(picture, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(share.getPackage());

        // WhatsApp share: straight to WhatsApp; its store page when it is missing.
        screen.binding.cvWh.performClick();
        Intent whatsApp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(picture, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp"));
        // Only the store page is registered, and checkActivities(true) makes unresolved intents
        // fail. The targeted share therefore cannot start, and the screen must open the store page
        // instead.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(storePage, new ResolveInfo());
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.binding.cvWh.performClick();
        assertEquals(storePage.getData(), shadowOf(screen).getNextStartedActivity().getData());
        // Still one insert after both shares, so sharing reuses the picture saved by the download.
        assertEquals(1, store.getInsertStatements().size());

        screen.binding.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void missingImageIsNotSaved() {
        // Asks for an image the server does not have, so nothing is drawn.
        DownloadImageActivity screen = open("missing.png");
        assertNull(screen.binding.ivImg.getDrawable());
        // Both download and share must fail with the same toast.
        assertEquals("Could not download the image", toastAfter(screen.binding.cvDownload));
        assertEquals("Could not download the image", toastAfter(screen.binding.cvShare));
        // After the looper runs, no activity has been started and nothing has been inserted into
        // the media store.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(shadowOf(screen.getContentResolver()).getInsertStatements().isEmpty());
    }
}

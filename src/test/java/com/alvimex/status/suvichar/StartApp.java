package com.alvimex.status.suvichar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the API stand-in, launches the launcher activity as Android
 * starts an app, follows the screens it opens, grants the permissions the permission screen asks for,
 * and saves a PNG of each screen reached into target/screens/. Not a test: surefire only runs it when
 * named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiStandIn.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.alvimex.status.suvichar", SplashActivity.class.getName());
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int step = 1; screen != null && step <= 4; step++) {
            Activity current = screen;
            ApiStandIn.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null || current.isFinishing()
                    || current.getWindow().getDecorView().getWidth() > 0);
            settle();
            save(current, new File(dir, step + "-" + current.getClass().getSimpleName() + ".png"));
            if (current instanceof com.alvimex.status.suvichar.Activity.PermissionActivity) {
                shadowOf(current.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
                current.findViewById(R.id.tvClick).performClick();
            }
            ApiStandIn.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null || step(current));
            Intent next = shadowOf(current).getNextStartedActivity();
            screen = next == null || next.getComponent() == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static boolean step(Activity current) {
        return current.getClass() == MainActivity.class;
    }

    /** Lets the API answers and image loads of the screen arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}

package transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks and fades a page as it moves away from the centre.
 */
public class StatusPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - offset * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - offset * 0.5f);
    }
}

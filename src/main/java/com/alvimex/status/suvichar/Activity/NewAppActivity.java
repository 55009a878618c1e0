/*
 * Promotes another app using AppConfig values for its name, description, logo and package.
 * Edge-to-edge drawing is turned on, and the system bar insets are applied as padding on the root
 * layout so content stays clear of the bars. Tapping the bottom layout opens the app's store page,
 * first through a market link and then through the web page if no app handles that link.
 */
package com.alvimex.status.suvichar.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.alvimex.status.suvichar.R;

import base.BaseActivity;
import app.binding.ItemProfileBaseBinding;
import config.AppConfig;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NewAppActivity extends BaseActivity {
    ItemProfileBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_app);
        // Pads the root by the status and navigation bar sizes; the insets are returned unchanged
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Whitespace-only values count as empty and give blank text; non-blank values are shown
        // untrimmed.
        if (!AppConfig.newAppName.trim().isEmpty()) {
            binding.nameText.setText(AppConfig.newAppName);
        }else{
            binding.nameText.setText("");
        }
        if (!AppConfig.newAppDescription.trim().isEmpty()) {
            binding.descriptionText.setText(AppConfig.newAppDescription);
        }else{
            binding.descriptionText.setText("");
        }
        // The logo loads only when the value is non-blank, and the trimmed URL is passed to Glide.
        // A spinning progress drawable is the placeholder, a tenth-size thumbnail loads first, and
        // all variants are cached on disk.
        if (!AppConfig.newAppLogo.trim().isEmpty()) {
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
            progressDrawable.setStrokeWidth(5.0f);
            progressDrawable.setCenterRadius(30.0f);
            progressDrawable.start();
            Glide.with(context).load(AppConfig.newAppLogo.trim()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(progressDrawable).into(binding.imageView);
        }
        binding.bottomLayout.setOnClickListener((view) -> openPlayStore(view));
    }

    private void openPlayStore(View view) {
        Uri u = Uri.parse("market://details?id=" + AppConfig.newAppPackage);
        // Create a new intent to view the app on Google Play
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK launches it as a separate task.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No app handles market links, open the web page instead
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + AppConfig.newAppPackage)));
        }
    }
}

package com.alvimex.status.suvichar.Activity;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alvimex.status.suvichar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import app.ads.BannerAdHelper;
import app.binding.PhotoViewerBinding;
import base.BaseActivity;
import config.AppConfig;
import utils.Constants;
import utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * Shows one image with its name. Download saves it into the device's pictures; share and WhatsApp
 * share send the saved copy.
 */
public class DownloadImageActivity extends BaseActivity {
    PhotoViewerBinding binding;
    String imageUrl = "";
    Uri savedUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_image);
        imageUrl = getIntent().getStringExtra(Constants.IMAGE_URL);
        binding.tvName.setText(getIntent().getStringExtra(Constants.FESTIVAL_NAME));
        binding.ivImg.setTransitionName("image_transition");
        Glide.with(context).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.cvHomeFestivalImages.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.cvHomeFestivalImages.setVisibility(View.GONE);
                return false;
            }
        }).into(binding.ivImg);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.cvDownload.setOnClickListener(v -> saveImage(null));
        binding.cvShare.setOnClickListener(v -> withSavedImage(() -> shareImage(null)));
        binding.cvWh.setOnClickListener(v -> withSavedImage(() -> shareImage("com.whatsapp")));
        if (AppConfig.bannerAds.equalsIgnoreCase("yes")) {
            BannerAdHelper.showBanner(context, binding.llAds, getWindowManager());
        }
    }

    private void withSavedImage(Runnable then) {
        if (savedUri != null) {
            then.run();
        } else {
            saveImage(then);
        }
    }

    /**
     * Downloads the image through Glide into a file and copies it into the pictures collection,
     * then runs then, or says so when there is nothing to run.
     */
    private void saveImage(Runnable then) {
        Glide.with(context).asFile().load(imageUrl).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    savedUri = writeToPictures(resource);
                } catch (Exception e) {
                    Logger.error("saveImage", String.valueOf(e.getMessage()));
                    Toast.makeText(context, "Could not save the image", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (then != null) {
                    then.run();
                } else {
                    Toast.makeText(context, "Image saved to Pictures", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toast.makeText(context, "Could not download the image", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private Uri writeToPictures(File file) throws Exception {
        String name = System.currentTimeMillis() + "_" + Uri.parse(imageUrl).getLastPathSegment();
        String mimeType = URLConnection.guessContentTypeFromName(name);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType != null ? mimeType : "image/jpeg");
        String folder = getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folder);
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            dir.mkdirs();
            values.put(MediaStore.Images.Media.DATA, new File(dir, name).getAbsolutePath());
        }
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(file); OutputStream out = getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return uri;
    }

    /**
     * Shares the saved image; with a package, only to that app, or its store page when missing.
     */
    private void shareImage(String packageName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, savedUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null) {
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            return;
        }
        shareIntent.setPackage(packageName);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

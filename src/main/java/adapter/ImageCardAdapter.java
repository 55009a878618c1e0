/*
 * Binds posts to wallpaper cards showing name, category and an image, and opens
 * DownloadImageActivity for the tapped card. Each post's type picks its image source: "url" posts
 * load their own imageUrl, and any other type loads imageUpload under
 * ApiClient.THUMBNAIL_BASE_URL. On tap, openImage builds the full-size URL the same way but with
 * ApiClient.IMAGE_BASE_URL for uploads, and passes it with the category name through a
 * shared-element transition. updateItems swaps the whole list; the context must be an
 * AppCompatActivity for the cast in openImage.
 */
package adapter;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import api.ApiClient;

import com.bumptech.glide.Glide;
import com.alvimex.status.suvichar.Activity.DownloadImageActivity;

import app.binding.ItemWallpaperBinding;
import app.remote.PostResponse;

import utils.Constants;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

public class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.ImageCardHolder> {
    /**
     * Held by reference; a null list makes getItemCount return zero.
     */
    List<PostResponse.Post> items;
    ArrayList<String> bannerList = new ArrayList<>();

    Context context;

    public ImageCardAdapter(Context context, List<PostResponse.Post> items) {
        this.items = items;
        this.context = context;
    }

    public class ImageCardHolder extends RecyclerView.ViewHolder {
        ItemWallpaperBinding binding;

        public ImageCardHolder(ItemWallpaperBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ImageCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWallpaperBinding binding = ItemWallpaperBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ImageCardHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageCardHolder holder, int position) {
        PostResponse.Post data = items.get(position);

        // ✅ Progress drawable
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30f);
        // Started so the placeholder spins until Glide replaces it.
        progressDrawable.start();

        // ✅ Texts
        holder.binding.wallpaperName.setText(data.imageName);
        holder.binding.categoryName.setText(data.categoryName);

        // ✅ Load image (URL or Upload)
        if (data.type.equals("url")) {
            // The type check is case-sensitive, so only exactly "url" takes this branch. Spaces
            // become %20, so "my pic.jpg" loads as "my%20pic.jpg"; thumbnail(0.1f) first shows a
            // tenth-size version of the same image.
            Glide.with(context)
                    .load(data.imageUrl.replace(" ", "%20"))
                    .thumbnail(0.1f)
                    .addListener(new RequestListener<Drawable>() {
                        // Returning false from both callbacks leaves Glide to set the image or the
                        // error state itself; the listener only observes.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(progressDrawable)
                    .into(holder.binding.wallpaperImage);
        } else {
            // Upload posts are relative names appended to the thumbnail base URL, again with
            // spaces encoded; DiskCacheStrategy.ALL keeps both the fetched data and the resized
            // result on disk.
            Glide.with(context)
                    .load(ApiClient.THUMBNAIL_BASE_URL + data.imageUpload.replace(" ", "%20"))
                    .thumbnail(0.1f)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(progressDrawable)
                    .into(holder.binding.wallpaperImage);
        }

        // ✅ Click card → open detail screen with transition
        holder.binding.cardView.setOnClickListener(v -> openImage(data, v));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateItems(List<PostResponse.Post> newItems) {
        this.items = newItems;
        // Rebinds every row, as no per-item change is reported.
        notifyDataSetChanged();
    }

    /**
     * ✅ Opens full screen with Shared Element transition
     */
    private void openImage(PostResponse.Post img, View sharedImageView) {
        // Unlike the thumbnail load, this URL uses IMAGE_BASE_URL for uploads and leaves spaces
        // unencoded; an upload named "a.jpg" becomes IMAGE_BASE_URL + "a.jpg".
        String fullImgUrl = img.type.equals("url") ? img.imageUrl : (ApiClient.IMAGE_BASE_URL + img.imageUpload);

        Intent intent = new Intent(context, DownloadImageActivity.class);
        // The post's category goes under FESTIVAL_NAME alongside the image URL.
        intent.putExtra(Constants.FESTIVAL_NAME, img.categoryName);
        intent.putExtra(Constants.IMAGE_URL, String.valueOf(fullImgUrl));

        // The shared view is the tapped card, paired with the opened screen's view named
        // "image_transition".
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                (AppCompatActivity) context, sharedImageView, "image_transition"
        );

        context.startActivity(intent, options.toBundle());
    }
}

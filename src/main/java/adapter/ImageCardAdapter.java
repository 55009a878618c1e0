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

import api.ApiClient;

import com.bumptech.glide.Glide;
import com.alvimex.status.suvichar.Activity.DownloadImageActivity;

import app.binding.ItemWallpaperBinding;
import app.remote.PostResponse;

import utils.Constants;

import g3.f_2;

import h3.h_2;

import java.util.ArrayList;
import java.util.List;

import r2.j_2;
import r2.q_2;

/**
 * Post thumbnails; a tap opens DownloadImageActivity with the full-size image and a shared-element
 * transition.
 */
public class ImageCardAdapter extends RecyclerView.Adapter<ImageCardAdapter.ImageCardHolder> {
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
            super(binding.getRootLayout());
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
        g1.a_2 progressDrawable = new g1.a_2(context);
        progressDrawable.f(5f);
        progressDrawable.d(30f);
        progressDrawable.start();

        // ✅ Texts
        holder.binding.wallpaperName.setText(data.imageName);
        holder.binding.categoryName.setText(data.categoryName);

        // ✅ Load image (URL or Upload)
        if (data.type.equals("url")) {
            Glide.with(context)
                    .load(data.imageUrl.replace(" ", "%20"))
                    .N0(0.1f)
                    .v0(new f_2<Drawable>() {
                        @Override
                        public boolean b(@Nullable q_2 e, Object model, h_2<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean a(Drawable resource, Object model, h_2<Drawable> target, p2.a_2 dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .k(j_2.a)
                    .g0(progressDrawable)
                    .into(holder.binding.wallpaperImage);
        } else {
            Glide.with(context)
                    .load(ApiClient.THUMBNAIL_BASE_URL + data.imageUpload.replace(" ", "%20"))
                    .N0(0.1f)
                    .v0(new f_2<Drawable>() {
                        @Override
                        public boolean b(@Nullable q_2 e, Object model, h_2<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean a(Drawable resource, Object model, h_2<Drawable> target, p2.a_2 dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .k(j_2.a)
                    .g0(progressDrawable)
                    .into(holder.binding.wallpaperImage);
        }

        // ✅ Click card → open detail screen with transition
        holder.binding.cardView.setOnClickListener(v -> openImage(data, v));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return items != null ? items.size() : 0;
    }

    public void updateItems(List<PostResponse.Post> newItems) {
        this.items = newItems;
        // Keeps the caller's list by reference and rebinds every row.
        notifyDataSetChanged();
    }

    /**
     * ✅ Opens full screen with Shared Element transition
     */
    private void openImage(PostResponse.Post img, View sharedImageView) {
        // Chooses the source the same way as onBindViewHolder but from IMAGE_BASE_URL;
        // String.valueOf turns a null URL into the text "null".
        String fullImgUrl = img.type.equals("url") ? img.imageUrl : (ApiClient.IMAGE_BASE_URL + img.imageUpload);

        Intent intent = new Intent(context, DownloadImageActivity.class);
        // EXTRA_ID carries the category name, not an id.
        intent.putExtra(Constants.EXTRA_ID, img.categoryName);
        intent.putExtra(Constants.EXTRA_IMAGE, String.valueOf(fullImgUrl));

        // context must be an AppCompatActivity; the receiving screen must use the same
        // "image_transition" name for the views to animate together.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                (AppCompatActivity) context, sharedImageView, "image_transition"
        );

        context.startActivity(intent, options.toBundle());
    }
}

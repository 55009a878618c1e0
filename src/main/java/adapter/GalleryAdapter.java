/*
 * Binds a list of banners to card rows, each loading one remote image through Glide, and opens
 * DownloadImageActivity for the tapped card. onBindViewHolder fetches the image behind a spinning
 * placeholder and wires the card click to openImage, which passes the image URL on and runs a
 * shared-element transition from the card. updateItems swaps the whole list. The context must be
 * an AppCompatActivity, since openImage casts it.
 */
package adapter;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.binding.ItemImgListBinding;
import app.remote.BannerResponse;

import com.bumptech.glide.Glide;
import com.alvimex.status.suvichar.Activity.DownloadImageActivity;

import utils.Constants;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryHolder> {
    /**
     * Kept by reference as given; null is allowed and makes getItemCount report zero.
     */
    List<BannerResponse.Banner> items;
    ArrayList<String> bannerList = new ArrayList<>();

    Context context;

    public GalleryAdapter(Context context, List<BannerResponse.Banner> items) {
        this.items = items;
        this.context = context;
    }

    public class GalleryHolder extends RecyclerView.ViewHolder {
        ItemImgListBinding binding;

        public GalleryHolder(ItemImgListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImgListBinding binding = ItemImgListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new GalleryHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull GalleryHolder holder, int position) {
        BannerResponse.Banner data = items.get(position);

        // ✅ Progress drawable
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        // A new drawable per bind; start() makes the ring spin while Glide fetches the image.
        progressDrawable.setStrokeWidth(5f);
        progressDrawable.setCenterRadius(30f);
        progressDrawable.start();



        // skipMemoryCache(true) makes each bind read from the disk cache or network instead of
        // memory; AUTOMATIC lets Glide pick what to keep on disk.
        if (!data.image.equalsIgnoreCase("")) {
            // ✅ Load image
            Glide.with(context)
                    .load(data.image)
                     .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                    .placeholder(progressDrawable)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(holder.binding.imageView);
        } else {
            // A recycled row drops the image of the banner it showed before.
            Glide.with(context).clear(holder.binding.imageView);
            holder.binding.imageView.setImageDrawable(null);
        }

        // ✅ Click card → open detail screen with transition
        holder.binding.cardView.setOnClickListener(v -> openImage(data, v));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateItems(List<BannerResponse.Banner> newItems) {
        this.items = newItems;
        // Rebinds every row, since no per-item change is reported.
        notifyDataSetChanged();
    }

    /**
     * ✅ Opens full screen with Shared Element transition
     */
    private void openImage(BannerResponse.Banner img, View sharedImageView) {

        Intent intent = new Intent(context, DownloadImageActivity.class);
        // String.valueOf turns a null image into the text "null".
        intent.putExtra(Constants.IMAGE_URL, String.valueOf(img.image));

        // The name "image_transition" must match the image view's transition name in the opened
        // screen for the animation to pair them.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                (AppCompatActivity) context, sharedImageView, "image_transition"
        );

        context.startActivity(intent, options.toBundle());
    }



}

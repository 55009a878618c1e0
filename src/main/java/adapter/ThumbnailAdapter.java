/*
 * Shows festival images as cards and hands each tap, with the tapped card view, to an
 * OnThumbnailClickListener supplied by the caller. onBindViewHolder loads the festival's image URL
 * center-cropped behind a spinning placeholder, and onThumbnailClick forwards the item only when a
 * listener is set. updateItems swaps the whole list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;

import app.binding.FestivalImagesItemBinding;
import app.remote.FestivalResponse;

import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
    public interface OnThumbnailClickListener {
        void onClick(FestivalResponse.Festival item , View view);
    }

    Context context;
    List<FestivalResponse.Festival> items;
    OnThumbnailClickListener listener;

    public ThumbnailAdapter(Context context, List<FestivalResponse.Festival> items, OnThumbnailClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder {
        FestivalImagesItemBinding binding;

        public ThumbnailHolder(FestivalImagesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FestivalImagesItemBinding binding = FestivalImagesItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ThumbnailHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailHolder holder, int position) {
        FestivalResponse.Festival model = items.get(position);

        CircularProgressDrawable progressCircular =
                new CircularProgressDrawable(context);
        progressCircular.setStrokeWidth(5f);
        progressCircular.setCenterRadius(30f);
        // start() makes the placeholder ring spin until the image arrives.
        progressCircular.start();

        // Glide is bound to the application context, so these loads follow the app's lifecycle
        // rather than pausing and clearing with the hosting screen.
        Glide.with(context.getApplicationContext())
                .load(model.imageUrl)
                .placeholder(progressCircular)
                .centerCrop()
                .into(holder.binding.imageView);
        holder.binding.cardView.setOnClickListener(v -> onThumbnailClick(model, v));
    }

    private void onThumbnailClick(FestivalResponse.Festival item, View view) {
        // A null listener makes taps do nothing.
        if (listener != null) {
            listener.onClick(item, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps every holder tied to a single position.
        return position;
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return items != null ? items.size() : 0;
    }

    public void updateItems(List<FestivalResponse.Festival> newItems) {
        this.items = newItems;
        // Rebinds every card, as no per-item change is reported.
        notifyDataSetChanged();
    }
}

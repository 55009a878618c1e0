/*
 * Shows categories as image tiles with a scrolling title and a per-position foreground overlay,
 * and forwards a tapped tile's category to an OnItemClickListener. Glide loads each category's
 * imageUrl2 center-cropped, and the overlay comes from backgroundIds at the same index, so that
 * list must be at least as long as items. A null listener makes taps do nothing. updateItems swaps
 * the whole list.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.CategoryItemBinding;
import app.remote.CategoryResponse;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusHolder> {
    List<CategoryResponse.Category> items;
    Context context;
    /**
     * Public and may be null; dispatchClick checks it on every tap, so it can be set or replaced
     * after construction.
     */
    public OnItemClickListener listener;   // ✅ Listener
    ArrayList<Integer> backgroundIds;

    // ✅ Interface to send clicked data
    public interface OnItemClickListener {
        void onItemClick(CategoryResponse.Category item);
    }

    public StatusAdapter(Context context, List<CategoryResponse.Category> items,ArrayList<Integer> backgroundIds, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.backgroundIds = backgroundIds;
        this.listener = listener;
    }



    @NonNull
    @Override
    public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new StatusHolder(binding);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull StatusHolder holder, int position) {
        CategoryResponse.Category model = items.get(position);
        holder.binding.titleText.setText(model.categoryName);
        // A TextView only scrolls a marquee while selected, hence setSelected(true) after setting
        // the ellipsize mode.
        holder.binding.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.binding.titleText.setSelected(true);

        // centerCropTransform fills the tile by scaling the image and cropping the overflow.
        Glide.with(context)
                .load(model.imageUrl2)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still sets the image or error itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .into(holder.binding.imageView);

        // ✅ Click listener
        holder.itemView.setOnClickListener(v -> dispatchClick(model, v));

        // Drawn over the row's content; throws IndexOutOfBoundsException when backgroundIds is
        // shorter than items.
        holder.binding.rvLayout.setForeground(context.getDrawable(backgroundIds.get(position)));
    }
    private void dispatchClick(CategoryResponse.Category item, View view) {
        // The tapped view is not passed on; only the category reaches the listener.
        if (listener != null) {
            listener.onItemClick(item);   // ✅ Send data to the listener
        }
    }
    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder stays with one position.
        return i;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tiles.
        return items != null ? items.size() : 0;
    }

    public class StatusHolder extends RecyclerView.ViewHolder {
        CategoryItemBinding binding;

        public StatusHolder(CategoryItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public void updateItems(List<CategoryResponse.Category> newItems) {
        this.items = newItems;
        // Rebinds every tile; backgroundIds is not changed, so it must still cover the new list.
        notifyDataSetChanged();
    }
}

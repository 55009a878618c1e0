/*
 * Binds each category in a list to a row showing its name, a background picked by position from a
 * gradient list, and an image loaded with Glide. A tap on a row is forwarded to the listener. The
 * adapter keeps the list reference it was given, and updateItems swaps that reference and redraws
 * every row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.ItemStatusCategoryBinding;
import app.remote.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Category strip of the status list; each chip sits on its gradient and a tap hands its category
 * to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    Context context;
    List<CategoryResponse.Category> items;
    /**
     * Background resource ids, reused in a cycle, so the list must hold at least one entry.
     */
    ArrayList<Integer> gradients;
    CategoryClickListener listener;

    public interface CategoryClickListener {
        void onCategoryClick(CategoryResponse.Category category);
    }

    public CategoryAdapter(Context context, List<CategoryResponse.Category> items, ArrayList<Integer> gradients, CategoryClickListener listener) {
        this.context = context;
        this.items = items;
        this.gradients = gradients;
        this.listener = listener;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        ItemStatusCategoryBinding binding;

        public CategoryHolder(ItemStatusCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(ItemStatusCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        CategoryResponse.Category category = items.get(position);
        holder.binding.textView.setText(category.categoryName);
        // Wraps by position modulo size. With three gradients, position 4 gives 4 % 3 = 1, the
        // second one. An empty list would throw on the division.
        holder.binding.rvLayout.setBackgroundResource(gradients.get(position % gradients.size()));
        Glide.with(context).load(category.imageUrl2).into(holder.binding.imageView);
        // The lambda captures this row's category, so a recycled holder reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never indexes it.
        return items != null ? items.size() : 0;
    }

    public void updateItems(List<CategoryResponse.Category> newItems) {
        this.items = newItems;
        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }
}

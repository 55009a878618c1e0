/*
 * Shows festival status texts on cards, each with a background drawable chosen by position, and
 * copies a status's text when its card is tapped. backgroundIds is read at the same index as
 * items, so it must have at least as many entries.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStatusSliderBinding;
import app.remote.FestivalStatusResponse;

import utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteHolder> {
    private Context context;
    private List<FestivalStatusResponse.FestivalStatus> items;
    ArrayList<Integer> backgroundIds;

    public QuoteAdapter(Context context, List<FestivalStatusResponse.FestivalStatus> items, ArrayList<Integer> backgroundIds) {
        this.context = context;
        this.items = items;
        this.backgroundIds = backgroundIds;
    }

    @NonNull
    @Override
    public QuoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStatusSliderBinding binding = ItemStatusSliderBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new QuoteHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteHolder holder, int position) {
        FestivalStatusResponse.FestivalStatus item = items.get(position);
        holder.binding.tvStatus.setText(item.status);
        // backgroundIds.get(position) throws IndexOutOfBoundsException when fewer backgrounds than
        // items are supplied.
        holder.binding.rvBack.setBackground(context.getDrawable(backgroundIds.get(position)));

        // Handle copy click
        holder.itemView.setOnClickListener(v -> copyStatus(item, v));
    }

    private void copyStatus(FestivalStatusResponse.FestivalStatus status, View v) {
        // Copies through Utils.copyText; the tapped view is not used.
        Utils.copyText(context, status.status);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder bound for one
        // position to another; onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }


    public class QuoteHolder extends RecyclerView.ViewHolder {
        ItemStatusSliderBinding binding;

        public QuoteHolder(ItemStatusSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

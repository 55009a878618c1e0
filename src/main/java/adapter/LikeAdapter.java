/*
 * Lists liked statuses in a shared status row layout, showing each text with a fixed liked icon.
 * Each row has three actions: copy to the clipboard through Utils, send to the com.whatsapp
 * package, or pick any app through the system chooser. Both share paths build a plain-text
 * ACTION_SEND intent that carries the status as EXTRA_TEXT and start it from the adapter's
 * context.
 */
package adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FestivalStatusBaseBinding;

import com.alvimex.status.suvichar.R;

import entity.LikeEntity;

import utils.Utils;

import java.util.List;
import java.util.Objects;

/**
 * Liked statuses, one row each, with copy and share actions as in SavedStatusAdapter.
 */
public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.LikeHolder> {
    Context context;
    List<LikeEntity> items;

    public LikeAdapter(Context context, List<LikeEntity> items) {
        this.context = context;
        this.items = items;
    }

    public class LikeHolder extends RecyclerView.ViewHolder {
        FestivalStatusBaseBinding binding;

        public LikeHolder(FestivalStatusBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public LikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LikeHolder(FestivalStatusBaseBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LikeHolder holder, int position) {
        LikeEntity like = items.get(position);
        holder.binding.statusText.setText(like.status);
        // The icon is always the liked drawable, since every row in this list is a like.
        holder.binding.favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_like));
        holder.binding.copyLayout.setOnClickListener(v -> Utils.copyText(context, like.status));
        holder.binding.whatsAppLayout.setOnClickListener(v -> shareToWhatsApp(like));
        holder.binding.shareLayout.setOnClickListener(v -> shareGeneric(like));
    }

    /**
     * Targets a single package. If no activity handles the intent, the ActivityNotFoundException
     * branch opens that package's store listing instead.
     */
    private void shareToWhatsApp(LikeEntity like) {
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_TEXT, like.status);
        try {
            Objects.requireNonNull(context).startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
        }
    }

    private void shareGeneric(LikeEntity like) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, like.status);
        // createChooser lets the user pick any app that accepts text/plain, with "Share via" as
        // the chooser title.
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }
}

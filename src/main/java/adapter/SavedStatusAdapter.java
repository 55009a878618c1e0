/*
 * Lists saved status texts with copy, share, targeted-share and like actions, keeping likes
 * through the LikeDao from Database.getInstance. Each bind reads every stored like to decide the
 * heart icon, and toggleFavorite reads them again to insert or remove the status before refreshing
 * that icon. Likes are matched on status text ignoring case, so the like table acts as a set of
 * texts. updateItems swaps the whole list.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FestivalStatusBaseBinding;
import app.remote.FestivalStatusResponse;

import com.alvimex.status.suvichar.DB.Database;
import com.alvimex.status.suvichar.R;

import utils.Logger;
import utils.Utils;

import dao.LikeDao;

import entity.LikeEntity;

import java.util.List;
import java.util.Objects;

public class SavedStatusAdapter extends RecyclerView.Adapter<SavedStatusAdapter.SavedStatusHolder> {
    List<FestivalStatusResponse.FestivalStatus> items;
    Context context;
    LikeDao dao;

    public SavedStatusAdapter(Context context, List<FestivalStatusResponse.FestivalStatus> items) {
        this.context = context;
        this.items = items;
        // Fetched once here; every later like query in this adapter goes through this DAO.
        dao = Database.getInstance(context).getLikeDao();
    }

    public class SavedStatusHolder extends RecyclerView.ViewHolder {
        FestivalStatusBaseBinding binding;

        public SavedStatusHolder(FestivalStatusBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SavedStatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FestivalStatusBaseBinding binding = FestivalStatusBaseBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SavedStatusHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedStatusHolder holder, int position) {
        FestivalStatusResponse.FestivalStatus statusData = items.get(position);
        holder.binding.statusText.setText(statusData.status);
        holder.binding.copyLayout.setOnClickListener(v -> copyStatus(statusData));
        holder.binding.whatsAppLayout.setOnClickListener(v -> shareToWhatsApp(statusData ,v));
        holder.binding.shareLayout.setOnClickListener(v -> shareGeneric(statusData ,v));
        // The icon is set during bind as well as after a toggle, so a row shows the stored state
        // as soon as it appears.
        updateLikeIcon(holder.binding.favIcon ,statusData);
        holder.binding.likeLayout.setOnClickListener(v -> toggleFavorite(statusData, holder,v));
    }

    private void shareToWhatsApp(FestivalStatusResponse.FestivalStatus statusData ,View v) {
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        // setPackage limits the send to one installed app; when none matches, startActivity throws
        // ActivityNotFoundException and the catch opens a store page by URL instead.
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_TEXT, statusData.status);
        try {
            Objects.requireNonNull(context).startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
        }
    }

    private void shareGeneric(FestivalStatusResponse.FestivalStatus statusData,View v){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, statusData.status);
        // The chooser lets the user pick any app that accepts plain text.
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    private void copyStatus(FestivalStatusResponse.FestivalStatus statusData) {
        Utils.copyText(context, statusData.status);
    }


    private void toggleFavorite(FestivalStatusResponse.FestivalStatus item, SavedStatusHolder holder, View view) {

        // Only the status is filled in; the other three fields are empty strings.
        LikeEntity likeEntity = new LikeEntity("", item.status, "", "");
        boolean check = false;

        // The scan continues after a match, so check ends true if any stored like equals the
        // status ignoring case.
        for (LikeEntity data : dao.getAll()) {
            if (data.status.equalsIgnoreCase(item.status)) {
                check = true;
            }
        }

        // Unlike StatusActionAdapter, adding a like here does not call requestReview.
        if (!check) {
            dao.insert(likeEntity);
        } else {

            // Deletes every case-insensitive match, so stored likes "Hi" and "hi" are both removed
            // by one tap on "HI".
            for (LikeEntity entity : dao.getAll()) {
                if (entity.status.equalsIgnoreCase(item.status)) {
                    dao.delete(entity);
                    Logger.log("Remove" ,"Done");
                }
            }
        }

        // Re-reads the DAO so the icon follows what was actually stored.
        updateLikeIcon(holder.binding.favIcon ,item);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateLikeIcon(ImageView favIcon, FestivalStatusResponse.FestivalStatus statusData) {
        List<LikeEntity> likes = dao.getAll();
        // Reset to unliked first, so a row only shows the liked icon when a match is found below.
        favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_unlike));
        for (int i = 0; i < likes.size(); i++) {
            LikeEntity like = likes.get(i);
            if (like.status.equalsIgnoreCase(statusData.status)) {
                favIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_like));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to a single position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateItems(List<FestivalStatusResponse.FestivalStatus> newItems) {
        this.items = newItems;
        // Rebinds every row, which also re-queries likes for each visible item.
        notifyDataSetChanged();
    }
}

/*
 * Lists user-submitted statuses with copy, share, targeted-share and like actions, keeping likes
 * through the LikeDao from Database.getInstance. Copy may first show an interstitial ad, depending
 * on two AppConfig flags, and in that case copies only through the ad manager's callback. Likes
 * are matched by status text ignoring case; adding one also starts an in-app review request whose
 * outcome is ignored. The review flow casts context to AppCompatActivity, while the separate
 * activity field is what the ad is shown over.
 */
package adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStatusListBinding;
import app.remote.UserListResponse;

import app.ads.InterstitialAdManager;

import com.alvimex.status.suvichar.DB.Database;
import com.alvimex.status.suvichar.R;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

import utils.Logger;
import utils.Utils;

import dao.LikeDao;

import entity.LikeEntity;

import config.AppConfig;

import java.util.List;
import java.util.Objects;

public class StatusActionAdapter extends RecyclerView.Adapter<StatusActionAdapter.ActionHolder> {
    Context context;
    List<UserListResponse.User> items;
    /**
     * Used only as the host for the interstitial ad.
     */
    Activity activity;
    LikeDao dao;

    public StatusActionAdapter(Context context, Activity activity, List<UserListResponse.User> items) {
        this.context = context;
        this.items = items;
        this.activity = activity;

        // One DAO instance serves every like query in this adapter.
        dao = Database.getInstance(context).getLikeDao();

    }


    @NonNull
    @Override
    public ActionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStatusListBinding binding = ItemStatusListBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ActionHolder(binding);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ActionHolder holder, int position) {
        UserListResponse.User user = items.get(position);
        holder.binding.tvStatus.setText(user.status);



        // Names equal to "Admin" in any case hide the author line; each branch sets visibility so
        // a rebound row never keeps the previous state.
        if (user.userName.equalsIgnoreCase("Admin")) {
            holder.binding.tvUserName.setVisibility(View.GONE);
        } else {
            holder.binding.tvUserName.setVisibility(View.VISIBLE);
            // A name "x" is shown as " ✎ x".
            holder.binding.tvUserName.setText(" ✎ " + user.userName);

        }


        // llCopy copies the text (possibly after an ad), llWhtsapp targets one fixed package, and
        // llShare opens the system chooser.
        holder.binding.llCopy.setOnClickListener(v -> handleCopy(user ,v));
        holder.binding.llWhtsapp.setOnClickListener(v -> shareToWhatsApp(user ,v));
        holder.binding.llShare.setOnClickListener(v -> shareGeneric(user ,v));



        // Reads all stored likes to pick this row's heart icon.
        updateLikeIcon(holder.binding.ivFav ,user);
        holder.binding.llLike.setOnClickListener(v -> toggleFavorite(user, holder,v));

    }

    private void updateLikeIcon(ImageView ivFav , UserListResponse.User user) {
            List<LikeEntity> likes = dao.getAll();
            // Starts from unliked and switches only on a case-insensitive match.
            ivFav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_unlike));
            for (int i = 0; i < likes.size(); i++) {
                LikeEntity like = likes.get(i);
                if (like.status.equalsIgnoreCase(user.status)) {
                    ivFav.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_status_like));

                }


            }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void handleCopy(UserListResponse.User user ,View view) {
        // Both flags must read "yes" ignoring case; if either is anything else, the text is copied
        // at once with no ad.
        if (AppConfig.showAds.equalsIgnoreCase("yes") && AppConfig.showInterstitial.equalsIgnoreCase("yes")) {
            // copyStatus is passed as the callback, so the copy happens only when the ad manager
            // invokes it.
            InterstitialAdManager.getInstance(context).showInterstitial(activity, () -> copyStatus(user));

        } else {
            copyStatus(user);
        }

    }
    private void copyStatus(UserListResponse.User user) {
        Utils.copyText( context,user.status);
    }


    private void shareToWhatsApp(UserListResponse.User user ,View view) {
        Intent waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("text/plain");
        // Restricts the send to one package; if it is not installed, ActivityNotFoundException
        // sends the user to its store listing instead.
        waIntent.setPackage("com.whatsapp");
        waIntent.putExtra(Intent.EXTRA_TEXT, user.status);
        try {
            Objects.requireNonNull(context).startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
        }
    }

    private void shareGeneric(UserListResponse.User user ,View view){
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, user.status);
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }



    private void toggleFavorite(UserListResponse.User user, ActionHolder holder, View view) {

        // Only status is set; the other fields are empty strings.
        LikeEntity likeEntity = new LikeEntity("", user.status, "", "");
        boolean check = false;

        // check ends true if any stored like matches, ignoring case.
        for (LikeEntity data : dao.getAll()) {
            if (data.status.equalsIgnoreCase(user.status)) {
                check = true;
            }
        }

        // requestReview runs only when a like is added, not when one is removed.
        if (!check) {
            dao.insert(likeEntity);
            requestReview();
        } else {

            // Removes every case-insensitive match, not just the first.
            for (LikeEntity entity : dao.getAll()) {
                if (entity.status.equalsIgnoreCase(user.status)) {
                    dao.delete(entity);
                    Logger.log("Remove" ,"Done");
                }
            }
        }

        // Refreshes from the DAO so the icon reflects the stored result.
        updateLikeIcon(holder.binding.ivFav ,user);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public class ActionHolder extends RecyclerView.ViewHolder {
        ItemStatusListBinding binding;

        public ActionHolder(ItemStatusListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public void updateItems(List<UserListResponse.User> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }


    void requestReview() {
        // A new manager on each call; requestReviewFlow runs asynchronously and its result arrives
        // in handleRequestResult.
        ReviewManager manager = new FakeReviewManager(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> handleRequestResult(manager, task));
    }

    private void handleRequestResult(ReviewManager manager, Task<ReviewInfo> task) {
        // On failure nothing is shown and no error is reported.
        if (task.isSuccessful()) {
            // We can get the ReviewInfo object
            ReviewInfo reviewInfo = task.getResult();
            // The launch needs an activity, so this cast throws if context is not an
            // AppCompatActivity.
            Task<Void> flow = manager.launchReviewFlow((AppCompatActivity) context, reviewInfo);
            flow.addOnCompleteListener(StatusActionAdapter::ignoreResult);
        }
    }

    /**
     * Completion of the review flow is accepted without inspecting its result.
     */
    private static void ignoreResult(@NonNull Task<Void> reviewFlowResult) {


    }

}

/*
 * Shows the banners held by BannerRepository in a two-column staggered grid. The cvImages loader
 * card stays visible until a non-empty list arrives. onCreate wires the back and filter buttons,
 * adds a banner ad when AppConfig allows it, then loadImages builds the adapter over statusList
 * and registers a shuffling observer. Each entry in the filter popup empties statusList, shows the
 * loader and replaces the repository observers with LatestListCallback or ShuffledListCallback.
 * Those callbacks reach into this activity's package-visible fields to append items, update the
 * adapter and hide the loader.
 */
package com.alvimex.status.suvichar.Activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alvimex.status.suvichar.R;

import adapter.PreviewAdapter;
import app.ads.BannerAdHelper;
import base.BaseActivity;
import app.binding.HomeListBinding;
import config.AppConfig;
import app.remote.BannerResponse;
import repository.BannerRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of banners from BannerRepository. The filter menu refills it either in repository order or
 * shuffled.
 */
public class ImageListActivity extends BaseActivity {

    /**
     * Shared by the observer in loadImages and by both filter callbacks. Each one appends to this
     * list and passes the whole list to the adapter, and each filter clears it before observing
     * again.
     */
    List<BannerResponse.Banner> statusList = new ArrayList<>();
    PreviewAdapter adapter;
    HomeListBinding binding;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Assigned by showFilterMenu before the popup is shown. The filter handlers can only run from
     * views inside that popup, so it is set whenever they dismiss it.
     */
    PopupWindow filterPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_list);
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        loadBannerAd();
        loadImages();
        binding.ivFilter.setOnClickListener(view -> onFilterClicked(view));
    }

    private void onFilterClicked(View view) {
        showFilterMenu(view);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Clears the shown items, shows the loader and registers an observer, in place of the earlier
     * ones, that appends the repository list unshuffled.
     */
    private void applyLatestFilter(View v) {
        filterPopup.dismiss();
        if (statusList != null) {
            statusList.clear();
        }
        binding.cvImages.setVisibility(View.VISIBLE);
        // Removing every observer this owner registered, including the shuffling one from
        // loadImages, leaves a single observer appending. Without this, each emission would be
        // added once per registered observer and the items would be duplicated.
        BannerRepository.get().removeObservers(lifecycleOwner);
        BannerRepository.get().observe(lifecycleOwner, new LatestListCallback(this));
    }

    /**
     * Same steps as applyLatestFilter, except that the new observer reshuffles the list.
     */
    private void applyRandomFilter(View v) {
        filterPopup.dismiss();
        if (statusList != null) {
            statusList.clear();
        }
        binding.cvImages.setVisibility(View.VISIBLE);
        BannerRepository.get().removeObservers(lifecycleOwner);
        BannerRepository.get().observe(lifecycleOwner, new ShuffledListCallback(this));
    }

    private void loadBannerAd() {
        // The comparison ignores case, so "YES" or "Yes" also shows the ad; any other value skips
        // it.
        if (AppConfig.showAds.equalsIgnoreCase("yes")) {
            BannerAdHelper.showBanner(context, binding.llAds, getWindowManager());
        }
    }

    /**
     * Builds a new popup on every tap and stores it in filterPopup, replacing the previous one.
     */
    void showFilterMenu(View view) {
        // Inflate the menu
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.menu_filter, null);
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set so that, together with setOutsideTouchable below, a touch outside
        // the popup dismisses it.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout llLatest = popupView.findViewById(R.id.llLatest);
        LinearLayout llRandom = popupView.findViewById(R.id.llRandom);

        // Handle item clicks
        llLatest.setOnClickListener((v) -> applyLatestFilter(v));
        llRandom.setOnClickListener((v) -> applyRandomFilter(v));
        filterPopup.setOutsideTouchable(true);
        // Calculate PopupWindow dimensions
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        // Set the dimensions for the PopupWindow
        filterPopup.setWidth(popupView.getMeasuredWidth());
        filterPopup.setHeight(popupHeight);
        // Show the PopupWindow below the anchor view
        filterPopup.showAsDropDown(view);
    }

    public void loadImages() {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvImages.setLayoutManager(layoutManager);
        adapter = new PreviewAdapter(context, statusList);
        binding.rvImages.setHasFixedSize(true);
        binding.rvImages.setAdapter(adapter);
        binding.cvImages.setVisibility(View.VISIBLE);
        BannerRepository.get().observe(lifecycleOwner, new Observer<List<BannerResponse.Banner>>() {
            @Override
            public void onChanged(List<BannerResponse.Banner> list) {
                // An empty emission is ignored, so the loader stays visible.
                if (list.size() != 0) {
                    statusList.addAll(list);
                    // The whole accumulated list is shuffled, so items already shown also change
                    // places, not only the new ones.
                    Collections.shuffle(statusList);
                    adapter.updateItems(statusList);
                    binding.cvImages.setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Pages posts from the API into a two-column staggered grid, 20 per request, starting at page 1
 * and filtered by ApiParams.CATEGORY and ApiParams.ALL. A downward scroll that reaches the end of
 * the loaded items raises currentPage and calls loadStatuses again. canLoadMore blocks further
 * requests until the current one answers. setupGrid runs before loadStatuses because the response
 * callback uses adapter and the scroll listener uses layoutManager.
 */
package com.alvimex.status.suvichar.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alvimex.status.suvichar.R;

import adapter.ImageCardAdapter;
import app.ads.BannerAdHelper;
import api.ApiClient;
import base.BaseActivity;
import app.binding.ShreeKashtbhanjanDevBinding;
import config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import params.ApiParams;
import app.remote.PostResponse;
import utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ShreeKashtbhanjanDevActivity extends BaseActivity {
    ShreeKashtbhanjanDevBinding binding;
    //pagination
    private boolean canLoadMore = true;
    List<PostResponse.Post> statusList = new ArrayList<>();
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Refreshed on every downward scroll and compared to decide whether the end of the list has
     * been reached.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    int currentPage = 1;
    ImageCardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shree_kashtbhanjan_dev);
        loadBannerAd();
        setupGrid();
        loadStatuses();
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load; upward scrolls and layout passes with
                // dy of 0 are ignored.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    // Returns one first-visible position per column; only the first column's value
                    // is used. Passing null lets the layout manager allocate the array.
                    int[] firstVisibleColumns = layoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleColumns != null && firstVisibleColumns.length > 0) {
                        firstVisibleItem = firstVisibleColumns[0];
                    }
                    // Example: with 6 children laid out, the first visible item at position 14 and
                    // 20 items in total, 6 + 14 = 20 >= 20, so the next page is requested. Setting
                    // canLoadMore to false first stops further scroll events from sending
                    // duplicate requests.
                    if (canLoadMore && visibleItemCount + firstVisibleItem >= totalItemCount) {
                        //pagination
                        canLoadMore = false;
                        currentPage++;
                        loadStatuses();
                    }
                }
            }
        });
    }

    private void loadBannerAd() {
        if (AppConfig.showAds.equalsIgnoreCase("yes")) {
            BannerAdHelper.showBanner(context, binding.llAds, getWindowManager());
        }
    }

    public void loadStatuses() {
        binding.cardView.setVisibility(View.VISIBLE);
        ApiClient.getApi(ApiClient.BASE_URL).getPosts(currentPage, 20, ApiParams.CATEGORY, ApiParams.ALL).enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                // The loader is hidden on every response, before success is checked.
                binding.cardView.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    Toast.makeText(context, "Contact Admin", Toast.LENGTH_SHORT).show();
                    // The next scroll down asks for this page again.
                    currentPage--;
                    canLoadMore = true;
                    return;
                }
                PostResponse statusResponse = response.body();
                // New posts are appended after those already loaded, and the whole list is passed
                // to the adapter.
                statusList.addAll(statusResponse.posts);
                adapter.updateItems(statusList);
                // currentPage takes the response's pages value, and the next load request adds one
                // to that value.
                currentPage = statusResponse.pages;
                canLoadMore = true;
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                Logger.error("TAG", "getStatus list error " + t.getMessage());
                // On failure the error is logged, the loader is hidden and the next scroll down asks
                // for this page again.
                binding.cardView.setVisibility(View.GONE);
                currentPage--;
                canLoadMore = true;
            }
        });
    }

    /**
     * The adapter wraps statusList, which loadStatuses later appends to before calling
     * updateItems.
     */
    void setupGrid() {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageCardAdapter(context, statusList);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }
}

/*
 * Shows a one-column list of user statuses, optionally narrowed to one category. onCreate reads a
 * category id and name from the launching intent, then loadStatuses attaches the list adapter and
 * observes the user repository. When users arrive, it either filters at once by the passed id, or
 * shows a horizontal category strip through loadCategories, whose taps call filterByCategory.
 * statusList holds every loaded user, and filteredList holds the subset the adapter shows after a
 * filter.
 */
package com.alvimex.status.suvichar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvimex.status.suvichar.R;

import app.remote.CategoryResponse;
import app.remote.UserListResponse;

import repository.CategoryRepository;
import repository.UserStatusRepository;

import app.binding.StatusBinding;

import utils.Constants;

import adapter.CategoryAdapter;
import adapter.StatusActionAdapter;

import base.BaseActivity;

import config.AppConfig;

import app.ads.BannerAdHelper;

import java.util.ArrayList;
import java.util.List;

public class StatusActivity extends BaseActivity {

    StatusBinding binding = null;
    public GridLayoutManager layoutManager;
    StatusActionAdapter adapter;
    CategoryAdapter categoryAdapter;
    /**
     * Every user received from the repository; the adapter is built on this list and
     * filterByCategory reads from it.
     */
    List<UserListResponse.User> statusList = new ArrayList<>();
    List<CategoryResponse.Category> categoryList = new ArrayList<>();
    /**
     * Both default to empty. An empty categoryId means no preselected category, which makes the
     * users observer show the category strip instead of filtering.
     */
    String title = "", categoryId = "";
    ArrayList<Integer> gradients;
    /**
     * Reused result buffer: each filter call empties and refills this same list instance before
     * handing it to the adapter.
     */
    List<UserListResponse.User> filteredList = new ArrayList<>();

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onUploadClick(View v) {
        Intent intent = new Intent(context, UploadStatusActivity.class);
        startActivity(intent);
    }

    private void showBannerAd() {
        // The banner is shown only when the config flag equals "yes" in any letter case.
        if (AppConfig.bannerAds.equalsIgnoreCase("yes")) {
            BannerAdHelper.showBanner(context, binding.adContainer, getWindowManager());
        }
    }

    public void loadStatuses() {
        // A span count of 1 gives a single column.
        layoutManager = new GridLayoutManager(context, 1);
        adapter = new StatusActionAdapter(context, this, statusList); // pass context & full list
        binding.statusRecycler.setLayoutManager(layoutManager);
        binding.statusRecycler.setHasFixedSize(true);
        binding.statusRecycler.setAdapter(adapter);
        binding.statusProgress.setVisibility(View.VISIBLE);
        UserStatusRepository.get().observe(activity, new Observer<List<UserListResponse.User>>() {
            @Override
            public void onChanged(List<UserListResponse.User> users) {
                // An empty emission leaves the progress indicator visible and the list untouched.
                if (users.size() != 0) {
                    statusList.addAll(users);
                    binding.statusProgress.setVisibility(View.GONE);
                    // If a category was passed, filter immediately
                    if (!TextUtils.isEmpty(categoryId)) {
                        // With a preselected category the strip is hidden and loadCategories is
                        // never called, so categories are not fetched on this path.
                        binding.categoryLayout.setVisibility(View.GONE);
                        filterByCategory(categoryId);
                    } else {
                        // initial full list
                        adapter.updateItems(statusList);
                        // load categories UI as well
                        binding.categoryLayout.setVisibility(View.VISIBLE);
                        loadCategories();
                    }
                }
            }
        });
    }

    void loadCategories() {
        // Gradients must exist before the adapter is built, because the list is passed into its
        // constructor.
        loadGradients();
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(context, categoryList, gradients, new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(CategoryResponse.Category category) {
                filterByCategory(category.categoryId);
            }
        });
        binding.categoryRecycler.setHasFixedSize(true);
        binding.categoryRecycler.setAdapter(categoryAdapter);
        binding.categoryProgress.setVisibility(View.VISIBLE);
        CategoryRepository.get().observe(activity, new Observer<List<CategoryResponse.Category>>() {
            @Override
            public void onChanged(List<CategoryResponse.Category> categories) {
                if (categories.size() != 0) {
                    binding.categoryProgress.setVisibility(View.GONE);
                    for (CategoryResponse.Category category : categories) {
                        // Only categories whose parent id is "0" go into the strip; all others are
                        // skipped.
                        if (category.parentId.equalsIgnoreCase("0")) {
                            categoryList.add(category);
                        }
                    }
                    categoryAdapter.updateItems(categoryList);
                }
            }
        });
    }

    public void loadGradients() {
        gradients = new ArrayList<>();
        // The loop runs 11 times (j = 0 to 10) and adds 8 drawables each time, giving 88 entries
        // that repeat in the order 1 to 8.
        for (int j = 0; j <= 10; j++) {
            gradients.add(R.drawable.grident_1);
            gradients.add(R.drawable.grident_2);
            gradients.add(R.drawable.grident_3);
            gradients.add(R.drawable.grident_4);
            gradients.add(R.drawable.grident_5);
            gradients.add(R.drawable.grident_6);
            gradients.add(R.drawable.grident_7);
            gradients.add(R.drawable.grident_8);
        }
    }

    /**
     * The argument is matched case-insensitively against each user's categoryId, so callers pass a
     * category id. That is either category.categoryId from the strip or the intent extra.
     */
    void filterByCategory(String categoryId) {
        if (filteredList != null) {
            filteredList.clear();
        }
        // A null id returns right after emptying filteredList, without scrolling or updating the
        // adapter.
        if (categoryId == null) return;
        for (UserListResponse.User user : statusList) {
            // Case-insensitive equality, so a passed "ab" matches a user's "AB".
            if (user.categoryId.equalsIgnoreCase(categoryId)) {
                filteredList.add(user);
            }
        }
        // Scroll to top first
        binding.statusRecycler.scrollToPosition(0);

        adapter.updateItems(filteredList);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status);
        binding.backButton.setOnClickListener(this::onBackClick);

        // Get category passed from previous activity
        categoryId = getIntent() != null && getIntent().hasExtra(Constants.CATEGORY_ID) ? getIntent().getStringExtra(Constants.CATEGORY_ID) : "";
        // Each extra falls back to an empty string when the intent lacks it; an empty title leaves
        // the layout's default title text.
        title = getIntent() != null && getIntent().hasExtra(Constants.CATEGORY_NAME) ? getIntent().getStringExtra(Constants.CATEGORY_NAME) : "";
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }


        showBannerAd();

        // Must run after categoryId is read above, because the observer uses it to choose
        // between filtering and showing the strip.
        loadStatuses();

        binding.uploadButton.setOnClickListener(this::onUploadClick);
    }

}

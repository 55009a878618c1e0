/*
 * Lets a user submit a new status text under a chosen category. onCreate starts loadCategories,
 * which fills a searchable spinner with categories whose parent id is "0" and records the picked
 * category's id and name. It also prefills the user name from preferences. On submit, the inputs
 * are checked in order (category, then status, then user name), and only the first failure is
 * marked. When all pass, the upload request is sent and UploadCallback handles the result.
 */
package com.alvimex.status.suvichar.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alvimex.status.suvichar.R;
import com.alvimex.status.suvichar.libss.SearchableSpinner;

import api.ApiClient;

import app.remote.CategoryResponse;

import repository.CategoryRepository;

import app.binding.BankFormBinding;

import utils.Constants;
import utils.Prefs;
import ga.ProgressDialog;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadStatusActivity extends BaseActivity {

    BankFormBinding binding;
    /**
     * Refilled from the form on each submit; UploadCallback reads userName back to store it in
     * preferences.
     */
    String status = "", userName = "", deviceId = "", savedUserId = "";
    /**
     * Set only by the spinner's selection listener; while categoryName is empty, submission is
     * blocked.
     */
    String categoryId = "", categoryName = "";
    ArrayList<String> categoryNames = new ArrayList<>();
    List<CategoryResponse.Category> categories = new ArrayList<>();

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSubmitClick(View v) {
        status = binding.edStatus.getText().toString().trim();
        userName = binding.edAccountName.getText().toString().trim();
        deviceId = getAndroidId();
        savedUserId = Prefs.getString(context, Constants.USER_ID);

        // The spinner border and both field errors are reset before validating, so stale errors
        // from an earlier submit disappear.
        binding.llType.setBackground(getResources().getDrawable(R.drawable.spn_boarder));
        clearError(binding.edStatus);
        clearError(binding.edAccountName);
        if (TextUtils.isEmpty(categoryName)) {
            binding.llType.setBackground(getResources().getDrawable(R.drawable.spn_error_boder));
        } else if (TextUtils.isEmpty(status)) {
            binding.mStatusLayout.requestFocus();
            binding.mStatusLayout.setError("Status can not be empty");
        } else if (TextUtils.isEmpty(userName)) {
            binding.mAccountNameLayout.requestFocus();
            binding.mAccountNameLayout.setError("User Name can not be empty");
        } else {

            ProgressDialog.show(context);
            // Sends the category id and name, the trimmed status and user name, the Android id and
            // the stored user id.
            ApiClient.getApi(ApiClient.BASE_URL).addUserUploadStatus(categoryId, categoryName, status, userName, getAndroidId(), savedUserId).enqueue(new UploadCallback(this));
        }
    }

    public void populateSpinner(SearchableSpinner spinner, ArrayList<String> arrayList) {
        // Does nothing if any argument is null.
        if (context != null && spinner != null && arrayList != null) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, arrayList);
            spinner.setAdapter(arrayAdapter);
        }
    }

    void loadCategories() {
        ProgressDialog.show(context);
        CategoryRepository.get().observe(activity, new Observer<List<CategoryResponse.Category>>() {
            @Override
            public void onChanged(List<CategoryResponse.Category> categoryList) {
                // Null or empty emissions keep the progress dialog open and leave the spinner as
                // it was.
                if (categoryList != null && categoryList.size() != 0) {
                    ProgressDialog.dismiss();
                    // Both lists are emptied first, so a repeated emission replaces the entries
                    // rather than appending duplicates.
                    if (categories != null) {
                        categories.clear();
                    }
                    if (categoryNames != null) {
                        categoryNames.clear();
                    }
                    // Keep the spinner names and the selectable categories at the same positions
                    for (int j = 0; j < categoryList.size(); j++) {
                        if (categoryList.get(j).parentId.equalsIgnoreCase("0")) {
                            categoryNames.add(categoryList.get(j).categoryName);
                            categories.add(categoryList.get(j));
                        }
                    }
                    populateSpinner(binding.spBank, categoryNames);
                }
            }
        });

        // The listener is attached right away, before categories arrive; the position it receives
        // is used directly as an index into categories.
        binding.spBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                categoryId = categories.get(position).categoryId;
                categoryName = categories.get(position).categoryName;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_status);
        binding.ivBack.setOnClickListener(this::onBackClick);
        loadCategories();
        // Prefills the name that a previous successful upload saved.
        if (!TextUtils.isEmpty(Prefs.getString(context, Constants.USER_NAME))) {
            binding.edAccountName.setText(Prefs.getString(context, Constants.USER_NAME));
        }
        binding.llSubmit.setOnClickListener(this::onSubmitClick);
    }
}

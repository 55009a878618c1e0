/*
 * Lists the liked entries from the Database's LikeDao in a single-column grid, with a back button
 * that returns to the previous screen.
 */
package com.alvimex.status.suvichar.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alvimex.status.suvichar.DB.Database;
import com.alvimex.status.suvichar.R;

import adapter.LikeAdapter;
import base.BaseActivity;
import app.binding.StatusListBinding;
import dao.LikeDao;

public class LikeStatusActivity extends BaseActivity {
    StatusListBinding binding;
    public GridLayoutManager layoutManager;
    LikeAdapter adapter;
    LikeDao likeDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_like_status);
        likeDao = Database.getInstance(context).getLikeDao();
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        // A span count of 1 makes the grid a plain one-column list.
        layoutManager = new GridLayoutManager(context, 1);
        // The DAO is queried once here in onCreate, and its result is handed straight to the
        // adapter.
        adapter = new LikeAdapter(context, likeDao.getAll());
        binding.rvStatus.setLayoutManager(layoutManager);
        binding.rvStatus.setHasFixedSize(true);
        binding.rvStatus.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}

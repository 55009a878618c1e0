/*
 * Full-screen offline screen. Tapping the retry text checks connectivity with isNetworkAvailable.
 * When online, it relaunches SplashActivity and finishes itself; otherwise it shakes the title and
 * subtitle.
 */
package com.alvimex.status.suvichar.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.alvimex.status.suvichar.R;
import com.alvimex.status.suvichar.SplashActivity;

import base.BaseActivity;
import app.binding.NoInternetBinding;
import utils.WindowUtils;

public class NoInternetActivity extends BaseActivity {

    NoInternetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setFullScreen(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet);
        // Loaded once and reused for both views on every failed retry.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        binding.clickText.setOnClickListener(view -> onRetryClicked(myAnim, view));
    }

    private void onRetryClicked(Animation myAnim, View view) {
        if (isNetworkAvailable(context)) {
            startActivity(new Intent(NoInternetActivity.this, SplashActivity.class));
            // Finishing removes this screen, so going back from the splash does not return here.
            finish();
        } else {
            binding.titleText.startAnimation(myAnim);
            binding.subtitleText.startAnimation(myAnim);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

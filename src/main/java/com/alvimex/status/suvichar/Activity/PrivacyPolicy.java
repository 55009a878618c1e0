/*
 * Shows the privacy policy page in a WebView with a back button. Links are followed inside the
 * same WebView.
 */
package com.alvimex.status.suvichar.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alvimex.status.suvichar.R;

import app.binding.HomeWebBindingBase;

import base.BaseActivity;

public class PrivacyPolicy extends BaseActivity {
    HomeWebBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        // Overview mode with a wide viewport zooms the page out so its full width fits the screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new PrivacyWebViewClient());
        // This later call overrides the true set above, so built-in zoom ends up off.
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.loadUrl("https://policy.example/privacy");
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returning false from shouldOverrideUrlLoading makes the WebView load each clicked link
     * itself instead of passing it to another app.
     */
    private class PrivacyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}

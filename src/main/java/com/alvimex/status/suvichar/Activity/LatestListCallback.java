/*
 * Observer installed by ImageListActivity's latest filter. Each non-empty emission is appended to
 * the activity's statusList in the order received, the adapter gets the whole list, and the loader
 * card is hidden.
 */
package com.alvimex.status.suvichar.Activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.remote.BannerResponse;

import java.util.List;

class LatestListCallback implements Observer<List<BannerResponse.Banner>> {
    final ImageListActivity host;

    LatestListCallback(ImageListActivity host) {
        this.host = host;
    }

    @Override
    public void onChanged(List<BannerResponse.Banner> list) {
        if (list.size() != 0) {
            host.statusList.addAll(list);
            host.adapter.updateItems(host.statusList);
            host.binding.cvImages.setVisibility(View.GONE);
        }
    }
}

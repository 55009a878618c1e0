/*
 * Observer installed by ImageListActivity's random filter. Each non-empty emission is appended to
 * the activity's statusList, the whole list is reshuffled and handed to the adapter, and the
 * loader card is hidden; empty lists change nothing.
 */
package com.alvimex.status.suvichar.Activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.remote.BannerResponse;

import java.util.Collections;
import java.util.List;

class ShuffledListCallback implements Observer<List<BannerResponse.Banner>> {
    final ImageListActivity host;

    ShuffledListCallback(ImageListActivity host) {
        this.host = host;
    }

    @Override
    public void onChanged(List<BannerResponse.Banner> list) {
        if (list.size() != 0) {
            host.statusList.addAll(list);
            Collections.shuffle(host.statusList);
            host.adapter.updateItems(host.statusList);
            host.binding.cvImages.setVisibility(View.GONE);
        }
    }
}

package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import app.remote.BannerResponse;
import utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The image banners from the API as one LiveData list, empty until the answer comes.
 * get() asks the API while the list is still empty and no call is pending, so a failed call is
 * retried on the next get().
 */
public class BannerRepository {
    private static final MutableLiveData<List<BannerResponse.Banner>> banners = new MutableLiveData<>(new ArrayList<>());
    private static boolean loading;

    public static LiveData<List<BannerResponse.Banner>> get() {
        if (!loading && banners.getValue().isEmpty()) {
            loading = true;
            ApiClient.getApi(ApiClient.BASE_URL).getBanners().enqueue(new Callback<BannerResponse>() {
                @Override
                public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                    loading = false;
                    if (response.isSuccessful() && response.body() != null && response.body().banners != null) {
                        banners.setValue(response.body().banners);
                    }
                }

                @Override
                public void onFailure(Call<BannerResponse> call, Throwable t) {
                    loading = false;
                    Logger.error("BannerRepository", "getBanners error " + t.getMessage());
                }
            });
        }
        return banners;
    }
}

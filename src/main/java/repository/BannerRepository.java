package repository;

import androidx.lifecycle.LiveData;

import api.ApiClient;
import app.remote.BannerResponse;

import java.util.List;

/**
 * The image banners from the API as one LiveData list (see ApiList).
 */
public class BannerRepository {
    private static final ApiList<BannerResponse, BannerResponse.Banner> banners = new ApiList<>("BannerRepository", "getBanners",
            () -> ApiClient.getApi(ApiClient.BASE_URL).getBanners(), body -> body.banners);

    public static LiveData<List<BannerResponse.Banner>> get() {
        return banners.get();
    }
}

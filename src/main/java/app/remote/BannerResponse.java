package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the banner response from API
 */
public class BannerResponse {
    /**
     * Null when "data" is absent. Each entry holds only an image string.
     */
    @SerializedName("data") public List<Banner> banners;

    public class Banner {
        @SerializedName("img") public String image;
    }
}

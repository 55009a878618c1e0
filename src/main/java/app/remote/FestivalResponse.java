/*
 * Maps a JSON reply's "data" array into Festival records, each an image URL plus a name read from
 * the key "fastival_name".
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the festival response from API
 */
public class FestivalResponse {
    @SerializedName("data") public List<Festival> festivals;

    public class Festival {
        @SerializedName("img_url") public String imageUrl;
        @SerializedName("fastival_name") public String festivalName;
    }
}

/*
 * Maps a JSON reply's "data" array into records that pair a status string with a festival name,
 * read from the "fastival_name" key.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the festival status from API response
 */
public class FestivalStatusResponse {
    @SerializedName("data") public List<FestivalStatus> festivalStatuses;

    public class FestivalStatus {
        @SerializedName("status") public String status;
        @SerializedName("fastival_name") public String festivalName;
    }
}

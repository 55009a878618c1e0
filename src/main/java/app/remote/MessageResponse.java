package app.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a message response from API
 */
public class MessageResponse {
    /**
     * Holds the "msg" text, or null when the response omits it.
     */
    @SerializedName("msg") public String message;
}

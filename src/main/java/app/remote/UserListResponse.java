/*
 * Maps a JSON reply's "data" array into User records of a user name, a status and a category id,
 * all kept as strings.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the user list from API response
 */
public class UserListResponse {
    @SerializedName("data") public List<User> users;

    public class User {
        @SerializedName("user_name") public String userName;
        @SerializedName("status") public String status;
        @SerializedName("cat_id") public String categoryId;
    }
}

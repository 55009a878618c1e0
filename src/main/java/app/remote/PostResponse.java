/*
 * Maps a paged reply, where the "posts" array becomes Post records and "pages" an int count.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the category post response from API
 */
public class PostResponse {
    @SerializedName("posts") public List<Post> posts;
    /**
     * Being an int, a missing "pages" key reads as 0 rather than null.
     */
    @SerializedName("pages") public int pages;

    public class Post {
        @SerializedName("category_name") public String categoryName;
        @SerializedName("type") public String type;
        @SerializedName("image_url") public String imageUrl;
        @SerializedName("image_upload") public String imageUpload;
        @SerializedName("image_name") public String imageName;
    }
}

/*
 * Maps a JSON object whose "data" array lists categories into Category records; ids, parent ids
 * and the show flag all stay strings as the server sends them.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the category response from API
 */
public class CategoryResponse {
    @SerializedName("data") public List<Category> categories;

    public class Category {
        @SerializedName("show_cat") public String showCat;
        @SerializedName("img_url_2") public String imageUrl2;
        @SerializedName("name") public String categoryName;
        @SerializedName("parent_id") public String parentId;
        @SerializedName("id") public String categoryId;
    }
}

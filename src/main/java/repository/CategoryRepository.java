package repository;

import androidx.lifecycle.LiveData;

import api.ApiClient;
import app.remote.CategoryResponse;

import java.util.List;

/**
 * The categories from the API as one LiveData list (see ApiList).
 */
public class CategoryRepository {
    private static final ApiList<CategoryResponse, CategoryResponse.Category> categories = new ApiList<>("CategoryRepository", "getCategories",
            () -> ApiClient.getApi(ApiClient.BASE_URL).getCategories(), body -> body.categories);

    public static LiveData<List<CategoryResponse.Category>> get() {
        return categories.get();
    }
}

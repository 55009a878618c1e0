package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import app.remote.CategoryResponse;
import utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The categories from the API as one LiveData list, empty until the answer comes.
 * get() asks the API while the list is still empty and no call is pending, so a failed call is
 * retried on the next get().
 */
public class CategoryRepository {
    private static final MutableLiveData<List<CategoryResponse.Category>> categories = new MutableLiveData<>(new ArrayList<>());
    private static boolean loading;

    public static LiveData<List<CategoryResponse.Category>> get() {
        if (!loading && categories.getValue().isEmpty()) {
            loading = true;
            ApiClient.getApi(ApiClient.BASE_URL).getCategories().enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    loading = false;
                    if (response.isSuccessful() && response.body() != null && response.body().categories != null) {
                        categories.setValue(response.body().categories);
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    loading = false;
                    Logger.error("CategoryRepository", "getCategories error " + t.getMessage());
                }
            });
        }
        return categories;
    }
}

package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import app.remote.UserListResponse;
import utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user statuses from the API as one LiveData list, empty until the answer comes.
 * get() asks the API while the list is still empty and no call is pending, so a failed call is
 * retried on the next get().
 */
public class UserStatusRepository {
    private static final MutableLiveData<List<UserListResponse.User>> users = new MutableLiveData<>(new ArrayList<>());
    private static boolean loading;

    public static LiveData<List<UserListResponse.User>> get() {
        if (!loading && users.getValue().isEmpty()) {
            loading = true;
            ApiClient.getApi(ApiClient.BASE_URL).getUserStatuses().enqueue(new Callback<UserListResponse>() {
                @Override
                public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                    loading = false;
                    if (response.isSuccessful() && response.body() != null && response.body().users != null) {
                        users.setValue(response.body().users);
                    }
                }

                @Override
                public void onFailure(Call<UserListResponse> call, Throwable t) {
                    loading = false;
                    Logger.error("UserStatusRepository", "getUserStatuses error " + t.getMessage());
                }
            });
        }
        return users;
    }
}

package repository;

import androidx.lifecycle.LiveData;

import api.ApiClient;
import app.remote.UserListResponse;

import java.util.List;

/**
 * The user statuses from the API as one LiveData list (see ApiList).
 */
public class UserStatusRepository {
    private static final ApiList<UserListResponse, UserListResponse.User> users = new ApiList<>("UserStatusRepository", "getUserStatuses",
            () -> ApiClient.getApi(ApiClient.BASE_URL).getUserStatuses(), body -> body.users);

    public static LiveData<List<UserListResponse.User>> get() {
        return users.get();
    }
}

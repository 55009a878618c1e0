/*
 * Declares the Retrofit endpoints of the app's web API, each returning a Call that the caller must
 * enqueue or execute. GET calls pass their filters as query parameters, and the upload sends form
 * fields.
 */
package api;

import app.remote.AppConfigResponse;
import app.remote.BannerResponse;
import app.remote.CategoryResponse;
import app.remote.FestivalResponse;
import app.remote.FestivalStatusResponse;
import app.remote.MessageResponse;
import app.remote.PostResponse;
import app.remote.UserListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The calls the app makes to its web API. An empty festival name asks for all festivals.
 */
public interface ApiService {
    @GET("api/settings")
    Call<AppConfigResponse> getAppSettings();

    @GET("api/categories")
    Call<CategoryResponse> getCategories();

    @GET("api/banners")
    Call<BannerResponse> getBanners();

    @GET("api/user_statuses")
    Call<UserListResponse> getUserStatuses();

    /**
     * All three festival calls send the filter under the key fastival_name, spelled as it stands
     * here.
     */
    @GET("api/trending_status")
    Call<FestivalStatusResponse> getTrendingStatus(@Query("fastival_name") String festivalName);

    @GET("api/latest_status")
    Call<FestivalStatusResponse> getLatestStatus(@Query("fastival_name") String festivalName);

    @GET("api/festival_images")
    Call<FestivalResponse> getFestivalImages(@Query("fastival_name") String festivalName);

    /**
     * Paging uses a page number and a page size, both sent as query values alongside the category
     * and type filters.
     */
    @GET("api/posts")
    Call<PostResponse> getPosts(@Query("page") int page, @Query("per_page") int perPage, @Query("category") String category, @Query("type") String type);

    /**
     * FormUrlEncoded turns the six Field values into a form body; Retrofit requires it for Field
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/upload_status")
    Call<MessageResponse> addUserUploadStatus(@Field("cat_id") String categoryId, @Field("cat_name") String categoryName, @Field("status") String status,
                                              @Field("user_name") String userName, @Field("device_id") String deviceId, @Field("user_id") String userId);
}

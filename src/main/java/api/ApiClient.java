package api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the Retrofit service of the app's web API, one per base URL. The base URL is the
 * system property api.base.url, by default the API stand-in on this machine.
 */
public class ApiClient {
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8089/");
    public static final String IMAGE_BASE_URL = BASE_URL + "images/";
    public static final String THUMBNAIL_BASE_URL = BASE_URL + "thumbs/";
    private static final Map<String, ApiService> services = new HashMap<>();

    /**
     * Callbacks run on the main thread, as Retrofit does on a device.
     */
    public static synchronized ApiService getApi(String url) {
        ApiService service = services.get(url);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
            services.put(url, service);
        }
        return service;
    }
}

package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One list from the API as a LiveData, empty until the answer comes. get() asks the API while the
 * list is still empty and no call is pending, so a failed call is retried on the next get().
 */
class ApiList<R, T> {
    private final MutableLiveData<List<T>> items = new MutableLiveData<>(new ArrayList<>());
    private final String tag;
    private final String callName;
    private final Supplier<Call<R>> call;
    private final Function<R, List<T>> itemsOf;
    private boolean loading;

    ApiList(String tag, String callName, Supplier<Call<R>> call, Function<R, List<T>> itemsOf) {
        this.tag = tag;
        this.callName = callName;
        this.call = call;
        this.itemsOf = itemsOf;
    }

    LiveData<List<T>> get() {
        if (!loading && items.getValue().isEmpty()) {
            loading = true;
            call.get().enqueue(new Callback<R>() {
                @Override
                public void onResponse(Call<R> call, Response<R> response) {
                    loading = false;
                    List<T> loaded = response.isSuccessful() && response.body() != null ? itemsOf.apply(response.body()) : null;
                    if (loaded != null) {
                        items.setValue(loaded);
                    }
                }

                @Override
                public void onFailure(Call<R> call, Throwable t) {
                    loading = false;
                    Logger.error(tag, callName + " error " + t.getMessage());
                }
            });
        }
        return items;
    }
}

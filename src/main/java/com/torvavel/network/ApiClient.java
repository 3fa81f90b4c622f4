package com.torvavel.network;

import com.torvavel.AcadamicApp;
import com.torvavel.R;
import com.torvavel.utils.GsonWrapper;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the school's REST server. Calls run on the io scheduler; the services
 * observe them on the main thread.
 */
public class ApiClient {

    private static ApiClient apiClient;

    private final Retrofit retrofit;

    private ApiClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ApiInterceptor())
                .build();

        // The base URL must end with "/". Every path in SchoolListApi starts at the root.
        retrofit = new Retrofit.Builder()
                .baseUrl(AcadamicApp.getStaticContext().getString(R.string.api_base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(GsonWrapper.newInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public static synchronized ApiClient getInstance() {
        if (apiClient == null)
            apiClient = new ApiClient();
        return apiClient;
    }

    public <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}

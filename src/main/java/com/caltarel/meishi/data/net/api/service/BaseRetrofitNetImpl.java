package com.caltarel.meishi.data.net.api.service;

import com.caltarel.meishi.data.Constants;
import com.caltarel.meishi.data.net.api.builder.FastJsonConverterFactory;
import com.caltarel.meishi.data.net.api.builder.FileDownloadConverterFactory;
import com.caltarel.meishi.data.net.api.builder.OldInterceptor;
import com.caltarel.meishi.data.net.api.builder.OldInterceptor2;
import com.caltarel.meishi.data.net.api.builder.OldInterceptor3;
import com.caltarel.meishi.data.net.api.builder.OldListInterceptor;
import com.caltarel.meishi.data.net.api.builder.OldLoginInterceptor;
import com.caltarel.meishi.data.net.api.builder.OldRecipeInterceptor;
import com.caltarel.meishi.data.net.api.builder.OldRecipeMaterialPrepareInterceptor;
import com.caltarel.meishi.data.net.api.builder.OldResultInterceptor;
import com.caltarel.meishi.data.net.api.builder.ResponseInterceptor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Base of the Retrofit services. T is the Retrofit interface of the subclass; each getter returns
 * it over an OkHttp client whose interceptor adds the auth headers and unwraps the reply the way
 * the endpoint needs (see {@link com.caltarel.meishi.data.net.api.builder.OldInterceptorUtils}).
 * Relative paths resolve against {@link Constants.HttpHost#HTTP_HOST}. Calls run on the thread
 * that subscribes (RxJava 1 adapter, synchronous).
 */
public abstract class BaseRetrofitNetImpl<T> {

    private static final int CONNECT_TIMEOUT_SECONDS = 15;
    private static final int READ_TIMEOUT_SECONDS = 30;

    /**
     * Created once and shared. Each service derives its own client from it with newBuilder, which
     * keeps these timeouts and shares the base client's connection pool and dispatcher.
     */
    private static OkHttpClient baseClient;

    /** Services built so far, by interface and reply handling; they hold no per-call state. */
    private static final Map<String, Object> SERVICES = new HashMap<String, Object>();

    /**
     * Resolved once, in the constructor, so a subclass that does not name a concrete interface
     * fails when it is created, not at its first call.
     */
    private final Class<T> serviceClass;

    protected BaseRetrofitNetImpl() {
        this.serviceClass = resolveServiceClass();
    }

    /** Payload "data", success codes 1 and 11. */
    protected T getService() {
        return cached("data", OldInterceptor.create());
    }

    /** Payload "obj". */
    protected T getService2() {
        return cached("obj", OldInterceptor2.create());
    }

    /** Payload "imgs_news" (image uploads). */
    protected T getService3() {
        return cached("imgs_news", OldInterceptor3.create());
    }

    /** Payload "data", list containers. */
    protected T getListService() {
        return cached("list", OldListInterceptor.create());
    }

    /** Whole reply, success codes 0, 1 and 2. */
    protected T getOldResultService() {
        return cached("result", new OldResultInterceptor());
    }

    /** Operations without data: replies {code, msg, data:""}, only code 1 succeeds. */
    protected T getResponseService() {
        return cached("response", ResponseInterceptor.create());
    }

    /** Recipe upload: signed form (vk), location, Referer; payload "obj" handed on as "data". */
    protected T getOldRecipeUploadService() {
        return cached("recipe_upload", new OldRecipeInterceptor());
    }

    /** Raw reply, nothing unwrapped. */
    protected T getRecipeMaterialPrepareService() {
        return cached("material_prepare", OldRecipeMaterialPrepareInterceptor.create());
    }

    /** Sign-in with the given account in the Basic auth header; payload "data". */
    protected T getLoginService(String username, String password) {
        // Built anew on every call and never cached, because the interceptor carries the
        // credentials and the cache key holds only the interface and kind.
        return build(OldLoginInterceptor.create(username, password), FastJsonConverterFactory.create());
    }

    /** Plain downloads ({@code @Url}, {@code @Streaming}); a ResponseBody result is the raw body. */
    protected T getDownloadService() {
        // Not cached and has no interceptor, so these requests carry no auth headers and no reply
        // is unwrapped.
        return build(null, FileDownloadConverterFactory.create());
    }

    @SuppressWarnings("unchecked")
    private T cached(String kind, Interceptor interceptor) {
        // The key is the interface name plus the kind, so subclasses that name the same interface
        // share one service. On a hit, the interceptor passed in is not used.
        String key = serviceClass.getName() + "#" + kind;
        // Checking and filling the map under one lock stops two threads from building two services
        // for the same key on first use.
        synchronized (SERVICES) {
            Object service = SERVICES.get(key);
            if (service == null) {
                service = build(interceptor, FastJsonConverterFactory.create());
                SERVICES.put(key, service);
            }
            return (T) service;
        }
    }

    private T build(Interceptor interceptor, Converter.Factory converterFactory) {
        OkHttpClient.Builder clientBuilder = getBaseClient().newBuilder();
        if (interceptor != null) {
            // This interceptor goes only on the derived client; the shared base client stays
            // without one.
            clientBuilder.addInterceptor(interceptor);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.HttpHost.HTTP_HOST)
                .client(clientBuilder.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    private static synchronized OkHttpClient getBaseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return baseClient;
    }

    @SuppressWarnings("unchecked")
    private Class<T> resolveServiceClass() {
        Class<?> c = getClass();
        // Walks up to the direct subclass of this class, so deeper subclasses still find the
        // interface named there.
        while (c != null && c.getSuperclass() != BaseRetrofitNetImpl.class) {
            c = c.getSuperclass();
        }
        if (c != null) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable appears here when the direct subclass is itself generic, such as
                // X<S> extending BaseRetrofitNetImpl<S>; that case throws below.
                if (arg instanceof Class) {
                    return (Class<T>) arg;
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " must name its Retrofit interface");
    }
}

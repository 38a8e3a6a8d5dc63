// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
// A working client over the served OkHttp 3 and Gson: the request object's fields become the
// parameters, the call runs on a worker thread, the listener is called on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** One request, bound to a LifecycleOwner. */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final String TAG = "EasyHttp";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /** The worker: each task sends one request, then posts its result to the main looper. */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    protected abstract String getRequestMethod();

    /** A request object: getApi() is the path, its fields are the parameters. */
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** A request with no parameters of its own, by path. */
    public T api(String api) {
        return api(() -> api);
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sends the request on the worker. The response goes to the configured IRequestHandler with
     * the listener's type argument; the listener is called on the main thread, unless the
     * lifecycle owner is destroyed by then.
     */
    public <B> void request(OnHttpListener<B> listener) {
        EasyConfig config = EasyConfig.getInstance();
        Type type = getListenerType(listener);
        EXECUTOR.execute(() -> {
            Object result = null;
            Exception error = null;
            IRequestHandler handler = config.getHandler();
            try {
                Response response = execute(config, createRequest(config));
                try {
                    result = handler != null ? handler.requestSucceed(this, response, type) : parse(response, type);
                } finally {
                    response.close();
                }
            } catch (Exception e) {
                if (config.isLogEnabled()) {
                    Log.w(TAG, getRequestMethod() + " failed", e);
                }
                Exception handled = handler != null ? handler.requestFail(this, e) : e;
                error = handled != null ? handled : e;
            }
            deliver(listener, (B) result, error);
        });
    }

    private <B> void deliver(OnHttpListener<B> listener, B result, Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The call is not cancelled when the owner is destroyed, only its result dropped,
            // unlike EasyHttp, which cancels the owner's pending calls.
            if (listener == null || mLifecycleOwner == null
                    || mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error != null) {
                listener.onFail(error);
            } else {
                listener.onSucceed(result);
            }
        });
    }

    /** Sends the call, again after a pause on network failure, up to the retry count. */
    private Response execute(EasyConfig config, Request request) throws Exception {
        int retries = 0;
        while (true) {
            try {
                Response response = config.getClient().newCall(request).execute();
                if (config.isLogEnabled()) {
                    Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
                }
                return response;
            } catch (IOException e) {
                if (retries++ >= config.getRetryCount()) {
                    throw e;
                }
                Thread.sleep(config.getRetryTime());
            }
        }
    }

    private Request createRequest(EasyConfig config) throws IllegalAccessException {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        putFields(mRequestApi, params);
        IRequestInterceptor interceptor = config.getInterceptor();
        if (interceptor != null) {
            interceptor.interceptArguments(this, params, headers);
        }

        BodyType bodyType = mRequestApi instanceof IRequestType
                ? ((IRequestType) mRequestApi).getBodyType() : BodyType.FORM;
        Request.Builder builder = new Request.Builder()
                .url(config.getServer().getHost() + mRequestApi.getApi());
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        if (config.isLogEnabled()) {
            Log.d(TAG, getRequestMethod() + " " + mRequestApi.getApi() + " " + params.getParams());
        }
        return builder.method(getRequestMethod(), createBody(params, bodyType)).build();
    }

    /** The object's non-static fields, superclass first; @HttpRename gives the key, nulls are left out. */
    private static void putFields(Object api, HttpParams params) throws IllegalAccessException {
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value == null) {
                    continue;
                }
                HttpRename rename = field.getAnnotation(HttpRename.class);
                params.put(rename != null ? rename.value() : field.getName(), value);
            }
        }
    }

    private static RequestBody createBody(HttpParams params, BodyType bodyType) {
        Map<String, Object> map = params.getParams();
        if (bodyType == BodyType.JSON) {
            return RequestBody.create(JSON, GSON.toJson(map));
        }
        boolean multipart = false;
        for (Object value : map.values()) {
            if (value instanceof File) {
                multipart = true;
                break;
            }
        }
        if (multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    File file = (File) value;
                    // A file that isn't there is left out; the server then answers without it.
                    if (file.isFile()) {
                        String mime = URLConnection.guessContentTypeFromName(file.getName());
                        builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(
                                MediaType.parse(mime != null ? mime : "application/octet-stream"), file));
                    }
                } else {
                    builder.addFormDataPart(entry.getKey(), toText(value));
                }
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            builder.add(entry.getKey(), toText(entry.getValue()));
        }
        return builder.build();
    }

    /** Strings, numbers and booleans as text; anything else as JSON. */
    private static String toText(Object value) {
        if (value instanceof CharSequence || value instanceof Number
                || value instanceof Boolean || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        return GSON.toJson(value);
    }

    /** Without a handler: the body parsed as JSON into the listener's type. */
    private static Object parse(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        String text = body != null ? body.string() : "";
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        return type == String.class ? text : GSON.fromJson(text, type);
    }

    /**
     * The listener's type argument, e.g. HttpData&lt;UserInfo&gt;, read from the listener class's
     * generic interface (OnHttpListener&lt;X&gt;) or superclass (HttpCallback&lt;X&gt;, or any
     * listener class with one type argument), walking up the class chain.
     */
    private static Type getListenerType(Object listener) {
        if (listener == null) {
            return Object.class;
        }
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                    Type argument = concrete(((ParameterizedType) type).getActualTypeArguments()[0]);
                    if (argument != null) {
                        return argument;
                    }
                }
            }
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Type raw = parameterized.getRawType();
                if (raw instanceof Class && OnHttpListener.class.isAssignableFrom((Class<?>) raw)
                        && parameterized.getActualTypeArguments().length == 1) {
                    Type argument = concrete(parameterized.getActualTypeArguments()[0]);
                    if (argument != null) {
                        return argument;
                    }
                }
            }
        }
        return Object.class;
    }

    private static Type concrete(Type type) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        return type instanceof TypeVariable ? null : type;
    }
}

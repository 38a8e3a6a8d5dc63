// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns responses into results and failures into the exception the listener gets.
 * Both run on the request's worker thread.
 */
public interface IRequestHandler {

    /** @param type the listener's type argument, e.g. HttpData&lt;UserInfo&gt; */
    Object requestSucceed(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    Exception requestFail(HttpRequest<?> httpRequest, Exception e);
}

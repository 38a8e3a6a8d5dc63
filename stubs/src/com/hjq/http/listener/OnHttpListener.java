// Replacement for EasyHttp (com.hjq.http, getActivity), which the registry does not serve.
package com.hjq.http.listener;

/** A request's result, delivered on the main thread. T is the type the response is parsed into. */
public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}

/*
 * An HTTP exception that carries the HttpData result object alongside its message and optional
 * cause, so handlers can inspect the server result behind the failure.
 */
package com.cymetix.makemoney.api;

import androidx.annotation.Nullable;

import com.hjq.http.exception.HttpException;

/**
 *    desc   : 服务器接口请求异常
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String measage, Throwable throwable, HttpData<?> data) {
        super(measage, throwable);
        mData = data;
    }

    /**
     * 获取请求结果
     */
    @Nullable
    public HttpData<?> getHttpData() {
        // May be null, because neither constructor checks the data argument.
        return mData;
    }
}

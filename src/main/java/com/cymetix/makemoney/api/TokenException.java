/*
 * An HTTP exception with a message-only and a message-plus-cause constructor; it adds no state of
 * its own to HttpException.
 */
package com.cymetix.makemoney.api;

import com.hjq.http.exception.HttpException;

/**
 *    desc   : Token 过期异常
 */
public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable throwable) {
        super(message, throwable);
    }
}

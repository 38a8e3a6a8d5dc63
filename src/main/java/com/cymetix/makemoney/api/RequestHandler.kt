/*
 * Turns each raw OkHttp response into the listener's typed result or an exception. A non-2xx
 * status fails first; then the body is parsed, and an HttpData envelope is checked by its code.
 */
package com.cymetix.makemoney.api

import android.app.Application
import com.cymetix.makemoney.base.MyApp
import com.cymetix.makemoney.goLogin
import com.google.gson.Gson
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.HttpException
import com.hjq.http.request.HttpRequest
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type

/**
 *    desc   : 请求处理类
 * The body is parsed into the listener's type; an HttpData passes on only with code 200.
 */
class RequestHandler(application: Application) : IRequestHandler {

    override fun requestSucceed(request: HttpRequest<*>, response: Response, type: Type): Any? {
        if (!response.isSuccessful) {
            throw HttpException("HTTP " + response.code() + " " + response.message())
        }
        // A missing body becomes an empty string, which Gson turns into null; null is not
        // HttpData, so it is returned as the result.
        val text = response.body()?.string() ?: ""
        val result: Any? = Gson().fromJson(text, type)
        if (result is HttpData<*>) {
            when (result.code) {
                200 -> return result
                // Token 过期 (code 401): every BaseAct closes on goLogin, and the next start
                // asks for a login.
                401 -> {
                    // Login state is cleared before the event is posted, so subscribers already
                    // see the logged-out state.
                    MyApp.clearLoginStatus()
                    EventBus.getDefault().post(goLogin())
                    throw TokenException(result.message ?: "token expired")
                }
                // DoDalyCallback and DotaskplayApiCallback show this message.
                else -> throw ResultException(result.message, result)
            }
        }
        // Other parsed types, such as a plain JSONObject, are returned with no code check.
        return result
    }

    override fun requestFail(request: HttpRequest<*>, e: Exception): Exception {
        // ResultException and TokenException are HttpExceptions too and pass unchanged.
        if (e is HttpException) {
            return e
        }
        // Other exceptions, such as I/O errors, are wrapped with the original kept as the cause.
        // If the message is null, toString supplies the text.
        return HttpException(e.message ?: e.toString(), e)
    }
}

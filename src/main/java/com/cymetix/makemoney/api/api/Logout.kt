/*
 * Request naming the api/logout endpoint; it carries no parameters.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Net.logout is never called.
 */
class Logout : IRequestApi {
    override fun getApi(): String {
        return "api/logout"
    }
}

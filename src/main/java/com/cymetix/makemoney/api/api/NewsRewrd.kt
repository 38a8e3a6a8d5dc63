/*
 * Describes a request through IRequestApi whose getApi returns the relative path api/news and that
 * carries no other fields.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class NewsRewrd : IRequestApi {
    override fun getApi(): String {
        return "api/news"
    }
}

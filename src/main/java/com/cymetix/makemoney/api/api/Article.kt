/*
 * Names the api/article endpoint; id stays 0 until the caller sets it.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * The article id shown by RichTextAct.
 */
class Article : IRequestApi {
    override fun getApi(): String {
        return "api/article"
    }

    var id = 0
}

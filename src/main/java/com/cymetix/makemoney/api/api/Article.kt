package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * The article id shown by RichTextAct. Missing from the first commit and written from its call
 * site; the path was chosen for the replacement backend.
 */
class Article : IRequestApi {
    override fun getApi(): String {
        return "api/article"
    }

    var id = 0
}

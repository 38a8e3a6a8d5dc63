/*
 * Holds one news item's fields as a data class; being Serializable lets it be passed whole between
 * components, and MultiItemEntity exposes itemType so a multi-type list adapter can pick the row
 * layout for each item.
 */
package com.cymetix.makemoney.api.api

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class NewsEntity(
    val id: String,
    val _id: String,
    val image: String,
    val body: String,
    val link: String,
    val sourceName: String,
    val title: String,
    val publishedTimestamp: String,
    val area: Int,
    val create_time: Int,
    val a_md5: String,
    val sort: Int,
    val status: Int,
    override val itemType: Int
):Serializable,MultiItemEntity

/*
 * Sends every image load through Glide.with(context), so each request runs under that context's
 * Glide request manager. The ImageEngine overrides differ only in sizing or cropping.
 * createGlideEngine hands out one shared instance.
 */
package com.cymetix.makemoney.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/**
 * The app's Glide loads, and PictureSelector's image engine (EditActivity, WebViewActivity).
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // override caps the decoded size at maxWidth by maxHeight pixels instead of the view's own
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    /**
     * Pausing and resuming act on every request of this context's request manager, so a pause left
     * without a matching resume keeps loads in that context waiting.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * Center-cropped with corners of radius dp; 1000 makes a square image a circle.
     */
    fun loadRoundImage(context: Context, url: String?, imageView: ImageView, radius: Int) {
        // CenterCrop runs before RoundedCorners so the corners are cut from the cropped image;
        // DisplayUtil converts the dp radius to pixels first.
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(DisplayUtil.dip2px(context, radius.toFloat())))
            .into(imageView)
    }

    fun loadAsGifImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    companion object {
        /**
         * lazy builds the engine on the first createGlideEngine call and guards that creation
         * across threads; the private constructor makes this the only instance.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine {
            return instance
        }
    }
}

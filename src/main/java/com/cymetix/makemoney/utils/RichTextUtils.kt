/*
 * Holds two span helpers. The HTML one fills in images later: fromHtml asks the image getter for
 * one drawable per <img> and gets an empty LevelListDrawable at once. Glide then loads the bitmap,
 * puts it into that drawable and makes the TextView lay out again.
 */
package com.cymetix.makemoney.utils

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Styled texts: the task rows' user count, and message HTML with its images.
 */
object RichTextUtils {

    /** The number in bold. */
    fun textString(count: Int): CharSequence {
        val text = SpannableString(count.toString())
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either end from turning bold.
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * Shows the HTML in the TextView. Each <img> is loaded from its URL, scaled to the text
     * width, and the text is laid out again when it arrives.
     */
    fun showRichHtmlWithImageUrl(textView: TextView, html: String) {
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, { source ->
            val holder = LevelListDrawable()
            Glide.with(textView).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Width is read when the bitmap arrives; if the view is not laid out yet,
                    // maxWidth is not positive and the bitmap's own width is used.
                    val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                    val width = if (maxWidth > 0) maxWidth else resource.width
                    // Keeps the aspect ratio: a 400x300 bitmap in a 200 px text width becomes
                    // 200x150.
                    val height = resource.height * width / resource.width
                    holder.addLevel(1, 1, BitmapDrawable(textView.resources, resource))
                    holder.setBounds(0, 0, width, height)
                    // Switching to level 1 makes the LevelListDrawable draw the bitmap added for
                    // levels 1 to 1.
                    holder.level = 1
                    // Setting the same text again makes the TextView lay out once more with the
                    // new bounds.
                    textView.text = textView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            holder
        }, null)
    }
}

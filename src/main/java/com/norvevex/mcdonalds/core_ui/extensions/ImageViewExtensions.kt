/*
 * Extensions that put images into an ImageView through Glide, from a url, a drawable resource or a
 * Bitmap. Only the url form sets a placeholder, an error image, a transformation and a
 * failure-logging listener. The other two forms load with Glide's defaults.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import timber.log.Timber

/**
 * Loads an image url with Glide; a zero placeholder or error id means none. A failed load is
 * logged and the error image (if any) is shown.
 */
fun ImageView.load(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    transformation: BitmapTransformation? = null
) {
    Glide.with(context)
        .load(url)
        .apply {
            // Inside apply the receiver is the request builder, so these calls act on it and their
            // return values are dropped.
            if (placeholder != 0) placeholder(placeholder)
            if (error != 0) error(error)
            // Here apply resolves to the builder's own apply(options), which merges in the bitmap
            // transform. A null transformation adds no transform.
            transformation?.let { apply(RequestOptions.bitmapTransform(it)) }
        }
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Timber.e(e)
                // Returning false marks the failure as not handled, so Glide carries on with its
                // own failure handling on the target.
                return false
            }

            // False here lets Glide set the loaded drawable on the view itself.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        })
        .into(this)
}

fun ImageView.load(@DrawableRes resourceId: Int) {
    Glide.with(context).load(resourceId).into(this)
}

fun ImageView.load(bitmap: Bitmap?) {
    Glide.with(context).load(bitmap).into(this)
}

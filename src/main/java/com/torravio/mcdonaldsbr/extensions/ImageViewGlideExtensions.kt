/*
 * ImageView.load overloads that start Glide requests tied to the view's context for URLs, bitmaps,
 * drawable resources and files. A zero placeholder or error id means none is set. The nullable-URL
 * overloads lead into the four-parameter version, which adds the optional transformation and logs
 * failures through Timber.
 */
package com.torravio.mcdonaldsbr.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.io.File

import timber.log.Timber

fun ImageView.load(url: String) {
    Glide.with(context)
        .load(url)
        .into(this)
}

fun ImageView.load(url: String?, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0) {
    // Naming transformation selects the four-parameter overload, so this one does not call itself.
    load(url = url, placeholder = placeholder, error = error, transformation = null)
}

fun ImageView.load(bitmap: Bitmap?) {
    Glide.with(context).load(bitmap).into(this)
}

fun ImageView.load(link: String?, multiTransformation: MultiTransformation<Bitmap>) {
    Glide.with(context)
        .load(link)
        .apply(
            RequestOptions.bitmapTransform(
                multiTransformation
            )
        )
        .into(this)
}

fun ImageView.load(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    transformation: BitmapTransformation? = null
) {
    val option = transformation?.let { RequestOptions.bitmapTransform(it) }
    Glide.with(context)
        .load(url)
        .apply {
            // Glide's option setters change the builder in place, so their discarded results still
            // take effect.
            if (placeholder != 0) this.placeholder(placeholder)
            if (error != 0) this.error(error)
        }
        .listener(object : GlideRequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Timber.e(e)
                // Returning false lets Glide go on to show the error drawable.
                return false
            }
        })
        .run {
            // With no transformation the builder passes through unchanged.
            option?.let { apply(it) } ?: this
        }
        .into(this)
}

fun ImageView.load(@DrawableRes resourceId: Int, @DrawableRes placeholder: Int = 0, @DrawableRes errorResId: Int = 0) {
    Glide.with(context)
        .load(resourceId)
        .apply {
            if (placeholder != 0) this.placeholder(placeholder)
            if (errorResId != 0) error(errorResId)
        }
        .into(this)
}

fun ImageView.load(file: File, rotate: Float, transformation: BitmapTransformation? = null) {
    val option = transformation?.let { RequestOptions.bitmapTransform(it) }
    Glide.with(context)
        .load(file)
        .apply {
            // Inside this block, apply(it) is the builder's own member and merges the transform in
            // place; the elvis result is discarded.
            option?.let { apply(it) } ?: this
        }
        .into(this).also {
            // Rotation is set on the view itself, not the image, and it stays for later loads into
            // this view.
            this.rotation = rotate
        }
}

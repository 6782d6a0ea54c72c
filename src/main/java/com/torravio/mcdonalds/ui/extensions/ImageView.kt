/*
 * Glide image loading overloads for ImageView, one per source: URL strings, bitmaps, resource ids
 * and files, with optional transformations, thumbnail placeholder and error images. Each call
 * builds a request tied to the view's context and loads the result into the view asynchronously.
 */
package com.torravio.mcdonalds.ui.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.io.File

fun ImageView.load(url: String) {
  Glide.with(context).load(url).into(this)

}
fun ImageView.load(bitmap: Bitmap?) {
  Glide.with(context).load(bitmap).into(this)

}

/**
 * bitmapTransform applies all the given transformations to the decoded bitmap before it is shown.
 */
fun ImageView.load(link: String?, multiTransformation: MultiTransformation<Bitmap>) {
  Glide.with(context)
    .load(link)
    .apply(RequestOptions.bitmapTransform(multiTransformation))
    .into(this)


}
fun ImageView.load(
  url: String?,
  placeholder: Int = 0,
  errorResId: Int = 0
) {
  if (url != null) {
    // A non-null blank URL returns without starting a request, so the view keeps its current
    // image; a null URL still goes to Glide.
    if (url.isBlank()) return
  }

  var request = Glide.with(context).load(url)

  // The placeholder resource is loaded as a thumbnail request, shown if it finishes before the
  // main image; 0 means none.
  if (placeholder != 0) request = request.thumbnail(
      Glide.with(context).load(placeholder)
    )


  // The error request is loaded into the view when the main load fails; 0 means none.
  if (errorResId != 0) request = request.error(Glide.with(context).load(errorResId))

  request.listener(object : RequestListener<Drawable> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>,
      isFirstResource: Boolean
    ): Boolean {
      e.toString()
      // Returning false from both callbacks lets Glide go on to set the result or the error image
      // on the target.
      return false

    }



    override fun onResourceReady(
      resource: Drawable,
      model: Any,
      target: Target<Drawable>?,
      dataSource: DataSource,
      isFirstResource: Boolean
    ): Boolean {
      return false
    }

  })
    .into(this)
}

fun ImageView.load(
  resourceId: Int,
  placeholder: Int = 0,
  errorResId: Int = 0
) {
  var request = Glide.with(context).load(resourceId)

  if (placeholder != 0) request = request.thumbnail(
    Glide.with(context).load(
      placeholder
    )
  )


  if (errorResId != 0) request = request.error(Glide.with(context).load(errorResId))

  request
    .into(this)
}

fun ImageView.load(file: File, rotate: Float) {
  Glide
    .with(context)
    .load(file)
    .into(this)

  // The rotation applies to the view at once, whenever the asynchronous load finishes.
  this.rotation = rotate
}

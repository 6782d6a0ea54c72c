package com.torravio.mcdonaldsbr.ui.imageloader

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation
import java.io.File

/**
 * [ImageLoader] backed by Picasso. The context is kept only to match the app-wide provider; Picasso
 * holds its own application context.
 */
class PicassoImageLoaderImp(private val context: Context) : ImageLoader {

    override fun load(url: String?, imageView: ImageView, placeholder: Int, error: Int, transformation: Transformation?) {
        // An empty url makes Picasso throw, so it is loaded as no image (the placeholder shows).
        Picasso.get().load(url?.takeIf { it.isNotBlank() })
            .apply {
                if (placeholder != 0) placeholder(placeholder)
                if (error != 0) error(error)
            }
            .intoWith(imageView, transformation)
    }

    override fun load(file: File, imageView: ImageView, rotation: Float, transformation: Transformation?) {
        Picasso.get().load(file).rotate(rotation).fit().centerInside().intoWith(imageView, transformation)
    }

    private fun RequestCreator.intoWith(imageView: ImageView, transformation: Transformation?) {
        transformation?.let { transform(it) }
        into(imageView)
    }
}

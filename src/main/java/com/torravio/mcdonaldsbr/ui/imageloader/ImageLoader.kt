package com.torravio.mcdonaldsbr.ui.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Transformation
import java.io.File

/**
 * Loads a remote image or a local photo into a view. A placeholder or error resource of 0 means
 * none; a transformation (a blur, for instance) is applied when one is given.
 */
interface ImageLoader {

    fun load(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        transformation: Transformation?
    )

    /** Loads a photo file turned by [rotation] degrees. */
    fun load(file: File, imageView: ImageView, rotation: Float, transformation: Transformation? = null)
}

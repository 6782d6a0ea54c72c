/*
 * RequestListener whose onResourceReady returns false, so Glide delivers the resource to its
 * target as usual and implementers only write onLoadFailed.
 */
package com.torravio.mcdonaldsbr.extensions

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface GlideRequestListener<T> : RequestListener<T> {

    override fun onResourceReady(
        resource: T & Any,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ) = false
}

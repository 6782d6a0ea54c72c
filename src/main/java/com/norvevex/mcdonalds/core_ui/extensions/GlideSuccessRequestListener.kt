package com.norvevex.mcdonalds.core_ui.extensions

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Reports every failed load as not handled, so Glide still shows its error placeholder;
 * implementers only need onResourceReady.
 */
interface GlideSuccessRequestListener<T> : RequestListener<T> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ) = false
}

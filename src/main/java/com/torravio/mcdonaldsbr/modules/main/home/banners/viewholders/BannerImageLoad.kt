package com.torravio.mcdonaldsbr.modules.main.home.banners.viewholders

import android.widget.ImageView
import com.torravio.mcdonalds.ui.extensions.load

/** Loads a banner's image into [ivSquare], with [placeHolder] shown until it arrives and [errorResId] (0: none) on failure. */
internal fun load(ivSquare: ImageView, imageUrl: String?, placeHolder: Int, errorResId: Int) =
    ivSquare.load(imageUrl, placeHolder, errorResId)

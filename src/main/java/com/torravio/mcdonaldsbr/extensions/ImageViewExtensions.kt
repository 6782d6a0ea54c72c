/*
 * ImageView helpers: one shows a drawable or hides the view when no resource is given, the other
 * tints the image with a colour resource resolved through the view's context.
 */
package com.torravio.mcdonaldsbr.extensions

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

/**
 * Setting a resource also calls visible(), so a view hidden by an earlier null is shown again.
 */
fun ImageView.setResourceOrGone(@DrawableRes resource: Int?) {
    if (resource != null) {
        setImageResource(resource)
        visible()
    } else {
        gone()
    }
}

/**
 * The lambda runs once per call and must return a colour resource id, not a colour value.
 */
fun ImageView.setImageTint(getResourceId: () -> Int) {
    ImageViewCompat.setImageTintList(
        this, ColorStateList.valueOf(ContextCompat.getColor(context, getResourceId()))
    )
}

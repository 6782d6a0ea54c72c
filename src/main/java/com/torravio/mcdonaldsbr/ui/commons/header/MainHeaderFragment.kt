package com.torravio.mcdonaldsbr.ui.commons.header

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Runs only if the view already has a lifecycle owner in its tree; otherwise the margin is
 * silently not applied. Assumes MarginLayoutParams, so another params type throws.
 */
fun View.setRelatedViewTopMargin(topMargin: Int) {
    ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
        val itemParams = (layoutParams as ViewGroup.MarginLayoutParams)
        itemParams.topMargin = topMargin
        layoutParams = itemParams
    }
}

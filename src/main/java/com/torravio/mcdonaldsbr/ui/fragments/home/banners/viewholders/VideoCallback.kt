/*
 * Reports whether a banner video has started or stopped playing.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners.viewholders

interface VideoCallback {
    fun onPlaying(isActive: Boolean)
}

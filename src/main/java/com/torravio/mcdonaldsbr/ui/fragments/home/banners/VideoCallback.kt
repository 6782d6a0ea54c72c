/*
 * A single callback through which a video reports whether it is playing.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners

interface VideoCallback {
    fun onPlaying(isActive: Boolean)
}

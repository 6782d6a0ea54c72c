package com.torravio.mcdonaldsbr.modules.main.home.banners

/**
 * Reports video playback state: true pauses auto-paging, false advances and resumes it.
 */
interface VideoCallback {
    fun onPlaying(isActive: Boolean)
}

/*
 * Declares playback controls for a carousel item: volume, start, stop, and connectivity-checked
 * video.
 */
package com.torravio.mcdonaldsbr.ui.coupons.home

interface CarouselItemControl {
  fun setVolume(volumePercent: Int)
  fun start()
  fun stop()
  fun checkConnectivityAndPlayVideo()
}

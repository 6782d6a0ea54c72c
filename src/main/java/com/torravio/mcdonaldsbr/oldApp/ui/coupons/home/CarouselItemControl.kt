/*
 * Controls a carousel item's playback, volume and connectivity-checked video start.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.coupons.home

interface CarouselItemControl {


    fun checkConnectivityAndPlayVideo()
    fun start()
    fun stop()

    fun setVolume(volumePercent: Int)
}

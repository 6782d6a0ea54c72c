/*
 * Calls selectedPosition every 6000 ms on the main thread while active. init posts the first run
 * only when inactive, so repeated calls never start a second loop. stop clears the flag and
 * removes the pending post.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.banners

import android.os.Handler
import android.os.Looper

class AutoPagedViewPager(
    private val selectedPosition : () -> Unit
) {
    private var active = false
    private val handler = Handler(Looper.getMainLooper())
    private var runnable = createRun()

    private fun createRun() = object : Runnable {
        override fun run() {
            if (!active) return
            selectedPosition()
            // The runnable reposts itself through this, the same object stored in runnable, so
            // removeCallbacks in stop can find and cancel it.
            handler.postDelayed(this, CAROUSEL_DELAY_MILLIS.toLong())
        }
    }

    fun init() {
        if (!active) {
            active = true
            handler.postDelayed(runnable, CAROUSEL_DELAY_MILLIS.toLong())
        }
    }

    fun stop() {
        if (active) {
            active = false
            handler.removeCallbacks(runnable)
        }
    }

    fun restart() {
        stop()
        init()
    }

    fun isActive() = active

    companion object {
        private const val CAROUSEL_DELAY_MILLIS = 6000
    }
}

/*
 * Runs a repeating timer on an Android Handler: initAutoCarousel sets the active flag and posts a
 * Runnable that reposts itself every 6000 ms, and stopAuto or destroy clear the flag and remove
 * the pending post.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

import android.os.Handler
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionView

class AutoCarousel(
    private var homeSectionView: HomeSectionView?,
    private val cantidad: Int
) {

    private var active = false
    private var runnable: Runnable? = null

    fun initAutoCarousel() : AutoCarousel {
        active = true
        runnable = createRun()
        // Calling this again replaces the stored runnable, so removeCallbacks only reaches the
        // newest one and the older one stops only when it sees active false.
        handler.postDelayed(runnable!!, CARROUSEL_DELAY_MILLIS.toLong())
        return this
    }

    fun isActive()= active

    private val handler = Handler()


    fun stopAuto() {
        active = false
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }

    fun destroy(){
        active = false
        runnable?.let {
            handler.removeCallbacks(it)
        }
    }


    // Reschedules itself while the carousel stays active
    private fun createRun() = object : Runnable {
        override fun run() {
            if (active) {
                handler.postDelayed(this, CARROUSEL_DELAY_MILLIS.toLong())
            }
        }
    }

    companion object {
        private const val CARROUSEL_DELAY_MILLIS = 6000
    }
}

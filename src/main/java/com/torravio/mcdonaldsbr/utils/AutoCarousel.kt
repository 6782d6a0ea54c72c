/*
 * Keeps a timer on a Handler that fires every 6000 ms while active. initAutoCarousel posts a
 * runnable that posts itself again. stopAuto or destroy clear the flag and remove the pending
 * callback.
 */
package com.torravio.mcdonaldsbr.utils

import android.os.Handler
import com.torravio.mcdonalds.presentation.modules.main.home.HomeSectionView

class AutoCarousel(private var homeSectionView: HomeSectionView?, private val cantidad: Int) {

    private val handler: Handler
    private var runnable:Runnable? = null
    private var active = false

    init {
        // Handler() binds to the calling thread's Looper, so the object must be built on a Looper
        // thread.
        handler = Handler()
    }

    companion object {
        private const val CARROUSEL_DELAY_MILLIS = 6000
    }

    fun initAutoCarousel(): AutoCarousel {
        active = true
        runnable = createRun()
        handler.postDelayed(runnable!!,CARROUSEL_DELAY_MILLIS.toLong())
        return this
    }

    fun isActive() = active

    fun stopAuto() {
        active = false
        runnable?.let { handler.removeCallbacks(it) }
    }

    fun destroy() {
        active = false
        runnable?.let { handler.removeCallbacks(it) }
    }

    private fun createRun(): Runnable {
        return object : Runnable {
            override fun run() {
                // A run already dispatched when the callbacks were removed sees active false here
                // and does not post again.
                if (active) {
                    handler.postDelayed(this, CARROUSEL_DELAY_MILLIS.toLong())
                }
            }
        }
    }
}

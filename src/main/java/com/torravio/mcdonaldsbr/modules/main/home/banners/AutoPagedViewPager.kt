/*
 * Repeating timer that calls the given callback every 6000 ms while active, driven by a Handler.
 * init only posts when inactive, so repeated calls do not stack runnables. stop clears the flag
 * and removes the pending post.
 */
package com.torravio.mcdonaldsbr.modules.main.home.banners

import android.os.Handler

class AutoPagedViewPager(private val selectedPosition: () -> Unit) {

    companion object {
        private const val CAROUSEL_DELAY_MILLIS = 6000
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the callback runs on
     * that thread.
     */
    private val handler = Handler()
    private var active = false
    private var runnable: Runnable = createRun()

    fun init() {
        if (active.not()) {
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

    fun isActive(): Boolean {
        return active
    }

    private fun createRun() = object : Runnable {
        override fun run() {
            // The runnable reposts itself only while active, so a tick already running when stop
            // is called ends the cycle.
            if (active) {
                selectedPosition.invoke()
                handler.postDelayed(this, CAROUSEL_DELAY_MILLIS.toLong())
            }
        }
    }
}

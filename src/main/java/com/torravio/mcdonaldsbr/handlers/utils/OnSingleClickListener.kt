/*
 * A click listener that forwards a click only when enough time has passed since the last click,
 * and skips null views.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.view.View

// Ignores clicks that arrive within minClickInterval milliseconds of the previous one.
class OnSingleClickListener(private val minClickInterval: Long = 1500,
                            private val onSingleClick: (View) -> Unit
) : View.OnClickListener{
    /**
     * Starting at 0 makes the first click's elapsed time huge, so it always passes.
     */
    private var mLastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - mLastClickTime
        // The timestamp updates on every click, including ignored ones. With taps at 0, 1000 and
        // 2000 ms and a 1500 ms interval, only the first tap fires.
        mLastClickTime = System.currentTimeMillis()
        if (elapsedTime > minClickInterval) {
            v?.let {
                onSingleClick.invoke(v)
            }
        }
    }
}

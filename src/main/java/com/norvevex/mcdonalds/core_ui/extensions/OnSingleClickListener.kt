/*
 * Click listener that drops any click arriving within minClickInterval milliseconds of the
 * previous click and passes the others to onSingleClick.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import android.view.View

class OnSingleClickListener(
    private val minClickInterval: Long = 1500L,
    private val onSingleClick: (View) -> Unit
) : View.OnClickListener {

    private var mLastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTimeMillis: Long = System.currentTimeMillis() - mLastClickTime
        // The timestamp updates even on dropped clicks, so steady rapid tapping stays suppressed.
        mLastClickTime = System.currentTimeMillis()
        if (currentTimeMillis > minClickInterval) {
            v?.let { onSingleClick.invoke(it) }
        }
    }
}

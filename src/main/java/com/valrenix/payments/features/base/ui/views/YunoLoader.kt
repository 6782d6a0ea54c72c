package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The full-screen loader of the SDK's screens: a dimmed overlay with a spinner that blocks touches
 * while a step runs. If it stays shown for [timeoutMs], the timeout callback runs (the screen then
 * drops the pending work).
 */
class YunoLoader(context: Context, private val timeoutMs: Long = DEFAULT_TIMEOUT_MS) : FrameLayout(context) {
    private val handler = Handler(Looper.getMainLooper())
    private var onTimeout: (() -> Unit)? = null
    /** The step that showed the loader, for the events of a timeout. */
    var origin: String = ""
        private set

    init {
        setBackgroundColor(Color.argb(128, 0, 0, 0))
        isClickable = true
        isFocusable = true
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun setOnTimeout(listener: () -> Unit) {
        onTimeout = listener
    }

    fun setState(showing: Boolean, origin: String) {
        this.origin = origin
        handler.removeCallbacksAndMessages(null)
        visibility = if (showing) VISIBLE else GONE
        if (showing) handler.postDelayed({
            visibility = GONE
            onTimeout?.invoke()
        }, timeoutMs)
    }

    companion object {
        const val DEFAULT_TIMEOUT_MS = 60_000L
    }
}

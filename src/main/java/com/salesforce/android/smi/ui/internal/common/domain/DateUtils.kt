package com.salesforce.android.smi.ui.internal.common.domain

/** Time checks of the chat feed, on epoch milliseconds. */
internal object DateUtils {
    private const val FIVE_SECONDS = 5_000L

    fun isWithinFiveSeconds(timestamp: Long, now: Long = System.currentTimeMillis()): Boolean =
        kotlin.math.abs(now - timestamp) <= FIVE_SECONDS
}

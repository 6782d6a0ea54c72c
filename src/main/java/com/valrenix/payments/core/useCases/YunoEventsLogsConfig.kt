package com.valrenix.payments.core.useCases

/** Whether a screen sends the flow's events and logs, and how often a batch is sent. */
data class YunoEventsLogsConfig(
    val enableEvents: Boolean = false,
    val enableLogs: Boolean = false,
    val batchTimeMs: Long? = null
)

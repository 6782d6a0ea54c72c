package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

/** Whether the server wants the SDK's events and logs, and how often a batch is sent. */
data class EventLogConfigDTO(
    @SerializedName("enable_events") val enableEvents: Boolean?,
    @SerializedName("enable_logs") val enableLogs: Boolean?,
    @SerializedName("batch_time_ms") val batchTimeMs: Long?
)

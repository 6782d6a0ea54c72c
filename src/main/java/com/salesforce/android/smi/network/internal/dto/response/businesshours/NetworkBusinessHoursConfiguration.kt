package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * The business hours answer of the embedded service: the schedule and when it was read. Read by
 * Moshi's reflective Kotlin adapter (no generated adapter stands for it).
 */
internal data class NetworkBusinessHoursConfiguration(
    val businessHoursInfo: NetworkBusinessHoursInfo,
    val timestamp: Long
)

package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * One period of a business hours schedule, in epoch milliseconds.
 */
internal data class NetworkBusinessHours(
    val startTime: Long,
    val endTime: Long
)

package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * A deployment's business hours schedule: its name, whether it is in force, and its periods.
 */
internal data class NetworkBusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<NetworkBusinessHours>
)

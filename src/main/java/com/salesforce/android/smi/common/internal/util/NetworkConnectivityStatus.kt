package com.salesforce.android.smi.common.internal.util

/**
 * Whether the device can reach the network: [Unknown] until the first check answers.
 */
enum class NetworkConnectivityStatus {
    Connected,
    Offline,
    Unknown
}

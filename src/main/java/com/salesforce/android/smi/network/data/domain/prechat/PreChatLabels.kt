package com.salesforce.android.smi.network.data.domain.prechat

/** The text shown for a pre-chat field. */
data class PreChatLabels(val label: String)

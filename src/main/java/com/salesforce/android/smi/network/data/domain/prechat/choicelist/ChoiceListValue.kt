package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/** One value of a choice list. */
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String
)

package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/** The values a choice-list field offers, under the list's id. */
data class ChoiceList(
    val choiceListId: String,
    val choiceListValues: List<ChoiceListValue>
)

package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/** A deployment's choice lists and the dependencies between their values. */
data class ChoiceListConfiguration(
    val choiceList: List<ChoiceList>,
    val choiceListValueDependency: List<ChoiceListValueDependency>
)

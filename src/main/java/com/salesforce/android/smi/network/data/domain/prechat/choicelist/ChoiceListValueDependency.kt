package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/** A value of a child list that is offered only when its parent value is chosen. */
data class ChoiceListValueDependency(
    val childChoiceListValueId: String,
    val parentChoiceListValueId: String
)

/*
 * Holds the terms-and-conditions settings together with the checkbox state and its validation
 * error, built from the network TermsAndConditions model.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi's code generator makes no adapter for this class.
 */
@JsonClass(generateAdapter = false)
internal data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None,
) {
    /**
     * Copies only the three settings, so a converted value starts unchecked with
     * PreChatErrorType.None.
     */
    constructor(termsAndConditions: TermsAndConditions) : this(
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
    )
}

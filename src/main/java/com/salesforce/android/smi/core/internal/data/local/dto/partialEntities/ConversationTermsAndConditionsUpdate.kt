/*
 * Holds a conversation's terms-and-conditions state: whether it is enabled or required, its label,
 * whether it is checked, and its error type.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * Without arguments, the defaults give an unchecked state with no label and PreChatErrorType.None.
 */
internal data class ConversationTermsAndConditionsUpdate(
    val identifier: UUID,
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None,
) {
    /**
     * Copies every field from the TermsAndConditions except isChecked, which is derived from
     * userInput.
     */
    constructor(conversationId: UUID, termsAndConditions: TermsAndConditions) : this(
        identifier = conversationId,
        isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        isChecked = termsAndConditions.userInput == "true",
        errorType = termsAndConditions.errorType,
    )
}

package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.SpannableString
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The terms and conditions a deployment may ask the user to accept before chatting. The checkbox
 * state is kept as text in [userInput] ("true" when checked).
 */
class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?
) {
    var userInput: String = ""
    var errorType: PreChatErrorType = PreChatErrorType.None
    var spannableString: SpannableString? = null
}

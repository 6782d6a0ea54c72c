package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration

/** The deployment asks the user to accept its terms before chatting. */
internal fun RemoteConfiguration.isTermsAndConditionsEnabled(): Boolean =
    termsAndConditions?.isTermsAndConditionsEnabled == true

/** The deployment has a pre-chat form with fields the user fills. */
internal fun RemoteConfiguration.isPreChatFormEnabled(): Boolean =
    preChatConfigurations.any { configuration -> configuration.formFields.any { !it.isHidden } }

/** The deployment's pre-chat has only hidden fields (filled by the app), so no form is shown. */
internal fun RemoteConfiguration.isOnlyHiddenPreChatEnabled(): Boolean =
    !isPreChatFormEnabled() && !isTermsAndConditionsEnabled() &&
        preChatConfigurations.any { it.hiddenFormFields.isNotEmpty() }

package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** A deployment's settings as the service answers them: its pre-chat forms, choice lists and terms. */
data class RemoteConfiguration(
    val embeddedServiceDeploymentName: String,
    val deploymentType: DeploymentType,
    val preChatConfigurations: List<PreChatConfiguration>,
    val choiceListConfiguration: ChoiceListConfiguration?,
    val termsAndConditions: TermsAndConditions?,
    val timestamp: Long
)

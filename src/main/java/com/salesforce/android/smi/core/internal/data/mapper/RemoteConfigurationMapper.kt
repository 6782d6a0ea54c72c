/*
 * Turns the network remote-configuration response into domain objects: the deployment name and
 * type, pre-chat forms, choice lists and terms and conditions, and, from a separate response type,
 * business-hours info. mapToRemoteConfiguration is the entry point. It maps choiceListConfig
 * twice: once for the configuration itself and once inside mapToPreChatConfiguration, where each
 * visible choice-list field looks up its ChoiceList by id. Each form's fields come back sorted by
 * order. Enum fields are converted with valueOf, which throws IllegalArgumentException when a name
 * has no matching constant.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHours
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalChoiceListField
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.internal.util.TermsAndConditionsUtil
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValueDependency
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHours
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceList
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValueDependency
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValues
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatLabels
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkTermsAndConditions

/**
 * The deploymentType string must match a DeploymentType constant name exactly, including case, or
 * this throws. The response timestamp is copied unchanged.
 */
internal fun NetworkRemoteConfiguration.mapToRemoteConfiguration(): RemoteConfiguration = RemoteConfiguration(
    embeddedServiceDeploymentName = embeddedServiceConfig.name,
    deploymentType = DeploymentType.valueOf(embeddedServiceConfig.deploymentType),
    preChatConfigurations = embeddedServiceConfig.forms.mapToPreChatConfiguration(
        networkChoiceListConfiguration = embeddedServiceConfig.choiceListConfig
    ),
    choiceListConfiguration = embeddedServiceConfig.choiceListConfig.mapToChoiceListConfiguration(),
    termsAndConditions = embeddedServiceConfig.termsAndConditions.mapToTermsAndConditions(),
    timestamp = timestamp
)

/**
 * A null receiver gives null, so a response without terms gives a configuration without terms.
 * spannableString is not a constructor argument, so it is set in apply right after the object is
 * built, from the same label.
 */
internal fun NetworkTermsAndConditions?.mapToTermsAndConditions(): TermsAndConditions? {
    return this?.let { networkTermAndConditions ->
        TermsAndConditions(
            isTermsAndConditionsEnabled = networkTermAndConditions.isTermsAndConditionsEnabled,
            isTermsAndConditionsRequired = networkTermAndConditions.isTermsAndConditionsRequired,
            label = networkTermAndConditions.label
        )
            .apply {
                spannableString = TermsAndConditionsUtil.createSpannableString(label)
            }
    }
}

/**
 * Each network form becomes one PreChatConfiguration, in input order, and an empty list gives an
 * empty list. The choice-list configuration is mapped once, before the loop, and all forms share
 * it. Hidden form fields are mapped without it, so a hidden choice-list field always gets a null
 * choiceList.
 */
internal fun List<NetworkPreChatConfiguration>.mapToPreChatConfiguration(networkChoiceListConfiguration: NetworkChoiceListConfiguration?): List<PreChatConfiguration> {
    val internalList = mutableListOf<PreChatConfiguration>()
    val internalChoiceListConfig = networkChoiceListConfiguration?.mapToChoiceListConfiguration()

    this.forEach { networkPreChatConfiguration ->
        internalList.add(
            PreChatConfiguration(
                formFields = networkPreChatConfiguration.formFields.mapToPreChatFields(internalChoiceListConfig),
                hiddenFormFields = networkPreChatConfiguration.hiddenFormFields.mapToPreChatFields()
            )
        )
    }

    return internalList
}

/**
 * Field types are converted through the network enum's name, so PreChatFieldType must have a
 * constant with each of those names. A field with no labels gets an empty label instead of
 * failing. For a default field, that also sets isHidden, and its userInput always starts empty. A
 * choice-list field takes the first ChoiceList whose id matches. If there is no configuration, or
 * no id matches, choiceList is null. With duplicate ids, the first one wins.
 */
internal fun List<NetworkPreChatField>.mapToPreChatFields(choiceListConfiguration: ChoiceListConfiguration? = null): List<PreChatField> {
    val internalFields = mutableListOf<PreChatField>()

    this.forEach { networkPreChatField ->
        when (networkPreChatField) {
            is NetworkPreChatField.ChoiceList -> internalFields.add(
                InternalChoiceListField(
                    name = networkPreChatField.name,
                    order = networkPreChatField.order,
                    labels = networkPreChatField.labels?.mapToPreChatLabels() ?: PreChatLabels(label = ""),
                    type = PreChatFieldType.valueOf(networkPreChatField.type.name),
                    required = networkPreChatField.required,
                    maxLength = networkPreChatField.maxLength,
                    choiceListId = networkPreChatField.choiceListId,
                    choiceList = choiceListConfiguration?.choiceList?.firstOrNull { it.choiceListId == networkPreChatField.choiceListId }
                )
            )

            is NetworkPreChatField.Default -> internalFields.add(
                InternalPreChatField(
                    name = networkPreChatField.name,
                    order = networkPreChatField.order,
                    labels = networkPreChatField.labels?.mapToPreChatLabels() ?: PreChatLabels(label = ""),
                    type = PreChatFieldType.valueOf(networkPreChatField.type.name),
                    required = networkPreChatField.required,
                    maxLength = networkPreChatField.maxLength,
                    userInput = "",
                    isHidden = networkPreChatField.labels == null
                )
            )
        }
    }

    // sortedBy is stable, so fields with equal order keep their input order. For example, A(2),
    // B(1), C(2) comes out as B, A, C.
    return internalFields.sortedBy { preChatField -> preChatField.order }
}

/**
 * Only the display text is kept as the label.
 */
private fun NetworkPreChatLabels.mapToPreChatLabels(): PreChatLabels = PreChatLabels(
    label = display
)

/**
 * Null gives null, which lets choice-list fields get a null choiceList downstream. Both lists are
 * mapped in their input order.
 */
internal fun NetworkChoiceListConfiguration?.mapToChoiceListConfiguration(): ChoiceListConfiguration? {
    return this?.let { networkChoiceListConfiguration ->
        ChoiceListConfiguration(
            choiceList = networkChoiceListConfiguration.choiceList.mapToChoiceList(),
            choiceListValueDependency = networkChoiceListConfiguration.choiceListValueDependencies.mapToChoiceListValueDependency()
        )
    }
}

/**
 * Each network list becomes one ChoiceList with the same id, in the same order. The id is what
 * visible choice-list fields match against.
 */
internal fun List<NetworkChoiceList>.mapToChoiceList(): List<ChoiceList> {
    val internalList = mutableListOf<ChoiceList>()

    this.forEach { networkChoiceList ->
        internalList.add(
            ChoiceList(
                choiceListId = networkChoiceList.choiceListId,
                choiceListValues = networkChoiceList.choiceListValues.mapToChoiceListValues()
            )
        )
    }

    return internalList
}

/**
 * Values are copied in input order and not sorted by their order property, unlike pre-chat fields.
 * The isDefaultValue flag is copied as it is, and nothing checks whether more than one value in a
 * list sets it.
 */
internal fun List<NetworkChoiceListValues>.mapToChoiceListValues() : List<ChoiceListValue> {
    val internalList = mutableListOf<ChoiceListValue>()

    this.forEach { networkChoiceListValue ->
        internalList.add(
            ChoiceListValue(
                order = networkChoiceListValue.order,
                choiceListValueName = networkChoiceListValue.choiceListValueName,
                choiceListValueId = networkChoiceListValue.choiceListValueId,
                isDefaultValue = networkChoiceListValue.isDefaultValue,
                label = networkChoiceListValue.label
            )
        )
    }

    return internalList
}

/**
 * Each dependency is copied as a child/parent pair of choice-list value ids. This does not check
 * whether either id appears in any mapped choice list.
 */
internal fun List<NetworkChoiceListValueDependency>.mapToChoiceListValueDependency() : List<ChoiceListValueDependency> {
    val internalList = mutableListOf<ChoiceListValueDependency>()

    this.forEach { networkChoiceListValueDependency ->
        internalList.add(
            ChoiceListValueDependency(
                childChoiceListValueId = networkChoiceListValueDependency.childChoiceListValueId,
                parentChoiceListValueId = networkChoiceListValueDependency.parentChoiceListValueId
            )
        )
    }

    return internalList
}

/**
 * Start and end times are copied unchanged, one BusinessHours per entry, in the same order. An
 * empty schedule gives an empty list.
 */
internal fun List<NetworkBusinessHours>.mapToListOfBusinessHours(): List<BusinessHours> {
    val listOfInternalBusinessHours = mutableListOf<BusinessHours>()
    for (networkBusinessHours in this) {
        listOfInternalBusinessHours.add(
            BusinessHours(
                startTime = networkBusinessHours.startTime,
                endTime = networkBusinessHours.endTime
            )
        )
    }
    return listOfInternalBusinessHours
}

/**
 * The schedule's name and active flag are copied; the config timestamp becomes the request timestamp.
 */
internal fun NetworkBusinessHoursConfiguration.mapToBusinessHoursInfo() = BusinessHoursInfo(
    name = businessHoursInfo.name,
    isActive = businessHoursInfo.isActive,
    businessHours = businessHoursInfo.businessHours.mapToListOfBusinessHours(),
    requestTimestamp = timestamp
)

package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipTextFieldsActions
import com.torravio.usecases.delivery.cache.SaveTipInCacheUseCase
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatWithPercent
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain_extensions.formatToDouble
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user_fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.launch

class FinalizeOrderViewModel(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val stringsProvider: StringsProvider,
    private val getUser: RetrieveUserUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val saveTipInCache: SaveTipInCacheUseCase
): BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    private var cartResume: CartResume? = null
    private var configuration: EcommerceConfiguration? = null
    private var maxPercentAmountTip: Long? = null
    private var tipOrderSelected: TipConfigurationOrder? = null
    private var user: User? = null
    private var userFiscalData: UserFiscalData? = null

    private suspend fun showFiscalFieldsAlert() {
        val countryConfiguration = getCountryConfiguration().orNull()

        val identityManagerAndroidUrl = countryConfiguration?.countryConfiguration?.identity_manager_android_url.orEmpty()
        // Only the first fiscal data entry is used. Its values take priority over the user
        // profile.
        userFiscalData = retrieveUserFiscalData(identityManagerAndroidUrl).orNull()?.firstOrNull()
        // The user is fetched once and then reused on later calls.
        if (user == null) user = getUser().orNull()
        val userName = FiscalField(
            DynamicFiscalFieldCode.Name,
            userFiscalData?.name ?: user?.fullName
        )
        // Document type options come from the current state, not from configuration. Any
        // TypeDocument field already in state is required for a match.
        val options = state.value.dynamicFiscalFields.firstOrNull { it.code == DynamicFiscalFieldCode.TypeDocument }?.options
        var nameWithoutDocument = false
        // Without a matching document type the document number is left blank
        val uiTypeFromIM = options?.firstOrNull { it.integrationImId == userFiscalData?.documentType }.let { it?.name }.orElse {
            nameWithoutDocument = true
            options?.firstOrNull()?.name
        } ?: ""

        val fiscalFields = mutableListOf(
            userName,
            FiscalField(
                DynamicFiscalFieldCode.Document,
                if (!nameWithoutDocument) userFiscalData?.documentNumber ?: user?.cpf else emptyString(),
            ),
            FiscalField(
                DynamicFiscalFieldCode.TypeDocument,
                uiTypeFromIM
            ),
            FiscalField(
                DynamicFiscalFieldCode.Email,
                userFiscalData?.email ?: user?.email
            )
        )

        dispatchAction(
            UiAction.ShowFiscalFieldsAlert(
                fiscalFields = fiscalFields,
                dynamicFiscalFields = configuration?.dynamicFiscalFields.orEmpty()
            )
        )
    }

    private fun clearFiscalFields() {
        // Values are cleared, but the field definitions and their order stay in place.
        setState {
            copy(
                isFiscalFieldsCompleted = false,
                dynamicFiscalFields = dynamicFiscalFields.map { dynamicFiscal ->
                    dynamicFiscal.copy(value = null)
                }
            )
        }
    }

    private fun onChangeFiscalFields(fiscalFieldsData: List<FiscalField>) {
        // Bill analytics are sent on every fiscal change, before the state update.
        sendBillAnalytics()

        setState {
            copy(
                isFiscalFieldsCompleted = true,
                dynamicFiscalFields = dynamicFiscalFields.map { state ->
                    fiscalFieldsData.firstOrNull { it.code == state.code }?.value?.let { state.copy(value = it) } ?: state
                }
            )
        }
    }

    private fun onCustomTextTipValueChange(tip: TipConfigurationOrder, text: String) {
        // Only text ending in a digit updates the custom field, e.g. "12" updates while "12," or
        // "" resets all fields to the done state.
        if (text.isNotEmpty() && text.last().isDigit()) {
            setState {
                copy(
                    tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnValueChangeText, tip, text)
                )
            }
        } else {
            setState {
                copy(
                    tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnDoneChangeText, null)
                )
            }
        }
    }

    private fun onChangedCustomTip(tip: TipConfigurationOrder, textTip: String) {
        // When isAmountOrPercentExceeded returns true the tip is applied; when it returns false
        // only the maximum alert is shown and the state is left unchanged.
        if (tip.isAmountOrPercentExceeded(textTip)) {

            // A positive amount keeps the custom tip with its text. An empty or zero-or-less
            // amount deselects every option and clears the tip, e.g. "0.50" truncates to 0 and is
            // treated as no tip.
            if (textTip.isNotEmpty() && textTip.formatToDouble().toLong()>0){
                setState {
                    copy(
                        tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnDoneChangeText, tip, textTip, false),
                        isMaxAmountExcedded = true
                    )
                }
                // Read after setState so it picks up the option left selected by the update, or
                // null if none is selected.
                tipOrderSelected = state.value.tipsOptions.firstOrNull { it.selected }.orElse { null }
            }else {
                setState {
                    copy(
                        tipsOptions = getTipsOptionsModified(TipTextFieldsActions.OnDoneChangeText, null, isOtherTipSelect = false),
                        isMaxAmountExcedded = true
                    )
                }
                tipOrderSelected = null
            }
            // The cache receives null when no option is selected. It is written before the cart is
            // recalculated.
            saveTipInCache(tipOrderSelected?.toTipOrderCreation())
            // The cart total with taxes and tip is recalculated asynchronously, and the tip
            // analytics use that new total.
            viewModelScope.launch {
                cartResume = getCartResumeWithTaxesAndTip()
                setState { copy(cartResume = this@FinalizeOrderViewModel.cartResume) }
                sendAddTipAnalytics(cartResume?.getTipSubTotalAmount().orZero())
            }

        } else {
            val config = InformationAlert.Configuration(
                stringsProvider(R.string.ecommerce_maximum_exceeded_alert_title),
                stringsProvider(R.string.ecommerce_maximum_exceeded_alert_subtitle)+" "+maxPercentAmountTip?.formatWithPercent().orElse { emptyString() }.toString(),
                confirmConfiguration = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.ok)),
                cancelConfiguration = InformationAlert.CancelConfiguration.Hide
            )
            dispatchAction(UiAction.ShowDialog(config))
        }
    }

    private fun getTipsOptionsModified(textFieldVisibilityState: TipTextFieldsActions, tipOrderSelected: TipConfigurationOrder?, text: String? = null, isOtherTipSelect: Boolean? = null): List<TipConfigurationOrder> {
        return state.value.tipsOptions.map { tip ->
            if (tip == tipOrderSelected) {
                tip.getTipConfigurationOrderModified(textFieldVisibilityState, text, configuration)
            } else {
                isOtherTipSelect?.let {
                    if(tip.custom) tip.copy(validTip = Price(0L, emptyString()), otherOption = it)  else tip.copy(otherOption = it)
                }.orElse { tip.copy(selected = false) }
            }
        }
    }

}

/*
 * Shows the payment-method customer form on top of CustomerFormScreen and passes the collected
 * data to a caller-supplied callback. setUpView must run first: it stores the close and complete
 * callbacks, builds the base components and the terms text, shows fields according to the
 * required-fields flags, then pre-fills with the customer data, in that order. On submit, payer
 * information and the selected bank are read, and only a form that passes validateForm reports the
 * submitted event and invokes the callback. The callback also gets the wallet card type and the
 * benefit type, each derived from whether its switch container is visible.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.valrenix.components.extensions.orFalse
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.getTermsAndConditions
import com.valrenix.payments.core.repositories.LinkUrlsRepository
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CustomerFormScreen
import com.valrenix.payments.features.payment.models.CardData
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.PaymentActionForm
import com.valrenix.payments.features.payment.models.TicketInfo
import com.valrenix.payments.features.payment.models.WalletInformation

internal class PaymentCustomerFormScreen(
    val context: Context,
) : CustomerFormScreen(context) {

    /**
     * Stays null until setUpView assigns it, so a submit click before setup validates but invokes
     * nothing.
     */
    private var onCompleteForm: ((String?, CustomerPayer?, WalletInformation?, TicketInfo?) -> Unit)? = null
    private var links: LinkUrlsRepository = context.getInjector().getObject()

    override fun onCompleteFormClick() {
        // Payer data and bank are read before validation, but they are used only when validateForm
        // returns true.
        val payerInformation = getPayerInformation()
        val banksSelected = getBanksSelected()
        if (validateForm()) {
            reportEvent(EventsType.paymentMethodForm_submitted.name)
            onCompleteForm?.invoke(banksSelected, payerInformation, getWalletInformation(), getTicketInfo())
        }
    }

    /**
     * Field building comes after the base components are set up, and pre-filling comes last, after
     * the fields for this payment method have been chosen.
     */
    fun setUpView(
        paymentActionForm: PaymentActionForm,
        onClose: () -> Unit,
        onCompleteForm: (String?, CustomerPayer?, WalletInformation?, TicketInfo?) -> Unit,
    ) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        // 1. base form fields
        setUpViewComponents(paymentActionForm)
        setupTermsAndConditions()
        // 2. form fields by payment method
        buildFormByRequiredFields(paymentActionForm)
        // 3. pre-fill form with customer data
        completeForm(paymentActionForm.customerData)
    }

    /**
     * A null requiredFields skips this method entirely, so no field visibility is changed here.
     */
    private fun buildFormByRequiredFields(paymentActionForm: PaymentActionForm) {
        paymentActionForm.requiredFields?.let { requiredFields ->
            if (requiredFields.hasNoFieldsRequired) {
                // With no required fields, this branch shows only name, email, phone and document.
                // Address, gender, banks and both switches are left as they were.
                showFirstNameField(true)
                showLastNameField(true)
                showEmailField(true)
                showPhoneFields(true, paymentActionForm.type)
                showDocumentFields(true, paymentActionForm.countryCode, paymentActionForm.type)
            } else {
                // Each flag is passed through orFalse before it decides whether its field is
                // shown.
                showFirstNameField(requiredFields.firstName.orFalse())
                showLastNameField(requiredFields.lastName.orFalse())
                showEmailField(requiredFields.email.orFalse())
                showPhoneFields(requiredFields.phone.orFalse(), paymentActionForm.type)
                showDocumentFields(
                    show = requiredFields.document.orFalse(),
                    countryCode = paymentActionForm.countryCode,
                    paymentMethodType = paymentActionForm.type
                )
                showAddressFields(requiredFields.billingAddress.orFalse(), paymentActionForm.countryCode)
                showGenderField(requiredFields.gender.orFalse())
                setUpBanksSpinner(requiredFields.issuers.orFalse(), paymentActionForm)
                addSwitchCardType(requiredFields.walletCardType.orFalse(), paymentActionForm.type)
                addSwitchBenefitType(requiredFields.benefitType.orFalse())
            }
        }
    }

    private fun setupTermsAndConditions() {
        with(textTermsAndConditions) {
            // LinkMovementMethod is what makes the clickable spans in this text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // The text is built by an extension on an empty-string receiver, and each link reports
            // its own analytics event.
            text = "".getTermsAndConditions(
                context = this@PaymentCustomerFormScreen.context,
                links = links,
                onTermsAndConditionsListener = {
                    reportEvent(EventsType.paymentMethodForm_termsClicked.name)
                },
                onPrivacyPolicyListener = {
                    reportEvent(EventsType.paymentMethodForm_PrivacyPolicyClicked.name)
                }
            )
        }
    }

    private fun getWalletInformation(): WalletInformation {
        // If the card-type container is hidden, cardData is null. Otherwise, a checked text equal
        // to the credit string gives CREDIT and any other text gives DEBIT.
        val cardData = if (containerCardType.isVisible) {
            if (switchCardType.checkedText == context.getString(R.string.card_type_credit)) {
                CardData("CREDIT")
            } else CardData("DEBIT")
        } else null
        return WalletInformation(cardData = cardData)
    }

    private fun getTicketInfo(): TicketInfo {
        // If the benefit container is hidden, benefitType is null. Otherwise, a checked text equal
        // to the private string gives BENEFIT_TYPE_PRIVATE and anything else gives
        // BENEFIT_TYPE_JUNAEB.
        val benefitType = if (containerSwitchBenefit.isVisible) {
            if (switchBenefit.checkedText == context.getString(R.string.benefit_type_private)) {
                BENEFIT_TYPE_PRIVATE
            } else BENEFIT_TYPE_JUNAEB
        } else null
        return TicketInfo(benefitType = benefitType)
    }
}

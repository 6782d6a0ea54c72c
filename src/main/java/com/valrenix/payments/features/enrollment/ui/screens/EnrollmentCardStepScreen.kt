/*
 * Runs the enrollment version of the step-by-step card form. It reuses the base card screen, shows
 * a document picker in place of the phone field, and on completion passes the parsed card data and
 * payer document to a callback. setUpView has to be called first: both callbacks start out null,
 * and the picker options depend on the country it supplies. Forward and backward step changes
 * report navigation events through the optional reporter. Submission reports a submitted event
 * before the callback runs, and the injected document repository feeds both the picker options and
 * the code lookup at submit time.
 */
package com.valrenix.payments.features.enrollment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valrenix.components.extensions.cleanAndUpperCase
import com.valrenix.components.extensions.orTrue
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.base.ui.screens.CardStepScreen
import com.valrenix.payments.features.base.ui.screens.CardSteps
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.enrollment.models.EnrollmentCardInformation
import com.valrenix.payments.features.enrollment.models.EnrollmentCustomerPayer
import com.valrenix.payments.features.payment.models.CustomerModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.EventMetaDataDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.payments.models.Document

internal class EnrollmentCardStepScreen(private val context: Context) : CardStepScreen(context) {

    /**
     * When the repository value is null, the picker gets no options and documentTypeCode resolves
     * to an empty string.
     */
    private val documents: UserDocumentRepository = getInjector(context).inject()

    // Stays null when no reporter has been registered in the injector
    private val eventReporter: YunoEventReporter? by lazy { getInjector(context).injectOrNull() }
    private val customerModel: CustomerModel = getInjector(context).inject()

    private var onClose: (() -> Unit)? = null
    private var onCompleteForm: ((EnrollmentCardInformation, EnrollmentCustomerPayer) -> Unit)? =
        null

    /**
     * Kept so documentTypeCode can limit matches to this country; while null, documents from any
     * country match.
     */
    private var countryCode: String? = null

    init {
        // Routes the base screen's completion hook into this screen's validation and submission.
        onComplete = { onCompleteFormClick() }
        view.findViewById<ImageView>(com.valrenix.payments.R.id.imageView_close)
            .setOnClickListener { onClose?.invoke() }

        // The recorded choice overrides the detected cardType when the form is submitted.
        switchCardType.setOnCheckedChangeListener { isCheck, _ ->
            switchSelectedCardType = if (isCheck) {
                "CREDIT"
            } else {
                "DEBIT"
            }
        }
    }

    override fun cardHolderNameStep() {
        super.cardHolderNameStep()
        // On the holder-name step, enrollment asks for an identity document instead of a phone
        // number.
        phoneInformationView.visibility = View.GONE
        documentInfoView.visibility = View.VISIBLE
    }

    override fun nextStep() {
        super.nextStep()
        // Exhaustive over CardSteps and read after super.nextStep() returns, so it maps the
        // current step to a name; for example NAME reports NUMBER, and NUMBER reports no next
        // step.
        val nextStep = when (currentStep) {
            CardSteps.ADDITIONAL_INFO -> CardSteps.ADDITIONAL_INFO.eventName
            CardSteps.NUMBER -> null
            CardSteps.NAME -> CardSteps.NUMBER.eventName
            CardSteps.EXPIRATION_DATE_AND_CODE -> CardSteps.NAME.eventName
        }
        // Nothing is sent when no reporter was injected; the session and country come from the
        // shared CustomerModel.
        eventReporter?.reportEvent(
            EventDTO(
                name = EventsType.enrollPaymentMethodForm_clickedNext.name,
                sessionId = customerModel.customerSession,
                meta = EventMetaDataDTO(customerModel.countryCode),
                params = ParamsDTO(
                    paymentType = "step_by_step",
                    currentStep = currentStep.eventName,
                    previousStep = currentStep.eventName,
                    nextStep = nextStep
                )
            ),
            context
        )
    }

    override fun previousStep() {
        super.previousStep()
        // Mirrors nextStep: NUMBER reports NAME as the previous step, and EXPIRATION_DATE_AND_CODE
        // reports none.
        val previousStep = when (currentStep) {
            CardSteps.ADDITIONAL_INFO -> CardSteps.ADDITIONAL_INFO.eventName
            CardSteps.NUMBER -> CardSteps.NAME.eventName
            CardSteps.NAME -> CardSteps.EXPIRATION_DATE_AND_CODE.eventName
            CardSteps.EXPIRATION_DATE_AND_CODE -> null
        }
        eventReporter?.reportEvent(
            EventDTO(
                name = EventsType.enrollPaymentMethodForm_clickedPrevious.name,
                sessionId = customerModel.customerSession,
                meta = EventMetaDataDTO(customerModel.countryCode),
                params = ParamsDTO(
                    paymentType = "step_by_step",
                    currentStep = currentStep.eventName,
                    previousStep = previousStep,
                    nextStep = currentStep.eventName
                )
            ),
            context
        )
    }

    override fun setUpCardBrand(status: CardScreenStatus) {
        super.setUpCardBrand(status)
        // A brand with no card type clears the switch's type to an empty string rather than
        // leaving the previous value.
        switchCardType.currentType = status.cardType ?: ""
    }

    private fun onCompleteFormClick() {
        if (validateForm()) {
            // Splits the expiry text on the slash, so "07/27" gives month 7 and year 27; a missing
            // part becomes an empty string and then null below.
            val mmAndyy = cardDataStackView.textFieldExpirationDate.text.split("/")
            val month = mmAndyy.getOrNull(0) ?: ""
            val year = mmAndyy.getOrNull(1) ?: ""

            eventReporter?.reportEvent(
                EventDTO(
                    name = EventsType.enrollPaymentMethodForm_submitted.name,
                    sessionId = customerModel.customerSession,
                    meta = EventMetaDataDTO(customerModel.countryCode)
                ), context
            )

            // Spaces are stripped from the number, so "4111 1111" is sent as "41111111", and the
            // holder name is cleaned and upper-cased.
            onCompleteForm?.invoke(
                EnrollmentCardInformation(
                    holderName = textFieldName.text.toString().cleanAndUpperCase(),
                    number = this.textFieldNumber.text.replace(" ", ""),
                    expirationMonth = if (month.isNotEmpty()) month.toInt() else null,
                    expirationYear = if (year.isNotEmpty()) year.toInt() else null,
                    securityCode = securityCode,
                    saveCard = true,
                    type = switchSelectedCardType ?: cardType
                ),
                EnrollmentCustomerPayer(
                    document = Document(
                        documentInfoView.text,
                        documentTypeCode
                    )
                )
            )
        }
    }

    @JvmSynthetic
    internal fun setUpView(
        countryCode: String?,
        onClose: () -> Unit,
        onCompleteForm: (
            enrollmentCardInformation: EnrollmentCardInformation,
            enrollmentCustomerPayer: EnrollmentCustomerPayer
        ) -> Unit,
    ) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        this.countryCode = countryCode
        // Options are filtered here right away, so the country must be known at this call rather
        // than later.
        setUpDocumentFields(countryCode ?: "")
    }

    private fun setUpDocumentFields(countryCode: String) {
        documentInfoView.setOptions(
            documents.value
                ?.filter { it.country == countryCode }
                ?.map { ListItem(it.code, it.description) } ?: listOf()
        )
        documents.value?.let { documentInfoView.setOnSelectedItemListener(it, countryCode) }
    }

    /**
     * Finds the first repository document whose description equals the selected item's and, if a
     * country is set, whose country matches it; with no match the code is empty.
     */
    private val documentTypeCode: String
        get() = documents.value?.firstOrNull {
            it.description == documentInfoView.selectedItemComplete?.description &&
                    countryCode?.let { code -> it.country == code }.orTrue()
        }?.code ?: ""

    /**
     * Null when the verification field is hidden or empty, so a card without a visible code field
     * submits no security code.
     */
    private val securityCode: String?
        get() = cardDataStackView.textFieldVerificationCode.let {
            if (it.visibility == View.VISIBLE && it.text.isNotEmpty()) {
                it.text.trim().toString()
            } else {
                null
            }
        }

    /**
     * Any checked text other than the localized credit label counts as DEBIT.
     */
    private fun getCardTypeValue(): String =
        if (switchCardType.checkedText == context.getString(com.valrenix.payments.R.string.card_type_credit)) {
            "CREDIT"
        } else {
            "DEBIT"
        }

    override fun cardExpDateAndCodeStep() {
        super.cardExpDateAndCodeStep()
        cardDataStackView.visibility = View.VISIBLE
        // The save-card checkbox is hidden because enrollment always submits saveCard as true.
        saveCardCheckBox.visibility = View.GONE
    }
}

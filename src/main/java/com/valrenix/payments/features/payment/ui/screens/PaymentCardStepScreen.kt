/*
 * Runs the payment flow's step-by-step card form on top of the shared card step screen. It hides
 * or shows the document, security code, installments and additional-info sections according to the
 * merchant's required fields, and prefills them from the customer data. On submit it packs the
 * inputs into card, payer and installments models for a callback supplied by the caller. setUpView
 * must run after construction: it stores the callbacks and fieldsRequired, and until then every
 * `== true` check fails, so optional data is left out. Card brand updates feed an installments
 * request, and the answer fills a spinner that appears on the expiration step for credit cards.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valrenix.components.extensions.cleanAndUpperCase
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.hasOnlyNumbers
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.base.ui.screens.CardStepScreen
import com.valrenix.payments.features.base.ui.screens.CardSteps
import com.valrenix.payments.features.base.ui.screens.InstallmentStatus
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.FieldsRequired
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentActionForm
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.payments.models.Address
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

/**
 * Keeps only the latest brand status, the callbacks and the required fields. The text fields,
 * spinners, step state and view model it reads come from the CardStepScreen base.
 */
internal class PaymentCardStepScreen(val context: Context) : CardStepScreen(context) {

    /**
     * Both are resolved eagerly from the injector during construction, so they must be available
     * before the screen is built.
     */
    private val checkoutModel: CheckoutModel = getInjector(context).inject()
    private val countries: CountryRepository = getInjector(context).inject()
    /**
     * Looked up lazily and may be null. In that case reportEvent sends nothing.
     */
    private val eventReporter: YunoEventReporter? by lazy {
        getInjector(context).injectOrNull<YunoEventReporter>()
    }

    /**
     * Both are set only by setUpView. Before that, the close button and submit only report their
     * events.
     */
    private var onClose: (() -> Unit)? = null
    private var onCompleteForm: ((PaymentCardInformation, CustomerPayer, InstallmentsInformation?) -> Unit)? =
        null
    /**
     * Last status passed to setUpCardBrand. The credit switch reuses its iin, type and issuer
     * fields to request installments again.
     */
    private var currentStatus: CardScreenStatus? = null

    /**
     * Null until setUpView receives requiredFields. Checks written as `== true` then treat every
     * section as not required, while the `== false` checks that hide the document and CVV also
     * fail, so those stay as they are.
     */
    private var fieldsRequired: FieldsRequired? = null

    /**
     * Set to "+" followed by the prefix name of the checkout country by initPhoneSpinner. It stays
     * empty when no country matches or the repository has no value.
     */
    private var currentCountryPhoneCode = ""


    /**
     * The viewed event carries whichever step the base screen starts on. listener() must wire
     * onComplete and the click handlers before any user input.
     */
    init {
        reportEvent(EventsType.paymentMethodForm_viewed.name, currentStep.eventName)
        listener()
    }

    /**
     * Reports the same closed event and close_button reason as the close icon, but invokes no
     * callback.
     */
    fun onBackPressedEvent() {
        reportEvent(EventsType.paymentMethodForm_closed.name, currentStep.eventName, reason = "close_button")
    }

    private fun listener() {
        // The base screen's complete action goes through onCompleteFormClick, which does nothing
        // unless validateForm() passes.
        onComplete = { onCompleteFormClick() }

        // The close event is reported first, then onClose runs if setUpView has provided it.
        view.findViewById<ImageView>(R.id.imageView_close)
            .setOnClickListener {
                reportEvent(
                    EventsType.paymentMethodForm_closed.name,
                    currentStep.eventName,
                    reason = "close_button"
                )
                onClose?.invoke()
            }

        // Turning the switch on while still on the NUMBER step requests installments again,
        // passing true as the last argument. Every toggle records CREDIT or DEBIT, which later
        // overrides the detected card type on submit and drives cardIsCredit.
        switchCardType.setOnCheckedChangeListener { isChecked, _ ->
            if (CardSteps.NUMBER == currentStep && isChecked) {
                // Skipped when no brand status has arrived yet. Missing iin, type or issuer values
                // are sent as empty strings.
                currentStatus?.also {
                    viewModel.getInstallmentsInformationAndCardInfo(
                        it.iin ?: "",
                        it.cardType ?: "",
                        it.issuerName ?: "",
                        it.issuerCode ?: "",
                        checkoutModel.checkoutSession,
                        true
                    )
                }
            }
            // Recorded on every toggle and on any step, after the optional request above.
            switchSelectedCardType = if (isChecked) "CREDIT" else "DEBIT"
        }
    }

    /**
     * Stores each new brand status for the switch listener and presets the switch to the detected
     * type. Installments are requested only when the required fields ask for them.
     */
    override fun setUpCardBrand(status: CardScreenStatus) {
        super.setUpCardBrand(status)
        currentStatus = status
        switchCardType.setCurrentType(status.cardType ?: "")
        if (fieldsRequired?.installments == true) {
            viewModel.getInstallmentsInformationAndCardInfo(
                status.iin ?: "",
                status.cardType ?: "",
                status.issuerName ?: "",
                status.issuerCode ?: "",
                checkoutModel.checkoutSession,
            )
            // Runs after the request. An 8-digit IIN hides and clears the spinner, while a
            // 12-digit one leaves its visibility as it was.
            handleInstallmentsVisibility(status.iin ?: "")
        }
    }

    // Installments stay hidden and empty while the IIN is shorter than 12 digits
    private fun handleInstallmentsVisibility(iin: String) {
        if (iin.length < 12) {
            spinnerInstallments.visibility = View.GONE
            spinnerInstallments.setOptionsByCode(listOf())
        }
    }

    /**
     * Each installment becomes a ListItem in this order: the installment value as code, the
     * localized label as description, and the plan code, shared by all rows, as id. These are then
     * copied field for field into new ListItems. A null installments list empties the spinner.
     */
    override fun setInstallments(status: InstallmentStatus) {
        val listInfo = status.installments?.installment?.map {
            ListItem(
                it.installment,
                context.getString(R.string.payment_form_installments),
                status.installments?.code
            )
        }
        if (listInfo != null) {
            spinnerInstallments.setOptionsByCode(listInfo.map {
                ListItem(
                    it.code,
                    it.description,
                    it.id
                )
            })
        } else {
            spinnerInstallments.setOptionsByCode(listOf())
        }
        // On the expiration step the spinner may appear at once. Otherwise cardExpDateAndCodeStep
        // checks again when that step is entered.
        if (currentStep == CardSteps.EXPIRATION_DATE_AND_CODE) {
            hasToShowInstallmentsComponent()
        }
    }

    override fun cardExpDateAndCodeStep() {
        super.cardExpDateAndCodeStep()
        // The CVV is hidden only when securityCode is explicitly false. A null fieldsRequired
        // leaves it as the base step set it.
        if (fieldsRequired?.securityCode == false) cardDataStackView.handleCvvFieldVisibility(false)
        hasToShowInstallmentsComponent()
    }

    /**
     * All three conditions must hold: installments required, at least one option loaded, and the
     * card treated as credit. This method only ever shows the spinner; hiding happens in
     * handleInstallmentsVisibility.
     */
    private fun hasToShowInstallmentsComponent() {
        if (fieldsRequired?.installments == true && spinnerInstallments.optionsByCode.isNotEmpty() && cardIsCredit()) {
            spinnerInstallments.visibility = View.VISIBLE
        }
    }

    /**
     * Until the switch is toggled, switchSelectedCardType is null or empty and the card counts as
     * credit. After a toggle, the switch's checked label is compared with the localized credit
     * string.
     */
    private fun cardIsCredit(): Boolean {
        return if (!switchSelectedCardType.isNullOrEmpty()) {
            switchCardType.getCheckedText() == context.getString(R.string.card_type_credit)
        } else {
            true
        }
    }

    override fun cardHolderNameStep() {
        super.cardHolderNameStep()
        // Visible unless document is explicitly false, so it also shows when fieldsRequired is
        // null.
        documentInfoView.visibility = if (fieldsRequired?.document == false) View.GONE else View.VISIBLE
    }

    /**
     * The step is read after super.nextStep() and sent as both step and currentStep, with
     * previousStep taken from the table. For example, being on NAME reports NUMBER as previous.
     * Because the when is an exhaustive expression, a new CardSteps value needs a branch here.
     */
    override fun nextStep() {
        super.nextStep()
        reportEvent(
            EventsType.paymentMethodForm_clickedNext.name,
            currentStep.eventName,
            currentStep.eventName,
            when (currentStep) {
                CardSteps.ADDITIONAL_INFO -> CardSteps.EXPIRATION_DATE_AND_CODE.eventName
                CardSteps.NAME -> CardSteps.NUMBER.eventName
                CardSteps.NUMBER -> CardSteps.ADDITIONAL_INFO.eventName
                CardSteps.EXPIRATION_DATE_AND_CODE -> CardSteps.NAME.eventName
            }
        )
    }

    /**
     * Same shape as nextStep with a different table. Being on NUMBER reports NAME as previous, and
     * EXPIRATION_DATE_AND_CODE sends no previous step.
     */
    override fun previousStep() {
        super.previousStep()
        reportEvent(
            EventsType.paymentMethodForm_clickedPrevious.name,
            currentStep.eventName,
            currentStep.eventName,
            when (currentStep) {
                CardSteps.ADDITIONAL_INFO -> CardSteps.NUMBER.eventName
                CardSteps.NAME -> CardSteps.EXPIRATION_DATE_AND_CODE.eventName
                CardSteps.NUMBER -> CardSteps.NAME.eventName
                CardSteps.EXPIRATION_DATE_AND_CODE -> null
            }
        )
    }

    private fun onCompleteFormClick() {
        if (validateForm()) {
            // The expiration text is split on "/", so "07/27" gives month 7 and year 27. A missing
            // part becomes an empty string, which is sent as null instead of being parsed.
            val date = cardDataStackView.textFieldExpirationDate.text.split("/")
            val month = date.getOrNull(0) ?: ""
            val year = date.getOrNull(1) ?: ""
            reportEvent(EventsType.paymentMethodForm_submitted.name, currentStep.eventName)
            // Called once per valid submit. Spaces are stripped from the number, the switch choice
            // wins over the detected card type, and vaultOnFile is true only when saving is
            // enabled in config and the box is checked.
            onCompleteForm?.invoke(
                PaymentCardInformation(
                    holderName = textFieldName.text.cleanAndUpperCase(),
                    number = textFieldNumber.text.replace(" ", ""),
                    cardBin = cardIin,
                    cardType = switchSelectedCardType ?: cardType,
                    expirationMonth = if (month.isNotEmpty()) Integer.parseInt(month) else null,
                    expirationYear = if (year.isNotEmpty()) Integer.parseInt(year) else null,
                    securityCode = getSecurityCode(),
                    vaultOnFile = if (Yuno.getInstance(context).config.saveCardEnabled) saveCardCheckBox.isChecked else false,
                    cardBrand = cardBrand,
                    cardIssuerName = cardIssuerName,
                    cardIssuerCode = cardIssuerCode
                ),
                CustomerPayer(
                    document = if (getDocumentNumber() != null) {
                        // getDocumentNumber is null unless document is required, so the payer gets
                        // no document then. The type code comes from getDocumentTypeCode and is
                        // empty when nothing matches.
                        Document(
                            getDocumentNumber()!!,
                            getDocumentTypeCode()
                        )
                    } else {
                        null
                    },
                    email = getEmailInformation(),
                    address = getAddressInformation(),
                    gender = getGenderCode(),
                    phone = getPhoneInformation(),
                    fraudDeviceFingerPrint = viewModel.getFraudDeviceFingerPrint(
                        checkoutModel,
                        context
                    )
                ),
                getInstallments()
            )
        }
    }

    /**
     * The order of calls matters. setRequiredFields stores fieldsRequired before
     * validateAdditionalInfo reads it at the end, and it also loads the phone prefix options that
     * setUpPhoneInformation then selects from. When any additional section is required, the form
     * opens on the additional-info step.
     */
    internal fun setUpView(
        paymentActionForm: PaymentActionForm,
        onClose: () -> Unit,
        onCompleteForm: (PaymentCardInformation, CustomerPayer, InstallmentsInformation?) -> Unit
    ) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        // A form without requiredFields leaves fieldsRequired null, so no optional section counts
        // as required.
        paymentActionForm.requiredFields?.let { setRequiredFields(it) }
        setUpDocumentFields(paymentActionForm)
        setUpPhoneInformation(paymentActionForm)
        setUpEmailInformation(paymentActionForm)
        setUpGenderField(paymentActionForm)
        setUpAddressInformation(paymentActionForm)
        setUpCountries(paymentActionForm.countryCode)
        if (validateAdditionalInfo()) {
            cardAdditionalInfoStep()
        }
    }

    private fun setRequiredFields(fieldsRequired: FieldsRequired) {
        this.fieldsRequired = fieldsRequired
        setUpFields()
    }

    /**
     * Only an explicit false hides the document and CVV, and only an explicit true loads the phone
     * prefixes.
     */
    private fun setUpFields() {
        if (fieldsRequired?.document == false) {
            documentInfoView.visibility = View.GONE
        }
        if (fieldsRequired?.securityCode == false) {
            cardDataStackView.handleCvvFieldVisibility(false)
        }
        if (fieldsRequired?.phone == true) {
            initPhoneSpinner()
        }
    }

    /**
     * Builds one option per country from the repository's current value, labelled with the icon
     * and "+prefix" and carrying that prefix's regexValidator. The checkout country's prefix is
     * remembered and then selected. With no repository value the list is empty and nothing is
     * selected.
     */
    private fun initPhoneSpinner() {
        val countriesResponse = countries.value
        val options = countriesResponse?.map {
            if (checkoutModel.countryCode == it.code) {
                currentCountryPhoneCode = "+${it.prefixPhone.name}"
            }
            ListItem(
                "${it.icon} +${it.prefixPhone.name}",
                "",
                null,
                it.prefixPhone.regexValidator
            )
        } ?: listOf()
        phoneInformationView.setOptions(options)
        if (currentCountryPhoneCode.isNotEmpty()) {
            selectPhoneCode(currentCountryPhoneCode)
        }
    }

    private fun selectPhoneCode(phoneCode: String) {
        phoneInformationView.setSelectedItem(phoneCode)
    }

    /**
     * Installments are returned only while the spinner is visible, so a hidden plan is never sent.
     * voucherId is the selected option's code (the installment value) parsed as Int, and id is its
     * plan code.
     */
    private fun getInstallments(): InstallmentsInformation? {
        return if (spinnerInstallments.visibility == View.VISIBLE) {
            InstallmentsInformation(
                voucherId = (spinnerInstallments.selectedItemByCode?.code ?: "").toInt(),
                id = spinnerInstallments.selectedItemByCode?.id?:""
            )
        } else {
            null
        }
    }

    /**
     * Null unless document is explicitly required, even when the document view is shown.
     */
    private fun getDocumentNumber(): String? {
        return if (fieldsRequired?.document == true) {
            documentInfoView.getText()
        } else {
            null
        }
    }

    private fun getSecurityCode(): String? {
        // Requires both an explicit securityCode requirement and non-empty input. The returned
        // text is trimmed.
        return if (fieldsRequired?.securityCode == true && cardDataStackView.textFieldVerificationCode.text.isNotEmpty()) {
            cardDataStackView.textFieldVerificationCode.text.trim().toString()
        } else {
            null
        }
    }

    private fun getAddressInformation(): Address? {
        // The country code is found by matching the country spinner's selected name against
        // repository names. No match gives an empty code, and addressLine2 is always empty.
        return if (fieldsRequired?.billingAddress == true) {
            Address(
                addressLine1 = textFieldAddress.text,
                addressLine2 = "",
                country = countries.value?.firstOrNull { it.name == spinnerCountry.selectedItem }?.code ?: "",
                city = textFieldCity.text,
                state = textFieldState.text,
                zipCode = textFieldZipCode.text
            )
        } else {
            null
        }
    }

    private fun getEmailInformation(): String? {
        return if (fieldsRequired?.email == true) {
            // Null when the email view has no children. Otherwise its text is returned, which may
            // be empty.
            if (textFieldEmail.childCount == 0) {
                null
            } else {
                textFieldEmail.text
            }
        } else {
            null
        }
    }

    /**
     * Only document types for the form's country are offered. The selection listener receives the
     * full list plus that country. For the customer's document, the type is selected only when its
     * code exists for that country, while the number is filled in either way.
     */
    private fun setUpDocumentFields(paymentActionForm: PaymentActionForm) {
        val documentsByCountry = viewModel.documents.value?.filter {
            it.country == paymentActionForm.countryCode
        }
        documentInfoView.setOptions(documentsByCountry?.map {
            ListItem(
                it.code,
                it.description
            )
        } ?: listOf())

        viewModel.documents.value?.also {
            documentInfoView.setOnSelectedItemListener(it, paymentActionForm.countryCode)
        }
        paymentActionForm.customerData.document?.also { document ->
            val userDocument =
                viewModel.documents.value?.firstOrNull { it.code == document.documentType && it.country == paymentActionForm.countryCode }
            if (userDocument != null) {
                documentInfoView.setSelectedItemComplete(
                    ListItem(
                        userDocument.code,
                        userDocument.description
                    )
                )
            }
            documentInfoView.setText(document.documentNumber ?: "")
        }
    }

    private fun setUpPhoneInformation(paymentActionForm: PaymentActionForm) {
        // A null number is checked as an empty string, and the number is prefilled only when
        // hasOnlyNumbers accepts it. A given country code is selected in the prefix list as it is.
        if (paymentActionForm.customerData.phone?.number.orEmpty().hasOnlyNumbers()) {
            phoneInformationView.setText(paymentActionForm.customerData.phone?.number ?: "")
        }
        paymentActionForm.customerData.phone?.countryCode?.let { completeCountryCode(it) }
    }

    /**
     * Reads requiredFields from the form directly rather than fieldsRequired. The customer's F or
     * M is mapped to its localized label, and any other value selects null.
     */
    internal fun setUpGenderField(paymentActionForm: PaymentActionForm) {
        val requiredFields = paymentActionForm.requiredFields
        if (requiredFields?.gender == true) {
            val genderOptions = context.resources.getStringArray(R.array.gender_list).toList()
            spinnerGender.setOptions(genderOptions)
            spinnerGender.setSelectedItem(getGenderComplete(paymentActionForm.customerData.gender))
        }
    }

    private fun getGenderComplete(gender: String?): String? {
        return when (gender) {
            "F" -> context.getString(R.string.payment_form_gender_female)
            "M" -> context.getString(R.string.payment_form_gender_male)
            else -> null
        }
    }

    /**
     * Options are country names. The given code is turned into its name for selection, and
     * getAddressInformation later maps the chosen name back to a code.
     */
    private fun setUpCountries(countryCode: String? = null) {
        spinnerCountry.setOptions(countries.value?.map { it.name } ?: listOf())
        countryCode?.let {
            spinnerCountry.setSelectedItem(countries.value?.firstOrNull { it.code == countryCode }?.name)
        }
    }

    /**
     * A missing address or part becomes an empty string. Whether these fields are shown is decided
     * in cardAdditionalInfoStep.
     */
    private fun setUpAddressInformation(paymentActionForm: PaymentActionForm) {
        textFieldAddress.setText(paymentActionForm.customerData.address?.addressLine1 ?: "")
        textFieldCity.setText(paymentActionForm.customerData.address?.city ?: "")
        textFieldZipCode.setText(paymentActionForm.customerData.address?.zipCode ?: "")
        textFieldState.setText(paymentActionForm.customerData.address?.state ?: "")
    }

    private fun setUpEmailInformation(paymentActionForm: PaymentActionForm) {
        textFieldEmail.setText(paymentActionForm.customerData.email ?: "")
    }

    private fun completeCountryCode(phoneCode: String) {
        // Selects the code exactly as supplied, whereas initPhoneSpinner passes a value that
        // starts with "+".
        phoneInformationView.setSelectedItem(phoneCode)
    }

    /**
     * Matches on the selected item's description and the checkout country. The last match wins,
     * and no selection or no match returns an empty string.
     */
    private fun getDocumentTypeCode(): String {
        var documentTypeCode = ""
        viewModel.documents.value?.forEach {
            if (it.description == documentInfoView.getSelectedItemComplete()?.description && it.country == checkoutModel.countryCode) {
                documentTypeCode = it.code
            }
        }
        return documentTypeCode
    }

    private fun getCardTypeValue(): String {
        return if (switchCardType.getCheckedText() == context.getString(R.string.card_type_credit)) {
            "CREDIT"
        } else {
            "DEBIT"
        }
    }

    private fun getPhoneInformation(): Phone? {
        // Sent only when phone is required and a number was entered. The country code is whatever
        // follows the first "+" in the selected item's string form, so "X +55" gives "55"; with no
        // "+" the whole string is used.
        return if (fieldsRequired?.phone == true && phoneInformationView.getText().isNotEmpty()) {
            Phone(
                phoneInformationView.getText(),
                phoneInformationView.getSelectedItem().toString().substringAfter("+")
            )
        } else {
            null
        }
    }

    /**
     * Reverse of getGenderComplete: a selected label other than the two localized strings, or no
     * selection, yields null.
     */
    internal fun getGenderCode(): String? {
        return when (spinnerGender.selectedItem) {
            context.getString(R.string.payment_form_gender_female) -> "F"
            context.getString(R.string.payment_form_gender_male) -> "M"
            else -> null
        }
    }

    override fun cardNumberStep() {
        super.cardNumberStep()
        // The back button appears only when there is an additional-info step to return to.
        previousStepButton.visibility = if (validateAdditionalInfo()) View.VISIBLE else View.GONE
    }

    /**
     * Each section is shown only when it is explicitly required. Focus goes to the first section
     * present, in the order address, phone, email; gender never receives focus.
     */
    override fun cardAdditionalInfoStep() {
        super.cardAdditionalInfoStep()
        textFieldAddress.visibility =
            if (fieldsRequired?.billingAddress == true) View.VISIBLE else View.GONE
        spinnerCountry.visibility =
            if (fieldsRequired?.billingAddress == true) View.VISIBLE else View.GONE
        spinnerGender.visibility =
            if (fieldsRequired?.gender == true) View.VISIBLE else View.GONE
        textFieldCity.visibility =
            if (fieldsRequired?.billingAddress == true) View.VISIBLE else View.GONE
        textFieldZipCode.visibility =
            if (fieldsRequired?.billingAddress == true) View.VISIBLE else View.GONE
        textFieldState.visibility =
            if (fieldsRequired?.billingAddress == true) View.VISIBLE else View.GONE
        textFieldEmail.visibility =
            if (fieldsRequired?.email == true) View.VISIBLE else View.GONE
        phoneInformationView.visibility =
            if (fieldsRequired?.phone == true) View.VISIBLE else View.GONE
        if (fieldsRequired?.billingAddress == true) {
            textFieldAddress.requestFocus()
        } else if (fieldsRequired?.phone == true) {
            phoneInformationView.requestFocus()
        } else if (fieldsRequired?.email == true) {
            textFieldEmail.requestFocus()
        }
    }

    /**
     * Every event carries the fixed step_by_step marker plus whichever optional step fields are
     * given. Nothing is sent when no reporter was injected.
     */
    private fun reportEvent(
        event: String,
        step: String? = null,
        currentStep: String? = null,
        previousStep: String? = null,
        reason: String? = null
    ) {
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                event = event,
                params = ParamsDTO(
                    stepByStep = "step_by_step",
                    step = step,
                    reason = reason,
                    currentStep = currentStep,
                    previousStep = previousStep
                )
            ),
            context,
            checkoutModel
        )
    }

    private fun validateAdditionalInfo(): Boolean {
        // True when any additional section is required. It decides both whether setUpView opens
        // that step and whether the number step shows a back button.
        return fieldsRequired?.phone == true || fieldsRequired?.email == true || fieldsRequired?.billingAddress == true || fieldsRequired?.gender == true
    }
}

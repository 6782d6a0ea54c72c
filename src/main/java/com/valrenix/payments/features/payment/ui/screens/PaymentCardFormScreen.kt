/*
 * Builds the card payment form on top of CardFormScreen. Construction reports a "viewed" event and
 * wires the card-type switch, the submit button and the close icon. A caller then runs setUpView,
 * which stores the close and completion callbacks and prefills whichever customer fields the
 * required-field flags left visible. Each CardScreenStatus passed to setUpEditText is kept and can
 * trigger an installments request, whose result comes back through setInstallments. On a valid
 * submit, only the visible inputs are read into PaymentCardInformation, CustomerPayer and optional
 * InstallmentsInformation, which go to the completion callback.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import com.valrenix.components.extensions.cleanAndUpperCase
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.hasOnlyNumbers
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CardFormScreen
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.base.ui.screens.InstallmentStatus
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentActionForm
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.payments.models.Address
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

internal class PaymentCardFormScreen(context: Context): CardFormScreen(context) {

    /**
     * Last status given to setUpEditText, reused when the switch is turned on; while it is still
     * null, toggling the switch only changes the installments spinner's visibility.
     */
    private var currentStatus: CardScreenStatus? = null

    private var onClose: (() -> Unit)? = null
    /**
     * Stays null until setUpView runs; a valid submit before then still reports the submitted
     * event but delivers no data.
     */
    private var onCompleteForm: ((cardInformation: PaymentCardInformation, customerPayer: CustomerPayer, installmentsInformation: InstallmentsInformation?) -> Unit)? = null
    private val documents: UserDocumentRepository = context.getInjector().inject()
    private val checkoutModel: CheckoutModel = context.getInjector().inject()
    /**
     * Resolved on first use with injectOrNull, so every reportEvent call becomes a no-op when no
     * reporter is registered.
     */
    private val eventReporter: YunoEventReporter? by lazy { context.getInjector().injectOrNull<YunoEventReporter>() }
    private val countries: CountryRepository = context.getInjector().inject()
    /**
     * Filled by initPhoneSpinner with "+" and the checkout country's prefix; left empty when no
     * country matches, which skips the preselection.
     */
    private var currentCountryPhoneCode = ""

    /**
     * Runs after the property initializers above, so checkoutModel is already injected when the
     * first event is reported.
     */
    init {
        reportEvent(eventName = EventsType.paymentMethodForm_viewed.name)
        listener()
    }

    private fun listener() {
        // Turning the switch on re-requests installments with isDualType = true, but only while it
        // is visible and the card is not a voucher. The spinner is shown only when the switch is
        // on and options are already loaded, so turning it off always hides it.
        switchCardType.onCheckedChangeListener = { checkStatus, _ ->
            if (checkStatus && switchCardType.isVisible && cardType != "VOUCHER") {
                currentStatus?.let { status ->
                    viewModel.getInstallmentsInformationAndCardInfo(iin = status.iin ?: "", type = status.cardType ?: "", issuerName = status.issuerName ?: "", issuerCode = status.issuerCode ?: "", checkoutSession = checkoutModel.checkoutSession, isDualType = true)
                }
            }
            spinnerInstallments.isVisible = checkStatus && spinnerInstallments.optionsByCode.isNotEmpty()
        }
        button.setOnClickListener { onCompleteFormClick() }
        // The close icon reports a "closed" event with reason close_button before the caller's
        // onClose runs.
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(eventName = EventsType.paymentMethodForm_closed.name, reason = "close_button")
            onClose?.invoke()
        }
    }

    /**
     * The base setup runs first, then the status is stored for the switch listener. Installments
     * are requested only when the installments flag is true and the card is not a voucher, with
     * empty strings standing in for null status values.
     */
    override fun setUpEditText(status: CardScreenStatus) {
        super.setUpEditText(status)
        currentStatus = status
        switchCardType.currentType = status.cardType ?: ""
        if (fieldsRequired?.installments == true && cardType != "VOUCHER") {
            viewModel.getInstallmentsInformationAndCardInfo(iin = status.iin ?: "", type = status.cardType ?: "", issuerName = status.issuerName ?: "", issuerCode = status.issuerCode ?: "", checkoutSession = checkoutModel.checkoutSession)
            // Hide installments while the IIN is still incomplete
            if (!status.iin.isNullOrEmpty() && status.iin.length < 12) spinnerInstallments.isVisible = false
        }
    }

    /**
     * Loading hides the spinner and starts the shimmer. The other branch only stops and hides the
     * shimmer and leaves spinner visibility to the caller.
     */
    private fun shimmerInstallmentsVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (spinnerInstallments.isVisible) {
                spinnerInstallments.isVisible = false
            }
            shimmerInstallments.startShimmer()
            shimmerInstallments.isVisible = true
        } else {
            shimmerInstallments.stopShimmer()
            shimmerInstallments.isVisible = false
        }
    }

    override fun setInstallments(status: InstallmentStatus) {
        shimmerInstallmentsVisibility(isVisible = status.isLoading)
        // Each installment becomes an item whose code is its number and whose id is the plan's
        // shared code, e.g. installments 1, 3 and 6 of plan code X give three items, all with id
        // X.
        val installmentsList = status.installments?.installment?.map { ListItem(code = it.installment, description = context.getString(R.string.payment_form_installments), id = status.installments.code) }
        // When no list arrives, the old options stay in place, but the next line hides the
        // spinner.
        installmentsList?.let { spinnerInstallments.optionsByCode = it.map { item -> ListItem(code = item.code, description = item.description, id = item.id) } }
        spinnerInstallments.isVisible = !installmentsList.isNullOrEmpty()
    }

    private fun onCompleteFormClick() {
        if (this.validateForm()) {
            // The expiration text is split on "/", e.g. "07/29" gives month 7 and year 29 as
            // typed; a missing part becomes an empty string and then a null field.
            val formattedDate = cardDataStackView.textFieldExpirationDate.text
            val (fieldOne, fieldTwo) = formattedDate.split("/").let { parts ->
                parts.getOrElse(0) { "" } to parts.getOrElse(1) { "" }
            }
            reportEvent(eventName = EventsType.paymentMethodForm_submitted.name)
            // Card type comes from the switch when it is visible, otherwise from the base
            // cardType. Card-number spaces are stripped. vaultOnFile can be true only when the SDK
            // config enables saving cards. A document is sent only when a document number exists.
            onCompleteForm?.invoke(
                    PaymentCardInformation(
                            cardHolderName = textFieldName.text.cleanAndUpperCase(),
                            cardNumber = textFieldNumber.text.replace(" ", ""),
                            cardIin = cardIin,
                            cardType = if (switchCardType.isVisible) cardTypeValue else cardType,
                            expirationMonth = if (fieldOne.isNotEmpty()) fieldOne.toInt() else null,
                            expirationYear = if (fieldTwo.isNotEmpty()) fieldTwo.toInt() else null,
                            securityCode = securityCode,
                            vaultOnFile = if (Yuno.getInstance(context).config.saveCardEnabled) saveCardCheckBox.isChecked else false,
                            cardBrand = cardBrand,
                            issuerName = issuerName,
                            issuerCode = issuerCode,
                    ),
                    CustomerPayer(
                            document = documentNumber?.let { Document(documentNumber = it, documentType = documentTypeCode) },
                            gender = genderCode,
                            email = emailInformation,
                            phone = phoneInformation,
                            address = addressInformation,
                            fraudDeviceFingerPrint = viewModel.getFraudDeviceFingerPrint(checkoutModel, context)
                    ),
                    installments
            )
        }
    }

    /**
     * The visibility checks below follow setRequiredFields, so prefilling matches whatever fields
     * that call leaves visible. Each field is filled from the form's customer data.
     */
    fun setUpView(paymentActionForm: PaymentActionForm, onClose: () -> Unit, onCompleteForm: (cardInformation: PaymentCardInformation, customerPayer: CustomerPayer, installmentsInformation: InstallmentsInformation?) -> Unit) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        paymentActionForm.requiredFields?.let { setRequiredFields(it) }
        if (fieldDocument.isVisible) setUpDocumentFields(paymentActionForm = paymentActionForm)
        if (phoneInformationView.isVisible) setUpPhoneInformation(paymentActionForm = paymentActionForm)
        if (textFieldAddress.isVisible) setUpAddressInformation(paymentActionForm = paymentActionForm)
        if (textFieldEmail.isVisible) textFieldEmail.setText(paymentActionForm.customerData.email ?: "")
        if (spinnerCountry.isVisible) this.setUpCountries(countryCode = paymentActionForm.countryCode)
        if (spinnerGender.isVisible) spinnerGender.selectedItem = getGenderComplete(paymentActionForm.customerData.gender)
        button.text = context.getString(R.string.card_complete_button)
    }

    /**
     * Only flags that are explicitly true or false change anything; a null fieldsRequired or null
     * flag leaves each field as it was. Document and security code are hidden on false, while
     * phone, email, gender and billing address are shown on true.
     */
    override fun setUpFields() {
        if (fieldsRequired?.document == false) {
            spinnerDocument.isVisible = false
            fieldDocument.isVisible = false
        }
        if (fieldsRequired?.securityCode == false) {
            cardDataStackView.textFieldVerificationCode.isVisible = false
        }
        if (fieldsRequired?.phone == true) {
            initPhoneSpinner()
            phoneInformationView.isVisible = true
        }
        if (fieldsRequired?.email == true) {
            textFieldEmail.isVisible = true
        }
        if (fieldsRequired?.gender == true) {
            setUpGenderField(show = true)
        }
        if (fieldsRequired?.billingAddress == true) {
            textFieldAddress.isVisible = true
            textFieldState.isVisible = true
            spinnerCountry.isVisible = true
            textFieldCity.isVisible = true
            textFieldZipCode.isVisible = true
        }
    }

    private fun initPhoneSpinner() {
        // Each country becomes an item labelled with its icon and "+prefix" and carrying that
        // prefix's validation regex. While mapping, the checkout country's prefix is recorded for
        // preselection; with no country data the list is empty.
        phoneInformationView.options = countries.value?.map {
            if (checkoutModel.countryCode == it.code) {
                currentCountryPhoneCode = "+${it.prefixPhone.name}"
            }
            ListItem(code = "${it.icon} +${it.prefixPhone.name}", description = "", regex = it.prefixPhone.regexValidator)
        } ?: listOf()
        if (currentCountryPhoneCode.isNotEmpty()) selectPhoneCode(phoneCode = currentCountryPhoneCode)
    }

    private fun selectPhoneCode(phoneCode: String) {
        phoneInformationView.selectedItem = phoneCode
    }

    /**
     * Null whenever the spinner is hidden, so a hidden spinner sends no installment choice even if
     * options were loaded.
     */
    private val installments: InstallmentsInformation?
        get() = if (spinnerInstallments.isVisible) InstallmentsInformation(
                installment = (spinnerInstallments.selectedItemByCode?.code ?: "").toInt(),
                installmentId = spinnerInstallments.selectedItemByCode?.id ?: ""
        ) else null

    /**
     * Any switch text other than the localized credit label maps to "DEBIT".
     */
    private val cardTypeValue
        get() = if (switchCardType.checkedText == context.getString(R.string.card_type_credit)) "CREDIT" else "DEBIT"

    private val documentNumber
        get() = if (fieldDocument.isVisible) fieldDocument.text else null

    /**
     * Null when the code field is hidden or empty; otherwise the trimmed text.
     */
    private val securityCode
        get() = if (cardDataStackView.textFieldVerificationCode.isVisible && cardDataStackView.textFieldVerificationCode.text.isNotEmpty()){
            cardDataStackView.textFieldVerificationCode.text.trim()
        }
        else null

    /**
     * Maps the localized label back to "F" or "M", the reverse of getGenderComplete; any other
     * selection gives null.
     */
    internal val genderCode: String?
        get() = when (val selectedItem = spinnerGender.selectedItem) {
            context.getString(R.string.payment_form_gender_female) -> "F"
            context.getString(R.string.payment_form_gender_male) -> "M"
            else -> null
        }

    private fun setUpDocumentFields(paymentActionForm: PaymentActionForm) {
        // Options are limited to the form's country. Selecting one applies that entry's regex to
        // the number field, matching it by both description and country.
        spinnerDocument.options = documents.value?.filter { it.country == paymentActionForm.countryCode }?.map { it.description } ?: listOf()
        spinnerDocument.setOnItemSelected { item, _ ->
            documents.value?.find { it.description == item && it.country == paymentActionForm.countryCode }?.let { fieldDocument.regex = it.regex }
        }
        paymentActionForm.customerData.document?.let {
            // selectDocumentType matches on checkoutModel.countryCode, not on the form's
            // countryCode used for the option list above.
            it.documentType?.let { documentType -> selectDocumentType(documentType) }
            fieldDocument.setText(it.documentNumber ?: "")
        }
    }

    /**
     * Options are loaded only when showing, so hiding keeps any earlier list.
     */
    internal fun setUpGenderField(show: Boolean) {
        if (show) {
            spinnerGender.options = context.resources.getStringArray(R.array.gender_list).toList()
        }
        spinnerGender.isVisible = show
    }

    private fun getGenderComplete(gender: String?) = when (gender) {
        "F" -> context.getString(R.string.payment_form_gender_female)
        "M" -> context.getString(R.string.payment_form_gender_male)
        else -> null
    }

    private fun selectDocumentType(documentType: String) {
        spinnerDocument.selectedItem = documents.value?.find { it.code == documentType && it.country == checkoutModel.countryCode }?.description ?: ""
    }

    private fun setUpCountries(countryCode: String? = null) {
        spinnerCountry.options = countries.value?.map { it.name } ?: listOf()
        // An unknown code sets a null selection.
        if (countryCode != null) spinnerCountry.selectedItem = countries.value?.find { it.code == countryCode }?.name
    }

    private fun setUpPhoneInformation(paymentActionForm: PaymentActionForm) {
        // A prefilled number is used only when it is all digits; the country code is applied
        // regardless.
        if ((paymentActionForm.customerData.phone?.number ?: "").hasOnlyNumbers()) {
            phoneInformationView.setText(paymentActionForm.customerData.phone?.number ?: "")
        }
        paymentActionForm.customerData.phone?.countryCode?.let { code -> completeCountryCode(phoneCode = code) }
    }

    private fun setUpAddressInformation(paymentActionForm: PaymentActionForm) {
        textFieldAddress.setText(paymentActionForm.customerData.address?.addressLine1 ?: "")
        textFieldCity.setText(paymentActionForm.customerData.address?.city ?: "")
        textFieldZipCode.setText(paymentActionForm.customerData.address?.zipCode ?: "")
        textFieldState.setText(paymentActionForm.customerData.address?.state ?: "")
    }

    private fun completeCountryCode(phoneCode: String) {
        phoneInformationView.selectedItem = phoneCode
    }

    private val documentTypeCode
        get() = documents.value?.lastOrNull {it.description == spinnerDocument.selectedItem && checkoutModel.countryCode == it.country }?.code ?: ""

    private val phoneInformation
        get() = if (phoneInformationView.isVisible) Phone(number = phoneInformationView.text, countryCode = "${phoneInformationView.selectedItem}".substringAfter("+")) else null

    private val addressInformation
        get() = if (textFieldAddress.isVisible) Address(
                addressLine1 = textFieldAddress.text,
                addressLine2 = "",
                country = countries.value?.firstOrNull { it.name == spinnerCountry.selectedItem }?.code ?: "",
                city = textFieldCity.text,
                state = textFieldState.text,
                zipCode = textFieldZipCode.text
        ) else null

    private val emailInformation
        get() = if (textFieldEmail.isVisible) textFieldEmail.text else null

    private fun reportEvent(eventName: String, reason: String? = null) {
        // Every event is tagged with flow one_step and step step_one; reason is set only for close
        // events.
        eventReporter?.reportEventWithCheckoutModel(event = EventDTO(name = eventName, params = ParamsDTO(flowType = "one_step", stepName = "step_one", reason = reason)), context = context, checkoutModel = checkoutModel)
    }

    /**
     * Reports the same "closed" event as the close icon but does not call onClose.
     */
    fun onBackPressedEvent() {
        reportEvent(eventName = EventsType.paymentMethodForm_closed.name, reason = "close_button")
    }

}

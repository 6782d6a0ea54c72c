/*
 * Builds a customer data form for a payment method from one inflated layout. A subclass calls the
 * show* and setUp* methods to reveal and fill the sections the method needs. It may prefill them
 * with completeForm and reads them back with getPayerInformation, which returns null for each
 * hidden section. Every text change re-runs validateForm, and the complete button is enabled only
 * while validateForm returns true. The click itself goes to the subclass's onCompleteFormClick.
 * The country and document repositories, the checkout model and the event reporter are resolved
 * lazily from the injector on first use.
 */
package com.valrenix.payments.features.base.ui.screens

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.valrenix.components.extensions.ToolTipOrientation
import com.valrenix.components.extensions.buildGeneralTooltip
import com.valrenix.components.extensions.showTooltip
import com.valrenix.payments.R
import com.valrenix.components.extensions.cleanAndUpperCase
import com.valrenix.payments.base.extensions.hasOnlyNumbers
import com.valrenix.payments.base.extensions.setTextSecureYuno
import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.repositories.models.UserDocumentModel
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.views.CustomYunoSwitch
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.base.ui.views.SpinnerFieldItemView
import com.valrenix.payments.features.base.ui.views.TextFieldItemView
import com.valrenix.payments.features.enrollment.ENROLLMENT_TYPE_NUPAY_ENROLLED
import com.valrenix.payments.features.payment.PAYMENT_TYPE_ADDI
import com.valrenix.payments.features.payment.PAYMENT_TYPE_BANK_TRANSFER_AR
import com.valrenix.payments.features.payment.PAYMENT_TYPE_BOLETO
import com.valrenix.payments.features.payment.PAYMENT_TYPE_DAVIPLATA
import com.valrenix.payments.features.payment.PAYMENT_TYPE_NEQUI
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.PaymentActionForm
import com.valrenix.payments.features.payment.models.PseBankModel
import com.valrenix.payments.features.payment.ui.views.DocumentInformationView
import com.valrenix.payments.features.payment.ui.views.PhoneInformationView
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.payments.models.Address
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

/**
 * Country, document-type and phone prefix codes for Colombia, Brazil and Argentina.
 */
const val CO_COUNTRY_CODE = "CO"
const val CO_DOC_TYPE_CODE = "CC"
const val CO_NIT_TYPE_CODE = "NIT"
const val CO_PASSPORT_TYPE_CODE = "PAS"
const val BR_COUNTRY_CODE = "BR"
const val BR_DOC_TYPE_CODE = "CPF"
const val CO_PHONE_COUNTRY_CODE = "+57"
const val BR_PHONE_COUNTRY_CODE = "+55"
const val AR_PHONE_COUNTRY_CODE = "+54"
/**
 * Maximum length for the name fields; the next limit applies to the phone and document fields.
 */
const val STRING_LENGTH_FILTER = 50
const val STRING_LENGTH_PHONE_AND_DOCUMENT = 20

/**
 * Subclasses must supply onCompleteFormClick. As a CompoundButton listener, this class can be
 * attached to a checkbox or switch so that checking it enables the complete button.
 */
internal abstract class CustomerFormScreen(
    private val context: Context
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Inflated without a parent. It must stay declared before the field properties below: Kotlin
     * runs property initializers in order, and each of those properties looks up its view here.
     */
    val view = View.inflate(context, R.layout.screen_payment_user_form, null)!!
    /**
     * Set by the owner. The close icon reports the close event and then invokes this; when it is
     * null, only the event is reported.
     */
    internal var onClose: (() -> Unit)? = null

    // Dependencies are resolved from stored instances, then cached creators, then factories
    private val countries: CountryRepository by lazy {
        val injector = getInjector(context)
        val name = CountryRepository::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as CountryRepository
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as CountryRepository
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as CountryRepository
            else -> throw Exception("Object not injected ${CountryRepository::class.java.canonicalName}")
        }
    }
    /**
     * Resolved the same way, and it also throws when missing. It is first read when document
     * options are built or the document is read back.
     */
    internal val documents: UserDocumentRepository by lazy {
        val injector = getInjector(context)
        val name = UserDocumentRepository::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as UserDocumentRepository
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as UserDocumentRepository
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as UserDocumentRepository
            else -> throw Exception("Object not injected ${UserDocumentRepository::class.java.canonicalName}")
        }
    }
    /**
     * Unlike the repositories, a missing registration yields null instead of throwing. Every use
     * goes through a safe call, and comparisons with its country code are then false for any
     * non-null country.
     */
    internal val checkoutModel: CheckoutModel? by lazy {
        val injector = getInjector(context)
        val name = CheckoutModel::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as CheckoutModel?
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as CheckoutModel?
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as CheckoutModel?
            else -> null
        }
    }
    /**
     * Null when not registered, which turns reportEvent into a no-op.
     */
    private val eventReporter: YunoEventReporter? by lazy {
        val injector = getInjector(context)
        val name = YunoEventReporter::class.java.name
        when {
            injector.instances.containsKey(name) -> injector.instances[name] as YunoEventReporter?
            injector.creators.containsKey(name) -> {
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as YunoEventReporter?
            }
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as YunoEventReporter?
            else -> null
        }
    }

    // Form fields
    internal val textFieldName: TextFieldItemView = view.findViewById(R.id.textField_name)
    internal val editTextLastName: TextFieldItemView = view.findViewById(R.id.textField_last_name)
    internal val editTextEmail: TextFieldItemView = view.findViewById(R.id.textField_email)
    internal val phoneInformationView: PhoneInformationView = view.findViewById(R.id.layout_phone_information)
    internal val documentInfoView: DocumentInformationView = view.findViewById(R.id.layout_document_info_card)
    internal val fieldAddress: TextFieldItemView = view.findViewById(R.id.textField_address)
    internal val spinnerCountries: SpinnerFieldItemView = view.findViewById(R.id.spinner_country)
    internal val spinnerGender: SpinnerFieldItemView = view.findViewById(R.id.spinner_gender)
    internal val fieldCity: TextFieldItemView = view.findViewById(R.id.textField_city)
    internal val fieldState: TextFieldItemView = view.findViewById(R.id.textField_state)
    internal val fieldZipCode: TextFieldItemView = view.findViewById(R.id.textField_zip_code)
    internal val textTermsAndConditions: TextView = view.findViewById(R.id.textView_terms_cond)
    internal val imageViewPaymentMethod: ImageView = view.findViewById(R.id.imageView_payment_method)
    private val textViewSecurePayment: TextView = view.findViewById(R.id.textView_secure_payment)
    private val scrollView: NestedScrollView = view.findViewById(R.id.nestedScrollView_form)
    internal val button: Button = view.findViewById(R.id.button_complete_form)
    private val spinnerBanks: SpinnerFieldItemView = view.findViewById(R.id.spinner_bank)
    internal val paymentMethodType: TextView = view.findViewById(R.id.textView_payment_type)
    internal val titleForm: TextView = view.findViewById(R.id.textView_title)

    internal val containerCardType: ConstraintLayout = view.findViewById(R.id.linearLayout_card_type)
    /**
     * Uses the same view id as titleForm, so both properties refer to one title view.
     */
    internal val titlePaymentForm: TextView = view.findViewById(R.id.textView_title)
    internal val nupayInfo: TextView = view.findViewById(R.id.textView_nupay_info)

    internal val switchCardType: CustomYunoSwitch = view.findViewById(R.id.switch_cardType)
    internal val textviewCardType: TextView = view.findViewById(R.id.textView_title_card_type)

    internal val switchCardTypeTooltip: ImageView = view.findViewById(R.id.switch_tooltip)

    internal val containerSwitchBenefit: ConstraintLayout = view.findViewById(R.id.linearLayout_benefit_type)
    internal val switchBenefit: CustomYunoSwitch = view.findViewById(R.id.switch_benefit_type)
    internal val switchBenefitTooltip: ImageView = view.findViewById(R.id.switch_tooltip_benefit_type)

    // State
    private var banksList: List<PseBankModel>? = null
    /**
     * Stays empty until initPhoneSpinner finds a country whose code equals the checkout country
     * code; showPhoneFields falls back to this value.
     */
    private var currentCountryPhoneCode: String = ""

    /**
     * Runs after every property above is set, since addListeners touches each field. The viewed
     * event is reported at construction, before any section is shown. The email field then gets
     * the platform's email address pattern.
     */
    init {
        reportEvent(EventsType.paymentMethodForm_viewed.name)
        addListeners()
        setUpText()
        val emailPattern = Patterns.EMAIL_ADDRESS.pattern()
        editTextEmail.setRegex(emailPattern)
    }

    /**
     * Each text field re-checks the whole form on every change, so the button state follows the
     * latest edit. Names are cut at 50 characters, and phone and document at 20.
     */
    private fun addListeners() {
        textFieldName.setTextHasChanged { validateButton() }
        editTextLastName.setTextHasChanged { validateButton() }
        editTextEmail.setTextHasChanged { validateButton() }
        documentInfoView.setTextHasChanged { validateButton() }
        fieldAddress.setTextHasChanged { validateButton() }
        fieldCity.setTextHasChanged { validateButton() }
        fieldState.setTextHasChanged { validateButton() }
        fieldZipCode.setTextHasChanged { validateButton() }
        phoneInformationView.setTextHasChanged { validateButton() }

        textFieldName.setScrollView(scrollView)
        editTextLastName.setScrollView(scrollView)
        editTextEmail.setScrollView(scrollView)
        documentInfoView.setScrollView(scrollView)
        fieldAddress.setScrollView(scrollView)
        fieldCity.setScrollView(scrollView)
        fieldState.setScrollView(scrollView)
        fieldZipCode.setScrollView(scrollView)
        phoneInformationView.setScrollView(scrollView)

        textFieldName.limitDigits(STRING_LENGTH_FILTER)
        editTextLastName.limitDigits(STRING_LENGTH_FILTER)
        phoneInformationView.limitDigits(STRING_LENGTH_PHONE_AND_DOCUMENT)
        documentInfoView.limitDigits(STRING_LENGTH_PHONE_AND_DOCUMENT)
        // Both name fields get the same character class of digits, punctuation and symbols.
        textFieldName.limitTypedDigits("[\\d.,;:?!()\\[\\]{}\"'`+\\-*/=≠><\$€£¥&@#\\\\|~_^%¡¡¿‽†‡★”«»„”№¢¢₹₱–—·±•√π÷×§∆°©®™✓‹›']")
        editTextLastName.limitTypedDigits("[\\d.,;:?!()\\[\\]{}\"'`+\\-*/=≠><\$€£¥&@#\\\\|~_^%¡¡¿‽†‡★”«»„”№¢¢₹₱–—·±•√π÷×§∆°©®™✓‹›']")

        // Reports paymentMethodForm_closed with reason close_button before handing control to
        // onClose.
        view.findViewById<ImageView>(R.id.imageView_close).setOnClickListener {
            reportEvent(EventsType.paymentMethodForm_closed.name, "close_button")
            onClose?.invoke()
        }

        button.setOnClickListener { onCompleteFormClick() }
    }

    abstract fun onCompleteFormClick()

    private fun setUpText() {
        textViewSecurePayment.text = setTextSecureYuno("", context)
    }

    internal fun validateButton() {
        button.isEnabled = validateForm()
    }

    /**
     * Open so subclasses can add checks. The && chain stops at the first field that reports
     * invalid. Visibility is not checked here, so every field's isValid takes part, whether it is
     * shown or hidden.
     */
    internal open fun validateForm(): Boolean {
        return (textFieldName.isValid() &&
                editTextLastName.isValid() &&
                editTextEmail.isValid() &&
                documentInfoView.isValid() &&
                phoneInformationView.isValid() &&
                fieldAddress.isValid() &&
                fieldCity.isValid() &&
                fieldState.isValid() &&
                fieldZipCode.isValid())
    }

    /**
     * Maps the selected bank name back to its id. Returns null before setUpBanksSpinner stores a
     * list, or when no bank name matches. With duplicate names, the first bank wins.
     */
    internal fun getBanksSelected(): String? {
        banksList?.let {
            return it.firstOrNull { PseBankModel -> PseBankModel.name == spinnerBanks.getSelectedItem() }?.id
        } ?: return null
    }

    /**
     * Matches the selected item against the localized female and male labels, so the gender_list
     * options must use those same strings. Any other selection gives null.
     */
    internal fun getGenderCode(): String? =
        when (spinnerGender.getSelectedItem()) {
            context.getString(R.string.payment_form_gender_female) -> { "F" }
            context.getString(R.string.payment_form_gender_male) -> { "M" }
            else -> { null }
        }

    /**
     * Hidden sections return null, so getPayerInformation leaves them out; phone and address
     * follow the same rule.
     */
    internal fun getEmailInformation(): String? = if (editTextEmail.getVisibility() == View.VISIBLE) editTextEmail.getText() else null

    /**
     * Inverse of getGenderCode, used to preselect the spinner from a stored code; codes other than
     * F and M give null.
     */
    internal fun getGenderComplete(gender:String?): String? =
        when (gender) {
            "F" -> { context.getString(R.string.payment_form_gender_female) }
            "M" -> { context.getString(R.string.payment_form_gender_male) }
            else -> { null }
        }

    /**
     * Built from the typed number and the selected prefix item's string form.
     */
    internal fun getPhoneInformation(): Phone? = if (phoneInformationView.getVisibility() == View.VISIBLE) Phone(phoneInformationView.getText(), phoneInformationView.getSelectedItem().toString()) else null

    /**
     * Only the address field's visibility is checked; showAddressFields toggles all five address
     * views together. The country code comes from the country whose name equals the selected item.
     * It is empty when none matches or the country list is null.
     */
    internal fun getAddressInformation(): Address? =
        if (fieldAddress.getVisibility() == View.VISIBLE) {
            Address(
                fieldAddress.getText(), "",
                countries.value?.firstOrNull { it.name == spinnerCountries.getSelectedItem() }?.code ?: "",
                fieldCity.getText(), fieldState.getText(), fieldZipCode.getText()
            )
        } else {
            null
        }

    /**
     * The button label is payment_from_button formatted with the method name. Glide loads the icon
     * asynchronously into the image view.
     */
    internal fun setUpViewComponents(paymentActionForm: PaymentActionForm) {
        button.text = view.context.getString(R.string.payment_from_button, paymentActionForm.name)
        paymentMethodType.text = paymentActionForm.name
        Glide.with(context).load(paymentActionForm.icon).into(imageViewPaymentMethod)
    }

    /**
     * Call this after the show* methods. Document, phone and gender are filled only when their
     * views are visible, while names, email and address are always set, with null values becoming
     * empty text. The phone number is copied only if hasOnlyNumbers accepts it, but its prefix is
     * still selected.
     */
    internal fun completeForm(customer: CustomerPayer) {
        textFieldName.setText(customer.name ?: "")
        editTextLastName.setText(customer.lastName ?: "")
        editTextEmail.setText(customer.email ?: "")

        if (documentInfoView.getVisibility() == View.VISIBLE) {
            documentInfoView.setText(customer.document?.documentNumber ?: "")
            customer.document?.documentType?.let { type -> selectDocumentType(type) }
        }

        if (phoneInformationView.getVisibility() == View.VISIBLE) {
            if (hasOnlyNumbers(customer.phone?.number ?: ""))
                phoneInformationView.setText(customer.phone?.number ?: "")
            customer.phone?.countryCode?.let { selectPhoneCode(it) }
        }

        if (spinnerGender.getVisibility() == View.VISIBLE)
            spinnerGender.setSelectedItem(getGenderComplete(customer.gender))

        fieldAddress.setText(customer.address?.addressLine1 ?: "")
        fieldState.setText(customer.address?.state ?: "")
        fieldCity.setText(customer.address?.city ?: "")
        fieldZipCode.setText(customer.address?.zipCode ?: "")
    }

    /**
     * Shows or hides the card-type title and container together. ENROLLMENT_TYPE_NUPAY_ENROLLED
     * swaps the form title, and other types leave the title as it is. Credit is passed as the
     * first switch text and debit as the second. Each call builds a fresh tooltip and replaces the
     * icon's click listener.
     */
    internal fun addSwitchCardType(show: Boolean, type: String) {
        textviewCardType.visibility = if (show) View.VISIBLE else View.GONE
        if(type == ENROLLMENT_TYPE_NUPAY_ENROLLED){
            titlePaymentForm.text = context.getString(R.string.payment_nupay_info_title)
        }
        containerCardType.visibility = if (show) View.VISIBLE else View.GONE

        val toolTipMessage = context.getString(R.string.card_type_switch_tooltip_message)
        val balloon = buildGeneralTooltip(
            context = context,
            text = toolTipMessage,
        )

        val textCardTypeCredit = context.getString(R.string.card_type_credit)
        val textCardTypeDebit = context.getString(R.string.card_type_debit)
        switchCardType.setCheckedAndUncheckedText(textCardTypeCredit, textCardTypeDebit)

        switchCardTypeTooltip.setOnClickListener {
            balloon.showTooltip(it, ToolTipOrientation.DROPDOWN)
        }
    }

    /**
     * Follows the same pattern as addSwitchCardType for the benefit switch, with the
     * benefit_type_private and benefit_type_junaeb strings and the card-type tooltip message.
     */
    internal fun addSwitchBenefitType(show: Boolean) {
        containerSwitchBenefit.visibility = if (show) View.VISIBLE else View.GONE

        val toolTipMessage = context.getString(R.string.card_type_switch_tooltip_message)
        val balloon = buildGeneralTooltip(
            context = context,
            text = toolTipMessage,
        )

        val textBenefitTypePrivate = context.getString(R.string.benefit_type_private)
        val textBenefitTypeJunaeb = context.getString(R.string.benefit_type_junaeb)
        switchBenefit.setCheckedAndUncheckedText(textBenefitTypePrivate, textBenefitTypeJunaeb)

        switchBenefitTooltip.setOnClickListener {
            balloon.showTooltip(it, ToolTipOrientation.DROPDOWN)
        }
    }

    internal fun showFirstNameField(show: Boolean) {
        textFieldName.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun showLastNameField(show: Boolean) {
        editTextLastName.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun showEmailField(show: Boolean) {
        editTextEmail.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * initPhoneSpinner must run first, since it fills the options and sets
     * currentCountryPhoneCode. PAYMENT_TYPE_NEQUI, PAYMENT_TYPE_BANK_TRANSFER_AR and
     * PAYMENT_TYPE_BOLETO force +57, +54 and +55. Any other method uses the checkout country's
     * prefix: a matching country whose prefix name is 57 gives +57. When no country matched,
     * nothing is selected.
     */
    internal fun showPhoneFields(show: Boolean, paymentMethodType: String) {
        if (show) {
            initPhoneSpinner()

            if (paymentMethodType == PAYMENT_TYPE_NEQUI)
                selectPhoneCode("+57")
            else if (paymentMethodType == PAYMENT_TYPE_BANK_TRANSFER_AR)
                selectPhoneCode("+54")
            else if (paymentMethodType == PAYMENT_TYPE_BOLETO)
                selectPhoneCode("+55")
            else if (currentCountryPhoneCode.isNotEmpty())
                selectPhoneCode(currentCountryPhoneCode)
        }

        phoneInformationView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Options are rebuilt only when showing; hiding keeps the old options and only hides the view.
     */
    internal fun showDocumentFields(show: Boolean, countryCode: String, paymentMethodType: String = "") {
        if (show) {
            setUpDocumentType(countryCode, paymentMethodType)
        }
        documentInfoView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * When showing, fills the country spinner and preselects a country if a code is given. It then
     * shows or hides all five address views together.
     */
    internal fun showAddressFields(show: Boolean, countryCode: String? = null) {
        if (show)
            setUpCountries(countryCode)

        fieldAddress.visibility = if (show) View.VISIBLE else View.GONE
        spinnerCountries.visibility = if (show) View.VISIBLE else View.GONE
        fieldCity.visibility = if (show) View.VISIBLE else View.GONE
        fieldState.visibility = if (show) View.VISIBLE else View.GONE
        fieldZipCode.visibility = if (show) View.VISIBLE else View.GONE
    }

    internal fun showGenderField(show: Boolean) {
        if (show) {
            val genders = context.resources.getStringArray(R.array.gender_list)
            spinnerGender.setOptions(genders.toList())
        }
        spinnerGender.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing unless the spinner is required and the action form carries a bank list. It
     * never hides the spinner or clears banksList.
     */
    internal fun setUpBanksSpinner(isRequired: Boolean, paymentActionForm: PaymentActionForm) {
        if (isRequired) {
            paymentActionForm.banksList?.let { banks ->
                banksList = banks
                spinnerBanks.setOptions(banks.map { it.name })
                spinnerBanks.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each label is the country icon followed by + and the prefix name, with an empty value and
     * that country's phone regex. The same pass records the prefix of the country whose code
     * matches the checkout country; if several match, the last one wins. A null country list gives
     * no options.
     */
    private fun initPhoneSpinner() {
        val items = countries.value?.map {
            if (checkoutModel?.countryCode == it.code)
                currentCountryPhoneCode = "+${it.prefixPhone.name}"
            ListItem("${it.icon} +${it.prefixPhone.name}", "", regexValidator = it.prefixPhone.regexValidator)
        } ?: emptyList()
        phoneInformationView.setOptions(items)
    }

    /**
     * Options are country names. A given code preselects the country with that code, or passes
     * null when none matches.
     */
    private fun setUpCountries(countryCode: String? = null) {
        val items = countries.value?.map { it.name } ?: emptyList()
        spinnerCountries.setOptions(items)
        countryCode?.let {
            spinnerCountries.setSelectedItem(countries.value?.firstOrNull { it.code == countryCode }?.name)
        }
    }

    /**
     * Options are filtered by country and payment method, but the selection listener gets the full
     * unfiltered document list plus the country code.
     */
    private fun setUpDocumentType(countryCode: String, paymentMethodType: String) {
        val items = documents.value
            ?.filter { documentModel ->
                filterDocuments(paymentMethodType, documentModel, countryCode)
            }
            ?.map { ListItem(it.code, it.description) }
            ?: emptyList()

        documentInfoView.setOptions(items)

        documents.value?.let {
            documentInfoView.setOnSelectedItemListener(it, countryCode)
        }
    }

    /**
     * The first name goes through cleanAndUpperCase, while the last name is passed as typed;
     * hidden sections come back null.
     */
    internal fun getPayerInformation(): CustomerPayer {
        return CustomerPayer(textFieldName.getText().cleanAndUpperCase(), editTextLastName.getText(),
            getEmailInformation(), getDocumentInformation(), getPhoneInformation(), getAddressInformation(), getGenderCode())
    }

    /**
     * The type code is found from the selected item's description and the checkout model's
     * country, not from the country passed to showDocumentFields. It is empty when nothing
     * matches.
     */
    private fun getDocumentInformation(): Document? = if (documentInfoView.getVisibility() == View.VISIBLE) {
        Document(documentInfoView.getText(), documents.value?.firstOrNull {
            it.description == documentInfoView.getSelectedItemComplete()?.description && checkoutModel?.countryCode == it.country }?.code ?: "")
    } else {
        null
    }

    /**
     * PAYMENT_TYPE_ADDI keeps only the code from getDocTypeCodeByCountry, e.g. CC for CO and CPF
     * for BR. For any other country, that code is empty, so only documents with an empty code
     * would pass. PAYMENT_TYPE_DAVIPLATA drops the PAS and NIT codes. Every other method keeps all
     * documents of the country.
     */
    private fun filterDocuments(paymentMethodType: String, userDocumentModel: UserDocumentModel, countryCode: String) =
        if (paymentMethodType == PAYMENT_TYPE_ADDI) {
            userDocumentModel.country == countryCode && userDocumentModel.code == getDocTypeCodeByCountry(countryCode)
        } else if (paymentMethodType == PAYMENT_TYPE_DAVIPLATA) {
            userDocumentModel.country == countryCode && userDocumentModel.code != "PAS" && userDocumentModel.code != "NIT"
        } else {
            userDocumentModel.country == countryCode
        }

    private fun getDocTypeCodeByCountry(countryCode: String) = when (countryCode) {
        "CO" -> "CC"
        "BR" -> "CPF"
        else -> ""
    }

    internal fun selectPhoneCode(phoneCode: String) {
        phoneInformationView.setSelectedItem(phoneCode)
    }

    internal fun selectDocumentType(documentType: String) {
        documentInfoView.setSelectedItem(documentType)
    }

    /**
     * Every event carries the fixed params one_step and step_one, with the optional reason as
     * type. When no reporter is injected, the safe call skips the arguments, including the
     * checkout model lookup.
     */
    internal fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                event_name = eventName,
                params = ParamsDTO(
                    billing_address_mode = "one_step",
                    location = "step_one",
                    type = reason
                )
            ), context, checkoutModel
        )
    }

    /**
     * Reports the same close event as the close icon but does not invoke onClose.
     */
    fun onBackPressedEvent() {
        reportEvent(EventsType.paymentMethodForm_closed.name, "close_button")
    }

    /**
     * Enables the button straight from the checked state without running validateForm. The next
     * text change recomputes it through validateButton and can override this.
     */
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        button.isEnabled = isChecked
    }
}

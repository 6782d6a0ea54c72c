/*
 * Builds and drives the form for paying with an already enrolled card, where the user enters a
 * security code and, depending on the payment action, a document, a phone number and an
 * installment choice. After construction, setUpView must run: it stores the close and completion
 * callbacks, sets up the card preview and validation pattern from the brand, and shows only the
 * fields the action requires. The visibility of each view is the state the other methods share:
 * validation, the document and phone getters, and the final submission all read it to decide what
 * to check or collect. Text watchers recompute whether the submit button is enabled after every
 * edit. Submitting reports an event and passes the completion callback a nullable card, payer and
 * installments value, plus the context.
 */
package com.valrenix.payments.features.payment.ui.screens

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.valrenix.components.extensions.createTooltipCvv
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import com.valrenix.payments.base.extensions.appendSpace
import com.valrenix.payments.base.extensions.getYunoTag
import com.valrenix.payments.base.extensions.hasOnlyNumbers
import com.valrenix.payments.base.extensions.toInt
import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.views.CARD_BRANDS
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.base.ui.views.SpinnerFieldItemView
import com.valrenix.payments.features.base.ui.views.TextFieldItemView
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.FieldsRequired
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentActionEnrolledCard
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.ui.views.DocumentInformationView
import com.valrenix.payments.features.payment.ui.views.PhoneInformationView
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.network.services.payments.models.Document
import com.valrenix.payments.network.services.payments.models.Phone

/**
 * Constructing the screen inflates its layout and reports the viewed event at once. The back and
 * submit buttons do nothing until setUpView stores the callbacks, because both are invoked with
 * safe calls.
 */
class PaymentCardCvvScreen @Throws(Exception::class) constructor(
    private val context: Context
) {
    /**
     * The layout is inflated with no parent, so whoever shows the screen must attach this view.
     */
    val view: View = View.inflate(context, R.layout.screen_payment_card_cvv, null)

    private val scrollView: NestedScrollView = view.findViewById(R.id.nestedScrollView_form)
    private val imageViewCardNumber: ImageView = view.findViewById(R.id.imageView_card_number)
    private val textViewSecurePayment: TextView = view.findViewById(R.id.textView_secure_payment)
    private val textViewPreviewCardCode: TextView = view.findViewById(R.id.textView_card_code)
    private val textViewCardNumber: TextView = view.findViewById(R.id.textView_card_number)
    private val button: Button = view.findViewById(R.id.button_complete_form)
    private val textFieldVerificationCode: TextFieldItemView =
        view.findViewById(R.id.textField_verification_code)
    private val backCard: ConstraintLayout = view.findViewById(R.id.constraintLayout_back_card_preview)
    private val textViewTitle: TextView = view.findViewById(R.id.textView_card_installment_toolbar_title)
    private val documentInfoView: DocumentInformationView = view.findViewById(R.id.layout_document_info_card)
    private val frontCard: ConstraintLayout = view.findViewById(R.id.constraintLayout_front_card_preview_amex)
    private val textViewPreviewCardCodeAmex: TextView = view.findViewById(R.id.textView_card_code_amex)
    private val spinnerInstallments: SpinnerFieldItemView = view.findViewById(R.id.spinner_installments_cvv)
    private val phoneInformationView: PhoneInformationView = view.findViewById(R.id.layout_phone_information)
    private val cardHolderName: TextView = view.findViewById(R.id.textView_card_holder)
    private val textViewCardNumberAmex: TextView = view.findViewById(R.id.textView_card_number_preview)

    /**
     * Both callbacks stay null until setUpView assigns them.
     */
    private var onClose: (() -> Unit)? = null
    private var onCompleteForm: ((paymentCardInformation: PaymentCardInformation?, payer: CustomerPayer?, installmentsInformation: InstallmentsInformation?, context: Context) -> Unit)? = null

    // Optional dependency: stays null when no reporter has been registered
    private val eventReporter: YunoEventReporter? by lazy {
        val injector = getInjector(context)
        val name = YunoEventReporter::class.java.name
        // Lookup order is cached instance, then creator, then factory. A creator's result is
        // stored in instances so later lookups reuse it, while a factory builds a new object on
        // every call. Because the property is lazy, this runs once per screen, on the first
        // reported event.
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
    /**
     * These dependencies are resolved when the screen is constructed. Their value may be null, and
     * every use below treats null as an empty list.
     */
    private var documents: UserDocumentRepository = getInjector(context).get()
    private var countries: CountryRepository = getInjector(context).get()
    /**
     * Stays empty unless initPhoneSpinner finds the checkout's country in the country list. A
     * prefix named 57 is stored as "+57".
     */
    private var currentCountryPhoneCode: String = ""
    private var checkoutModel: CheckoutModel = getInjector(context).get()
    /**
     * Saved by setUpDocumentFields so that getDocumentTypeCode only matches document types of the
     * action's country.
     */
    private var documentCountryCode: String? = null

    init {
        reportEvent(EventsType.securityCodeForm_viewed.name)
        setTextWatchers()
        textViewSecurePayment.text = getYunoTag(context)
        imageViewCardNumber.setImageResource(R.drawable.ic_credit_card)
        view.findViewById<ImageView>(R.id.imageView_back).setOnClickListener {
            // "close_button" travels as the back reason of the closed event. No other event in
            // this class sets a reason.
            reportEvent(EventsType.securityCodeForm_closed.name, "close_button")
            onClose?.invoke()
        }
        button.setOnClickListener {
            getInformation()
        }
        // The phone view's limit is applied again when its spinner is initialised.
        documentInfoView.limitDigits(20)
        phoneInformationView.limitDigits(20)
    }

    /**
     * Each event carries the same fixed capture method and flow values along with the checkout
     * model. The call does nothing when no reporter could be resolved.
     */
    private fun reportEvent(eventName: String, reason: String? = null) {
        eventReporter?.reportEventWithCheckoutModel(
            event = EventDTO(
                paramsEvent = ParamsDTO(
                    capturePaymentMethod = "one_step",
                    flow = "step_one",
                    backReason = reason
                ),
                type = eventName
            ),
            context = context,
            checkoutModel = checkoutModel
        )
    }

    /**
     * The card label replaces underscores in the brand, so "AMERICAN_EXPRESS" with digits 1234
     * reads "AMERICAN EXPRESS ****1234". The tooltip gets its Amex variant only for that exact
     * brand string.
     */
    fun setUpView(actionCardCvvForm: PaymentActionEnrolledCard, onClose: () -> Unit, onCompleteForm: (paymentCardInformation: PaymentCardInformation?, payer: CustomerPayer?, installmentsInformation: InstallmentsInformation?, context: Context) -> Unit) {
        this.onClose = onClose
        this.onCompleteForm = onCompleteForm
        textViewCardNumber.text =
            "${actionCardCvvForm.brand?.replace("_", " ")} ****${actionCardCvvForm.lastFourthDigits}"
        setUpCardBrand(actionCardCvvForm.brand, actionCardCvvForm.name, actionCardCvvForm.lastFourthDigits)
        validateFields(actionCardCvvForm.requiredFields, actionCardCvvForm, actionCardCvvForm.installments)
        addTooltipCvv(actionCardCvvForm.brand == "AMERICAN_EXPRESS")
    }

    /**
     * When the field's container already holds more than one child, the child at index 1 is
     * removed first. Calling setUpView again therefore replaces the info icon instead of stacking
     * a second one.
     */
    private fun addTooltipCvv(isAmex: Boolean = false) {
        if (textFieldVerificationCode.backgroundContainer.childCount > 1)
            textFieldVerificationCode.backgroundContainer.removeViewAt(1)
        val balloon = createTooltipCvv(context, isAmex)
        // Tapping the open tooltip closes it.
        balloon.setOnBalloonClickListener {
            if (balloon.isShowing)
                balloon.dismiss()
        }
        val imageView = AppCompatImageView(context)
        val params = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge),
            context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge)
        ).apply {
            rightMargin = context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_large)
        }
        imageView.setImageResource(R.drawable.ic_thin_info)
        textFieldVerificationCode.backgroundContainer.addView(
            imageView,
            params
        )
        // Lets the popup appear without interacting with the soft keyboard, so showing it does not
        // disturb the code field's input.
        balloon.bodyWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        imageView.setOnClickListener {
            // The tooltip opens above the info icon and only on tap.
            balloon.showAlignTop(imageView)
        }
    }

    /**
     * Each section is shown only on an explicit true flag, except the security code, which is
     * hidden only on an explicit false. With null fieldsRequired and no installments, the screen
     * shows just the code field. Every branch sets the same toolbar title, so the layout's default
     * title remains only when no branch runs.
     */
    private fun validateFields(
        fieldsRequired: FieldsRequired?,
        actionCardCvvForm: PaymentActionEnrolledCard,
        installments: InstallmentsModel? = null
    ) {
        if (fieldsRequired?.document == true) {
            documentInfoView.visibility = View.VISIBLE
            textViewTitle.text = context.resources.getString(R.string.payment_card_cvv_screen_title_toolbar)
            setUpDocumentFields(actionCardCvvForm)
        }

        textFieldVerificationCode.apply {
            if (fieldsRequired?.securityCode == false) {
                visibility = View.GONE
                textViewTitle.text = context.resources.getString(R.string.payment_card_cvv_screen_title_toolbar)
            }
        }

        // Installments appear either when they are required or whenever an installments model is
        // present, even if they are not required.
        if (fieldsRequired?.installments == true || installments != null) {
            textViewTitle.text = context.resources.getString(R.string.payment_card_cvv_screen_title_toolbar)
            createAndUpdateSpinnerItems(installments)
        }

        if (fieldsRequired?.phone == true) {
            textViewTitle.text = context.resources.getString(R.string.payment_card_cvv_screen_title_toolbar)
            initPhoneSpinner()
            phoneInformationView.visibility = View.VISIBLE
            setUpPhoneInformation(actionCardCvvForm)
        }
    }

    private fun initPhoneSpinner() {
        // Mapping the countries also records, as a side effect, the "+prefix" of the country
        // matching the checkout. Each item's label is the country icon followed by " +prefix", and
        // it carries that prefix's validation regex.
        phoneInformationView.setOptions(countries.value?.map {
            if (checkoutModel.countryCode == it.code) {
                currentCountryPhoneCode = "+${it.prefixPhone.name}"
            }
            ListItem(it.icon + " +${it.prefixPhone.name}", "", validationRegex = it.prefixPhone.regexValidator)
        } ?: listOf())
        // A default phone code is preselected only when the checkout country was found.
        if (currentCountryPhoneCode.isNotEmpty())
            selectPhoneCode(currentCountryPhoneCode)
        phoneInformationView.setScrollView(scrollView)
        phoneInformationView.limitDigits(20)
    }

    private fun selectPhoneCode(phoneCode: String) {
        phoneInformationView.setSelectedItem(phoneCode)
    }

    private fun setUpPhoneInformation(paymentActionForm: PaymentActionEnrolledCard) {
        // A stored number is copied into the field only when it is all digits, so a number with
        // other characters leaves the field untouched.
        if (paymentActionForm.customerData?.phone?.number.orEmpty().hasOnlyNumbers()) {
            phoneInformationView.setText(paymentActionForm.customerData?.phone?.number ?: "")
        }

        // The customer's own country code is selected after initPhoneSpinner's default, so it
        // overrides that default.
        paymentActionForm.customerData?.phone?.countryCode?.let {
            selectPhoneCode(it)
        }
    }

    private fun createAndUpdateSpinnerItems(installmentsResponse: InstallmentsModel?) {
        // Every option shares one description and takes the model's code as its id, while its code
        // is the installment value. A null model yields null items.
        val items = installmentsResponse?.installment?.map {
            ListItem(
                code = it.installment,
                description = context.getString(R.string.payment_form_installments),
                id = installmentsResponse.code,
            )
        }

        items?.map {
            ListItem(code = it.code, description = it.description, id = it.id)
        }?.let {
            spinnerInstallments.setOptionsByCode(it)
        }

        // Hiding the spinner when there are no items also makes getInformation send null
        // installments.
        spinnerInstallments.visibility = if (items.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setUpDocumentFields(paymentActionForm: PaymentActionEnrolledCard) {
        documentCountryCode = paymentActionForm.countryCode
        // Only document types of the action's country are offered, and a null document list gives
        // no options. The selection listener receives the unfiltered list together with the
        // country code.
        documentInfoView.setOptions(documents.value?.filter {
            it.country == paymentActionForm.countryCode
        }?.map {
            ListItem(it.code, it.description)
        }.orEmpty())
        documents.value?.let { userDocumentModels ->
            documentInfoView.setOnSelectedItemListener(userDocumentModels, paymentActionForm.countryCode.orEmpty())
        }
    }

    /**
     * Returns null when the document view is hidden.
     */
    private fun getDocumentTypeCode(): String? = if (documentInfoView.visibility == View.VISIBLE) {
        var code: String? = ""
        documents.value?.forEach { userDocumentModel ->
            val description = userDocumentModel.description
            // A document type matches on both its description and the action's country, so equal
            // descriptions in different countries don't collide. The last match wins, and with no
            // match the result is an empty string rather than null.
            if (description == documentInfoView.selectedItemComplete?.description && userDocumentModel.country == documentCountryCode) {
                code = userDocumentModel.code
            }
        }
        code
    } else {
        null
    }

    /**
     * With nothing selected, the code and id fall back to empty strings. The code is then
     * converted by the toInt extension.
     */
    private fun getInstallments(): InstallmentsInformation = InstallmentsInformation(
        installments = spinnerInstallments.selectedItemByCode?.code.orEmpty().toInt(),
        installmentId = spinnerInstallments.selectedItemByCode?.id.orEmpty(),
    )

    /**
     * A null brand shows the generic black back card and sets a generic code pattern. A brand not
     * found in CARD_BRANDS matches no branch, so the previews and pattern keep their previous
     * state.
     */
    private fun setUpCardBrand(
        brand: String?,
        name: String?,
        lastDigits: String? = null

    ) {
        if (brand == null) {
            backCard.visibility = View.VISIBLE
            frontCard.visibility = View.GONE
            backCard.background =
                ContextCompat.getDrawable(context, R.drawable.credit_card_black_bg)
            textFieldVerificationCode.setRegex("^[0-9]{4}|^[0-9]{3}\$")
        } else {
            for (card in CARD_BRANDS) {
                when {
                    // American Express shows the front preview with the holder name and last
                    // digits. Every other known brand shows the back preview instead.
                    card.name == "AMERICAN_EXPRESS" && card.name == brand -> {
                        frontCard.visibility = View.VISIBLE
                        frontCard.background = ContextCompat.getDrawable(context, card.backgroundResId)
                        imageViewCardNumber.visibility = View.VISIBLE
                        // The front preview reads as the digits label, a space, then the last
                        // digits.
                        textViewCardNumberAmex.text = SpannableStringBuilder().append(context.getText(R.string.payment_card_cvv_digits)).appendSpace(lastDigits.orEmpty())
                        cardHolderName.text = name
                        imageViewCardNumber.setImageResource(card.drawableResId)
                        backCard.visibility = View.GONE
                        textFieldVerificationCode.setRegex(card.verificationCodeRegex)
                    }
                    card.name == brand -> {
                        backCard.visibility = View.VISIBLE
                        frontCard.visibility = View.GONE
                        backCard.background =
                            ContextCompat.getDrawable(context, card.backgroundResId)
                        imageViewCardNumber.visibility = View.VISIBLE
                        imageViewCardNumber.setImageResource(card.drawableResId)
                        textFieldVerificationCode.setRegex(card.verificationCodeRegex)
                    }
                }
            }
        }
    }

    private fun setTextWatchers() {
        textFieldVerificationCode.setWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(text: Editable) {
                // The typed code is mirrored on whichever preview is showing: the front one for
                // American Express, otherwise the back one.
                if (frontCard.visibility != View.VISIBLE) {
                    textViewPreviewCardCode.text = text.toString()
                } else {
                    textViewPreviewCardCodeAmex.text = text.toString()
                }

                button.isEnabled = validateButton()
            }
        })

        documentInfoView.setTextHasChanged {
            button.isEnabled = validateButton()
        }

        phoneInformationView.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(text: Editable) {
                button.isEnabled = validateButton()
            }
        })
    }

    /**
     * The document check is skipped while that view is hidden. The code and phone checks are
     * consulted whether or not their views are visible. The button state changes only when one of
     * the three watchers fires.
     */
    private fun validateButton(): Boolean =
        textFieldVerificationCode.isValid() && (if (documentInfoView.visibility == View.VISIBLE) { documentInfoView.isValid() } else { true }) && phoneInformationView.isValid()

    private fun getDocumentInformation(): Document? =
        if (documentInfoView.visibility == View.VISIBLE) {
            Document(
                number = documentInfoView.text,
                type = getDocumentTypeCode()
            )
        } else {
            null
        }

    /**
     * The country code is the text after the first "+" in the selected item's string form, so a
     * label ending "+57" gives "57".
     */
    private fun getPhoneInformation(): Phone? =
        if (phoneInformationView.visibility == View.VISIBLE) {
            Phone(
                number = phoneInformationView.text,
                countryCode = phoneInformationView.selectedItem.toString().substringAfter("+")
            )
        } else {
            null
        }

    /**
     * The submitted event is reported before the callback runs. Each of the three values is null
     * when its view is hidden. A payer is built when either the document or the phone view is
     * visible, and the hidden one of the two is null inside it.
     */
    private fun getInformation() {
        val installmentValue = EventsType.securityCodeForm_submitted.name
        reportEvent(installmentValue)
        onCompleteForm?.invoke(
            if (textFieldVerificationCode.visibility == View.VISIBLE) {
                PaymentCardInformation(
                    verificationCode = textFieldVerificationCode.text
                )
            } else {
                null
            },
            if (documentInfoView.visibility == View.VISIBLE || phoneInformationView.visibility == View.VISIBLE) {
                CustomerPayer(
                    document = getDocumentInformation(),
                    phone = getPhoneInformation()
                )
            } else {
                null
            },
            if (spinnerInstallments.visibility == View.VISIBLE) {
                getInstallments()
            } else {
                null
            },
            context
        )
    }
}

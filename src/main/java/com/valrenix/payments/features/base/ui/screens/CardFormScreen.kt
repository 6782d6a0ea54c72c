/*
 * Builds the card payment form from one inflated layout and wires each input so that every edit
 * re-checks whether the submit button may be enabled. Typing at least six characters of the card
 * number triggers a debounced lookup through a lazily created view model. The result comes back
 * through a subscription made when the view is attached and lands in setUpEditText. That method
 * stores brand, issuer and type, swaps the verification code rule and tooltip, and sets whether
 * the card counts as validated. The submit button is enabled only when every field passes and that
 * flag is true. Subclasses extend setUpEditText, setUpFields and setInstallments.
 */
package com.valrenix.payments.features.base.ui.screens

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView

import com.facebook.shimmer.ShimmerFrameLayout
import com.valrenix.components.extensions.ToolTipOrientation
import com.valrenix.components.extensions.buildGeneralTooltip
import com.valrenix.components.extensions.createTooltipCvv
import com.valrenix.components.extensions.showTooltip
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.getYunoTag
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.GetCardInformationUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.views.CardNumberEditText
import com.valrenix.payments.features.base.ui.views.CustomYunoSwitch
import com.valrenix.payments.features.base.ui.views.SpinnerFieldItemView
import com.valrenix.payments.features.base.ui.views.TextFieldItemView
import com.valrenix.payments.features.base.viewModels.PaymentCardScreenViewModel
import com.valrenix.payments.features.payment.models.FieldsRequired
import com.valrenix.payments.features.payment.ui.views.CardDataStackView
import com.valrenix.payments.features.payment.ui.views.PhoneInformationView

internal abstract class CardFormScreen(val context: Context) {

    /**
     * Kotlin runs this initializer before the lookups below and before the init block, so every
     * findViewById call here searches a hierarchy that already exists.
     */
    val view: View = View.inflate(context, R.layout.screen_payment_card_form, null)

    protected val textFieldNumber = view.findViewById<CardNumberEditText>(R.id.textField_number)
    protected val cardDataStackView = view.findViewById<CardDataStackView>(R.id.cardDataStackView)
    private val textVoucherType = view.findViewById<TextView>(R.id.textView_voucher_copy)
    protected val textFieldName = view.findViewById<TextFieldItemView>(R.id.textField_name)
    protected val spinnerDocument = view.findViewById<SpinnerFieldItemView>(R.id.spinner_document_type)
    protected val fieldDocument = view.findViewById<TextFieldItemView>(R.id.textField_user_document)
    protected val button = view.findViewById<Button>(R.id.button_complete_form)
    protected val phoneInformationView = view.findViewById<PhoneInformationView>(R.id.layout_phone_information)
    protected val saveCardCheckBox = view.findViewById<AppCompatCheckBox>(R.id.checkBox_save_card)
    protected val spinnerInstallments = view.findViewById<SpinnerFieldItemView>(R.id.spinner_installments)
    protected val shimmerInstallments = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_installments)
    protected val textFieldAddress = view.findViewById<TextFieldItemView>(R.id.textField_address)
    protected val spinnerCountry = view.findViewById<SpinnerFieldItemView>(R.id.spinner_country)
    protected val textFieldState = view.findViewById<TextFieldItemView>(R.id.textField_state)
    protected val textFieldCity = view.findViewById<TextFieldItemView>(R.id.textField_city)
    protected val textFieldZipCode = view.findViewById<TextFieldItemView>(R.id.textField_zip_code)
    protected val textFieldEmail = view.findViewById<TextFieldItemView>(R.id.textField_email)
    protected val spinnerGender = view.findViewById<SpinnerFieldItemView>(R.id.spinner_gender)
    private val textViewSecurePayment = view.findViewById<TextView>(R.id.textView_secure_payment)
    protected val switchCardType = view.findViewById<CustomYunoSwitch>(R.id.switch_cardType)
    private val switchCardTypeTooltip = view.findViewById<ImageView>(R.id.switch_tooltip)

    protected var cardBrand: String? = null
    protected var cardIin: String? = null
    protected var issuerCode: String? = null
    protected var issuerName: String? = null
    protected var cardType: String? = null
    /**
     * Set only from a card lookup result in setUpEditText. Until one arrives, the submit button
     * stays disabled even when every field is valid.
     */
    private var cardIsValidated = false
    /**
     * Null until setRequiredFields is called. The checks against it compare with false, so a null
     * value leaves the document and verification code fields shown.
     */
    protected var fieldsRequired: FieldsRequired? = null

    /**
     * Built on first access from dependencies fetched through the context's injector. addListeners
     * touches it during construction, so it already exists once the object is created.
     */
    protected val viewModel: PaymentCardScreenViewModel by lazy {
        val getCardInformationUseCase = context.getInjector().get<GetCardInformationUseCase>()
        val getInstallmentsInformationUseCase = context.getInjector().get<GetInstallmentsInformationUseCase>()
        val userDocumentRepository = context.getInjector().get<UserDocumentRepository>()
        val paramsRepositoryFraud = context.getInjector().get<ParamsRepositoryFraud>()
        val paramsRepositoryPayment = context.getInjector().get<ParamsRepositoryPayment>()

        PaymentCardScreenViewModel(
            getCardInformationUseCase,
            getInstallmentsInformationUseCase,
            userDocumentRepository,
            paramsRepositoryFraud,
            paramsRepositoryPayment
        )
    }

    /**
     * Runs after all field initializers above, so every view it uses is ready. The default
     * verification code rule applies until a card lookup supplies a brand-specific one.
     */
    init {
        addListeners()
        setUpText()
        cardDataStackView.textFieldVerificationCode.setRegex(REGEX_CVV)

        // The save-card checkbox appears only when the SDK configuration enables saving cards.
        saveCardCheckBox.visibility = if (Yuno.getInstance(context).config.saveCardEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        addTooltipCvv()
    }

    private fun addListeners() {
        cardDataStackView.textFieldExpirationDate.setTextHasChanged {
            validateButton()
        }

        textFieldNumber.apply {
            setTextHasChanged {
                validateButton()

                // When the value passed to this callback drops below six, card information is
                // marked not ready, so a shortened number no longer counts as looked up.
                if (it < 6) {
                    setCardNumberInformationIsReady(false)
                }
            }
        }
        textFieldName.setTextHasChanged {
            validateButton()
        }
        fieldDocument.setTextHasChanged {
            validateButton()
        }
        cardDataStackView.textFieldVerificationCode.setTextHasChanged {
            validateButton()
        }
        phoneInformationView.setTextHasChanged {
            validateButton()
        }
        textFieldAddress.setTextHasChanged {
            validateButton()
        }
        textFieldState.setTextHasChanged {
            validateButton()
        }
        textFieldCity.setTextHasChanged {
            validateButton()
        }
        textFieldZipCode.setTextHasChanged {
            validateButton()
        }
        textFieldEmail.setTextHasChanged {
            validateButton()
        }
        textFieldName.limitDigits(50)
        // [\d.,;:?!()\[\]{}"'`+\-*/=≠><$€£¥&@#\\|~_^%¡¡¿‽†‡★”«»„”№¢¢₹₱–—·±•√π÷×§∆°©®™✓‹›']
        val specialChars = "[\\d.,;:?!()\\[\\]{}\"'`+\\-*/=≠><\$€£¥&@#\\\\|~_^%" +
            "¡¡¿‽†‡★”«»„”№¢¢₹₱–—·±•√π÷×§∆°©®™✓‹›']"
        // Blocks typing digits and the listed punctuation and symbols in the name field, on top of
        // the 50-character limit set above.
        textFieldName.limitTypedDigits(specialChars)
        fieldDocument.limitDigits(20)
        phoneInformationView.limitDigits(20)

        // Runs after typing pauses. For example, "4111" requests nothing, while "411111" requests
        // card information. That result reaches setUpEditText through the view model subscription.
        textFieldNumber.setOnDebounce { iin ->
            if (iin.length >= 6) {
                viewModel.getCardInformation(iin)
            }
            textFieldNumber.isValid()
        }

        viewModel.setEditTextWatcher(textFieldNumber)

        // Subscriptions follow attachment. Each attach subscribes again, and each detach calls
        // onCleared on the view model.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                subscribeViewModel()
            }

            override fun onViewDetachedFromWindow(v: View?) {
                viewModel.onCleared()
            }
        })

        // Leaving the number field marks the card information as ready, whatever state the lookup
        // is in.
        textFieldNumber.setFocusWatcher { hasFocus ->
            if (!hasFocus) {
                textFieldNumber.setCardNumberInformationIsReady(true)
            }
        }
    }

    private fun subscribeViewModel() {
        viewModel.onCardInfoStatusChange.subscribe(::setUpEditText)
        viewModel.onInstallmentStatusChange.subscribe(::setInstallments)
    }

    private fun addTooltipCvv(isAmex: Boolean = false) {
        // Treats child index 1 of the container as the icon added by an earlier call. Removing it
        // keeps repeated calls, one per card lookup, from stacking icons.
        val hadInfoIcon = (cardDataStackView.textFieldVerificationCode.backgroundContainer.childCount > 1)
        if (hadInfoIcon) {
            cardDataStackView.textFieldVerificationCode.backgroundContainer.removeViewAt(1)
        }
        // The flag picks the American Express variant of the verification code tooltip.
        val tooltip = createTooltipCvv(context, isAmex)
        val infoView =
            AppCompatImageView(context).apply {
                tooltip.apply {
                    setOnBalloonClickListener {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
                val params = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge),
                    context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge)
                ).apply {
                    rightMargin = context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_large)
                }
                setImageResource(R.drawable.ic_thin_info)
                cardDataStackView.textFieldVerificationCode.backgroundContainer.addView(this, params)
            }

        // Marks the popup as not needing the input method, so opening the tooltip does not ask to
        // interact with the soft keyboard.
        tooltip.bodyWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED

        infoView.setOnClickListener {
            tooltip.showAlignTop(infoView)
        }
    }

    /**
     * Shows or hides the credit/debit switch and its tooltip icon together, both visible only when
     * the caller passes true. The checked text is credit and the unchecked text is debit.
     */
    private fun addSwitchCardType(isBrazilCountryCode: Boolean) {
        val tooltip = buildGeneralTooltip(context, context.getString(R.string.card_type_switch_tooltip_message))
        switchCardType.setCheckedAndUncheckedText(
            context.getString(R.string.card_type_credit),
            context.getString(R.string.card_type_debit)
        )
        switchCardTypeTooltip.setOnClickListener {
            tooltip.showTooltip(it, ToolTipOrientation.DROPDOWN)
        }
        switchCardType.visibility = if (isBrazilCountryCode) View.VISIBLE else View.GONE
        switchCardTypeTooltip.visibility = if (!isBrazilCountryCode) View.GONE else View.VISIBLE
    }

    /**
     * Receives each card lookup result and refreshes the number view, the stored card details, the
     * verification code rule and tooltip, the validation flag, the voucher notice and the
     * visibility of the verification code field and switch. The button is re-evaluated last so it
     * sees the new flag.
     */
    open fun setUpEditText(status: CardScreenStatus) {
        with(status) {
            textFieldNumber.setUpView(status.cardBrandInfo)
            this@CardFormScreen.cardType = cardType
            cardIin = iin
            this@CardFormScreen.cardBrand = this.cardBrand
            this@CardFormScreen.issuerCode = this.issuerCode
            this@CardFormScreen.issuerName = this.issuerName

            if (cardBrandInfo == null) {
                cardDataStackView.textFieldVerificationCode.setRegex(REGEX_CVV)
            } else {
                cardBrandInfo.let {
                    cardDataStackView.textFieldVerificationCode.setRegex(
                        cardBrandInfo.verificationCodeRegex
                    )
                    // American Express gets its own tooltip. Any other brand rebuilds the default
                    // one, which replaces the previous icon.
                    addTooltipCvv(it.name == "AMERICAN_EXPRESS")
                }
            }

            cardIsValidated = cardValidated
            textFieldNumber.setCardNumberInformationIsReady(cardIsValidated)
            textVoucherType.visibility = if (cardType == "VOUCHER") View.VISIBLE else View.GONE
            // Only this brand hides the verification code field. Every other brand, including a
            // null brand, shows it again unless the required fields leave out the security code.
            cardDataStackView.handleCvvFieldVisibility(
                cardBrandInfo?.name != "UATP" && fieldsRequired?.securityCode != false
            )
            // For example, countryCode "BR" with cardType "CREDIT" shows the switch, while "BR"
            // with "VOUCHER", or any other country, hides it.
            addSwitchCardType(countryCode == "BR" && cardType != "VOUCHER")
            validateButton()
        }
    }

    private fun validateButton() {
        // For example, if all fields are valid but no lookup has finished, cardIsValidated is
        // still false, so the button stays disabled.
        button.isEnabled = validateForm() && cardIsValidated
    }

    private fun isCardDataValid(): Boolean {
        // Voucher cards may leave the expiration date and the verification code empty.
        return if (cardType == "VOUCHER") {
            isExpirationDateValidOnlyVoucher() && isCardCodeValidOnlyVoucher()
        } else {
            cardDataStackView.textFieldExpirationDate.isValid() && cardDataStackView.textFieldVerificationCode.isValid()
        }
    }

    private fun isExpirationDateValidOnlyVoucher(): Boolean {
        // An empty date clears any error left from earlier input and counts as valid. A non-empty
        // date must pass the normal check.
        if (cardDataStackView.textFieldExpirationDate.text.isEmpty()) {
            cardDataStackView.textFieldExpirationDate.cleanError()
            return true
        }

        return cardDataStackView.textFieldExpirationDate.isValid()
    }

    private fun isCardCodeValidOnlyVoucher(): Boolean {
        // The same rule as the expiration date, applied to the verification code.
        if (cardDataStackView.textFieldVerificationCode.text.isEmpty()) {
            cardDataStackView.textFieldVerificationCode.cleanError()
            return true
        }

        return cardDataStackView.textFieldVerificationCode.isValid()
    }

    /**
     * The chain stops at the first failing check, so fields later in it are not evaluated once one
     * fails. It is protected so subclasses can reuse it.
     */
    protected fun validateForm(): Boolean {
        return textFieldNumber.isValid() &&
            isCardDataValid() &&
            textFieldName.isValid() &&
            fieldDocument.isValid() &&
            phoneInformationView.isValid() &&
            textFieldName.isValid() &&
            fieldDocument.isValid() &&
            phoneInformationView.isValid() &&
            textFieldAddress.isValid() &&
            textFieldState.isValid() &&
            textFieldZipCode.isValid() &&
            textFieldCity.isValid() &&
            textFieldEmail.isValid()
    }

    /**
     * Only hides fields. The document fields hidden here are never shown again by this class, even
     * if a later call passes different flags.
     */
    open fun setUpFields() {
        if (fieldsRequired?.document == false) {
            spinnerDocument.visibility = View.GONE
            fieldDocument.visibility = View.GONE
        }

        if (fieldsRequired?.securityCode == false) {
            cardDataStackView.handleCvvFieldVisibility(false)
        }
    }

    /**
     * Stored before setUpFields runs because that method reads it. setUpEditText also consults it
     * later when deciding whether the verification code field is shown.
     */
    fun setRequiredFields(fieldsRequired: FieldsRequired) {
        this.fieldsRequired = fieldsRequired
        setUpFields()
    }

    /**
     * Empty by default. Subclasses override it to react to installment results, which the view
     * model subscription delivers here.
     */
    open fun setInstallments(status: InstallmentStatus) {
    }

    private fun setUpText() {
        // Fills the secure-payment label with the text returned by getYunoTag.
        textViewSecurePayment.text = getYunoTag(context)
    }

    companion object {
        /**
         * The default verification code rule, used at construction and whenever a lookup returns
         * no brand info.
         */
        const val REGEX_CVV = "^[0-9]{4}|^[0-9]{3}\$"
    }
}

/*
 * Drives a multi-step card entry form: one inflated layout holds an animated card preview with
 * front and back faces plus every input field, and each step method shows only the fields it uses.
 * Text watchers copy what is typed onto the preview and call validateNextStepButton. That method
 * picks a check from currentStep and the focused field, enables the next button and rebinds its
 * click. A debounced card number of six or more characters goes to the view model. Its
 * CardScreenStatus comes back through setUpCardBrand once the view is attached, and that sets the
 * card fields, preview colors, logo and code regex. nextStep moves ADDITIONAL_INFO → NUMBER → NAME
 * → EXPIRATION_DATE_AND_CODE, where the button calls onComplete, and previousStep walks the same
 * chain backwards.
 */
package com.valrenix.payments.features.base.ui.screens

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valrenix.components.extensions.ToolTipOrientation
import com.valrenix.components.extensions.buildGeneralTooltip
import com.valrenix.components.extensions.createTooltipCvv
import com.valrenix.components.extensions.showTooltip
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import com.valrenix.payments.base.extensions.getYunoTag
import com.valrenix.payments.base.extensions.removeSpaces
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.GetCardInformationUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.views.CardNumberEditText
import com.valrenix.payments.features.base.ui.views.CustomYunoSwitch
import com.valrenix.payments.features.base.ui.views.DEFAULT_CARD_BRAND_INFO
import com.valrenix.payments.features.base.ui.views.SpinnerFieldItemView
import com.valrenix.payments.features.base.ui.views.TextFieldItemView
import com.valrenix.payments.features.base.viewModels.PaymentCardScreenViewModel
import com.valrenix.payments.features.payment.ui.views.CardDataStackView
import com.valrenix.payments.features.payment.ui.views.DocumentInformationView
import com.valrenix.payments.features.payment.ui.views.PhoneInformationView
import java.util.Locale

/**
 * Subclasses supply step layouts by overriding the open step methods, receive lookups through
 * setUpCardBrand and setInstallments, and set onComplete. The Context is used for inflation,
 * resources, the injector and the payment config.
 */
abstract class CardStepScreen(private val context: Context) {

    /**
     * Inflated with no parent, so the owner must add it to a window. Attaching it is what
     * subscribes this screen to the view model (see addListeners).
     */
    val view: View = View.inflate(context, R.layout.screen_payment_card_steps_form, null)

    private val frontCard = view.findViewById<ConstraintLayout>(R.id.constraintLayout_front_card_preview)
    private val backCard = view.findViewById<ConstraintLayout>(R.id.constraintLayout_back_card_preview)
    /**
     * Both animators are loaded once and reused; flipCard only swaps which face each one targets.
     */
    private val frontAnimator = AnimatorInflater.loadAnimator(context, R.animator.front_animator) as AnimatorSet
    private val backAnimator = AnimatorInflater.loadAnimator(context, R.animator.back_animator) as AnimatorSet
    protected val textViewTitle: TextView = view.findViewById(R.id.textView_title)
    private val cardNumber: TextView = view.findViewById(R.id.textView_card_number)
    private val cardHolderName: TextView = view.findViewById(R.id.textView_card_holder)
    private val cardExpirationDate: TextView = view.findViewById(R.id.textView_card_expiration_date)
    private val cardCode: TextView = view.findViewById(R.id.textView_card_code)
    private val cardBrandFrontImage: ImageView = view.findViewById(R.id.imageView_card_brand)
    protected val saveCardCheckBox: AppCompatCheckBox = view.findViewById(R.id.checkBox_save_card)
    protected val documentInfoView: DocumentInformationView = view.findViewById(R.id.layout_document_info_card)

    // Credit Card form step views
    protected val textFieldName: TextFieldItemView = view.findViewById(R.id.textField_name)
    protected val textFieldNumber: CardNumberEditText = view.findViewById(R.id.textField_number)

    protected val cardDataStackView: CardDataStackView = view.findViewById(R.id.cardDataStackView)

    private val voucherCopy: TextView = view.findViewById(R.id.textView_voucher_copy)
    protected val spinnerInstallments = view.findViewById<SpinnerFieldItemView>(R.id.spinner_installments_step)

    private val cardCodeFront: TextView = view.findViewById(R.id.textView_card_code_front)
    private val cardExpirationTitle: TextView = view.findViewById(R.id.textView_card_expiration_date_title)
    private val cardHolderTitle: TextView = view.findViewById(R.id.textView_card_holder_title)

    protected val nextStepButton: Button = view.findViewById(R.id.button_next_step)
    protected val previousStepButton: Button = view.findViewById(R.id.button_previous_step)
    protected val switchCardType: CustomYunoSwitch = view.findViewById(R.id.switch_cardType)
    private val switchCardTypeTooltip: ImageView = view.findViewById(R.id.switch_tooltip)

    protected val phoneInformationView: PhoneInformationView = view.findViewById(R.id.layout_phone_information)
    protected val textFieldAddress: TextFieldItemView = view.findViewById(R.id.textField_address)
    protected val spinnerCountry: SpinnerFieldItemView = view.findViewById<SpinnerFieldItemView>(R.id.spinner_country)
    protected val textFieldState: TextFieldItemView = view.findViewById(R.id.textField_state)
    protected val textFieldCity: TextFieldItemView = view.findViewById(R.id.textField_city)
    protected val textFieldZipCode: TextFieldItemView = view.findViewById(R.id.textField_zip_code)
    protected val textFieldEmail: TextFieldItemView = view.findViewById(R.id.textField_email)
    protected val spinnerGender: SpinnerFieldItemView = view.findViewById<SpinnerFieldItemView>(R.id.spinner_gender)

    private val textViewSecurePayment = view.findViewById<TextView>(R.id.textView_secure_payment)

    /**
     * Built on first access, which happens during init when addListeners calls setEditTextWatcher.
     * Each dependency is resolved through injectDependency.
     */
    protected val viewModel: PaymentCardScreenViewModel by lazy {
        PaymentCardScreenViewModel(
            injectDependency<GetCardInformationUseCase>(),
            injectDependency<GetInstallmentsInformationUseCase>(),
            injectDependency<UserDocumentRepository>(),
            injectDependency<ParamsRepositoryFraud>(),
            injectDependency<ParamsRepositoryPayment>()
        )
    }

    /**
     * Starts at NUMBER even though init calls no step method, so the fields shown at first are
     * whatever the layout declares until a step method runs.
     */
    protected var currentStep: CardSteps = CardSteps.NUMBER
    /**
     * Tracks which face of the preview is showing; only flipCard changes it. The step methods read
     * it to turn the card back to the front.
     */
    private var isFront: Boolean = true
    protected var onComplete: (() -> Unit)? = null
    /**
     * Set by updateCardTextColor and read by setCardNumberPreviewStyle to choose span colors.
     */
    private var isWhiteBackground: Boolean = false
    protected var switchSelectedCardType: String? = null
    /**
     * Filled from the latest CardScreenStatus in setUpCardBrand. A value of "VOUCHER" relaxes the
     * expiration and code checks and hides the type switch.
     */
    protected var cardType: String? = null
    protected var cardIssuerCode: String? = null
    protected var cardIssuerName: String? = null
    protected var cardIin: String? = null
    /**
     * Stays false until a lookup marks the card validated. While false, the expiration and code
     * step can't enable the button, and the debounce skips its button recheck.
     */
    private var cardValidated: Boolean = false
    protected var cardBrand: String? = null
    private var cardCountryCode: String? = null
    /**
     * True when the last brand name was "UATP"; cardExpDateAndCodeStep then hides the code field.
     */
    private var cardBrandUatp: Boolean = false

    init {
        // Scales camera distance by screen density so the flip rotation keeps the same perspective
        // on every density; at density 2.0 the distance is 16000.
        val scale = context.resources.displayMetrics.density
        frontCard.cameraDistance = 8000 * scale
        backCard.cameraDistance = 8000 * scale

        addListeners()
        setUpText()
        setTextWatchers()
        // Default code rule, the same one restored in setUpCardBrand when a status has no brand
        // info.
        cardDataStackView.textFieldVerificationCode.setRegex("^[0-9]{4}|^[0-9]{3}$")
        // This click binding and the next-step one below last only until the first
        // validateNextStepButton call, which replaces the next-step click listener.
        previousStepButton.setOnClickListener {
            previousStep()
        }

        nextStepButton.setOnClickListener {
            nextStep()
        }

        // Both faces start on the black background, and changeCardBackground fades from whatever
        // background is current.
        frontCard.background = ContextCompat.getDrawable(context, R.drawable.credit_card_black_bg)
        backCard.background = ContextCompat.getDrawable(context, R.drawable.credit_card_black_bg)
        // Adds the code info icon with the general, non-brand tooltip; setUpCardBrand swaps it
        // later.
        addTooltipCvv()
    }

    // Resolves a dependency: a stored instance, a singleton created on first use, or a new factory instance
    private inline fun <reified T> injectDependency(): T {
        // The key is the type's JVM class name, so registrations must use that same name.
        val injector = context.getInjector()
        val name = T::class.java.name
        return when {
            // Stored instances are checked first, so a type that is already cached never reaches
            // its creator again.
            injector.instances.containsKey(name) -> injector.instances[name] as T
            injector.creators.containsKey(name) -> {
                // A creator runs once: its result is cached in instances, and every later lookup
                // of that type gets the same object.
                val instance = injector.creators[name]!!.invoke()
                injector.instances[name] = instance
                instance as T
            }
            // Factories run on every lookup and their result is not cached.
            injector.factories.containsKey(name) -> injector.factories[name]!!.invoke() as T
            else -> throw Exception("Object not injected " + T::class.java.canonicalName)
        }
    }

    /**
     * Called on each attach to the window. Status changes therefore reach setUpCardBrand and
     * setInstallments only while the view is attached.
     */
    private fun subscribeViewModel() {
        viewModel.onCardInfoStatusChange.subscribe(::setUpCardBrand)
        viewModel.onInstallmentStatusChange.subscribe(::setInstallments)
    }

    /**
     * Receives each onInstallmentStatusChange value once the view is attached.
     */
    open fun setInstallments(status: InstallmentStatus) {
        // Intentionally empty; subclasses may override
    }

    private fun addListeners() {
        // Limits the holder name to 50 characters; the document and phone fields below are limited
        // to 20.
        textFieldName.limitDigits(50)
        textFieldName.limitTypedDigits("[\\d.,;:?!()\\[\\]{}\"'`+\\-*/=\u2260><\$\u20ac\u00a3\u00a5&@#\\\\|~_^%\u00a1\u00a1\u00bf\u203d\u2020\u2021\u2605\u201d\u00ab\u00bb\u201e\u201d\u2116\u00a2\u00a2\u20b9\u20b1\u2013\u2014\u00b7\u00b1\u2022\u221a\u03c0\u00f7\u00d7\u00a7\u2206\u00b0\u00a9\u00ae\u2122\u2713\u2039\u203a']")
        documentInfoView.limitDigits(20)
        phoneInformationView.limitDigits(20)
        // Lookups start only at six or more characters, and shorter input is cleared by the number
        // watcher in setTextWatchers. Once a card is validated, each debounce also rechecks the
        // button.
        textFieldNumber.setOnDebounce { number ->
            if (number.length >= 6) {
                viewModel.getCardInformation(number)
            }

            textFieldNumber.isValid()
            if (cardValidated) {
                validateNextStepButton()
            }
        }

        viewModel.setEditTextWatcher(textFieldNumber)

        // Subscribes on every attach and clears the view model on every detach, so detaching and
        // reattaching subscribes again.
        view.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    subscribeViewModel()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    viewModel.onCleared()
                }
            }
        )

        // Leaving the number field marks the card info ready regardless of the lookup;
        // setUpCardBrand later sets the flag to cardValidated.
        textFieldNumber.setFocusWatcher {
            if (!it) {
                textFieldNumber.setCardNumberInformationIsReady(true)
            }
        }
    }

    /**
     * Called again on every status, so it first drops the icon added last time before adding a new
     * one with the right tooltip variant.
     */
    private fun addTooltipCvv(isAmex: Boolean = false) {
        // Treats any child after index 0 as the earlier icon, which keeps exactly one icon. This
        // relies on the field's own content using only index 0.
        if (cardDataStackView.textFieldVerificationCode.backgroundContainer.childCount > 1) {
            cardDataStackView.textFieldVerificationCode.backgroundContainer.removeViewAt(1)
        }
        val balloon = createTooltipCvv(context, isAmex)
        // Tapping the shown tooltip closes it.
        balloon.setOnBalloonClickListener {
            if (balloon.isShowing) {
                balloon.dismiss()
            }
        }
        val createCodeCvvTooltip = AppCompatImageView(context)
        // Square icon, sized by the xlarge spacing, with a large right margin.
        val params = LinearLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge),
            context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xlarge)
        )
        params.rightMargin = context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_large)
        createCodeCvvTooltip.setImageResource(R.drawable.ic_thin_info)
        cardDataStackView.textFieldVerificationCode.backgroundContainer.addView(
            createCodeCvvTooltip,
            params
        )
        // Marks the popup as not needing the input method, so it can be placed over the soft
        // keyboard while the code field has focus.
        balloon.bodyWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        createCodeCvvTooltip.setOnClickListener {
            // Shows the tooltip above the icon on each tap.
            balloon.showAlignTop(createCodeCvvTooltip)
        }
    }

    /**
     * Copies the status into the card fields, restyles the preview, sets the code rule and
     * tooltip, and ends by rechecking the button. A status without brand info resets the preview
     * to its defaults.
     */
    open fun setUpCardBrand(status: CardScreenStatus) {
        this.cardValidated = status.cardValidated
        this.cardType = status.cardType
        this.cardIssuerCode = status.issuerCode
        this.cardIssuerName = status.issuerName
        this.cardIin = status.iin
        this.cardBrand = status.cardBrand
        this.cardCountryCode = status.countryCode

        // Passes a copy of the brand info with only its sixth component forced to false and every
        // other component kept. A null brand info stays null.
        textFieldNumber.setUpView(
            status.cardBrandInfo?.let { info ->
                info.copy(
                    info.component1(),
                    info.component2(),
                    info.component3(),
                    info.component4(),
                    info.component5(),
                    false,
                    info.component7()
                )
            }
        )

        // The switch is only available for BR country code
        addSwitchCardType(cardCountryCode == "BR" && cardType != "VOUCHER")

        // Each listed brand name switches the text to the dark palette
        // (updateCardTextColor(true)). Names that are not listed keep the current colors. Inside
        // each branch the front code view is shown only when the name is "AMERICAN_EXPRESS".
        status.cardBrandInfo?.let {
            when (it.name) {
                "MASTERCARD" -> {
                    updateCardTextColor(true)
                    cardCodeFront.visibility = if (it.name == "AMERICAN_EXPRESS") View.VISIBLE else View.GONE
                }
                "UATP" -> {
                    updateCardTextColor(true)
                    cardCodeFront.visibility = if (it.name == "AMERICAN_EXPRESS") View.VISIBLE else View.GONE
                }
                "DISCOVER" -> {
                    updateCardTextColor(true)
                    cardCodeFront.visibility = if (it.name == "AMERICAN_EXPRESS") View.VISIBLE else View.GONE
                }
                "AMERICAN_EXPRESS" -> {
                    updateCardTextColor(true)
                    cardCodeFront.visibility = if (it.name == "AMERICAN_EXPRESS") View.VISIBLE else View.GONE
                }
                "MAESTRO" -> {
                    updateCardTextColor(true)
                    cardCodeFront.visibility = if (it.name == "AMERICAN_EXPRESS") View.VISIBLE else View.GONE
                }
            }
            // Uses the same name check to choose the code tooltip variant, then applies the
            // brand's own code regex and background.
            addTooltipCvv(it.name == "AMERICAN_EXPRESS")
            cardDataStackView.textFieldVerificationCode.setRegex(it.verificationCodeRegex)
            changeCardBackground(it.backgroundResId)
            // The default brand info leaves the logo as it is; any other brand info shows its own
            // drawable.
            if (it != DEFAULT_CARD_BRAND_INFO) cardBrandFrontImage.setImageResource(it.drawableResId)
            cardBrandUatp = it.name == "UATP"
        } ?: run {
            cardDataStackView.textFieldVerificationCode.setRegex("^[0-9]{4}|^[0-9]{3}$")
            cardCodeFront.visibility = View.GONE
            updateCardTextColor(false)
            addTooltipCvv(false)
            cardBrandUatp = false
            changeCardBackground(R.drawable.credit_card_black_bg)
            cardBrandFrontImage.setImageResource(android.R.color.transparent)
        }
        // Marks the number as ready only when the lookup validated it, then rechecks the button
        // for the new state.
        textFieldNumber.setCardNumberInformationIsReady(cardValidated)
        validateNextStepButton()
    }

    /**
     * Rebuilds the tooltip and relabels the switch on every call; only the visibility of the
     * switch and its tooltip icon depends on the argument. All step methods except the number step
     * pass false.
     */
    private fun addSwitchCardType(isBrazilCountryCode: Boolean) {
        val tooltipMessage = context.getString(R.string.card_type_switch_tooltip_message)
        val buildGeneralTooltip = buildGeneralTooltip(context, tooltipMessage)
        val valueOnCheckedSwitch = context.getString(R.string.card_type_credit)
        val valueOnUncheckSwitch = context.getString(R.string.card_type_debit)
        switchCardType.setCheckedAndUncheckedText(
            valueOnCheckedSwitch,
            valueOnUncheckSwitch
        )
        switchCardTypeTooltip.setOnClickListener { buildGeneralTooltip.showTooltip(it, ToolTipOrientation.DROPDOWN) }
        switchCardType.visibility = if (isBrazilCountryCode) View.VISIBLE else View.GONE
        switchCardTypeTooltip.visibility = if (isBrazilCountryCode) View.VISIBLE else View.GONE
    }

    private fun changeCardBackground(@DrawableRes backgroundResId: Int) {
        // Each face gets a two-layer drawable that fades from its current background to a new copy
        // of the target. Both fade over 250 ms, so the two faces change together.
        val transitionDrawableFront = TransitionDrawable(
            arrayOf(
                frontCard.background,
                ContextCompat.getDrawable(context, backgroundResId)
            )
        )
        val transitionDrawableBack = TransitionDrawable(
            arrayOf(
                backCard.background,
                ContextCompat.getDrawable(context, backgroundResId)
            )
        )
        frontCard.background = transitionDrawableFront
        backCard.background = transitionDrawableBack
        transitionDrawableFront.startTransition(250)
        transitionDrawableBack.startTransition(250)
    }

    private fun updateCardTextColor(isWhiteBackground: Boolean) {
        // Stored before anything else because setCardNumberPreviewStyle reads it to recolor the
        // current preview number.
        this.isWhiteBackground = isWhiteBackground
        if (isWhiteBackground) {
            // White background branch: dark text, dark hints at 60% alpha, grey titles.
            cardHolderName.setTextColor(ContextCompat.getColor(context, R.color.neutral_b))
            cardNumber.text = setCardNumberPreviewStyle(cardNumber.text.toString())
            cardExpirationDate.setTextColor(ContextCompat.getColor(context, R.color.neutral_b))
            cardHolderName.setHintTextColor(ContextCompat.getColor(context, R.color.neutral_b_60_alpha))
            cardExpirationDate.setHintTextColor(ContextCompat.getColor(context, R.color.neutral_b_60_alpha))
            cardHolderTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
            cardExpirationTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
        } else {
            // Dark background branch: white text and titles, white hints at 30% alpha.
            cardHolderTitle.setTextColor(ContextCompat.getColor(context, R.color.neutral_w))
            cardExpirationTitle.setTextColor(ContextCompat.getColor(context, R.color.neutral_w))
            cardHolderName.setTextColor(ContextCompat.getColor(context, R.color.neutral_w))
            cardExpirationDate.setTextColor(ContextCompat.getColor(context, R.color.neutral_w))
            cardNumber.text = setCardNumberPreviewStyle(cardNumber.text.toString())
            cardHolderName.setHintTextColor(ContextCompat.getColor(context, R.color.neutral_w_30_alpha))
            cardExpirationDate.setHintTextColor(ContextCompat.getColor(context, R.color.neutral_w_30_alpha))
        }
    }

    /**
     * Checks in a fixed order: address fields, number, expiration and code, name, document, phone.
     * Every failure moves to the step holding that field and rechecks the button before returning
     * false; the result is true only when every check passes.
     */
    protected fun validateForm(): Boolean {
        // On the first invalid field, moves to the step that holds it
        if (!textFieldAddress.isValid()) {
            cardAdditionalInfoStep()
            validateNextStepButton()
            return false
        }
        if (!textFieldState.isValid()) {
            cardAdditionalInfoStep()
            validateNextStepButton()
            return false
        }
        if (!textFieldZipCode.isValid()) {
            cardAdditionalInfoStep()
            validateNextStepButton()
            return false
        }
        if (!textFieldCity.isValid()) {
            cardAdditionalInfoStep()
            validateNextStepButton()
            return false
        }
        if (!textFieldEmail.isValid()) {
            cardAdditionalInfoStep()
            validateNextStepButton()
            return false
        }
        if (!textFieldNumber.isValid()) {
            cardNumberStep()
            validateNextStepButton()
            return false
        }

        // For a voucher, the expiration date and code never block the form.
        if (!cardDataStackView.textFieldExpirationDate.isValid() && cardType != "VOUCHER") {
            cardExpDateAndCodeStep()
            validateNextStepButton()
            return false
        }

        if (!cardDataStackView.textFieldVerificationCode.isValid() && cardType != "VOUCHER") {
            cardExpDateAndCodeStep()
            validateNextStepButton()
            return false
        }

        if (!textFieldName.isValid()) {
            cardHolderNameStep()
            validateNextStepButton()
            return false
        }

        // Document and phone only count when they are visible; a failing document sends the user
        // to the name step.
        if (documentInfoView.visibility == View.VISIBLE && !documentInfoView.isValid()) {
            cardHolderNameStep()
            validateNextStepButton()
            return false
        }

        // An invalid visible phone sends the user to the additional info step, unlike the
        // document.
        if (phoneInformationView.visibility == View.VISIBLE && !phoneInformationView.isValid()) {
            cardAdditionalInfoStep()
            validateNextStepButton()
            return false
        }

        return true
    }

    private fun setTextWatchers() {
        textFieldNumber.setWatcher(object : TextWatcherAdapter() {
            // Remembers the last formatted text. setText below fires this watcher again, and the
            // equality check stops that second pass from looping.
            private var current = ""

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString() != current) {
                    val cleanString = editable.toString().replace(" ", "")

                    // Regroups the digits in fours: "12345678" becomes "1234 5678", and
                    // "123456789" becomes "1234 5678 9".
                    current = cleanString.chunked(4).joinToString(" ")

                    textFieldNumber.setText(current)
                    cardNumber.text = formatCreditCardNumber(current)

                    // Under six digits no lookup is made (see the debounce), and clearEditText is
                    // called instead.
                    if (cleanString.length < 6) {
                        viewModel.clearEditText()
                    }
                }
            }
        })

        textFieldName.setWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                // Uppercases with Locale.ROOT so the preview does not change with the device
                // language.
                cardHolderName.text = editable.toString().uppercase(Locale.ROOT)
                validateNextStepButton()
            }
        })

        cardDataStackView.textFieldExpirationDate.setWatcher(object : TextWatcherAdapter() {
            // Same loop guard as the number watcher: the setText below fires this watcher again
            // with text equal to current.
            private var current = ""

            override fun afterTextChanged(editable: Editable) {
                if (editable.toString() != current) {
                    val cleanString = editable.toString().replace("/", "")
                    // Puts a slash after every two digits: "1225" becomes "12/25", and "122"
                    // becomes "12/2".
                    current = cleanString.chunked(2).joinToString("/")
                    cardDataStackView.textFieldExpirationDate.setText(current)
                    // The preview is given current, so it shows the formatted date.
                    cardExpirationDate.text = current
                }

                // Runs on every change, including the pass fired by setText.
                cardDataStackView.textFieldExpirationDate.validateExpirationDate()
                validateNextStepButton()
            }
        })

        // Focusing the date turns the preview back to the front if it is showing the back.
        cardDataStackView.textFieldExpirationDate.setFocusWatcher {
            if (it && !isFront) flipCard()
            validateNextStepButton()
        }

        cardDataStackView.textFieldVerificationCode.setWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                // Writes the code to whichever preview view is visible: the front one if
                // setUpCardBrand showed it, otherwise the back one.
                if (cardCodeFront.visibility != View.VISIBLE) {
                    cardCode.text = editable.toString()
                } else {
                    cardCodeFront.text = editable.toString()
                }
                validateNextStepButton()
            }
        })

        cardDataStackView.textFieldVerificationCode.setFocusWatcher {
            // Focusing the code turns the card to the back only when it is on the front and the
            // code is not shown there, so repeated focus never flips it twice.
            if (it && isFront && cardCodeFront.visibility != View.VISIBLE) flipCard()
            validateNextStepButton()
        }

        // The remaining watchers only recheck the button when the document, phone or address
        // fields change.
        documentInfoView.setTextHasChanged {
            validateNextStepButton()
        }

        phoneInformationView.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                validateNextStepButton()
            }
        })

        textFieldAddress.setWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                validateNextStepButton()
            }
        })

        textFieldState.setWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                validateNextStepButton()
            }
        })

        textFieldEmail.setWatcher(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    validateNextStepButton()
                }
            }
        )

        textFieldCity.setWatcher(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    validateNextStepButton()
                }
            }
        )

        textFieldZipCode.setWatcher(
            object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    super.afterTextChanged(s)
                    validateNextStepButton()
                }
            }
        )
    }

    // Formatted EditTexts

    private fun formatCreditCardNumber(number: String): SpannableStringBuilder {
        // Below 16 digits, lays the typed digits over the preview string from resources, with its
        // spaces removed, and regroups the result in fours. At 16 digits or more, the number is
        // styled as given.
        val numberCleaned = number.removeSpaces()

        return if (numberCleaned.length < 16) {
            val previewNumber = context.getString(R.string.payment_card_step_card_number_preview)
            // split("") gives a leading and a trailing empty string around the characters, so
            // "4111" becomes ["", "4", "1", "1", "1", ""]. Because the typed array is split the
            // same way, typed digit i lands on preview character i.
            val previewNumberArray = previewNumber.removeSpaces().split("").toMutableList()

            val cardNumberArray = numberCleaned.split("")

            // Empty entries are skipped, so only real digits replace preview characters.
            cardNumberArray.forEachIndexed { index, s -> if (s.isNotEmpty()) previewNumberArray[index] = s }
            setCardNumberPreviewStyle(previewNumberArray.joinToString("").chunked(4).joinToString(" "))
        } else {
            setCardNumberPreviewStyle(number)
        }
    }

    /**
     * Text before the first "*" gets the text color, and everything from that "*" to the end gets
     * the mask color. For example, "4111 11** ****" shows "4111 11" in the text color and "**
     * ****" in the mask color. The colors follow isWhiteBackground.
     */
    private fun setCardNumberPreviewStyle(number: String): SpannableStringBuilder {
        val textColor = if (isWhiteBackground) R.color.neutral_b else R.color.neutral_w
        val maskColor = if (isWhiteBackground) R.color.grey_5 else R.color.neutral_w_30_alpha
        val spannable = SpannableStringBuilder()
        if (number.contains("*")) {
            var start = spannable.length
            val colorFirstPart = ContextCompat.getColor(context, textColor)
            var foregroundSpan = ForegroundColorSpan(colorFirstPart)
            spannable.append(number.substringBefore("*"))
            spannable.setSpan(foregroundSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            start = spannable.length
            val colorSecondPart = ContextCompat.getColor(context, maskColor)
            foregroundSpan = ForegroundColorSpan(colorSecondPart)
            spannable.append(number.substring(number.indexOf("*")))
            spannable.setSpan(foregroundSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val start = spannable.length
            val color = ContextCompat.getColor(context, textColor)
            val foregroundSpan = ForegroundColorSpan(color)
            spannable.append(number)
            spannable.setSpan(foregroundSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun validateNextStepButton() {
        // The first matching branch wins. On NAME, a focused document is checked before the name.
        // On ADDITIONAL_INFO, the focused field is checked; with none focused, a visible gender
        // spinner enables the button. Any other case disables it.
        val isStepValid = when {
            currentStep == CardSteps.NUMBER -> {
                isNumberStepValid()
            }
            currentStep == CardSteps.NAME && documentInfoView.hasFocus() -> {
                isDocumentStepValid()
            }
            currentStep == CardSteps.NAME && textFieldName.hasFocus() -> {
                isNameStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && phoneInformationView.hasFocus() -> {
                isPhoneNumberStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && textFieldAddress.hasFocus() -> {
                isAddressStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && textFieldEmail.hasFocus() -> {
                isEmailStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && textFieldCity.hasFocus() -> {
                isCityStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && textFieldZipCode.hasFocus() -> {
                isZipCodeStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && textFieldState.hasFocus() -> {
                isStateStepValid()
            }
            currentStep == CardSteps.ADDITIONAL_INFO && spinnerGender.visibility == View.VISIBLE -> {
                true
            }
            // Outside vouchers, the date or code must be valid and the card must also have been
            // validated by the lookup.
            currentStep == CardSteps.EXPIRATION_DATE_AND_CODE && cardDataStackView.textFieldExpirationDate.hasFocus() -> {
                if (cardType == "VOUCHER")
                    isCardDataValid()
                else
                    isExpirationDateStepValid() && cardValidated
            }
            currentStep == CardSteps.EXPIRATION_DATE_AND_CODE && cardDataStackView.textFieldVerificationCode.hasFocus() -> {
                if (cardType == "VOUCHER")
                    isCardDataValid()
                else
                    isVerificationCodeStepValid() && cardValidated
            }
            else -> false
        }

        nextStepButton.isEnabled = isStepValid

        // && binds before ||. On the expiration step the label reads done when the code has focus,
        // when both date and code are valid, or for any voucher.
        val buttonText = if (currentStep == CardSteps.EXPIRATION_DATE_AND_CODE && cardDataStackView.textFieldVerificationCode.hasFocus() ||
            currentStep == CardSteps.EXPIRATION_DATE_AND_CODE && isVerificationCodeStepValid() && isExpirationDateStepValid() ||
            currentStep == CardSteps.EXPIRATION_DATE_AND_CODE && cardType == "VOUCHER"
        ) {
            R.string.payment_card_button_done
        } else {
            R.string.payment_card_button_next_step
        }

        nextStepButton.text = context.getString(buttonText)

        // Replaced on every call. On the expiration step the click goes to
        // handleExpirationDateAndCodeStep, which is where onComplete is called; nextStep does
        // nothing for that step.
        nextStepButton.setOnClickListener {
            if (currentStep == CardSteps.EXPIRATION_DATE_AND_CODE) {
                handleExpirationDateAndCodeStep()
            } else {
                nextStep()
            }
        }
    }

    /**
     * Moves forward when the current step's checks pass. Otherwise it focuses the first failing
     * field and stays on the step, then rechecks the button either way.
     */
    open fun nextStep() {
        when (currentStep) {
            CardSteps.NUMBER -> {
                // The number step moves on unconditionally; only the button's enabled state holds
                // it back.
                cardHolderNameStep()
            }
            CardSteps.NAME -> {
                // A hidden document does not block; a visible one must be valid and non-empty.
                if (isNameStepValid() && (documentInfoView.visibility != View.VISIBLE || isDocumentStepValid())) {
                    cardExpDateAndCodeStep()
                } else {
                    when {
                        !isNameStepValid() -> textFieldName.requestFocus()
                        documentInfoView.visibility == View.VISIBLE && !isDocumentStepValid() -> documentInfoView.editText.requestFocus()
                        phoneInformationView.visibility == View.VISIBLE && !isPhoneNumberStepValid() -> phoneInformationView.requestFocus()
                    }
                }
            }
            CardSteps.EXPIRATION_DATE_AND_CODE -> {}
            CardSteps.ADDITIONAL_INFO -> {
                // State is part of this check, and is also used to pick which field gets focus
                // when the check fails.
                if (isAddressStepValid() &&
                    isStateStepValid() &&
                    isEmailStepValid() &&
                    isCityStepValid() &&
                    isZipCodeStepValid() &&
                    (phoneInformationView.visibility != View.VISIBLE || isPhoneNumberStepValid())
                ) {
                    cardNumberStep()
                } else {
                    // The focus order differs from the check order above: email is focused last,
                    // after the phone.
                    when {
                        !isAddressStepValid() -> textFieldAddress.requestFocus()
                        !isStateStepValid() -> textFieldState.requestFocus()
                        !isCityStepValid() -> textFieldCity.requestFocus()
                        !isZipCodeStepValid() -> textFieldZipCode.requestFocus()
                        phoneInformationView.visibility == View.VISIBLE && !isPhoneNumberStepValid() -> phoneInformationView.requestFocus()
                        !isEmailStepValid() -> textFieldEmail.requestFocus()
                    }
                }
            }
        }
        validateNextStepButton()
    }

    private fun isPhoneNumberStepValid(): Boolean {
        // This check and the number and name checks also require non-empty text, so a field whose
        // isValid accepts empty input still fails here.
        return phoneInformationView.isValid() && phoneInformationView.text.isNotEmpty()
    }

    private fun isAddressStepValid(): Boolean {
        return textFieldAddress.isValid()
    }

    private fun isEmailStepValid(): Boolean {
        return textFieldEmail.isValid()
    }

    private fun isStateStepValid(): Boolean {
        return textFieldState.isValid()
    }

    private fun isCityStepValid(): Boolean {
        return textFieldCity.isValid()
    }

    private fun isZipCodeStepValid(): Boolean {
        return textFieldZipCode.isValid()
    }

    private fun isNumberStepValid(): Boolean {
        return textFieldNumber.isValid() && textFieldNumber.text.isNotEmpty()
    }

    private fun isNameStepValid(): Boolean {
        return textFieldName.isValid() && textFieldName.text.isNotEmpty()
    }

    private fun isDocumentStepValid(): Boolean {
        // False whenever the document is hidden, so callers test visibility before using it.
        return documentInfoView.visibility == View.VISIBLE && documentInfoView.isValid() && documentInfoView.text.isNotEmpty()
    }

    private fun isExpirationDateStepValid(): Boolean {
        // && binds before ||: true for a valid non-empty date, or for a voucher whose card data
        // passes isCardDataValid.
        return cardDataStackView.textFieldExpirationDate.isValid() && cardDataStackView.textFieldExpirationDate.text.isNotEmpty() ||
            cardType == "VOUCHER" && isCardDataValid()
    }

    private fun isVerificationCodeStepValid(): Boolean {
        return cardDataStackView.textFieldVerificationCode.isValid() && cardDataStackView.textFieldVerificationCode.text.isNotEmpty() ||
            cardType == "VOUCHER" && isCardDataValid()
    }

    private fun handleExpirationDateAndCodeStep() {
        // Completes when both fields pass isValid, or for a valid voucher. Otherwise it focuses
        // the code if the date is valid and non-empty, and the date if not. With onComplete unset,
        // completion does nothing.
        when {
            cardDataStackView.textFieldExpirationDate.isValid() && cardDataStackView.textFieldVerificationCode.isValid() || cardType == "VOUCHER" && isCardDataValid() -> onComplete?.invoke()
            cardDataStackView.textFieldExpirationDate.isValid() && cardDataStackView.textFieldExpirationDate.text.isNotEmpty() -> cardDataStackView.textFieldVerificationCode.requestFocus()
            else -> cardDataStackView.textFieldExpirationDate.requestFocus()
        }
    }

    private fun isCardDataValid(): Boolean {
        // For vouchers, each field may be empty; for other cards, both fields must pass isValid.
        return if (cardType == "VOUCHER") {
            isExpirationDateValidOnlyVoucher() && isCardCodeValidOnlyVoucher()
        } else {
            cardDataStackView.textFieldExpirationDate.isValid() && cardDataStackView.textFieldVerificationCode.isValid()
        }
    }

    /**
     * An empty voucher date counts as valid and its error is cleared. With an empty date and code
     * "123", the date passes and the code is judged by isValid.
     */
    private fun isExpirationDateValidOnlyVoucher() =
        if (cardDataStackView.textFieldExpirationDate.text.length == 0) {
            cardDataStackView.textFieldExpirationDate.cleanError()
            true
        } else {
            cardDataStackView.textFieldExpirationDate.isValid()
        }

    private fun isCardCodeValidOnlyVoucher() =
        if (cardDataStackView.textFieldVerificationCode.text.length == 0) {
            cardDataStackView.textFieldVerificationCode.cleanError()
            true
        } else {
            cardDataStackView.textFieldVerificationCode.isValid()
        }

    open fun previousStep() {
        // NUMBER goes back to ADDITIONAL_INFO, NAME to NUMBER, and the expiration step to NAME;
        // ADDITIONAL_INFO has no earlier step.
        when (currentStep) {
            CardSteps.NUMBER -> {
                cardAdditionalInfoStep()
            }
            CardSteps.NAME -> {
                cardNumberStep()
            }
            CardSteps.EXPIRATION_DATE_AND_CODE -> {
                cardHolderNameStep()
            }
            CardSteps.ADDITIONAL_INFO -> {
            }
        }
        validateNextStepButton()
    }

    /**
     * Turns the card to the front and hides every step field, the back button and the type switch.
     * This base shows nothing, so an override must show the fields this step uses. The save
     * checkbox and gender spinner are left as they are.
     */
    protected open fun cardAdditionalInfoStep() {
        if (!isFront) flipCard()
        currentStep = CardSteps.ADDITIONAL_INFO
        this.textFieldNumber.visibility = View.GONE
        this.textFieldName.visibility = View.GONE
        this.cardDataStackView.visibility = View.GONE
        this.voucherCopy.visibility = View.GONE
        this.spinnerInstallments.visibility = View.GONE
        this.documentInfoView.visibility = View.GONE
        this.previousStepButton.visibility = View.GONE

        this.phoneInformationView.visibility = View.GONE
        this.textFieldAddress.visibility = View.GONE
        this.spinnerCountry.visibility = View.GONE
        this.textFieldCity.visibility = View.GONE
        this.textFieldZipCode.visibility = View.GONE
        this.textFieldEmail.visibility = View.GONE
        this.textFieldState.visibility = View.GONE

        addSwitchCardType(false)
    }

    /**
     * Shows and focuses only the number field; the back button stays hidden because this step is
     * reached going forward.
     */
    open fun cardNumberStep() {
        if (!isFront) flipCard()
        currentStep = CardSteps.NUMBER
        this.saveCardCheckBox.visibility = View.GONE
        this.textFieldName.visibility = View.GONE
        this.cardDataStackView.visibility = View.GONE
        this.voucherCopy.visibility = View.GONE
        this.spinnerInstallments.visibility = View.GONE
        this.documentInfoView.visibility = View.GONE

        this.textFieldNumber.visibility = View.VISIBLE
        this.textFieldNumber.requestFocus()
        this.previousStepButton.visibility = View.GONE

        this.phoneInformationView.visibility = View.GONE
        this.textFieldAddress.visibility = View.GONE
        this.spinnerCountry.visibility = View.GONE
        this.spinnerGender.visibility = View.GONE
        this.textFieldCity.visibility = View.GONE
        this.textFieldZipCode.visibility = View.GONE
        this.textFieldEmail.visibility = View.GONE
        this.textFieldState.visibility = View.GONE

        // Before the first lookup there is no country code, so the switch keeps its current
        // visibility.
        cardCountryCode?.let {
            addSwitchCardType(it == "BR" && cardType != "VOUCHER")
        }
    }

    /**
     * Shows and focuses the name with the back button visible. The document view is not touched
     * here, so it keeps the visibility it had.
     */
    open fun cardHolderNameStep() {
        if (!isFront) flipCard()
        currentStep = CardSteps.NAME
        this.textFieldNumber.visibility = View.GONE
        this.cardDataStackView.visibility = View.GONE
        this.voucherCopy.visibility = View.GONE
        this.spinnerInstallments.visibility = View.GONE
        this.saveCardCheckBox.visibility = View.GONE

        this.textFieldName.visibility = View.VISIBLE
        this.textFieldName.requestFocus()
        this.previousStepButton.visibility = View.VISIBLE

        this.phoneInformationView.visibility = View.GONE
        this.textFieldAddress.visibility = View.GONE
        this.spinnerCountry.visibility = View.GONE
        this.spinnerGender.visibility = View.GONE
        this.textFieldCity.visibility = View.GONE
        this.textFieldZipCode.visibility = View.GONE
        this.textFieldEmail.visibility = View.GONE
        this.textFieldState.visibility = View.GONE

        addSwitchCardType(false)
    }

    open fun cardExpDateAndCodeStep() {
        if (!isFront) flipCard()
        currentStep = CardSteps.EXPIRATION_DATE_AND_CODE

        this.textFieldNumber.visibility = View.GONE
        this.textFieldName.visibility = View.GONE
        this.documentInfoView.visibility = View.GONE

        this.phoneInformationView.visibility = View.GONE

        this.cardDataStackView.visibility = View.VISIBLE
        // Hides the code field when the last brand was flagged UATP.
        cardDataStackView.handleCvvFieldVisibility(!cardBrandUatp)

        this.voucherCopy.visibility = if (cardType == "VOUCHER") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Focusing the date runs its focus watcher, which rechecks the button.
        this.cardDataStackView.textFieldExpirationDate.requestFocus()
        this.previousStepButton.visibility = View.VISIBLE
        // The save card checkbox appears only when the payment config enables saving cards.
        this.saveCardCheckBox.visibility = if (Yuno.getInstance(context).config.saveCardEnabled) View.VISIBLE else View.GONE

        this.textFieldAddress.visibility = View.GONE
        this.spinnerCountry.visibility = View.GONE
        this.spinnerGender.visibility = View.GONE
        this.textFieldCity.visibility = View.GONE
        this.textFieldZipCode.visibility = View.GONE
        this.textFieldEmail.visibility = View.GONE
        this.textFieldState.visibility = View.GONE

        addSwitchCardType(false)
    }

    /**
     * Going front to back, the front animator drives the front face and the back animator drives
     * the back face. Going back, the targets swap, so the same two animators always move the
     * leaving and the entering face.
     */
    private fun flipCard() {
        isFront = if (isFront) {
            frontAnimator.setTarget(frontCard)
            backAnimator.setTarget(backCard)
            frontAnimator.start()
            backAnimator.start()
            false
        } else {
            frontAnimator.setTarget(backCard)
            backAnimator.setTarget(frontCard)
            backAnimator.start()
            frontAnimator.start()
            true
        }
    }

    private fun setUpText() {
        // The secure payment label text comes from the shared tag helper.
        textViewSecurePayment.text = getYunoTag(context)
    }
}

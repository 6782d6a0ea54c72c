/*
 * A selectable card-payment row: it inflates its layout into itself, collects the card number,
 * expiry, security code, holder name, document and installments, and rebuilds the payment,
 * customer and installment models after every edit. Typing in the card number starts a debounced
 * lookup in PaymentCardScreenViewModel. Its card-info and installment results arrive through
 * subscriptions opened when the inflated view attaches to a window, and they reconfigure the
 * security code field, the credit/debit switch and the installments spinner. setChecked drives the
 * selected look and notifies the registered listener. A parent calls setUpView to supply the
 * method and its required fields, then reads the internal models whenever informationHasChanged
 * fires.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.skydoves.balloon.Balloon
import com.valrenix.components.extensions.ToolTipOrientation
import com.valrenix.components.extensions.buildGeneralTooltip
import com.valrenix.components.extensions.cleanAndUpperCase
import com.valrenix.components.extensions.createTooltipCvv
import com.valrenix.components.extensions.showTooltip
import com.valrenix.payments.R
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.GetCardInformationUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.base.ui.screens.InstallmentStatus
import com.valrenix.payments.features.base.ui.views.CardNumberEditText
import com.valrenix.payments.features.base.ui.views.CustomYunoSwitch
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.base.ui.views.SpinnerFieldItemView
import com.valrenix.payments.features.base.ui.views.TextFieldItemView
import com.valrenix.payments.features.base.viewModels.PaymentCardScreenViewModel
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.models.CustomerPayer
import com.valrenix.payments.features.payment.models.FieldsRequired
import com.valrenix.payments.features.payment.models.InstallmentsInformation
import com.valrenix.payments.features.payment.models.PaymentCardInformation
import com.valrenix.payments.features.payment.models.PaymentMethodModel
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel
import com.valrenix.payments.network.services.payments.models.Document

class PaymentMethodDeployedCardItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated without a parent and attached in init, so every findViewById below searches this
     * detached tree before it is added.
     */
    private val views: View = View.inflate(context, R.layout.payment_method_deployed_card_item, null)
    private val root: ConstraintLayout = views.findViewById(R.id.constraintLayout_root)
    private val imageIcon: ImageView = views.findViewById(R.id.imageView_logo)
    private val paymentTitle: TextView = views.findViewById(R.id.textView_name)
    private val textFieldNumber: CardNumberEditText = views.findViewById(R.id.textField_number)
    protected val cardDataStackView: CardDataStackView = views.findViewById(R.id.cardDataStackView)
    private val textFieldName: TextFieldItemView = views.findViewById(R.id.textField_name)
    private val documentInfoView: DocumentInformationView = views.findViewById(R.id.layout_document_info_card)
    private val spinnerInstallments: SpinnerFieldItemView = views.findViewById(R.id.spinner_installments)
    private val shimmerInstallments: ShimmerFrameLayout = views.findViewById(R.id.shimmer_installments)
    private val saveCardCheckBox: AppCompatCheckBox = views.findViewById(R.id.checkBox_save_card)
    private val switchCardType: CustomYunoSwitch = views.findViewById(R.id.switch_cardType)
    /**
     * Document types come from the injected repository; its value may still be null, which leaves
     * the document spinner and type lookup empty.
     */
    private val documents = context.getInjector().get<UserDocumentRepository>()
    private val checkoutModel = context.getInjector().get<CheckoutModel>()
    private val switchCardTypeTooltip: ImageView = views.findViewById(R.id.switch_tooltip)

    /**
     * Stays null until setUpView passes required fields, so the null-safe checks on it treat
     * unknown as "not required".
     */
    private var fieldsRequired: FieldsRequired? = null
    /**
     * The card fields below are copied from the latest lookup status in setUpEditText and fed into
     * cardModel.
     */
    private var cardType: String? = null
    private var cardIssuerCode: String? = null
    private var cardIssuerName: String? = null
    private var cardIin: String? = null
    private var cardBrand: String? = null
    private var cardIsValidated: Boolean = false
    private var listener: OnCheckedChangeListener? = null

    /**
     * Created lazily, but addListeners already touches it during init, so it exists as soon as the
     * view is constructed.
     */
    private val viewModel by lazy {
        PaymentCardScreenViewModel(
            context.getInjector().get<GetCardInformationUseCase>(),
            context.getInjector().get<GetInstallmentsInformationUseCase>(),
            context.getInjector().get<UserDocumentRepository>(),
            context.getInjector().get<ParamsRepositoryFraud>(),
            context.getInjector().get<ParamsRepositoryPayment>()
        )
    }

    /**
     * The four models and callback below are the view's output: updatePaymentInformation replaces
     * the models and then invokes informationHasChanged.
     */
    internal var cardModel: PaymentCardInformation? = null
    internal var installmentsModel: InstallmentsInformation? = null
    internal var customerModel: CustomerPayer? = null
    internal var paymentModel: PaymentMethodModel? = null
    internal var informationHasChanged: (() -> Unit)? = null
    /**
     * The last lookup result, kept so that switching to credit can re-request installments with
     * the same IIN, type and issuer.
     */
    private var currentStatus: CardScreenStatus? = null

    init {
        // Steps inside init run in order: listeners must exist before setChecked(false) builds the
        // first models, and the default tooltip is added after the default code pattern.
        orientation = VERTICAL
        addView(views)

        addListeners()
        setChecked(false)
        // Default of three or four digits; setUpEditText replaces it with the pattern of the
        // detected brand.
        cardDataStackView.textFieldVerificationCode.regex = "^[0-9]{4}|^[0-9]{3}$"
        addTooltipCvv()

        // The same config flag also decides whether saveCard can be true in cardModel.
        saveCardCheckBox.isVisible = Yuno.getInstance(context).config.saveCardEnabled
    }

    /**
     * Losing selection clears focus from every text field, so a field of an unselected row keeps
     * no focus. The listener is told before the models are rebuilt. The listener is null during
     * the setChecked(false) call from init, so the first state is not reported.
     */
    fun setChecked(isChecked: Boolean) {
        if (!isChecked) {
            clearAllFocus()
        }
        listener?.onCheck(this, isChecked)
        updatePaymentInformation()

        val drawable = if (isChecked) {
            root.setBackgroundResource(R.drawable.bg_gray_rounded_neutralb)
            AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_checked)
        } else {
            root.setBackgroundResource(R.drawable.bg_gray_rounded)
            AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_unchecked)
        }

        paymentTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Clears focus field by field. Each field's focusWatcher only reacts to gaining focus, so this
     * does not re-select the row.
     */
    private fun clearAllFocus() {
        cardDataStackView.textFieldExpirationDate.clearTextFocus()
        textFieldNumber.clearTextFocus()
        textFieldName.clearTextFocus()
        documentInfoView.clearTextFocus()
        cardDataStackView.textFieldVerificationCode.clearTextFocus()
    }

    /**
     * Wires each text field the same way: a text change rebuilds the models, and gaining focus
     * selects the row.
     */
    private fun addListeners() {
        // The holder name is capped at 50 characters.
        textFieldName.limitDigits(50)
        // Digits and symbols that cannot be typed into the card holder name
        textFieldName.limitTypedDigits("[\\d.,;:?!()\\[\\]{}\"'`+\\-*/=\u2260><\$\u20ac\u00a3\u00a5&@#\\\\|~_^%\u00a1\u00a1\u00bf\u203d\u2020\u2021\u2605\u201d\u00ab\u00bb\u201e\u201d\u2116\u00a2\u00a2\u20b9\u20b1\u2013\u2014\u00b7\u00b1\u2022\u221a\u03c0\u00f7\u00d7\u00a7\u2206\u00b0\u00a9\u00ae\u2122\u2713\u2039\u203a']")

        cardDataStackView.textFieldExpirationDate.textHasChanged = { updatePaymentInformation() }
        cardDataStackView.textFieldExpirationDate.focusWatcher = { if (it) setChecked(true) }
        textFieldNumber.textHasChanged = { updatePaymentInformation() }
        textFieldNumber.focusWatcher = { if (it) setChecked(true) }
        textFieldName.textHasChanged = { updatePaymentInformation() }
        textFieldName.focusWatcher = { if (it) setChecked(true) }
        documentInfoView.textHasChanged = { updatePaymentInformation() }
        documentInfoView.focusWatcher = { if (it) setChecked(true) }

        // Registered only if document types are already loaded when the view is built; later loads
        // do not register it.
        documents.value?.let {
            documentInfoView.setOnSelectedItemListener(it, checkoutModel.countryCode)
        }
        cardDataStackView.textFieldVerificationCode.textHasChanged = { updatePaymentInformation() }
        cardDataStackView.textFieldVerificationCode.focusWatcher = { if (it) setChecked(true) }
        // The lookup is requested only once the debounced value has at least six characters, for
        // example after the sixth digit; shorter input only runs the validity check.
        textFieldNumber.onDebounce = { iin ->
            if (iin.length >= 6) {
                viewModel.getCardInformation(iin)
            }

            textFieldNumber.isValid()
        }

        // Lets the view model watch the raw number field.
        viewModel.setEditTextWatcher(textFieldNumber)
        // Subscriptions open on each attach to a window and the view model is cleared on each
        // detach.
        this.views.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                subscribeViewModel()
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModel.onCleared()
            }
        })

        // Tapping anywhere on the row selects it and moves the cursor to the card number.
        root.setOnClickListener {
            this.setChecked(true)
            textFieldNumber.requestFocus()
        }

        saveCardCheckBox.setOnClickListener {
            this.setChecked(true)
        }

        spinnerInstallments.onItemByCodeSelected = { _, _ -> updatePaymentInformation() }
        // Checked means credit. Turning it on asks for installments again for the stored status
        // with isDualType set. Turning it off hides the spinner. In both cases the models are
        // rebuilt, so cardType follows the switch.
        switchCardType.onCheckedChangeListener = { isChecked, _ ->
            if (isChecked) {
                currentStatus?.let {
                    viewModel.getInstallmentsInformationAndCardInfo(
                        it.iin.orEmpty(),
                        it.cardType.orEmpty(),
                        it.issuerName.orEmpty(),
                        it.issuerCode.orEmpty(),
                        checkoutModel.checkoutSession,
                        isDualType = true
                    )
                }
            }

            spinnerInstallments.isVisible = if (isChecked) {
                // Shows the spinner only if installments options are already loaded; otherwise it
                // stays hidden until setInstallments refreshes them.
                spinnerInstallments.optionsByCode.isNotEmpty()
            } else {
                false
            }
            updatePaymentInformation()
        }
    }

    /**
     * Shows the loading placeholder in place of the spinner, or stops and hides it. It never shows
     * the spinner again itself.
     */
    private fun shimmerInstallmentsVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (spinnerInstallments.isVisible) spinnerInstallments.isVisible = false
            shimmerInstallments.startShimmer()
            shimmerInstallments.isVisible = true
        } else {
            shimmerInstallments.stopShimmer()
            shimmerInstallments.isVisible = false
        }
    }

    /**
     * Method references route card-info results to setUpEditText and installment results to
     * setInstallments.
     */
    private fun subscribeViewModel() {
        viewModel.onCardInfoStatusChange.subscribe(::setUpEditText)
        viewModel.onInstallmentStatusChange.subscribe(::setInstallments)
    }

    private fun setInstallments(status: InstallmentStatus) {
        createAndUpdateSpinnerItems(status.installments)
    }

    /**
     * Each installment becomes an item whose code is its quota count and whose id is the response
     * code. A null response leaves the previous options in place but hides the spinner.
     */
    private fun createAndUpdateSpinnerItems(installmentsResponse: InstallmentsModel?) {
        shimmerInstallmentsVisibility(isVisible = false)
        val spinnerItems = installmentsResponse?.installment?.map {
            ListItem(
                code = it.installment,
                description = context.getString(R.string.payment_form_installments),
                id = installmentsResponse.code
            )
        }

        spinnerItems?.let {
            spinnerInstallments.optionsByCode = it.map { item ->
                ListItem(
                    code = item.code,
                    description = item.description,
                    id = item.id
                )
            }
        }
        // Example: three options with the switch hidden gives a visible spinner. The same options
        // with the switch shown and set to debit gives a hidden spinner. An empty list always
        // hides it.
        spinnerInstallments.isVisible = !spinnerItems.isNullOrEmpty() &&
                (!switchCardType.isVisible || getCardTypeValue() == "CREDIT")
    }

    /**
     * Handles each card lookup result. The brand sets the number field style, the security code
     * pattern and visibility, and the tooltip. The status is then stored for the model,
     * installments are requested when required, and the credit/debit switch is shown or hidden.
     */
    private fun setUpEditText(status: CardScreenStatus) {
        textFieldNumber.setUpView(status.cardBrandInfo)

        status.cardBrandInfo?.let { brand ->
            cardDataStackView.textFieldVerificationCode.isVisible = brand.name != "UATP"
            cardDataStackView.textFieldVerificationCode.regex = brand.verificationCodeRegex
            // The info icon is rebuilt each time, with a different tooltip text for the brand
            // whose name is checked here.
            addTooltipCvv(brand.name == "AMERICAN_EXPRESS")
        } ?: run {
            cardDataStackView.textFieldVerificationCode.isVisible = true
        }

        this.currentStatus = status
        // Sets the switch to match the type the lookup reports, before the stored fields are
        // refreshed.
        switchCardType.setCurrentType(status.cardType.orEmpty())

        this.cardIsValidated = status.cardValidated
        this.cardType = status.cardType
        this.cardIssuerCode = status.issuerCode
        this.cardIssuerName = status.issuerName
        this.cardType = status.cardType
        this.cardIin = status.iin
        this.cardBrand = status.cardBrand

        // Installments are fetched only when the payment method's required fields request them,
        // using the freshly stored card details.
        if (fieldsRequired?.installments == true) {
            viewModel.getInstallmentsInformationAndCardInfo(
                status.iin.orEmpty(),
                status.cardType.orEmpty(),
                status.issuerName.orEmpty(),
                status.issuerCode.orEmpty(),
                checkoutModel.checkoutSession
            )
        }

        // The switch appears only for country code "BR" and a card type other than "VOUCHER";
        // otherwise cardModel keeps the looked-up type.
        addSwitchCardType(status.countryCode == "BR" && status.cardType != "VOUCHER")
    }

    /**
     * Rebuilds the tooltip and labels on each lookup and replaces the earlier click listener, so
     * only the newest tooltip opens.
     */
    private fun addSwitchCardType(isBrazilCountryCode: Boolean) {
        val balloon: Balloon =
            buildGeneralTooltip(context, context.getString(R.string.card_type_switch_tooltip_message))
        switchCardType.setCheckedAndUncheckedText(context.getString(R.string.card_type_credit), context.getString(R.string.card_type_debit))
        switchCardTypeTooltip.setOnClickListener {
            balloon.showTooltip(it, ToolTipOrientation.DROPDOWN)
        }

        switchCardType.isVisible = isBrazilCountryCode
        switchCardTypeTooltip.isVisible = isBrazilCountryCode
    }

    /**
     * A container with more than one child already holds an icon from an earlier call at index 1;
     * removing it keeps exactly one info icon after init and every later lookup.
     */
    private fun addTooltipCvv(isAmex: Boolean = false) {
        if (cardDataStackView.textFieldVerificationCode.backgroundContainer.childCount > 1) {
            cardDataStackView.textFieldVerificationCode.backgroundContainer.removeViewAt(1)
        }

        // Tapping the open tooltip closes it.
        val balloon: Balloon = createTooltipCvv(context, isAmex)

        balloon.setOnBalloonClickListener {
            if (balloon.isShowing) {
                balloon.dismiss()
            }
        }

        val view = AppCompatImageView(context).apply {
            val mParams = LayoutParams(
                resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxlarge),
                resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxlarge)
            ).apply {
                rightMargin = resources.getDimensionPixelSize(R.dimen.yuno_spacing_large)
            }

            setImageResource(R.drawable.ic_thin_info)
            cardDataStackView.textFieldVerificationCode.backgroundContainer.addView(this, mParams)
        }

        // Keeps the tooltip from needing the keyboard, so it can show while the security code
        // field is being typed in.
        balloon.bodyWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        view.setOnClickListener {
            balloon.showAlignTop(view)
        }
    }

    /**
     * True only when all five fields report no pattern error; the installments spinner and save
     * option are not checked.
     */
    fun validateForm(): Boolean {
        return textFieldNumber.validateRegexHasNotError &&
                cardDataStackView.textFieldExpirationDate.validateRegexHasNotError &&
                cardDataStackView.textFieldVerificationCode.validateRegexHasNotError &&
                textFieldName.validateRegexHasNotError &&
                documentInfoView.validateRegexHasNotError
    }

    private fun setRequiredFields(fieldsRequired: FieldsRequired) {
        this.fieldsRequired = fieldsRequired
        setUpFields()
    }

    /**
     * Only hides fields: a false flag hides the document or security code view, and nothing here
     * shows them again.
     */
    private fun setUpFields() {
        if (fieldsRequired?.document == false) {
            documentInfoView.isVisible = false
        }

        if (fieldsRequired?.securityCode == false) {
            cardDataStackView.textFieldVerificationCode.isVisible = false
        }

        if (documentInfoView.isVisible) {
            setUpDocumentFields()
        }
    }

    /**
     * Lists only the document types whose country matches the checkout country; with none loaded
     * the spinner gets an empty list.
     */
    private fun setUpDocumentFields() {
        val documentSpinnerOptions = documents.value?.filter {
            it.country == checkoutModel.countryCode
        }?.map {
            ListItem(code = it.code, description = it.description)
        }

        documentInfoView.setOptions(documentSpinnerOptions ?: listOf())
    }

    /**
     * Installments are sent only while the spinner is visible; the selected option's code becomes
     * the quota number and its id the installment id.
     */
    private fun getInstallments(): InstallmentsInformation? {
        return if (spinnerInstallments.isVisible) {
            InstallmentsInformation(
                quotaNumber = spinnerInstallments.selectedItemByCode?.code.orEmpty().toInt(),
                id = spinnerInstallments.selectedItemByCode?.id.orEmpty()
            )
        } else {
            null
        }
    }

    /**
     * The switch is read by comparing its checked label with the credit string: a match gives
     * "CREDIT", anything else "DEBIT".
     */
    private fun getCardTypeValue(): String {
        return if (switchCardType.getCheckedText() == context.getString(R.string.card_type_credit)) "CREDIT" else "DEBIT"
    }

    /**
     * Hidden document fields yield null, which drops the whole document from customerModel.
     */
    private fun getDocumentNumber(): String? {
        return if (documentInfoView.isVisible) {
            documentInfoView.getText()
        } else {
            null
        }
    }

    private fun getSecurityCode(): String? {
        return if (cardDataStackView.textFieldVerificationCode.isVisible) {
            cardDataStackView.textFieldVerificationCode.getText()
        } else {
            null
        }
    }

    /**
     * Rebuilds every model from the current field values, then notifies the parent.
     */
    private fun updatePaymentInformation() {
        // The expiry text is split on "/" and only the first two parts are used. For example
        // "08/27" gives month 8 and year 27, "08" gives month 8 and no year, and an empty text
        // yields one empty part, so both stay null.
        val dates = cardDataStackView.textFieldExpirationDate.getText().split("/")
        var month = ""
        var year = ""

        if (dates.isNotEmpty()) {
            dates.forEachIndexed { index, value ->
                if (index == 0) {
                    month = value
                }
                if (index == 1) {
                    year = value
                }
            }
        }

        // Spaces are removed from the number, so "4111 1111" is sent as "41111111".
        cardModel = PaymentCardInformation(
            cardHolderName = textFieldName.getText().cleanAndUpperCase(),
            cardNumber = textFieldNumber.getText().replace(" ", ""),
            cardIin = cardIin,
            cardType = if (switchCardType.isVisible) getCardTypeValue() else cardType,
            expirationMonth = if (month.isNotEmpty()) month.toInt() else null,
            expirationYear = if (year.isNotEmpty()) year.toInt() else null,
            verificationCode = getSecurityCode(),
            saveCard = if (Yuno.getInstance(context).config.saveCardEnabled) saveCardCheckBox.isChecked else false,
            brandCard = cardBrand,
            issuerName = cardIssuerName,
            issuerCode = cardIssuerCode
        )

        // Includes a document only when the document field is visible; its type is looked up by
        // the selected description.
        customerModel = CustomerPayer(
            document = getDocumentNumber()?.let { Document(number = it, type = getDocumentTypeCode()) },
            fingerprint = viewModel.getFraudDeviceFingerPrint(checkoutModel, context)
        )
        installmentsModel = getInstallments()
        informationHasChanged?.invoke()
    }

    /**
     * Finds the code of the loaded document whose description matches the selected item. If
     * several match, the last one wins; with no match or no data it returns an empty string.
     */
    private fun getDocumentTypeCode(): String {
        var value = ""
        documents.value?.forEach {
            if (it.description == documentInfoView.getSelectedItemComplete()?.description) {
                value = it.code
            }
        }
        return value
    }

    /**
     * Entry point for the parent. It stores the method, applies its required fields when present,
     * loads the logo with Glide and sets the title.
     */
    fun setUpView(paymentMethodModel: PaymentMethodModel) {
        paymentModel = paymentMethodModel
        paymentMethodModel.requiredFields?.let { setRequiredFields(it) }

        Glide.with(context).load(paymentMethodModel.urlImage).into(imageIcon)
        paymentTitle.text = paymentMethodModel.name
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }
}

/*
 * Provides a card-number input field that regroups typed digits into blocks of four, looks up card
 * information once six digits are present, and applies the returned brand's icon, length limit and
 * validation regex. Input flows through two paths: the text watcher formats, clears brand data
 * below six digits and validates, while the debounced listener asks PaymentCardScreenViewModel for
 * card information. The view model's status stream, subscribed on attach, feeds setUpEditText,
 * which swaps the brand and forwards card details through the model's callbacks. Assigning
 * currentCardModel re-validates the current text, and detaching clears the view model.
 */
package com.valrenix.components.ui.cardNumberEditText

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputFilter
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.cardNumberEditText.CardInformation
import com.valrenix.components.models.cardNumberEditText.CardNumberEditTextComponentViewModelModel
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.editText.TextValidator
import com.valrenix.components.ui.editText.BaseEditTextView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import com.valrenix.payments.base.extensions.afterTextChangedDelayed
import com.valrenix.payments.base.extensions.removeSpaces
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.useCases.GetCardInformationUseCase
import com.valrenix.payments.core.useCases.GetInstallmentsInformationUseCase
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.base.ui.screens.CardBrandInfo
import com.valrenix.payments.features.base.ui.screens.CardScreenStatus
import com.valrenix.payments.features.base.viewModels.PaymentCardScreenViewModel

abstract class BaseCardNumberEditTextView(
    context: Context,
    private val model: BaseEditTextComponentViewModelModel,
    lifecycle: Lifecycle
) : BaseEditTextView(context, lifecycle, model) {
    /**
     * Built lazily from injected objects, so nothing is resolved until the first subscription on
     * attach or the first debounced lookup.
     */
    private val viewModel: PaymentCardScreenViewModel by lazy {
        val card = getInjector(context).getObject(GetCardInformationUseCase::class.java)
        val installments = getInjector(context).getObject(GetInstallmentsInformationUseCase::class.java)
        val userDocument = getInjector(context).getObject(UserDocumentRepository::class.java)
        val fraud = getInjector(context).getObject(ParamsRepositoryFraud::class.java)
        val payment = getInjector(context).getObject(ParamsRepositoryPayment::class.java)
        PaymentCardScreenViewModel(card, installments, userDocument, fraud, payment)
    }
    /**
     * Only the last element is used, as the InputFilter length limit; it is the default whenever
     * no brand is known.
     */
    private var maxCardNumberLength: List<Int> = listOf(23)
    /**
     * The setter re-runs validation on the field's current text so a new brand's regex applies at
     * once; with null, validateCardNumber does nothing.
     */
    private var currentCardModel: CardBrandInfo? = null
        set(value) {
            field = value
            validateCardNumber(editText.text.toString())
        }

    private val cardNumberTextWatcher by lazy {
        object : TextWatcherAdapter() {
            /**
             * Remembers the last formatted text so the afterTextChanged call caused by setText
             * below is recognised and skipped instead of reformatting forever.
             */
            private var current = ""

            override fun afterTextChanged(text: Editable) {
                if (text.toString() != current) {
                    // Regroup the digits in blocks of four separated by spaces
                    val userInput = text.toString().replace(" ", "")
                    // For example "41111111" becomes "4111 1111", and "4111 11112" is stripped to
                    // "411111112" and regrouped as "4111 1111 2".
                    current = userInput.chunked(4).joinToString(" ")
                    editText.setText(current)

                    // Below six digits no lookup runs, so brand data from a longer earlier number
                    // is dropped here.
                    if (userInput.length < 6) {
                        clearCardInfo()
                    }
                    validateCardNumber(current)
                }
                // Runs on every change, including the nested call from setText, to keep label and
                // hint in step with focus and content.
                if (!editText.hasFocus() && editText.text.isNullOrEmpty()) {
                    hideLabel()
                    showHint()
                } else {
                    showLabel()
                    hideHint()
                }
            }
        }
    }

    init {
        editText.addTextChangedListener(cardNumberTextWatcher)
        editText.filters = arrayOf(InputFilter.LengthFilter(maxCardNumberLength.last()))
        // setText can leave the cursor elsewhere; forcing it to the end keeps typing appending
        // digits.
        setOnSelectionChangedListener {
            editText.setSelection(editText.text?.length ?: 0)
        }
        setOnDebounce()
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                model.onFocusChange?.invoke()
            }

            if (!editText.hasFocus() && editText.text.isNullOrEmpty()) {
                hideLabel()
                showHint()
            } else {
                showLabel()
                hideHint()
            }

            // The box state is only redrawn when a decorator is set.
            model.decorator?.let {
                changeState(it, model.cornerRadius, hasFocus)
            }
        }

        editText.setOnClickListener {
            model.onFocusChange?.invoke()
        }
    }

    internal fun validateCardNumber(input: String) {
        // Without a known brand there is no regex, so the number stays unvalidated until a lookup
        // answers.
        currentCardModel?.let { cardModel ->
            validateRegex(
                model = model,
                validator = TextValidator(
                    errorMessage = context.getString(R.string.card_error_number),
                    regex = cardModel.regex
                ),
                input = input.removeSpaces()
            )
        }
    }

    override fun showError(
        errorMessage: String,
        errorDecorator: BoxDecorator?,
        cornerRadius: CornerRadius
    ) {
        // Sends null through onChangeText before the error is drawn, so listeners drop the
        // previously reported number.
        model.onChangeText?.invoke(null)
        super.showError(
            errorMessage = errorMessage,
            errorDecorator = errorDecorator,
            cornerRadius = cornerRadius
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Subscribes on each attach; the view model is cleared on detach.
        viewModel.onCardInfoStatusChange.subscribe(::setUpEditText)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.onCleared()
    }

    private fun setUpEditText(status: CardScreenStatus) {
        setUpView(status.cardBrandInfo)
        status.cardBrandInfo?.verificationCodeRegex?.let { regex ->
            model.onChangeRegex?.invoke(regex)
        }
        val currentModel = model
        if (currentModel is CardNumberEditTextComponentViewModelModel) {
            currentModel.onChangeCardNumber?.invoke(
                CardInformation(
                    iin = status.iin,
                    type = status.cardType,
                    brand = status.cardBrandInfo?.name,
                    issuerCode = status.issuerCode,
                    issuerName = status.issuerName
                )
            )
        }
    }

    private fun setUpView(model: CardBrandInfo?) {
        // A null status while no brand is set still passes the first check, so setCardModel(null)
        // runs and resets the field to defaults.
        if (currentCardModel == null || currentCardModel != model) {
            setCardModel(model)
            currentCardModel = model
        }
    }

    /**
     * Removes the brand icon, restores the default length limit, clears the brand and notifies
     * every callback with a generic verification-code regex and null values.
     */
    internal fun clearCardInfo() {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        maxCardNumberLength = listOf(23)
        editText.filters = arrayOf(InputFilter.LengthFilter(maxCardNumberLength.last()))
        // Through the setter this calls validateCardNumber, which returns without validating
        // because the brand is now null.
        currentCardModel = null
        model.onChangeRegex?.invoke("^[0-9]{4}|^[0-9]{3}$")
        model.onChangeText?.invoke(null)
        val currentModel = model
        if (currentModel is CardNumberEditTextComponentViewModelModel) {
            currentModel.onChangeCardNumber?.invoke(null)
        }
    }

    /**
     * Scales the resource to the two spacing dimensions and wraps the bitmap for use as a compound
     * drawable; returns null if the resource yields no drawable.
     */
    private fun getCarBrandDrawable(id: Int): BitmapDrawable? = ContextCompat.getDrawable(context, id)?.toBitmap(
        width = context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xhuge),
        height = context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxxlarge)
    )?.let { BitmapDrawable(context.resources, it) }

    private fun setCardModel(model: CardBrandInfo?) {
        if (model != null) {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, getCarBrandDrawable(model.drawableResId), null)
            // The brand supplies allowed lengths; the largest, assumed last, becomes the filter
            // limit.
            maxCardNumberLength = model.cardNumberLength
            editText.filters = arrayOf(InputFilter.LengthFilter(maxCardNumberLength.last()))
        } else {
            clearCardInfo()
        }
    }

    // Looks up the card information once at least six digits have been typed
    private fun setOnDebounce() {
        // All whitespace is removed before measuring, so "4111 11" gives the query "411111" and
        // triggers a lookup, while onChangeText still receives the spaced text.
        editText.afterTextChangedDelayed { input ->
            val query =
                input.replace("\\s".toRegex(), "")
            if (query.length >= 6) {
                viewModel.getCardInformation(query)
                model.onChangeText?.invoke(input)
            }
        }
    }
}

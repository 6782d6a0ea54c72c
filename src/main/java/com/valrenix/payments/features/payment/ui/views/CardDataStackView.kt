/*
 * Joins an expiry-date field and a verification-code field into one bordered row, drawing their
 * state on the two surrounding containers, a shared separator and two error labels outside the
 * fields. Each field's own background and error message are hidden at start. Each field's state
 * watcher records the latest state and passes through handleStateChange, which sets the container
 * drawable, shows or hides the error label and recolours the separator. handleCvvFieldVisibility
 * shows or hides the right-hand field and swaps the left container's drawables between split-left
 * and full-width versions.
 */
package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valrenix.payments.R
import com.valrenix.payments.features.base.ui.views.CardExpiryDateEditText
import com.valrenix.payments.features.base.ui.views.EditTextState
import com.valrenix.payments.features.base.ui.views.TextFieldItemView

/**
 * Internal class which join a CardExpiryDateEditText and a TextFieldItemView
 */
class CardDataStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this view and the
     * returned view is this view itself; every lookup below goes through it.
     */
    private val contentView = LayoutInflater.from(context).inflate(
        R.layout.custom_card_data_stack,
        this,
        true,
    )

    private val firstEditTextContainer =
        contentView.findViewById<LinearLayout>(R.id.linearLayout_stack_first_editText)

    private val secondEditTextContainer =
        contentView.findViewById<LinearLayout>(R.id.linearLayout_stack_second_editText)

    private val separatorView = contentView.findViewById<View>(R.id.viewSeparator_stack_editText)
    val textFieldExpirationDate: CardExpiryDateEditText =
        contentView.findViewById(R.id.textField_expiration_date)
    val textFieldVerificationCode: TextFieldItemView =
        contentView.findViewById(R.id.textField_verification_code)

    private val textViewExpirationDateError =
        contentView.findViewById<TextView>(R.id.textView_expiration_date_error)
    private val textViewVerificationCodeError =
        contentView.findViewById<TextView>(R.id.textView_verification_code_error)

    private val errorColor = ContextCompat.getColor(context, R.color.primary_4)
    private val focusColor = ContextCompat.getColor(context, R.color.neutral_b)
    private val normalColor = ContextCompat.getColor(context, R.color.grey_2)

    /**
     * Last state each watcher reported; read by the separator colour rule and by
     * handleCvvFieldVisibility.
     */
    private var currentExpirationYearState: EditTextState = EditTextState.NORMAL
    private var currentVerificationCodeState: EditTextState = EditTextState.NORMAL

    /**
     * Drawables for the left container, read by setContainerStateStyle when isLeft is true:
     * left-edge versions while the CVV field shows, full-width versions once it is hidden.
     */
    private var expirationDateBackground = R.drawable.bg_left_edit_text
    private var expirationDateErrorBackground = R.drawable.bg_error_left_edit_text
    private var expirationDateFocusBackground = R.drawable.bg_focus_left_edit_text

    init {
        // Set once here; unlike the expiry label, this text is not refreshed on later state
        // changes.
        textViewVerificationCodeError.text = textFieldVerificationCode.getErrorText()

        // The field's own background becomes transparent and its built-in error messages are
        // hidden, so state is drawn only by the containers and the labels here.
        textFieldVerificationCode.backgroundContainer.setBackgroundResource(R.drawable.bg_transparent_edit_text)
        textFieldVerificationCode.setErrorMessageVisibility(isVisible = false)
        textFieldExpirationDate.setErrorMessageVisibility(isVisible = false)

        // The state is stored before styling, so the separator rule already sees this field's new
        // state.
        textFieldExpirationDate.setStateWatcher { editTextState ->
            currentExpirationYearState = editTextState
            handleStateChange(
                textFieldExpirationDate,
                editTextState,
                textViewExpirationDateError,
                firstEditTextContainer,
                true
            )
        }

        textFieldVerificationCode.setStateWatcher { editTextState ->
            currentVerificationCodeState = editTextState
            handleStateChange(
                textFieldVerificationCode,
                editTextState,
                textViewVerificationCodeError,
                secondEditTextContainer,
                false
            )
        }
    }

    /**
     * Verification-code overload: unlike the expiry overload, it neither passes the state into the
     * field nor refreshes the error text.
     */
    private fun handleStateChange(
        textField: TextFieldItemView,
        state: EditTextState,
        textViewError: TextView,
        container: LinearLayout,
        isLeft: Boolean
    ) {
        textField.backgroundContainer.setBackgroundResource(R.drawable.bg_transparent_edit_text)
        setContainerStateStyle(container, state, isLeft, textViewError)
        setSeparatorStateStyle(separatorView, state)
    }

    /**
     * Expiry overload: passes the state to the inner edit text and copies the current error text
     * into the label before the container and separator are restyled.
     */
    private fun handleStateChange(
        textField: CardExpiryDateEditText,
        state: EditTextState,
        textViewError: TextView,
        container: LinearLayout,
        isLeft: Boolean
    ) {
        textField.backgroundContainer.setBackgroundResource(R.drawable.bg_transparent_edit_text)
        textField.editText.setEditTextState(state)
        textViewError.text = textField.getErrorText()
        setContainerStateStyle(container, state, isLeft, textViewError)
        setSeparatorStateStyle(separatorView, state)
    }

    /**
     * ERROR or FOCUS from the reporting field sets the colour directly; on NORMAL the separator
     * stays red while either recorded state is still ERROR. Example: CVV is in ERROR and expiry
     * reports NORMAL, so the separator keeps errorColor.
     */
    private fun setSeparatorStateStyle(separator: View, state: EditTextState) {
        val backgroundColor = when (state) {
            EditTextState.ERROR -> errorColor
            EditTextState.FOCUS -> focusColor
            EditTextState.NORMAL ->
                if (currentExpirationYearState != EditTextState.ERROR
                    && currentVerificationCodeState != EditTextState.ERROR
                ) {
                    normalColor
                } else {
                    errorColor
                }
        }
        separator.setBackgroundColor(backgroundColor)
    }

    private fun setContainerStateStyle(
        container: LinearLayout,
        state: EditTextState,
        isLeft: Boolean,
        textViewError: TextView
    ) {
        // The left side reads the mutable drawable fields so it follows CVV visibility; the right
        // side always uses fixed right-edge drawables.
        val backgroundResource = when (state) {
            EditTextState.ERROR ->
                if (isLeft) {
                    expirationDateErrorBackground
                } else {
                    R.drawable.bg_error_right_edit_text
                }
            EditTextState.FOCUS ->
                if (isLeft) {
                    expirationDateFocusBackground
                } else {
                    R.drawable.bg_focus_right_edit_text
                }
            EditTextState.NORMAL ->
                if (isLeft) {
                    expirationDateBackground
                } else {
                    R.drawable.bg_right_edit_text
                }
        }
        container.setBackgroundResource(backgroundResource)
        // The error label shows only in ERROR and hides in FOCUS and NORMAL.
        textViewError.isVisible = state == EditTextState.ERROR
    }

    fun handleCvvFieldVisibility(isVisible: Boolean) {
        textFieldVerificationCode.isVisible = isVisible
        // Hiding the field also empties its text and error, so no value or error stays in the
        // hidden field.
        if (isVisible.not()) {
            textFieldVerificationCode.setText("")
            textFieldVerificationCode.cleanError()
        }
        secondEditTextContainer.isVisible = isVisible
        separatorView.isVisible = isVisible
        // The label shows only when the field is visible and its last recorded state is ERROR.
        textViewVerificationCodeError.isVisible = isVisible && currentVerificationCodeState == EditTextState.ERROR

        expirationDateBackground = if (isVisible)
            R.drawable.bg_left_edit_text
        else
            R.drawable.bg_edit_text

        expirationDateErrorBackground = if (isVisible)
            R.drawable.bg_error_left_edit_text
        else
            R.drawable.bg_error_edit_text

        expirationDateFocusBackground = if (isVisible)
            R.drawable.bg_focus_left_edit_text
        else
            R.drawable.bg_focus_edit_text

        // Restyles the left container now with its recorded state, because changing the drawable
        // fields alone has no visible effect until the next state change.
        setContainerStateStyle(
            firstEditTextContainer,
            currentExpirationYearState,
            true,
            textViewExpirationDateError
        )
    }
}

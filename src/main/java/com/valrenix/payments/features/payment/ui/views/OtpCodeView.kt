package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.valrenix.payments.base.extensions.TextWatcherAdapter

/**
 * The field where the payer types the OTP they received: digits only, at most the code's length;
 * every change is handed to the screen, which enables its button once the code is complete.
 */
class OtpCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private val field = AppCompatEditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
    }

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setUpView(length: Int, onCodeChanged: (String) -> Unit) {
        field.filters = arrayOf(InputFilter.LengthFilter(length))
        field.hint = "•".repeat(length)
        field.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(text: Editable) = onCodeChanged(text.toString())
        })
    }
}

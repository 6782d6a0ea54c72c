package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.ImageView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import com.valrenix.payments.base.extensions.afterTextChangedDelayed
import com.valrenix.payments.features.base.ui.screens.CardBrandInfo

/**
 * The card number field: shows the brand found for the number and allows as many characters as
 * the brand's longest number (with its spaces). After a pause in typing, [onDebounce] gets the
 * digits. The number is valid once the card information is ready, its length is one of the
 * brand's and it passes the Luhn check.
 */
class CardNumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardEditText(context, attrs) {

    var onDebounce: ((String) -> Unit)? = null
    private var cardBrandInfo: CardBrandInfo? = null
    private var cardInformationIsReady = false
    private val brandIcon = ImageView(context)

    init {
        textViewError.text = context.getString(R.string.card_error_number)
        backgroundContainer.addView(brandIcon)
        limitDigits(MAX_LENGTH)
        editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(text: Editable) {
                textHasChanged?.invoke(text.length)
            }
        })
        editText.afterTextChangedDelayed { onDebounce?.invoke(it.replace(" ", "")) }
    }

    @JvmName("setOnDebounceListener")
    fun setOnDebounce(listener: (String) -> Unit) {
        onDebounce = listener
    }

    fun setWatcher(textWatcherAdapter: TextWatcherAdapter) {
        editText.addTextChangedListener(textWatcherAdapter)
    }

    fun setCardNumberInformationIsReady(isReady: Boolean) {
        cardInformationIsReady = isReady
    }

    /** Shows [brand]'s icon and allows its longest number; null goes back to any brand. */
    fun setUpView(brand: CardBrandInfo?) {
        cardBrandInfo = brand
        if (brand != null && brand.showDrawable) brandIcon.setImageResource(brand.drawableResId) else brandIcon.setImageDrawable(null)
        editText.filters = arrayOf(InputFilter.LengthFilter(brand?.cardNumberLength?.maxOrNull() ?: MAX_LENGTH))
    }

    override fun isValid(): Boolean {
        val number = text.replace(" ", "")
        val lengths = cardBrandInfo?.cardNumberLength
        val valid = cardInformationIsReady && number.isNotEmpty() && isLuhnValid(number) &&
            (lengths == null || text.length in lengths)
        // As for the other fields, an empty number (the form just opened) shows no error.
        onViewError(!valid && number.isNotEmpty())
        return valid
    }

    private companion object {
        /** 19 digits and their 4 spaces. */
        const val MAX_LENGTH = 23
    }
}

fun isLuhnValid(number: String): Boolean {
    var sum = 0
    var isAlternate = false
    // Recorrer el número desde el dígito menos significativo (de derecha a izquierda)
    for (i in number.length - 1 downTo 0) {
        var n = number[i] - '0'
        if (isAlternate) {
            n *= 2
            if (n > 9) {
                // Restar 9 si el número es mayor que 9
                n = (n % 10) + 1
            }
        }
        sum += n
        isAlternate = !isAlternate
    }
    return sum % 10 == 0
}

@JvmName("stringIsLuhnValid")
fun String.isLuhnValid(): Boolean = isLuhnValid(this)

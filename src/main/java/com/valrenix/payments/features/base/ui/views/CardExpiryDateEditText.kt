/*
 * Formats and checks a card expiry date typed as MM/YY. A text watcher rebuilds the slash after
 * every two digits and then calls validateExpirationDate. That method reads the current month and
 * two-digit year from the device Calendar and checks the month first, then the year. The year
 * check calls the month check again to reject past months of the current year. setErrorText picks
 * the message in textViewError, onViewError shows or clears the error, and state styling goes to
 * the callback given to setStateWatcher.
 */
package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import com.valrenix.payments.base.extensions.toInt
import java.text.SimpleDateFormat
import java.util.Calendar

class CardExpiryDateEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardEditText(context, attrs) {
    /**
     * Receives every state passed to setTextFieldState; it stays null until setStateWatcher is
     * called.
     */
    private var setStateStyle: ((state: EditTextState) -> Unit)? = null

    // Inserts the "/" separator between month and year while typing
    private val cardExpirationDateTextWatcher by lazy {
        object : TextWatcherAdapter() {
            /**
             * Holds the last text this watcher produced; when the field already holds it the block
             * is skipped, so the watcher's own setText doesn't reformat again.
             */
            private var current: String = ""

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    textViewError.text = context.getString(R.string.card_error_expiration)
                }
                if (s.toString() != current) {
                    val input = s.toString().replace("/", "")
                    // Slashes are stripped and rebuilt each time, so edits anywhere keep one slash
                    // per two digits: "1225" becomes "12/25" and "122" becomes "12/2".
                    val formattedText = input.chunked(2).joinToString("/")

                    current = formattedText
                    setText(formattedText)

                    validateExpirationDate()

                    textHasChanged?.invoke(s.length)

                    // A focused field always shows the label; an unfocused one shows the hint only
                    // when it is empty.
                    if (editText.hasFocus()) {
                        showLabel()
                        hideHint()
                    } else {
                        if (editText.text.isNullOrEmpty()) {
                            hideLabel()
                            showHint()
                        } else {
                            showLabel()
                            hideHint()
                        }
                    }
                }
            }
        }
    }

    init {
        editText.addTextChangedListener(cardExpirationDateTextWatcher)
        // Five characters hold exactly MM/YY.
        addTextFilter(InputFilter.LengthFilter(5))
    }

    /**
     * The month is checked first and the year only if the month passes, so a bad month keeps its
     * own message. Input shorter than three or five characters fails without setting a new
     * message.
     */
    internal fun validateExpirationDate() {
        val calendar = Calendar.getInstance()
        onViewError(!isValidMonth(calendar) || !isValidYear(calendar))
    }

    /**
     * A bad month wins over a bad year; with both flags true the message is left as it was.
     */
    private fun setErrorText(isValidMonth: Boolean, isValidYear: Boolean) {
        if (!isValidMonth) {
            textViewError.text = context.getString(R.string.card_form_invalid_month)
        } else if (!isValidYear) {
            textViewError.text = context.getString(R.string.card_form_invalid_year)
        }
    }

    /**
     * Needs at least "MM/" typed. Without isCurrentYear the month must be 1 to 12. With it, the
     * month must not be before the current month, so the current month itself still passes.
     */
    private fun isValidMonth(currentDate: Calendar, isCurrentYear: Boolean = false): Boolean {
        if (editText.length() >= 3) {
            val month = editText.text.toString().substring(0, 2).toInt()
            val currentMonthFormat = SimpleDateFormat(MONTH_FORMAT)
            val currentMonth = currentMonthFormat.format(currentDate.time).toInt()
            if (isCurrentYear) {
                if (month < currentMonth) {
                    setErrorText(false, true)
                    return false
                }
            } else if (month <= 0 || month > 12) {
                setErrorText(false, true)
                return false
            }
            return true
        }

        return false
    }

    /**
     * Needs all five characters, and the year is compared as two digits. If the current year is
     * 30, year 30 defers to the month check, 31 to 50 pass, and anything else gets the year
     * message.
     */
    private fun isValidYear(currentDate: Calendar): Boolean {
        if (editText.length() == 5) {
            var isValidYear = false
            val year = editText.text.toString().substring(3, 5).toInt()
            val simpleDateFormat = SimpleDateFormat(YEAR_FORMAT)
            val currentYear = simpleDateFormat.format(currentDate.time).toInt()
            if (year == currentYear) {
                isValidYear = isValidMonth(currentDate, true)
            } else if (year in (currentYear + 1)..(currentYear + MAX_YEARS)) {
                isValidYear = true
            } else {
                setErrorText(true, false)
            }
            return isValidYear
        }
        return false
    }

    /**
     * Only records the state and hands it to the setStateWatcher callback.
     */
    override fun setTextFieldState(state: EditTextState) {
        this.currentState = state
        setStateStyle?.invoke(state)
    }

    fun setStateWatcher(stateWatcher: (state: EditTextState) -> Unit) {
        this.setStateStyle = stateWatcher
    }

    fun getErrorText(): String = textViewError.text.toString()

    /**
     * Adds a listener beside the formatting watcher rather than replacing it.
     */
    fun setWatcher(textWatcherAdapter: TextWatcherAdapter) {
        editText.addTextChangedListener(textWatcherAdapter)
    }

    companion object {
        private const val MONTH_FORMAT = "MM"
        private const val YEAR_FORMAT = "yy"
        /**
         * Number of years after the current one that are still accepted.
         */
        private const val MAX_YEARS = 20
    }
}

/*
 * A card expiry input that reshapes typed digits into "MM/YY", caps the text at five characters
 * and checks the month and year against the current date after each change. A text watcher does
 * the reformat, calls validation when text is present, and syncs label, hint and decorator state
 * with focus. The focus listener repeats that label, hint and decorator logic. Validation either
 * shows one error and reports null, or clears the error and passes the two-digit month and year to
 * the model callbacks.
 */
package com.valrenix.components.ui.cardExpirationDateEditText

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.ui.editText.BaseEditTextView
import com.valrenix.payments.R
import com.valrenix.payments.base.extensions.toInt
import com.valrenix.payments.base.extensions.TextWatcherAdapter
import java.text.SimpleDateFormat
import java.util.Calendar

abstract class BaseCardExpirationDateEditTextView(
    context: Context, private val model: BaseEditTextComponentViewModelModel, lifecycle: Lifecycle
) : BaseEditTextView(context, lifecycle, model) {

    /**
     * Invoked after each reformat; any owner may set it, and null means no one is told.
     */
    var textHasChanged: (() -> Unit)? = null

    /**
     * Lazy so the watcher object is built on first use in init, when editText is available.
     */
    private val cardExpirationDateTextWatcher: TextWatcherAdapter by lazy {
        object : TextWatcherAdapter() {
            /**
             * Last text this watcher wrote; comparing against it stops the setText below from
             * reformatting forever when it re-enters this method.
             */
            private var current = ""
            override fun afterTextChanged(text: Editable) {
                val inputString = text.toString()
                if (inputString != current) {
                    // Non-digits (including an old slash) are removed and pairs rejoined, so
                    // "1225" becomes "12/25" and "123" becomes "12/3".
                    val filteredString = inputString.replace("[^0-9]".toRegex(), "")
                    val formattedString = filteredString.chunked(2).joinToString("/")
                    current = formattedString
                    editText.setText(current)
                    textHasChanged?.invoke()
                }
                // Runs in both the outer call and the one re-entered from setText.
                if (text.isNotEmpty()) {
                    validateExpirationDate()
                }
                // A non-empty field keeps its label even after focus leaves; only an empty,
                // unfocused field falls back to the hint.
                if (!editText.hasFocus()) {
                    if (editText.text.isNullOrEmpty()) {
                        hideLabel()
                        showHint()
                    } else {
                        showLabel()
                        hideHint()
                    }
                } else {
                    showLabel()
                    hideHint()
                }
                model.decorator?.let { changeState(it, model.cornerRadius, editText.hasFocus()) }
            }
        }


    }

    init {

        editText.addTextChangedListener(cardExpirationDateTextWatcher)

        // Keeps the cursor at the end, since reformatting inserts slashes and would otherwise
        // leave it mid-text.
        setOnSelectionChangedListener {
            editText.setSelection(editText.text?.length ?: 0)
        }

        // Five characters is exactly "MM/YY", so the substring calls in validation never go past
        // the end.
        addTextFilter(InputFilter.LengthFilter(5))

        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                model.onFocusChange?.invoke()
            }
            // Checks the view's current focus state rather than the hasFocus argument; the
            // decorator call below uses the argument.
            if (!editText.hasFocus()) {
                if (editText.text.isNullOrEmpty()) {
                    hideLabel()
                    showHint()
                } else {
                    showLabel()
                    hideHint()
                }
            } else {
                showLabel()
                hideHint()
            }

            model.decorator?.let { changeState(it, model.cornerRadius, hasFocus) }

        }
        // Clicks report through the same callback as gaining focus.
        editText.setOnClickListener { model.onFocusChange?.invoke() }
    }

    internal fun validateExpirationDate() {
        val currentDate = Calendar.getInstance()

        // Both flags are true when the respective part is invalid
        val isValidMonth = !isValidMonth(currentDate)
        val isValidYear = !isValidYear(currentDate)

        val errorMessageMonth = context.getString(R.string.card_form_invalid_month)
        val errorMessageYear = context.getString(R.string.card_form_invalid_year)

        onViewError(isValidMonth, isValidYear, errorMessageMonth, errorMessageYear)
    }

    /**
     * Month errors win: for "12/2" the month passes and the year flag is set, so the year error
     * shows, while "1" shows the month error.
     */
    override fun onViewError(
        isValidMonth: Boolean,
        isValidYear: Boolean,
        errorMessageMonth: String,
        errorMessageYear: String
    ) {
        when {
            isValidMonth -> {
                showError(errorMessageMonth, model.decorator, model.cornerRadius)
                model.onChangeMonth?.invoke(null)
            }

            isValidYear -> {
                showError(errorMessageYear, model.decorator, model.cornerRadius)
                model.onChangeYear?.invoke(null)
            }

            else -> {
                // Reached only when both checks pass, which requires length 5, so both substrings
                // exist.
                errorComponent?.visibility = View.GONE
                setStyleBaseEditText(model)
                model.onChangeMonth?.invoke(
                    editText.text.toString().substring(0, 2)
                )
                model.onChangeYear?.invoke(
                    editText.text.toString().substring(3, 5)
                )
            }
        }
    }

    /**
     * Needs at least "MM/" typed. Without isCurrentYear the month must be 1 to 12; with it, the
     * month must be no earlier than the current month.
     */
    private fun isValidMonth(currentDate: Calendar, isCurrentYear: Boolean = false): Boolean =
        if (editText.length() >= 3) {
            val month = editText.text.toString().substring(0, 2).toInt()
            val currentMonth = SimpleDateFormat("MM").format(currentDate.time).toInt()
            if (isCurrentYear) {
                month >= currentMonth
            } else {
                month in 1..12
            }
        } else false

    // Accepts the current year (with a month not yet passed) up to 20 years ahead
    private fun isValidYear(currentDate: Calendar): Boolean = if (editText.length() == 5) {
        val year = editText.text.toString().substring(3, 5).toInt()
        val currentYear = SimpleDateFormat("yy").format(currentDate.time).toInt()
        when {
            year == currentYear -> isValidMonth(currentDate, isCurrentYear = true)
            year > currentYear -> year <= currentYear + 20
            else -> false
        }
    } else false

    private fun addTextFilter(inputFilter: InputFilter) {
        val existingFilters = editText.filters.toMutableList()

        // Replaces any existing length cap instead of adding a second one; all other filters are
        // kept in place.
        val indexToUpdate = existingFilters.indexOfFirst { it is InputFilter.LengthFilter }
        if (indexToUpdate >= 0) {
            existingFilters[indexToUpdate] = inputFilter
        } else {
            existingFilters.add(inputFilter)
        }
        editText.filters = existingFilters.toTypedArray()
    }

}

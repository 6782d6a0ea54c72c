package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.valrenix.payments.base.extensions.scrollToView

/**
 * A form field of the SDK's card and customer forms: a label, the edit text inside a background
 * container, and an error text under it. Empty text counts as valid for the regex; [isValid] also
 * asks for some text.
 */
open class CardEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val label = TextView(context)
    val editText = CustomEditText(context)
    val backgroundContainer = LinearLayout(context)
    val textViewError = TextView(context)

    var currentState: EditTextState = EditTextState.NORMAL
    var regex: String? = null
    var textHasChanged: ((Int) -> Unit)? = null
    var focusWatcher: ((Boolean) -> Unit)? = null
    private var scrollView: NestedScrollView? = null

    init {
        orientation = VERTICAL
        label.visibility = View.GONE
        backgroundContainer.orientation = HORIZONTAL
        backgroundContainer.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        textViewError.visibility = View.GONE
        addView(label)
        addView(backgroundContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(textViewError)
        editText.setEditTextState(EditTextState.NORMAL)
        // The layout's android:hint is the field's label, and its hint while the field is empty.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply { label.text = getText(0) ?: "" }.recycle()
        showHint()
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (currentState != EditTextState.ERROR) setTextFieldState(if (hasFocus) EditTextState.FOCUS else EditTextState.NORMAL)
            if (hasFocus) scrollView?.scrollToView(this)
            focusWatcher?.invoke(hasFocus)
        }
    }

    /** The text without surrounding spaces. */
    @get:JvmName("textValue")
    val text: String get() = editText.text?.toString().orEmpty()

    fun getText(): String = text.trim()

    fun setText(text: String) {
        editText.setText(text)
    }

    @JvmName("setRegexPattern")
    fun setRegex(regex: String?) {
        this.regex = regex
    }

    @JvmName("setTextHasChangedListener")
    fun setTextHasChanged(listener: (Int) -> Unit) {
        textHasChanged = listener
    }

    @JvmName("setFocusWatcherListener")
    fun setFocusWatcher(watcher: (Boolean) -> Unit) {
        focusWatcher = watcher
    }

    fun setScrollView(scrollView: NestedScrollView) {
        this.scrollView = scrollView
    }

    /** True when the text is empty or matches the field's regex. */
    val validateRegexHasNotError: Boolean
        get() = text.isEmpty() || regex.isNullOrEmpty() || text.matches(regex!!.toRegex())

    /**
     * Some text that matches the regex, or a field that is not shown (not asked for). The error shows once something was
     * typed that does not match: a field still empty, as when the form opens, is not valid but shows no error.
     */
    open fun isValid(): Boolean {
        val valid = visibility != View.VISIBLE || text.isNotEmpty() && validateRegexHasNotError
        onViewError(!valid && text.isNotEmpty())
        return valid
    }

    fun showLabel() { label.visibility = View.VISIBLE }
    fun hideLabel() { label.visibility = View.GONE }
    fun showHint() { editText.hint = label.text }
    fun hideHint() { editText.hint = null }

    fun addTextFilter(filter: InputFilter) {
        editText.filters = editText.filters + filter
    }

    /** At most [maxLength] characters. */
    fun limitDigits(maxLength: Int) = addTextFilter(InputFilter.LengthFilter(maxLength))

    /** Characters that match [forbidden] can't be typed. */
    fun limitTypedDigits(forbidden: String) {
        val regex = forbidden.toRegex()
        addTextFilter { source, _, _, _, _, _ -> if (source.contains(regex)) source.replace(regex, "") else null }
    }

    fun onViewError(isError: Boolean) {
        setTextFieldState(if (isError) EditTextState.ERROR else if (editText.hasFocus()) EditTextState.FOCUS else EditTextState.NORMAL)
        setErrorMessageVisibility(isError)
    }

    open fun setTextFieldState(state: EditTextState) {
        currentState = state
        editText.setEditTextState(state)
    }

    fun setErrorMessageVisibility(isVisible: Boolean) {
        textViewError.visibility = if (isVisible && textViewError.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun cleanError() = onViewError(false)

    fun clearTextFocus() = editText.clearFocus()
}

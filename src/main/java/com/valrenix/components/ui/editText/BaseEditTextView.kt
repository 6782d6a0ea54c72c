/*
 * Builds a text input with a floating label. The edit text sits in a vertical container with the
 * label, inside a horizontal bordered box, with an optional error view below. While the field is
 * unfocused and empty the model's hint shows inside the edit text; once it has focus or text, the
 * hint moves into the label above it. The focus and text listeners switch between these two
 * states, and changeState redraws the box border for the error, focused or idle state. showError
 * and the validation helpers flip isError, so they must run before changeState for the error
 * border to win.
 */
package com.valrenix.components.ui.editText

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.createDrawableDecorator
import com.valrenix.components.extensions.findResource
import com.valrenix.components.extensions.getResourceIdentifier
import com.valrenix.components.extensions.setBackground
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.editText.TextValidator
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextStyle
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.R

abstract class BaseEditTextView(
    context: Context,
    val lifecycle: Lifecycle,
    private val model: BaseEditTextComponentViewModelModel,
) : LinearLayout(context) {

    protected var errorComponent: LinearLayout? = null

    private val textViewLabel: TextView = TextView(context)
    private val backgroundContainer: LinearLayout = LinearLayout(context)
    private val editTextContainer: LinearLayout = LinearLayout(context)
    /**
     * Runs the selection callback before the platform handling, so subclasses hear about every
     * cursor or selection move.
     */
    val editText: AppCompatEditText = object : AppCompatEditText(context) {
        override fun onSelectionChanged(selStart: Int, selEnd: Int) {
            selectionListener?.let { it() }
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    /**
     * Resolved once in init; it fills both the edit text hint and the label, so both always show
     * the same text.
     */
    private var hintText: CharSequence? = null
    /**
     * Guards showLabel so the slide-in animation and padding change happen only on a
     * hidden-to-shown change, not on every keystroke.
     */
    private var labelShown: Boolean = false
    private var selectionListener: (() -> Unit)? = null
    /**
     * Set true by showError and reset by setStyleBaseEditText; changeState checks it before focus,
     * so an error border stays while the field is focused.
     */
    var isError: Boolean = false
    var errorMessage: String? = null

    var onFocusChange: ((Boolean) -> Unit)? = null

    init {
        // Empty padding on the edit text itself; the box around it supplies the visible spacing.
        val padding = resources.getDimension(R.dimen.yuno_spacing_empty).toInt()
        editText.setPadding(padding, padding, padding, padding)
        backgroundContainer.setBackground(model.decorator, model.cornerRadius)
        orientation = VERTICAL
        backgroundContainer.orientation = HORIZONTAL
        backgroundContainer.gravity = Gravity.CENTER_VERTICAL
        editTextContainer.orientation = VERTICAL
        backgroundContainer.setPadding(
            resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
            resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
            resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
            resources.getDimension(R.dimen.yuno_spacing_large).toInt()
        )
        errorComponent = model.errorComponent?.let {
            createViewWithModel(context, lifecycle, it) as LinearLayout
        }
        // Must be set before showHint below, or the first hint would be null.
        hintText = model.hint.findResource(context)
        addViews()
        addListeners()
        showHint()
        hideLabel()
        // Runs last, after the views exist, because it styles the edit text and label and installs
        // the length filter.
        setStyleBaseEditText(model)
    }

    /**
     * Also clears the error flag, so callers use it to leave the error state. It removes the edit
     * text's own background so only the box border draws. Each call re-adds the max length filter,
     * which addTextFilter replaces rather than stacks.
     */
    protected fun setStyleBaseEditText(model: BaseEditTextComponentViewModelModel) {
        isError = false
        editText.setBackgroundResource(0)
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.grey_4))
        setTextAlign(model.textAlign)
        setTextStyle(model.style)
        TextViewCompat.setTextAppearance(textViewLabel, R.style.TextMicro_NeutralB)
        model.maxLength?.let { addTextFilter(InputFilter.LengthFilter(it.toInt())) }
    }

    private fun addListeners() {
        // Tapping anywhere in the padded box focuses the input, not just the text line.
        backgroundContainer.setOnClickListener {
            editText.requestFocus()
        }
        // Gaining focus always shows the label. Losing it shows the hint again only when the field
        // is empty. The border is then redrawn for the new focus state, but only if the model has
        // a decorator.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                model.onFocusChange?.let { it() }
            }
            if (!hasFocus) {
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
            model.decorator?.let {
                changeState(it, model.cornerRadius, hasFocus)
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Default empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Default empty
            }

            // Keeps the label in step with changes made in code, such as setText while unfocused:
            // any text shows the label, and only an unfocused empty field goes back to the hint.
            override fun afterTextChanged(s: Editable?) {
                if (!editText.hasFocus() && editText.text.isNullOrEmpty()) {
                    hideLabel()
                    showHint()
                } else {
                    showLabel()
                    hideHint()
                }
            }
        })
        // Clicks call the same model callback as gaining focus, so it can fire twice on the tap
        // that focuses the field.
        editText.setOnClickListener { model.onFocusChange?.invoke() }
    }

    private fun addViews() {
        editTextContainer.addView(textViewLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val editTextParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        editTextContainer.addView(editText, editTextParams)
        // The same params instance is passed to all three addView calls, so this weight of 1
        // applies to each of them, including the edit text added above.
        editTextParams.weight = 1F
        backgroundContainer.addView(editTextContainer, editTextParams)
        addView(backgroundContainer, editTextParams)
        errorComponent?.let { addView(it) }
    }

    private fun setTextAlign(align: TextAlign) {
        // Sets the gravity of this outer layout, not the edit text's own text gravity. Any value
        // other than center or right falls back to START.
        gravity = when (align) {
            TextAlign.center -> Gravity.CENTER
            TextAlign.right -> Gravity.END
            else -> Gravity.START
        }
    }

    private fun setTextStyle(style: TextStyle) {
        // A named color resource is looked up by name at runtime. Otherwise the color string goes
        // to Color.parseColor, which throws on a string it cannot parse.
        if (style.colorRes != null) {
            editText.setTextColor(
                resources.getColor(getResourceIdentifier(context, style.colorRes, "color"))
            )
        } else {
            editText.setTextColor(Color.parseColor(style.color))
        }
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize)
        editText.letterSpacing = style.letterSpacing ?: 0F
    }

    protected fun validateRegex(model: BaseEditTextComponentViewModelModel, validator: TextValidator, input: String) {
        // An empty input never counts as an error. Otherwise the whole input must match: with
        // regex \d{3}, "12" shows the error and "123" clears it.
        if (input.isNotEmpty() && !input.matches(Regex(validator.regex))) {
            showError(validator.errorMessage, model.decorator, model.cornerRadius)
        } else {
            // The success path hides the error view, resets the style and error flag, then redraws
            // the border for the current focus.
            errorComponent?.let { it.visibility = View.GONE }
            setStyleBaseEditText(model)
            model.decorator?.let {
                changeState(it, model.cornerRadius, editText.hasFocus())
            }
        }
    }

    protected open fun onViewError(
        isValidMonth: Boolean,
        isValidYear: Boolean,
        errorMessageMonth: String,
        errorMessageYear: String
    ) {
        // The first true flag wins: a true first flag shows the month message even if the second
        // is also true. Both false clears the error. This path does not redraw the border.
        when {
            isValidMonth -> showError(errorMessageMonth, model.decorator, model.cornerRadius)
            isValidYear -> showError(errorMessageYear, model.decorator, model.cornerRadius)
            else -> {
                errorComponent?.let { it.visibility = View.GONE }
                setStyleBaseEditText(model)
            }
        }
    }

    /**
     * Order is error, then focus, then idle. Each state uses the model's style if present and
     * otherwise falls back to the bundled drawable for that state.
     */
    internal fun changeState(decorator: BoxDecorator, cornerRadius: CornerRadius, hasFocus: Boolean) {
        val boxDecorator: Drawable?
        when {
            isError -> {
                boxDecorator = decorator.error?.let { it.createDrawableDecorator(cornerRadius, it.borderWidth) }
                    ?: AppCompatResources.getDrawable(context, R.drawable.bg_error_edit_text)
            }
            hasFocus -> {
                boxDecorator = decorator.focused?.let { it.createDrawableDecorator(cornerRadius, it.borderWidth) }
                    ?: AppCompatResources.getDrawable(context, R.drawable.bg_focus_edit_text)
            }
            else -> {
                boxDecorator = decorator.active?.let { it.createDrawableDecorator(cornerRadius, it.borderWidth) }
                    ?: AppCompatResources.getDrawable(context, R.drawable.bg_edit_text)
            }
        }

        backgroundContainer.background = boxDecorator
    }

    /**
     * Fills every AppCompatTextView child of the error view with the message, resolved as a
     * resource first. With no decorator the box background is left unchanged. A decorator without
     * an error style falls back to the bundled error drawable.
     */
    open fun showError(errorMessage: String, errorDecorator: BoxDecorator?, cornerRadius: CornerRadius) {
        isError = true
        this.errorMessage = errorMessage
        errorComponent?.let { it.visibility = View.VISIBLE }
        errorComponent?.children?.forEach {
            if (it is AppCompatTextView) {
                it.text = errorMessage.findResource(context)
            }
        }
        errorDecorator?.let {
            it.error?.let { error ->
                val boxDecorator = error.createDrawableDecorator(cornerRadius, error.borderWidth)
                backgroundContainer.background = boxDecorator
            } ?: backgroundContainer.setBackgroundResource(R.drawable.bg_error_edit_text)
        }
    }

    protected fun setOnSelectionChangedListener(listener: () -> Unit) {
        selectionListener = listener
    }

    private fun addTextFilter(filter: InputFilter) {
        // Other filters already on the edit text are kept; only the length filter is swapped. For
        // example, a max of 16 followed by 19 leaves a single limit of 19.
        val modifiedFilters = editText.filters.toMutableList()
        // A new length filter replaces any existing one
        if (filter is InputFilter.LengthFilter) {
            modifiedFilters.removeAll { it is InputFilter.LengthFilter }
        }
        modifiedFilters.add(filter)
        editText.filters = modifiedFilters.toTypedArray()
    }

    internal fun showLabel() {
        if (!labelShown) {
            textViewLabel.text = hintText
            // Less top and bottom padding makes room for the label inside the box.
            backgroundContainer.setPadding(
                resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
                resources.getDimension(R.dimen.yuno_spacing_standard).toInt(),
                resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
                resources.getDimension(R.dimen.yuno_spacing_standard).toInt()
            )
            // Slides the label up over 25 ms, from one label height below into its place.
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 25L
                this@BaseEditTextView.textViewLabel.startAnimation(this)
            }
            textViewLabel.visibility = View.VISIBLE
            labelShown = true
        }
    }

    internal fun hideLabel() {
        // Runs unconditionally, restoring the larger padding even when the label is already
        // hidden.
        backgroundContainer.setPadding(
            resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
            resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
            resources.getDimension(R.dimen.yuno_spacing_large).toInt(),
            resources.getDimension(R.dimen.yuno_spacing_xmedium).toInt()
        )
        textViewLabel.visibility = View.GONE
        labelShown = false
    }

    internal fun showHint() {
        editText.hint = hintText
    }

    internal fun hideHint() {
        // An empty hint is used while the label is showing, so the same text is not shown twice.
        editText.hint = ""
    }
}

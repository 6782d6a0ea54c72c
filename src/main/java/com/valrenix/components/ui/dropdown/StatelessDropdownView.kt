/*
 * Shows a horizontal row that holds a dialog-mode spinner and a dropdown arrow icon, styled from a
 * DropdownComponentViewModel. During init, the border drawable is chosen from the model's
 * decorator or a bundled default. Next, the options setter builds the spinner adapter from the
 * option descriptions, and only then are the listeners and child views attached. Selection changes
 * go to the model's optionSelected callback, and a tap on the row or the icon opens the spinner.
 */
package com.valrenix.components.ui.dropdown

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle

import com.valrenix.components.extensions.createDrawableDecorator
import com.valrenix.components.extensions.setPadding
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.dropdown.DropdownComponentViewModel
import com.valrenix.components.models.dropdown.DropdownOption
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.R
import com.valrenix.payments.features.base.ui.views.EditTextState

@SuppressLint("ViewConstructor")
internal class StatelessDropdownView(
    context: Context,
    private val lifecycle: Lifecycle,
    val optionViewModel: DropdownComponentViewModel
) :
    LinearLayout(context) {

    private val dropdownIcon = ImageView(context)
    private val spinner = Spinner(ContextThemeWrapper(context, R.style.YunoSpinner), Spinner.MODE_DIALOG)

    val key = optionViewModel.key

    /**
     * The empty initial list does not run this setter; the assignment in init does. Every
     * assignment replaces the whole adapter and creates a fresh header view from
     * dropDownViewModel.
     */
    var options: List<String> = listOf()
        set(value) {
            field = value

            val view =
                createViewWithModel(context, lifecycle, optionViewModel.dropDownViewModel as ComponentViewModel)

            spinner.adapter =
                YunoDynamicSpinnerAdapter(context, value, view, optionViewModel.listItem).apply {
                    setDropDownViewResource(R.layout.custom_spinner_dropdown)
                }
        }

    init {
        // Keeps the model's top and bottom padding but drops its horizontal padding.
        setPadding(optionViewModel.dropDownViewModel.padding.copy(left = 0, right = 0))

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A transparent spinner lets the row's own background drawable act as the visible box.
        spinner.setBackgroundColor(Color.TRANSPARENT)

        addSpinnerStyle()

        // This goes through the setter, so the adapter exists before addListener attaches the
        // selection listener.
        options = optionViewModel.options.map { it.description }

        addListener()
        addViews()
    }

    private fun addSpinnerStyle() {
        // With a decorator, the unfocused, error-free look is applied; without one, the normal
        // default drawable is used.
        optionViewModel.dropDownViewModel.decorator?.let {
            changeState(it, optionViewModel.dropDownViewModel.cornerRadius, false, false)
        } ?: setSpinnerState(EditTextState.NORMAL)

        val padding = context.resources.getDimensionPixelOffset(R.dimen.yuno_spacing_empty)
        spinner.setPadding(padding, padding, padding, padding)
    }

    internal fun changeState(
        decorator: BoxDecorator,
        cornerRadius: CornerRadius,
        hasFocus: Boolean,
        hasError: Boolean
    ) {
        // Error takes precedence over focus, so with both flags true the error look wins. Each
        // state falls back to a bundled drawable when its decorator entry is null; for example,
        // hasFocus true with decorator.focused null gives bg_focus_edit_text.
        val drawable = if (hasError)
            decorator.error?.createDrawableDecorator(cornerRadius, decorator.error.borderWidth)
                ?: AppCompatResources.getDrawable(context, R.drawable.bg_error_edit_text)
        else if (hasFocus)
            decorator.focused?.createDrawableDecorator(cornerRadius, decorator.focused.borderWidth)
                ?: AppCompatResources.getDrawable(context, R.drawable.bg_focus_edit_text)
        else
            decorator.active?.createDrawableDecorator(cornerRadius, decorator.active.borderWidth)
                ?: AppCompatResources.getDrawable(context, R.drawable.bg_edit_text)


        // The drawable goes on the row rather than the spinner, so the border encloses both the
        // spinner and the icon.
        setBackgroundDrawable(drawable)
    }

    private fun setSpinnerState(state: EditTextState) {
        // Any other EditTextState value leaves the current background unchanged.
        when (state) {
            EditTextState.NORMAL -> {
                setBackgroundResource(R.drawable.bg_edit_text)
            }
            EditTextState.FOCUS -> {
                setBackgroundResource(R.drawable.bg_focus_edit_text)
            }
            EditTextState.ERROR -> {
                setBackgroundResource(R.drawable.bg_error_edit_text)
            }
            else -> {
                /*Nothing*/
            }
        }
    }

    private fun addListener() {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Model options take priority and are passed whole, indexed by position. This
                // matches the adapter only while options holds the model's descriptions in the
                // same order. Otherwise a DropdownOption is built that carries only the shown
                // text.
                if (optionViewModel.options.isNotEmpty())
                    optionViewModel.optionSelected?.invoke(
                        optionViewModel.options[position]
                    )
                else if (options.isNotEmpty())
                    optionViewModel.optionSelected?.invoke(
                        DropdownOption(
                            null,
                            options[position],
                            null
                        )
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Sends null so the model learns that no option is selected.
                optionViewModel.optionSelected?.invoke(null)
            }
        }

        // Taps on the row or on the icon open the spinner dialog.
        setOnClickListener { spinner.performClick() }
        dropdownIcon.setOnClickListener { spinner.performClick() }
    }

    private fun addViews() {
        dropdownIcon.setImageResource(R.drawable.ic_arrow_new_drop_down)

        addView(
            spinner,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // Weight 1 gives the spinner the space left beside the icon, which keeps its
                // natural width at the end.
                weight = 1f
            }
        )

        addView(
            dropdownIcon,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = context.resources.getDimension(R.dimen.yuno_spacing_large).toInt()
            }
        )
    }
}

/*
 * Builds a vertical phone input from its model: an optional label on top, a horizontal row with an
 * optional dropdown and edit text, and an optional error component below. Each part is built by
 * createViewWithModel and cast to the type this class drives. The edit text's focus callback is
 * the only caller of labelStyle. labelStyle recolours the label, passes focus and error state to
 * the dropdown, and shows or hides the error component.
 */
package com.valrenix.components.ui.phoneInput

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.phoneInput.StatelessPhoneInputViewModelModel
import com.valrenix.components.ui.dropdown.StatelessDropdownView
import com.valrenix.components.ui.editText.BaseEditTextView
import com.valrenix.components.ui.factories.createViewWithModel

@SuppressLint("ViewConstructor")
class PhoneInputView(
    context: Context,
    private val lifecycle: Lifecycle,
    private val model: StatelessPhoneInputViewModelModel,
) : LinearLayout(context) {

    private val container = LinearLayout(context)
    private var errorComponent: LinearLayout? = null
    private var label: AppCompatTextView? = null
    private var dropDown: StatelessDropdownView? = null
    private var editText: BaseEditTextView? = null

    init {
        setUpStyle(this, model)
        orientation = VERTICAL
        container.orientation = HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL

        errorComponent = model.errorComponent?.let { createViewWithModel(context, lifecycle, it) as LinearLayout }
        label = model.label?.let { createViewWithModel(context, lifecycle, it) as AppCompatTextView }
        dropDown = model.dropDown?.let { createViewWithModel(context, lifecycle, it) as StatelessDropdownView }
        editText = model.editText?.let { createViewWithModel(context, lifecycle, it) as BaseEditTextView }
        // The error flag is read only when focus changes, so an error set while focus stays put
        // shows on the next focus change.
        editText?.onFocusChange = { hasFocus ->
            labelStyle(hasFocus, editText?.isError ?: false)
        }
        // This runs after every child field is assigned, because addViews attaches only the
        // children that are non-null.
        addViews()
    }

    private fun addViews() {
        dropDown?.let {
            // With MATCH_PARENT widths, LinearLayout takes the overflow back by weight. In a
            // 1000px row each child first claims 1000px, and the 1000px excess is removed 600 from
            // the dropdown and 400 from the edit text, leaving about 400 and 600.
            container.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.6f))
        }

        editText?.let {
            container.addView(it, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.4f))
        }

        label?.let { addView(it) }

        addView(container)

        errorComponent?.let { addView(it) }
    }

    /**
     * Only the focused, error-free case uses the decorator's focused colour; the other two
     * branches use the label's style colour. Losing focus tells the dropdown there is no error
     * even when isError is true. The dropdown changes only when the label model has a decorator,
     * and that label decorator is what styles it.
     */
    private fun labelStyle(hasFocus: Boolean, isError: Boolean) {
        if (hasFocus) {
            if (isError) {
                label?.setTextColor(Color.parseColor(model.label?.style?.color))
                model.label?.decorator?.let { decorator ->
                    dropDown?.changeState(
                        decorator = decorator,
                        cornerRadius = model.dropDown?.cornerRadius ?: CornerRadius(),
                        hasFocus = true,
                        hasError = true,
                    )
                }
            } else {
                label?.setTextColor(Color.parseColor(model.label?.decorator?.focused?.color))
                model.label?.decorator?.let { decorator ->
                    dropDown?.changeState(
                        decorator = decorator,
                        cornerRadius = model.dropDown?.cornerRadius ?: CornerRadius(),
                        hasFocus = true,
                        hasError = false,
                    )
                }
            }
        } else {
            label?.setTextColor(Color.parseColor(model.label?.style?.color))
            model.label?.decorator?.let { decorator ->
                dropDown?.changeState(
                    decorator = decorator,
                    cornerRadius = model.dropDown?.cornerRadius ?: CornerRadius(),
                    hasFocus = false,
                    hasError = false,
                )
            }
        }

        // Visibility follows isError whatever the focus. Only direct AppCompatTextView children of
        // the error component receive the edit text's message.
        if (isError) {
            errorComponent?.visibility = View.VISIBLE
            errorComponent?.children?.forEach {
                if (it is AppCompatTextView) {
                    it.text = editText?.errorMessage
                }
            }
        } else {
            errorComponent?.visibility = View.GONE
        }
    }
}

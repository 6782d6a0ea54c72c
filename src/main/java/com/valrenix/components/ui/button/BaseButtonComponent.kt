/*
 * Button base that styles itself from its model, sets its text and text style, and on click runs
 * the model's click action. The click action gets the context, the action settings, the optional
 * view model and the model's screen state.
 */
package com.valrenix.components.ui.button

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.valrenix.components.extensions.getFontByWeight
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.base.execute
import com.valrenix.components.models.button.BaseButtonComponentViewModelModel
import com.valrenix.components.models.text.TextStyle
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

internal abstract class BaseButtonComponent(
    context: Context,
    model: BaseButtonComponentViewModelModel,
    viewModel: DynamicRequestViewModel? = null
) : AppCompatButton(context) {

    init {
        setUpStyle(model)

        setTextStyle(model.buttonTextStyle)
        setText(model.text)

        setOnClickListener {
            // A click does nothing when the model has no click event or no action type.
            model.clickEvent?.actionType?.execute(
                context, model.clickEvent?.settings, viewModel = viewModel, model.screenState
            )
        }
    }

    private fun setTextStyle(style: TextStyle) {
        setTextSize(style.fontSize)

        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        setTextColor(Color.parseColor(style.color))
        typeface = context.getFontByWeight(style.fontWeight)

        // "right" maps to END and "center" to CENTER; any other value falls back to START.
        setGravity(
            when(style.textAlign) {
                "right" -> Gravity.END
                "center" -> Gravity.CENTER
                else -> Gravity.START
            }
        )
    }
}

/*
 * Pairs a RadioButton with content built from the option model, and orders and orients the two by
 * the selection position. A click anywhere on the layout checks the button. Every check change, on
 * or off, goes to the single listener and is mirrored in the view's own selected state.
 */
package com.valrenix.components.ui.radioGroup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.radioGroup.RadioButtonComponentViewModel
import com.valrenix.components.models.radioGroup.SelectionPosition
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.R
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

@SuppressLint("ViewConstructor")
class RadioOptionView(
    context: Context,
    private val radioPosition: SelectionPosition,
    private val isRadioChecked: Boolean,
    optionViewModel: RadioButtonComponentViewModel,
    lifecycle: Lifecycle,
    dynamicRequestViewModel: DynamicRequestViewModel? = null,
) : LinearLayout(context),
    CompoundButton.OnCheckedChangeListener {

    private val radioButton: RadioButton = RadioButton(context)
    /**
     * Only one listener is held; setting another replaces it.
     */
    private var onCheckChangeListener: ((RadioOptionView) -> Unit)? = null
    val key: String? = optionViewModel.key

    init {
        setUpStyle(this, optionViewModel)
        // This only ever checks the button; unchecking comes from outside through
        // setRadioSelected.
        setOnClickListener {
            radioButton.isChecked = true
        }
        gravity = Gravity.CENTER

        createRadioButton()
        createViewWithModel(context, lifecycle, optionViewModel.view, dynamicRequestViewModel)?.let {
            addRadioButton(it)
        }
    }

    private fun createRadioButton(): RadioButton {
        radioButton.apply {
            setButtonDrawable(R.drawable.radio_button_drawable)
            setOnCheckedChangeListener(this@RadioOptionView)
            // The listener is attached first, so a checked start runs onCheckedChanged right away.
            // No outside listener exists yet, so only isSelected is set.
            isChecked = isRadioChecked
        }
        return radioButton
    }

    private fun addRadioButton(radioOptionView: View): View {
        // The when is used as a value, so it must cover every SelectionPosition.
        return when (radioPosition) {
            SelectionPosition.left -> addLeftRadioButton(radioOptionView)
            SelectionPosition.top -> addTopRadioButton(radioOptionView)
            SelectionPosition.right -> addRightRadioButton(radioOptionView)
            SelectionPosition.bottom -> addBottomRadioButton(radioOptionView)
        }
    }

    private fun addLeftRadioButton(radioOptionView: View): View {
        // The default horizontal orientation is kept, so the button sits before the content on one
        // line.
        return this.apply {
            addView(radioButton)
            addView(radioOptionView)
        }
    }

    private fun addTopRadioButton(radioOptionView: View): View {
        return this.apply {
            orientation = VERTICAL
            addView(radioButton)
            addView(radioOptionView)
        }
    }

    private fun addRightRadioButton(radioOptionView: View): View {
        return this.apply {
            // Zero width with weight 1 gives the content all the space the button leaves. A 300px
            // row with a 48px button gives the content 252px and pushes the button to the end.
            addView(radioOptionView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f })
            addView(radioButton)
        }
    }

    /**
     * The reverse of the top position: the content first, the button below it.
     */
    private fun addBottomRadioButton(radioOptionView: View): View {
        return this.apply {
            orientation = VERTICAL
            addView(radioOptionView)
            addView(radioButton)
        }
    }

    /**
     * Changing the state fires onCheckedChanged and so the listener; setting the state it already
     * has fires nothing.
     */
    fun setRadioSelected(isSelected: Boolean) {
        radioButton.isChecked = isSelected
    }

    fun setOnCheckedChangeListener(listener: (RadioOptionView) -> Unit) {
        this.onCheckChangeListener = listener
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // This also runs on unchecking, so the group's onCheckChange is called for both the newly
        // checked option and the one being cleared.
        onCheckChangeListener?.invoke(this)
        this.isSelected = isChecked
    }
}

/*
 * Builds a layout that pairs a checkbox with a child view created from the option model's
 * children, after applying the model's styling. The model's checkPosition chooses whether the
 * checkbox goes before or after that child and whether the layout turns vertical. Checking or
 * unchecking passes the new state to the model's onCheckedChange callback and mirrors it in the
 * view's selected state. If no child view is created, the checkbox is never added to the layout.
 */
package com.valrenix.components.ui.checkbox

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle

import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.checkbox.CheckBoxComponentViewModel
import com.valrenix.components.models.checkbox.SelectionPosition
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

class StatelessCheckBoxView constructor(
    context: Context,
    lifecycle: Lifecycle,
    private val optionViewModel: CheckBoxComponentViewModel,
    viewModel: DynamicRequestViewModel? = null
) : LinearLayout(context),
    CompoundButton.OnCheckedChangeListener {

    //region Properties

    val key = optionViewModel.key
    private var onCheckChangeListener: ((StatelessCheckBoxView) -> Unit)? = null

    private val checkBox: CheckBox = CheckBox(context)

    //endregion

    //region Init

    init {
        setUpStyle(optionViewModel)
        // Centres the checkbox and the child vertically when they share a horizontal row.
        gravity = Gravity.CENTER_VERTICAL

        createRadioButton()
        val radioOptionView = createViewWithModel(
            context = context,
            lifecycle = lifecycle,
            model = optionViewModel.children,
            viewModel = viewModel
        )
        radioOptionView?.let { addRadioButton(radioOptionView) }
    }

    //endregion

    //region Methods

    private fun createRadioButton(): CheckBox {
        checkBox.apply {
            setOnCheckedChangeListener(this@StatelessCheckBoxView)
        }
        return checkBox
    }

    /**
     * Because this when is used as an expression, it must cover every SelectionPosition, so adding
     * a position needs a new branch here.
     */
    private fun addRadioButton(radioOptionView: View) = when (optionViewModel.checkPosition) {
        SelectionPosition.left -> addLeftRadioButton(radioOptionView)
        SelectionPosition.top -> addTopRadioButton(radioOptionView)
        SelectionPosition.right -> addRightRadioButton(radioOptionView)
        SelectionPosition.bottom -> addBottomRadioButton(radioOptionView)
    }

    private fun addLeftRadioButton(radioOptionView: View) = this.apply {
        addView(checkBox)
        addView(radioOptionView)
    }

    private fun addTopRadioButton(radioOptionView: View) = this.apply {
        orientation = VERTICAL
        addView(checkBox)
        addView(radioOptionView)
    }

    /**
     * Zero width with weight 1 lets the child take all the leftover horizontal space, which pushes
     * the checkbox to the right edge.
     */
    private fun addRightRadioButton(radioOptionView: View) = this.apply {
        addView(
            radioOptionView,
            LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        )
        addView(checkBox)
    }

    private fun addBottomRadioButton(radioOptionView: View) = this.apply {
        orientation = VERTICAL
        addView(checkBox)
        addView(radioOptionView)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        optionViewModel.onCheckedChange?.invoke(isChecked)
        // Mirroring the checked state in isSelected lets selector-based drawables or styles on
        // this layout react to it.
        this.isSelected = isChecked
    }

    //endregion
}

/*
 * Lays out a radio group from its model. Each radio button model becomes a RadioOptionView, and
 * every other child is built through the view factory. onCheckChange keeps a single selection:
 * each option calls it on every check change, and it unchecks the previously recorded option and
 * records the one reporting.
 */
package com.valrenix.components.ui.radioGroup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.container.ContainerOrientation
import com.valrenix.components.models.radioGroup.BaseRadioGroupComponentViewModel
import com.valrenix.components.models.radioGroup.RadioButtonComponentViewModel
import com.valrenix.components.ui.factories.createViewWithModel
import com.valrenix.payments.base.viewModels.DynamicRequestViewModel

@SuppressLint("ViewConstructor")
abstract class BaseRadioGroupView(
    context: Context,
    private val lifecycle: Lifecycle,
    private val model: BaseRadioGroupComponentViewModel,
    private val dynamicRequestViewModel: DynamicRequestViewModel? = null,
) : LinearLayout(context) {

    /**
     * Holds the last option that reported a check change; it starts as the child built checked,
     * if any.
     */
    private var viewSelected: RadioOptionView? = null

    init {
        setUpStyle(this, model)
        orientation = if (model.orientation == ContainerOrientation.vertical) VERTICAL else HORIZONTAL
        addChildren(model.children)
    }

    private fun addChildren(children: List<ComponentViewModel>) {
        children.forEach { model ->
            if (model is RadioButtonComponentViewModel) {
                // Inside this lambda, model is the child, so this.model reads the group; every
                // option shares the group's radio position.
                val radioPosition = this.model.radioPosition
                // A null key never matches, so options without a key start unchecked. If several
                // options share the selected key, all of them start checked and viewSelected keeps
                // the last.
                val isChecked = model.key != null && this.model.keySelected == model.key
                addView(
                    RadioOptionView(
                        context = context,
                        radioPosition = radioPosition,
                        isRadioChecked = isChecked,
                        optionViewModel = model,
                        lifecycle = lifecycle,
                        dynamicRequestViewModel = dynamicRequestViewModel,
                    ).apply {
                        setOnCheckedChangeListener {
                            onCheckChange(it)
                        }
                        // The option checks itself before this listener is attached, so the group
                        // is never told about the starting state and records it here instead.
                        if (isChecked) this@BaseRadioGroupView.viewSelected = this
                    },
                )
            } else {
                createViewWithModel(
                    context = context,
                    lifecycle = lifecycle,
                    model = model,
                    viewModel = dynamicRequestViewModel,
                )?.let {
                    addView(it)
                }
            }
        }
    }

    /**
     * Example: B is tapped while A is selected. B reports, and A is unchecked; A's own report
     * re-enters with viewSelected still A and sets it to A. This call then finishes by setting B,
     * so assigning after the uncheck is what makes B win.
     */
    internal fun onCheckChange(view: RadioOptionView) {
        viewSelected?.setRadioSelected(false)
        viewSelected = view
    }
}

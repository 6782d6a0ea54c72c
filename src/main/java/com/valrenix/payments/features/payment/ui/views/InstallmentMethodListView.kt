package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.valrenix.payments.features.base.ui.views.ListItem

/**
 * The installment plans a card offers, one choice each ("3 - installments"); the screen's button
 * waits for one to be picked.
 */
internal class InstallmentMethodListView(context: Context) : LinearLayout(context) {

    private val group = RadioGroup(context)
    private var items: List<ListItem> = emptyList()
    private var onSelected: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(group, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        group.setOnCheckedChangeListener { _, checkedId -> onSelected?.invoke(checkedId != -1) }
    }

    fun setUpView(items: List<ListItem>) {
        this.items = items
        group.clearCheck()
        group.removeAllViews()
        items.forEachIndexed { index, item ->
            group.addView(RadioButton(context).apply {
                id = index + 1
                text = listOf(item.code, item.description).filter { it.isNotEmpty() }.joinToString(" - ")
            })
        }
    }

    /** [event] gets true when a plan is picked, false when the choice is cleared. */
    fun setOnSelectedEvent(event: (Boolean) -> Unit) {
        onSelected = event
    }

    fun getInstallmentSelected(): ListItem? = items.getOrNull(group.checkedRadioButtonId - 1)
}

package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.valrenix.payments.R
import com.valrenix.payments.features.base.ui.views.CardEditText
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.base.ui.views.YunoSpinnerAdapter

/**
 * The payer's phone: the country's calling code, picked in a spinner in front of the field (its
 * options read "flag +code"), and the number, typed in the field. Picking a code sets the field's
 * regex to that country's one.
 */
class PhoneInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardEditText(context, attrs) {

    private val spinner = Spinner(context, Spinner.MODE_DROPDOWN)

    @set:JvmName("assignOptions")
    var options: List<ListItem> = listOf()
        set(value) {
            field = value
            spinner.adapter = YunoSpinnerAdapter(context, value).apply {
                setDropDownViewResource(R.layout.custom_spinner_dropdown)
            }
        }

    init {
        backgroundContainer.addView(spinner, 0)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                regex = options.getOrNull(position)?.regex
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun setOptions(options: List<ListItem>) {
        this.options = options
    }

    /** The code picked ("flag +code"), or null while there are no options. */
    @get:JvmName("selectedItemValue")
    @set:JvmName("assignSelectedItem")
    var selectedItem: String?
        get() = (spinner.selectedItem as ListItem?)?.code
        set(value) {
            value?.let { setSelectedItem(it) }
        }

    fun getSelectedItem(): String? = selectedItem

    /** Picks the first option whose code holds [phoneCode] ("+57"); nothing changes when none does. */
    fun setSelectedItem(phoneCode: String) {
        options.indexOfFirst { it.code.contains(phoneCode) }.takeIf { it >= 0 }?.let { spinner.setSelection(it) }
    }
}

package com.valrenix.payments.features.payment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.valrenix.payments.R
import com.valrenix.payments.core.repositories.models.UserDocumentModel
import com.valrenix.payments.features.base.ui.views.CardEditText
import com.valrenix.payments.features.base.ui.views.ListItem
import com.valrenix.payments.features.base.ui.views.YunoSpinnerAdapter

/**
 * The payer's document: its type, picked in a spinner in front of the field, and its number,
 * typed in the field. Picking a type sets the field's regex to that document's one.
 */
class DocumentInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardEditText(context, attrs) {

    private val spinner = Spinner(context, Spinner.MODE_DROPDOWN)
    private var onItemSelected: ((ListItem?) -> Unit)? = null

    init {
        backgroundContainer.addView(spinner, 0)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onItemSelected?.invoke(selectedItemComplete)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun setOptions(options: List<ListItem>) {
        spinner.adapter = YunoSpinnerAdapter(context, options).apply {
            setDropDownViewResource(R.layout.custom_spinner_dropdown)
        }
    }

    /** The document type picked, or null while there are no options. */
    @get:JvmName("selectedItemCompleteValue")
    val selectedItemComplete: ListItem? get() = spinner.selectedItem as ListItem?

    fun getSelectedItemComplete(): ListItem? = selectedItemComplete

    /** Picks the option equal to [item]; nothing changes when there is none. */
    fun setSelectedItemComplete(item: ListItem) {
        val adapter = spinner.adapter ?: return
        (0 until adapter.count).firstOrNull { adapter.getItem(it) == item }?.let { spinner.setSelection(it) }
    }

    /** Picks the option whose code is [code]. */
    fun setSelectedItem(code: String?) {
        val adapter = spinner.adapter ?: return
        (0 until adapter.count).firstOrNull { (adapter.getItem(it) as ListItem).code == code }?.let { spinner.setSelection(it) }
    }

    /** Each type picked gives the field the regex of the country's document of that type or name. */
    fun setOnSelectedItemListener(documents: List<UserDocumentModel>, countryCode: String) {
        onItemSelected = { item ->
            documents.firstOrNull { it.country == countryCode && (it.code == item?.code || it.description == item?.description) }
                ?.let { regex = it.regex }
        }
        onItemSelected?.invoke(selectedItemComplete)
    }

    fun onError(isError: Boolean) = onViewError(isError)
}

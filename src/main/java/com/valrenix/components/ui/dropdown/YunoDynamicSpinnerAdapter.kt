/*
 * Adapts a list of strings for a spinner. The closed spinner shows the selected item in
 * custom_new_spinner_layout, and the open list shows each item in custom_spinner_dropdown, styled
 * from listItemView when it is given. Views passed in as convertView are reused instead of being
 * inflated again.
 */
package com.valrenix.components.ui.dropdown

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.valrenix.components.extensions.setDynamicStyle
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.payments.R

internal class YunoDynamicSpinnerAdapter(
    context: Context,
    private val items: List<String>,
    private val dropDownView: View? = null,
    private val listItemView: BaseTextComponentViewModelModel? = null
) : ArrayAdapter<String>(
    context,
    R.layout.custom_new_spinner_layout,
    items
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        @SuppressLint("ViewHolder") val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.custom_new_spinner_layout, parent, false)
        (view as? AppCompatTextView)?.text = item
        // Each getView call also clears the background of the supplied dropDownView, if one was
        // given.
        dropDownView?.background = null
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        @SuppressLint("ViewHolder") val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.custom_spinner_dropdown, parent, false)
        // Here the layout root must be an AppCompatTextView, since the cast is unchecked, whereas
        // getView simply skips setting the text otherwise.
        listItemView?.let {
            (view as AppCompatTextView).setDynamicStyle(it)
        }
        (view as AppCompatTextView).text = item
        return view
    }

}

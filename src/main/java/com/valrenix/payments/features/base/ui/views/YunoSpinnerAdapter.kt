/*
 * Binds ListItems to a spinner. The closed spinner shows only an item's code, while each dropdown
 * row also shows its description. Both views reuse convertView when it is given, and both need the
 * layout's root to be an AppCompatTextView.
 */
package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.valrenix.payments.R

class YunoSpinnerAdapter(context: Context, private val items: List<ListItem>) :
    ArrayAdapter<ListItem>(context, R.layout.custom_new_spinner_layout, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.custom_new_spinner_layout, parent, false)
        // The cast holds only while custom_new_spinner_layout's root is an AppCompatTextView.
        val textView = view as AppCompatTextView
        textView.text = item.code
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.custom_spinner_dropdown, parent, false)
        val textView = view as AppCompatTextView
        var text = item.code
        // Code "A1" with description "First" shows "A1 - First"; an empty description leaves the
        // code alone.
        if (item.description.isNotEmpty()) {
            text += " - ${item.description}"
        }
        textView.text = text
        return view
    }
}

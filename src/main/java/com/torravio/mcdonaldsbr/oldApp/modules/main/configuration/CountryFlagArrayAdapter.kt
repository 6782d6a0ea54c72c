/*
 * Spinner adapter that shows a country name next to its flag image and uses one layout for both
 * the closed spinner and its drop-down list. Names and flag image sources come as parallel lists,
 * with the flag list shifted by one because the first name has no flag.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.configuration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class CountryFlagArrayAdapter(
    context: Context,
    textViewResourceId: Int,
    private val countriesNamesArray: List<String>,
    private val iconsCountriesArray: List<String>
) : ArrayAdapter<String>(context, textViewResourceId, countriesNamesArray) {
    private fun getCustomView(position: Int, parent: ViewGroup): View {
        val view = (context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.custom_spinner_item,
            parent,
            false
        )
        val textView = view.findViewById<View>(R.id.country_spinner) as TextView
        val imgView = view.findViewById<View>(R.id.img_country) as ImageView
        // A position past the end of either list leaves the layout's default text or image in
        // place instead of throwing.
        if (position < countriesNamesArray.size) {
            textView.text = countriesNamesArray[position]
        }
        // The first entry has no flag, so icons are offset by one
        if (position == 0) {
            imgView.visibility = View.GONE
        } else {
            imgView.visibility = View.VISIBLE
            // For example, position 3 loads the icon at index 2, and a position beyond the icon
            // list shows a visible image view with nothing loaded into it.
            if (position - 1 < iconsCountriesArray.size) {
                imgView.load(iconsCountriesArray[position - 1])
            }
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }
}

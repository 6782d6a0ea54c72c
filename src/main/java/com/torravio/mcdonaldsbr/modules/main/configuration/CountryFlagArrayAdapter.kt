/*
 * Shows a spinner row with a country name and a flag image, using one row builder for both the
 * closed spinner and its drop-down list. The flag list is offset by one from the names: position 0
 * has no flag, and name n pairs with icon n-1. Each row is inflated fresh, and convertView is not
 * reused.
 */
package com.torravio.mcdonaldsbr.modules.main.configuration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R

class CountryFlagArrayAdapter(context: Context,
                              textViewResourceId: Int,
                              private val countriesNamesArray: List<String>,
                              private val iconsCountriesArray: List<String>) :
    ArrayAdapter<String>(context, textViewResourceId, countriesNamesArray) {

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return getCustomView(position, parent)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return getCustomView(position, parent)
  }

  /**
   * Example: position 3 shows countriesNamesArray[3] and loads iconsCountriesArray[2]. If either
   * list is too short for the position, the bound checks leave that text or image as the layout's
   * default instead of throwing.
   */
  private fun getCustomView(position: Int, parent: ViewGroup): View {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = layoutInflater.inflate(R.layout.custom_spinner_item, parent, false)

    val textViewName = view.findViewById<TextView>(R.id.country_spinner)!!
    val imageViewFlag = view.findViewById<ImageView>(R.id.img_country)!!

    if (position < countriesNamesArray.size) {
      textViewName.text = countriesNamesArray[position]
    }

    // Row 0 hides the image entirely. Every other row must set VISIBLE explicitly, even when no
    // icon exists for it.
    if (position == 0) {
      imageViewFlag.visibility = View.GONE
    } else {
      imageViewFlag.visibility = View.VISIBLE
      if (position - 1 < iconsCountriesArray.size) {
        imageViewFlag.load(iconsCountriesArray[position - 1])
      }
    }

    return view
  }
}

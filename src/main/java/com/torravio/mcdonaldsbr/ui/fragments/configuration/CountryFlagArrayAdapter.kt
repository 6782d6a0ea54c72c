/*
 * Spinner adapter that shows a country name on every row and, from the second row on, a flag
 * image. Flag URLs come from a second list offset by one, because row 0 carries no flag. getView
 * and getDropDownView both delegate to getCustomView, which ignores convertView and inflates a new
 * row on every call, so rows are never recycled.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.torravio.mcdonaldsbr.databinding.CustomSpinnerItemBinding
import com.torravio.mcdonaldsbr.extensions.gone
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible

class CountryFlagArrayAdapter(
    context: Context,
    textViewResourceId: Int,
    private val countriesNamesArray: List<String>,
    private val iconsCountriesArray: List<String>
) :
    ArrayAdapter<String>(context, textViewResourceId, countriesNamesArray) {
    /**
     * Holds only the most recently inflated row, because each getCustomView call overwrites it
     * before reading through binding.
     */
    private var _binding: CustomSpinnerItemBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException()


    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, parent)
    }

    override fun getView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, parent)
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = CustomSpinnerItemBinding.inflate(inflater, parent, false)

        //set country spinner text
        if (position < countriesNamesArray.size)
            binding.countrySpinner.setText(countriesNamesArray[position])

        // hide or show img on first item
        if (position == 0) {
            binding.imgCountry.gone()
        } else {
            binding.imgCountry.visible()
            // Icons are shifted by one. For example, position 3 loads iconsCountriesArray[2]. If
            // the icon list is too short, the image stays visible but nothing is loaded into it.
            if (position - 1 < iconsCountriesArray.size)
                binding.imgCountry.load(iconsCountriesArray[position - 1])
        }
        return binding.root
    }


}

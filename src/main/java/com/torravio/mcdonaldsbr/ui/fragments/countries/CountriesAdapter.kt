/*
 * Shows countries in a RecyclerView, each row with its name and flag, and marks at most one row
 * with a check image. Tapping a row passes its country to the listener and records its position.
 * It then asks RecyclerView to rebind the old row and the new one, so onBindViewHolder can move
 * the check.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.databinding.NViewCountriesRowLayoutBinding
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.loadImage

class CountriesAdapter(
    private val listener: (Country) -> Unit
) : RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    var countries: List<Country> = emptyList()

    /**
     * Position of the checked row, or NO_POSITION before the first tap; onBindViewHolder compares
     * each position against it.
     */
    var selectedItemPos: Int = RecyclerView.NO_POSITION
    var lastItemSelectedPos: Int = RecyclerView.NO_POSITION

    class ViewHolder(
        val binding: NViewCountriesRowLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(country: Country) {
            with(binding) {
                countryName.text = country.name
                countryFlag.loadImage(country.flag)
            }
        }

        fun selected() {
            binding.imageCheck.visible()
        }

        fun notSelected() {
            binding.imageCheck.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            NViewCountriesRowLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataItem = countries[position]
        holder.bindData(dataItem)

        holder.binding.root.setOnClickListener {
            listener(dataItem)
            selectedItemPos = position

            // After the first tap there is no earlier row to clear. Otherwise the old row is
            // rebound so its check goes away: tapping row 2 and then row 5 rebinds rows 2 and 5.
            if (lastItemSelectedPos != RecyclerView.NO_POSITION) {
                notifyItemChanged(lastItemSelectedPos)
                lastItemSelectedPos = selectedItemPos
            } else {
                lastItemSelectedPos = selectedItemPos
            }

            notifyItemChanged(selectedItemPos)
        }

        // The check is set on every bind because holders are recycled; without this, a reused
        // holder could keep the check of another row.
        if (position == selectedItemPos) {
            holder.selected()
        } else {
            holder.notSelected()
        }
    }

    override fun getItemCount(): Int =
        countries.size

}

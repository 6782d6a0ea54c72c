/*
 * Shows the hub's cities in a RecyclerView through ListAdapter. ListAdapter diffs each new list
 * against the current one using DefaultItemCallback keyed on CityItem::key, so only rows whose
 * city changed are redrawn. Each holder installs its tap listener once when created, and the list
 * item is looked up only at tap time.
 */
package com.torravio.mcdonaldsbr.ui.fragments.hub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.databinding.ItemCityHubBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.norvevex.mcdonalds.hub_domain.CityItem

/**
 * The hub's city list: one name a row; a tap hands the city to [onClickItem].
 */
class HubCitiesAdapter(
  private val onClickItem: (item: CityItem) -> Unit
) : ListAdapter<CityItem, HubCitiesAdapter.ViewHolder>(
  DefaultItemCallback(CityItem::key)
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(ItemCityHubBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.binding.cityName.text = getItem(position).name
  }

  inner class ViewHolder(val binding: ItemCityHubBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setOnClickListener {
        // The position is read when the tap happens, not at bind time. While a row is being
        // removed, the position is NO_POSITION, and the tap is dropped instead of reading a
        // missing item.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClickItem(getItem(bindingAdapterPosition))
      }
    }
  }
}

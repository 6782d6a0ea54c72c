/*
 * Shows one row per filter category, with one chip for each search key in that category. A tap
 * reports the category and a toggled copy of the key to chipClicked. The adapter never changes
 * item itself, so the stored list changes only through updateList.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonaldsbr.databinding.ChipListItemRowBinding
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.google.android.material.chip.ChipGroup
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import com.norvevex.mcdonalds.promotions_ui.databinding.CouponsFilterChipBinding

class ChipListAdapter(private val chipClicked: (Pair<String, SearchKey>) -> Unit) :
    RecyclerView.Adapter<ChipListAdapter.ViewHolder>() {

    private var item = listOf<CategoryKey>()

    /**
     * Replaces the whole list and redraws every row, because no per-item change is computed.
     */
    fun updateList(data: List<CategoryKey>) {
        item = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ChipListItemRowBinding) : ViewBindingViewHolder<ChipListItemRowBinding>(binding) {
        fun bind(categoryKey: CategoryKey) = with(binding) {
            // Chips are removed first because a recycled holder still carries the chips of the
            // category it showed before.
            filterChipGroup.removeAllViews()
            chipGroupTitle.setText(categoryKey.category)
            categoryKey.keys.forEach {
                addChip(filterChipGroup, categoryKey.category, it)
            }
        }

        private fun addChip(chipGroup: ChipGroup, category: String, searchKey: SearchKey) {
            CouponsFilterChipBinding.inflate(LayoutInflater.from(chipGroup.context), chipGroup, true)
                .apply {
                    // The pair holds the category name and a copy of the key with checked
                    // inverted, so tapping an unchecked key reports checked = true; the bound
                    // SearchKey itself is left as it is.
                    root.setOnClickListener { chipClicked(Pair(category, searchKey.copy(checked = !searchKey.checked))) }
                    root.text = searchKey.key
                    root.isChecked = searchKey.checked
                    // Bold type follows the key's checked flag as it stood at bind time.
                    root.typeface = if (searchKey.checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChipListItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = item.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(item[position])
    }
}

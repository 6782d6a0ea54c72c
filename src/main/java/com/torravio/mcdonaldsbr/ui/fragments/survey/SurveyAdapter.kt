/*
 * Shows survey categories as tappable tiles with an icon, a name and a selected or unselected
 * style, and passes each tap to the constructor callback. New lists are diffed by ListAdapter,
 * using the item key handed to DefaultItemCallback. onCreateViewHolder inflates one binding per
 * holder, and onBindViewHolder hands the item at its position to bind. The click listener is
 * attached once per holder and looks up the current item only when a tap happens.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewCategorySurveyItemViewHolderBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem

class SurveyAdapter(
    private val onItemClick: (CategorySurveyItem) -> Unit
) : ListAdapter<CategorySurveyItem, SurveyAdapter.CategorySurveyViewHolder>(
        DefaultItemCallback<CategorySurveyItem>(CategorySurveyItem::key)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySurveyViewHolder {
        return CategorySurveyViewHolder(
            ViewCategorySurveyItemViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategorySurveyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CategorySurveyViewHolder(
        binding: ViewCategorySurveyItemViewHolderBinding
    ) : ViewBindingViewHolder<ViewCategorySurveyItemViewHolderBinding>(binding) {

        /**
         * The listener is set here rather than in bind so that a recycled holder keeps a single
         * listener, and it reads the position at tap time, so it reports whichever item the holder
         * now shows.
         */
        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or an update is
                // pending, and passing it to getItem would fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(value: CategorySurveyItem) {
            binding.run {
                val context = root.context

                // The same drawable serves as placeholder and error, so the tile shows the default
                // icon both while loading and when the icon URL fails.
                categoryIconIv.load(
                    url = value.icon,
                    error = R.drawable.ic_logo_category_mc_d,
                    placeholder = R.drawable.ic_logo_category_mc_d
                )

                categoryNameText.text = value.name

                // Each branch sets all three styled properties, because holders are reused and a
                // selected look would otherwise carry over to an unselected row.
                if (value.selected) {

                    categoryNameText.setTextColor(ContextCompat.getColor(context, R.color.black))

                    categoryOvalIv.isSelected = true

                    categoryIconIv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))

                } else if(!value.selected) {
                    categoryNameText.setTextColor(ContextCompat.getColor(context, R.color.gray_800))

                    categoryOvalIv.isSelected = false

                    categoryIconIv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_600_mid_translucent))
                }
            }
        }
    }
}

/*
 * Binds one CategorySurveyItem to a row. It loads the icon with a fallback drawable and shows the
 * name. It then styles the text, the oval and the icon tint by the item's selected flag, and
 * passes taps to the callback.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.domain.survey.CategorySurveyItem
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.load

class CategorySurveyItemViewHolder(
    private val context: Context,
    parent: ViewGroup,
    private val onClickItemCallback: ((CategorySurveyItem) -> Unit)
) : BaseViewHolder<CategorySurveyItem>(context, parent, R.layout.view_category_survey_item_view_holder) {

    override fun bindTo(value: CategorySurveyItem, position: Int) {

        // The same drawable serves as placeholder and error image, so the row shows that logo
        // while the icon loads and also when loading fails.
        itemView.category_icon_iv.load(
            value.icon,
            error = R.drawable.ic_logo_category_mc_d,
            placeholder = R.drawable.ic_logo_category_mc_d
        )
        itemView.category_name_text.text = value.name

        // Both branches set the text color, the oval's selection and the icon tint. That way none
        // of the styling from a previous binding of this row stays behind.
        if (value.selected) {
            itemView.category_name_text.setTextColor(ContextCompat.getColor(context, R.color.black))
            itemView.category_oval_iv.isSelected = true
            itemView.category_icon_iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
        } else if (!value.selected) {
            itemView.category_name_text.setTextColor(ContextCompat.getColor(context, R.color.greyDark))
            itemView.category_oval_iv.isSelected = false
            itemView.category_icon_iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.category_unselected))
        }

        // The listener is set again on each bind so it captures the current value, and the
        // callback gets the item itself rather than its position.
        itemView.setOnClickListener { onClickItemCallback.invoke(value) }

    }
}

// The row's views, looked up in view_category_survey_item_view_holder.
private val View.category_icon_iv: ImageView get() = findViewById<ImageView>(R.id.category_icon_iv)!!
/**
 * Each of these getters runs findViewById again on every access, and the !! throws if the layout
 * has no view with that id.
 */
private val View.category_name_text: TextView get() = findViewById<TextView>(R.id.category_name_text)!!
private val View.category_oval_iv: ImageView get() = findViewById<ImageView>(R.id.category_oval_iv)!!

/*
 * Renders one survey category row. It loads the category icon, with a logo drawable passed to
 * load, and shows the name. It then styles the text, oval and icon from the item's selected flag.
 * Taps anywhere on the row report the bound item to the callback. Each bind resets every
 * selection-dependent property, so a recycled row does not keep the previous item's styling.
 */
package com.norvevex.mcdonalds.surveys.ui.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.ui.extensions.load
import com.norvevex.mcdonalds.surveys.R

class CategorySurveyItemViewHolder(
    private val context: Context,
    parent: ViewGroup,
    private val onClickItemCallback: (CategorySurveyItem) -> Unit
) :
    BaseViewHolder<CategorySurveyItem>(context, parent, R.layout.view_category_survey_item_view_holder) {
    override fun bindTo(value: CategorySurveyItem, position: Int) {
        itemView.requireViewById<ImageView>(R.id.category_icon_iv).load(
            value.icon,
            R.drawable.ic_logo_category_mc_d,
            R.drawable.ic_logo_category_mc_d
        )

        itemView.requireViewById<TextView>(R.id.category_name_text).text = value.name

        val selected = value.selected
        // Both branches set the same three properties (text color, oval selected state and icon
        // tint). Whichever branch runs overwrites the styling left by the previous item.
        if (selected) {
            itemView.requireViewById<TextView>(R.id.category_name_text).setTextColor(
                context.resources.getColor(R.color.black)
            )
            // Setting isSelected puts the oval view into the selected state.
            itemView.requireViewById<ImageView>(R.id.category_oval_iv).isSelected = true
            // Tinting the icon replaces its colors with solid black, matching the name text.
            itemView.requireViewById<ImageView>(R.id.category_icon_iv).imageTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.black
                )
            )
        } else if (!selected) {
            itemView.requireViewById<TextView>(R.id.category_name_text).setTextColor(
                context.resources.getColor(R.color.gray_dark)
            )
            itemView.requireViewById<ImageView>(R.id.category_oval_iv).isSelected = false
            itemView.requireViewById<ImageView>(R.id.category_icon_iv).imageTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    R.color.category_unselected
                )
            )
        }

        // Each bind replaces the listener. The captured value is therefore always the item
        // currently bound to this row.
        itemView.setOnClickListener {
            onClickItemCallback.invoke(value)
        }
    }
}

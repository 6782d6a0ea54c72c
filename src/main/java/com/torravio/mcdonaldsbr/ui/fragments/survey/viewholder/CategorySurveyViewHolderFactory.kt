/*
 * Creates a CategorySurveyItemViewHolder for CategorySurveyItem values and hands it the click
 * callback; any other class goes to the base factory.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey.viewholder

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.domain.survey.CategorySurveyItem

class CategorySurveyViewHolderFactory(
    context: Context,
    private val onClickItemCallback: ((CategorySurveyItem) -> Unit)
) : BaseViewHolderFactory(context) {

    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<*> {
        // The match compares Class objects exactly, so a subclass of CategorySurveyItem falls
        // through to super.create.
        return when (valueClass) {
            CategorySurveyItem::class.java -> {
                CategorySurveyItemViewHolder(context, parent, onClickItemCallback)
            }
            else -> {
                super.create(valueClass, parent)
            }
        }
    }
}

/*
 * Supplies view holders for a list adapter. Rows whose value class is CategorySurveyItem get a
 * CategorySurveyItemViewHolder that is wired to the click callback. Every other class is handed to
 * the base factory.
 */
package com.norvevex.mcdonalds.surveys.ui.factories

import android.content.Context
import android.view.ViewGroup
import com.torravio.baserecycleradapter.viewholder.BaseViewHolder
import com.torravio.baserecycleradapter.viewholder.BaseViewHolderFactory
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.norvevex.mcdonalds.surveys.ui.viewholders.CategorySurveyItemViewHolder

class CategorySurveyViewHolderFactory(
    context: Context,
    private val onClickItemCallback: (CategorySurveyItem) -> Unit
) : BaseViewHolderFactory(context) {
    override fun create(valueClass: Class<*>, parent: ViewGroup): BaseViewHolder<out Any?> {
        // This compares exact Class objects, so subclasses of CategorySurveyItem fall through to
        // super.create.
        if (valueClass == CategorySurveyItem::class.java) {
            return CategorySurveyItemViewHolder(context, parent, onClickItemCallback)
        }
        return super.create(valueClass, parent)
    }
}

package com.torravio.baserecycleradapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that inflates its own layout into the parent and draws one value of type T.
 */
abstract class BaseViewHolder<T>(
    context: Context,
    parent: ViewGroup,
    layoutId: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {

    abstract fun bindTo(value: T, position: Int)
}

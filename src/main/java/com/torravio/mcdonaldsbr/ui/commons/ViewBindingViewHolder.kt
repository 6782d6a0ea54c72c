package com.torravio.mcdonaldsbr.ui.commons

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row that keeps the ViewBinding of its layout; the row's view is the binding's root.
 */
open class ViewBindingViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

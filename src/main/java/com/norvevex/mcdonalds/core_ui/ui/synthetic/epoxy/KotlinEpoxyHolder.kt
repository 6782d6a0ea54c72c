/*
 * Holder base that turns the row view into a ViewBinding through the subclass's getBinding
 * factory, then calls onViewBound once binding can be used.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy

import android.view.View

import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyHolder

abstract class KotlinEpoxyHolder<V : ViewBinding> : EpoxyHolder() {
    private lateinit var _binding: V
    val binding: V get() = _binding

    protected abstract val getBinding: (View) -> V

    open fun onViewBound() = Unit

    final override fun bindView(itemView: View) {
        this._binding = getBinding(itemView)
        onViewBound()
    }
}

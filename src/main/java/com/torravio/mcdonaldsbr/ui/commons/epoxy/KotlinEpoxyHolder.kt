/*
 * Epoxy holder that turns the bound item view into a typed view binding through the subclass's
 * getBinding, then calls onViewBound for extra setup; binding is readable only after bindView.
 */
package com.torravio.mcdonaldsbr.ui.commons.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

abstract class KotlinEpoxyHolder<V: ViewBinding> : EpoxyHolder() {

    protected abstract val getBinding: (View) -> V

    private lateinit var _binding: V

    val binding: V
        get() = _binding

    final override fun bindView(itemView: View) {
        _binding = getBinding(itemView)
        onViewBound()
    }

    open fun onViewBound() {}
}

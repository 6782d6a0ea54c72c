/*
 * Holder that only keeps the bound row view, for models that need no view binding.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyHolder

class DummyEpoxyHolder : EpoxyHolder() {
    private lateinit var _itemView: View
    val itemView: View get() = _itemView
    override fun bindView(itemView: View) {
        _itemView = itemView
    }
}

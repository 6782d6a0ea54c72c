/*
 * Epoxy holder that only keeps the bound item view, readable after bindView runs.
 */
package com.torravio.mcdonaldsbr.ui.commons.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class DummyEpoxyHolder : EpoxyHolder() {

    private lateinit var _itemView: View

    val itemView: View
        get() = _itemView

    override fun bindView(itemView: View) {
       _itemView = itemView
    }
}

/*
 * Epoxy model base that takes its layout resource in the constructor; subclasses cannot override
 * the default layout.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class EpoxyViewHolderModel<T : EpoxyHolder>(
    @LayoutRes private val modelLayout: Int
) : EpoxyModelWithHolder<T>() {

    @LayoutRes
    final override fun getDefaultLayout(): Int {
        return modelLayout
    }
}

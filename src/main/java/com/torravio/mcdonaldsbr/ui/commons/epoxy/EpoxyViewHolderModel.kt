package com.torravio.mcdonaldsbr.ui.commons.epoxy

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

// T is the type of the holder
abstract class EpoxyViewHolderModel<T : EpoxyHolder>(
    private val modelLayout: Int
) : EpoxyModelWithHolder<T>() {

    /**
     * Final so the layout id always comes from the constructor.
     */
    final override fun getDefaultLayout(): Int = modelLayout

}

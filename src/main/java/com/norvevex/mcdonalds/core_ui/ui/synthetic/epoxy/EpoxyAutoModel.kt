/*
 * Base model that uses the view-free holder for a given layout.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy

import androidx.annotation.LayoutRes

abstract class EpoxyAutoModel(@LayoutRes modelLayout: Int) : EpoxyViewHolderModel<DummyEpoxyHolder>(modelLayout)

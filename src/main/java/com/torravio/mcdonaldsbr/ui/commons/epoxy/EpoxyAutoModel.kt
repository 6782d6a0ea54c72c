/*
 * Base for Epoxy models that use a given layout and the view-keeping holder.
 */
package com.torravio.mcdonaldsbr.ui.commons.epoxy

abstract class EpoxyAutoModel(modelLayout: Int) : EpoxyViewHolderModel<DummyEpoxyHolder>(modelLayout)

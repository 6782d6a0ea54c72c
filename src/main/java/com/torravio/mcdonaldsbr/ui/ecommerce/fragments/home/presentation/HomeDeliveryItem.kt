package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * A row of the ecommerce home, drawn in the order of the list. [positionPriority] says which kind of
 * section the row is; the category tabs have 0, and their presence turns the home into a tab bar.
 */
abstract class HomeDeliveryItem(val positionPriority: Int = NoPositionPriority) {
    abstract val id: String

    companion object {
        const val NoPositionPriority = -1
    }
}

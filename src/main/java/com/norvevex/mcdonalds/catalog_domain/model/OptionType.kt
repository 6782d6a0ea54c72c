/*
 * Separates options carrying their own min and max range from plain selectable ones.
 */
package com.norvevex.mcdonalds.catalog_domain.model

sealed class OptionType {
    data class Quantity(val min: Int, val max: Int) : OptionType()
    object Selectable : OptionType()
}

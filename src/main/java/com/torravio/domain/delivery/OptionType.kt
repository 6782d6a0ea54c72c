/*
 * An option type is either plain selectable or a quantity with min and max bounds.
 */
package com.torravio.domain.delivery

sealed class OptionType {
    object Selectable : OptionType()
    data class Quantity(
        val min: Int,
        val max: Int
    ) : OptionType()
}

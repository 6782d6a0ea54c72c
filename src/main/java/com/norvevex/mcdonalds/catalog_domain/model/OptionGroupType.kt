/*
 * Enumerates the kinds of option group held in OptionGroup.type.
 */
package com.norvevex.mcdonalds.catalog_domain.model

enum class OptionGroupType {
    Choice,
    CanAdd,
    Component,
    Combo,
    Condiments,
    Unknown
}

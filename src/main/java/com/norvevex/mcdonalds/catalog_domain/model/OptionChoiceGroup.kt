/*
 * Lists the categories an OptionGroup's choiceGroup field can take.
 */
package com.norvevex.mcdonalds.catalog_domain.model

enum class OptionChoiceGroup {
    Bonus,
    Dessert,
    Dressing,
    Drink,
    Main,
    Side,
    Sauce,
    SideToy,
    Unknown,
    Combo
}

/*
 * Groups catalog options under one group type and one choice category, with min and max as integer
 * bounds.
 */
package com.norvevex.mcdonalds.catalog_domain.model

data class OptionGroup(
    override val id: String,
    override val parents: List<String>,
    val type: OptionGroupType,
    val choiceGroup: OptionChoiceGroup,
    val title: String?,
    val min: Int,
    val max: Int,
    val options: List<Option>,
    val isExpandableOption: Boolean? = null
) : WithIdHierarchy {
    /**
     * True only when min and max both equal 1; min 0 with max 1 gives false.
     */
    fun isFirstLevel(): Boolean = min == 1 && max == 1
}

/*
 * Models a titled vertical menu section of backend items, with a nullable list.
 */
package com.norvevex.mcdonalds.menu_domain.items

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.utils.randomId

/**
 * Open rather than data class, so equality is by reference.
 */
open class VerticalMenu(
    open val title: String = emptyString(),
    open val position: Int = -1,
    open val menu: List<BackendAppMenuItem>?,
    val listKey: String = randomId()
)

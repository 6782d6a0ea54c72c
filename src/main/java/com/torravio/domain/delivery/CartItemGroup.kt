/*
 * Groups a cart item's chosen options under an id and parent-id hierarchy.
 */
package com.torravio.domain.delivery

data class CartItemGroup(
        override val id: String,
        override val parents: List<String>,
        val options: List<CartItemOption>
) : WithIdHierarchy

/*
 * Collects options under one id and unit; each option may hold further groups, forming a tree.
 */
package com.torravio.domain.delivery

data class OrderOptionGroup(
    val id: String,
    val unit: Int,
    val options: List<OrderOption>
)

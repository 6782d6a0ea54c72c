/*
 * Groups menu entries into a horizontal and a vertical list.
 */
package com.torravio.domain.middleware.home

data class Menu(
    val horizontal: List<MenuItem>,
    val vertical: List<MenuItem>)

/*
 * Three named dot positions: first, middle and last.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

enum class SelectedDot {
    FIRST, MIDDLE, LAST
}

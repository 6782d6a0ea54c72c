/*
 * Names three positions a dot can take: first, middle, last.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

enum class SelectedDot {
    FIRST,
    MIDDLE,
    LAST
}

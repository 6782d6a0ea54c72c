/*
 * Defines a two-value choice, REPLACE or ADD, for navigation code.
 */
package com.torravio.mcdonalds.ui.navigation

enum class ReplaceOrAdd {
    REPLACE, ADD
}

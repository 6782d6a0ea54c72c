/*
 * Holds one ingredient, described only by its name string.
 */
package com.torravio.macentrega.domain.model

data class Ingredient(val name: String = "")

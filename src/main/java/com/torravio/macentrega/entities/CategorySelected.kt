package com.torravio.macentrega.entities

/**
 * The category whose products are asked for: its id and the name the catalogue filters by.
 */
data class CategorySelected(val id: String, val name: String)

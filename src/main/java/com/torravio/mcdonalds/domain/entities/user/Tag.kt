package com.torravio.mcdonalds.domain.entities.user

/** A tag of the user, known only by its value. */
data class Tag(val value: String)

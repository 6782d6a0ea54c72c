/*
 * Contract for types that expose a string identifier through id.
 */
package com.torravio.mcdonaldsbr.ui.commons.epoxy

interface WithId {
    val id: String
}

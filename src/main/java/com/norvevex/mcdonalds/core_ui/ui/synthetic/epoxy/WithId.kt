/*
 * Contract for items that expose a string identifier through id.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy

interface WithId {
    val id: String
}

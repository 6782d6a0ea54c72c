/*
 * Not a table of its own: saved only inside a city's dealers JSON.
 */
package com.torravio.mcdonalds.core.hub.database

data class DbDealerItem(
        val name: String,
        val type: String,
        val image: String,
        val link: String,
        val render: Int
)

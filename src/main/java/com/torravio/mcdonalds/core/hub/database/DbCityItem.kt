/*
 * Room entity for the city table. The name is the primary key, so two cities sharing a name cannot
 * coexist. Dealers live in one JSON column through Converters.
 */
package com.torravio.mcdonalds.core.hub.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "city")
@TypeConverters(Converters::class)
data class DbCityItem(
        @PrimaryKey val name: String = "",
        val countryCode: String = "",
        val dealers: List<DbDealerItem> = listOf()
)

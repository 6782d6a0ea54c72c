/*
 * A one-row table holding the hub version; _id defaults to 1, the row VersionDao reads.
 */
package com.torravio.mcdonalds.core.hub.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "version")
data class DbHubVersion(@PrimaryKey val _id: Long = 1,
                        var version: String = "")

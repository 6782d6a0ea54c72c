package com.norvevex.mcdonalds.core_ui.room.migrations

import androidx.room.migration.AutoMigrationSpec

/**
 * Spec of the automatic migration from version 16 to 17 (AppDatabase_AutoMigration_16_17_Impl
 * holds its SQL); nothing more runs after it.
 */
class AutoMigration_16_17 : AutoMigrationSpec

package com.norvevex.mcdonalds.core_ui.room.migrations

import android.content.Context
import timber.log.Timber

/** The file of AppDatabase. */
private const val APP_DATABASE_NAME = "app-room-database"

/**
 * Called when the database cannot be read (a failed migration, a corrupt file): the error is
 * logged and the file deleted, so Room builds an empty database on the next open.
 */
fun Context.clearDatabase(exception: Exception) {
    Timber.e(exception)
    deleteDatabase(APP_DATABASE_NAME)
}

@JvmName("clearDatabaseOf")
fun clearDatabase(context: Context, exception: Exception) = context.clearDatabase(exception)

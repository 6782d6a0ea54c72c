/*
 * Opens a store through a RealmMcDonaldsInstance, runs the given block with it and returns the
 * block's result; an Exception from either step is rethrown as ErrorDatabase.
 */
@file:JvmName("RealmMcDonaldsInstanceKt")

package com.torravio.mcdonaldsbr.services.database

import com.torravio.domain.failure.DatabaseFailure
import io.realm.Realm
import timber.log.Timber

inline fun <T> handleRealmInstance(
    realmDefaultInstance: RealmMcDonaldsInstance,
    realmTransactionInvoker: (realm: Realm) -> T
): T {
    return try {
        val defaultRealm = realmDefaultInstance.createRealmInstance()
        realmTransactionInvoker(defaultRealm)
    } catch (e: Exception) {
        Timber.e("RealmMcDonaldsInstance -> handleRealmInstance: %s", e.message)
        throw DatabaseFailure.ErrorDatabase(e.description())
    }
}

/**
 * Falls back to the class name when the message is null, for example "IllegalStateException: no
 * message".
 */
fun Exception.description(): String = localizedMessage ?: "${this::class.java.simpleName}: no message"

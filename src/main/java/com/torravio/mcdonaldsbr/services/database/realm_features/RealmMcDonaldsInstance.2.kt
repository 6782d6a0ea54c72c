package com.torravio.mcdonaldsbr.services.database.realm_features

import com.torravio.domain.failure.DatabaseFailure
import io.realm.Realm
import timber.log.Timber

inline fun <T> handleRealmInstance(realmDefaultInstance: RealmMcDonaldsInstance, realmTransactionInvoker: (Realm) -> T) =
    try {
        realmTransactionInvoker(realmDefaultInstance.createRealmInstance())
    } catch (io: Exception) {
        Timber.e("RealmMcDonaldsInstance -> handleRealmInstance: %s", io.message)
        // Every exception from opening the Realm or from the invoker is logged and rethrown as
        // DatabaseFailure.ErrorDatabase, so callers see one failure type.
        throw DatabaseFailure.ErrorDatabase(io.description())
    }

/**
 * Falls back to the class name when there is no message, e.g. "IllegalStateException: no message".
 */
fun Exception.description() = localizedMessage ?: "${javaClass.simpleName}: no message"

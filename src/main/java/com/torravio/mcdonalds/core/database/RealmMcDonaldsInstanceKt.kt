/*
 * Wraps one unit of database work: open a Realm through the given instance, hand it to a lambda,
 * and collapse every outcome into an Either.
 */
@file:JvmName("RealmMcDonaldsInstanceKt")

package com.torravio.mcdonalds.core.database

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure

import io.realm.Realm

import timber.log.Timber

inline fun <T> handleRealmInstance(
  realmDefaultInstance: RealmMcDonaldsInstance,
  realmTransactionInvoker: (Realm) -> Either<Failure, T>
): Either<Failure, T> {
  // Open failures pass through unchanged; exceptions thrown by the lambda are caught here too and
  // become ErrorDatabase.
  return try {
    realmDefaultInstance.createRealmInstance()
      .fold({ Either.Left(it) }, { realm -> realmTransactionInvoker.invoke(realm) })
  } catch (e: Exception) {
    Timber.e(e.description())
    Either.Left(DatabaseFailure.ErrorDatabase(e.description()))
  }
}

/** Localized message of the exception, or its class name when it has none. */
fun Exception.description(): String =
  localizedMessage ?: javaClass.simpleName + ": no message"

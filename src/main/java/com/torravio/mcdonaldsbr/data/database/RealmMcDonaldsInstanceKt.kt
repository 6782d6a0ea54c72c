/*
 * Runs a database operation on a Realm obtained from RealmMcDonaldsInstance. A failed open, or an
 * Exception thrown while opening or running the operation, comes back as
 * Left(Failure.ErrorDatabase).
 */
@file:JvmName("RealmMcDonaldsInstanceKt")

package com.torravio.mcdonaldsbr.data.database

import arrow.core.Either
import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import io.realm.Realm

fun <T> handleRealmInstance(
    realmDefaultInstance: RealmMcDonaldsInstance,
    realmTransactionInvoker: (Realm) -> Either<Failure, T>
): Either<Failure, T> = try {
  val realmResponse = realmDefaultInstance.createRealmInstance()
  when (realmResponse) {
    is Either.Right -> {
      realmTransactionInvoker(realmResponse.value)
    }
    is Either.Left -> Either.Left(Failure.ErrorDatabase(realmResponse.value.message))
  }
} catch (e: Exception) {
  Either.Left(Failure.ErrorDatabase(e.description()))
}

/**
 * An exception with no message, such as a bare IllegalStateException, yields
 * "IllegalStateException: no message".
 */
fun Exception.description():String = this.localizedMessage ?:
    (this::class.java.simpleName + ": no message")

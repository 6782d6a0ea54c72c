/*
 * Stores auth tokens in one Room record, encrypting each value as it is written and decrypting on
 * read. Every save reads the current record, changes one field and writes the whole record back,
 * so the other stored tokens are kept. Saves share one mutex. Reads map the decrypted record to
 * the domain Tokens. Save errors are logged rather than returned.
 */
package com.torravio.mcdonaldsbr.services.database.auth

import arrow.core.Either
import arrow.core.getOrElse
import com.torravio.data.database.datasource.AuthDatabaseDataSource
import com.torravio.domain.auth.Tokens
import com.torravio.domain.failure.DatabaseFailure
import com.torravio.domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.torravio.mcdonaldsbr.model.datamappers.toTokens
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.core_ui.room.dao.TokenDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthDatabaseDataSourceImp(
    appDatabase: AppDatabase
) : AuthDatabaseDataSource {

    private val tokenDao: TokenDao = appDatabase.tokenDao()

    /**
     * Serialises the read-modify-write in every save; without it, two concurrent saves could read
     * the same old record and the later write would drop the earlier one's field.
     */
    private val tokensMutex = Mutex()

    override suspend fun saveCustomerToken(token: String?) =
        withContext(Dispatchers.IO) {
            try { tokensMutex.withLock {
                val tokensRoom =
                    retrieveTokensRoom().getOrElse { TokensRoom() }.apply {
                        // A null token stores null here, clearing the stored customer token.
                        customerToken = token?.encrypt()
                    }
                tokenDao.updateTokens(tokensRoom) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun saveCookieHeadersToken(cookieHeaders: String) {
        // Fire-and-forget, so the method returns before the write happens and an immediate
        // retrieveTokens may still see the old value; the mutex still orders it against the other
        // saves.
        CoroutineScope(Dispatchers.IO).launch {
            try { tokensMutex.withLock {
                val tokensRoom =
                    retrieveTokensRoom().getOrElse { TokensRoom() }.apply {
                        this.cookieHeaders = cookieHeaders.encrypt()
                    }
                tokenDao.updateTokens(tokensRoom) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A missing row yields an empty TokensRoom as Right; Left comes only from a thrown exception,
     * and the callers in this class then also use an empty TokensRoom.
     */
    private suspend fun retrieveTokensRoom(): Either<Failure, TokensRoom> =
        withContext(Dispatchers.IO) {
            try {
                val result = tokenDao.retrieveTokens() ?: TokensRoom()
                Either.Right(result)
            } catch (e: Exception) {
                Either.Left(DatabaseFailure.ErrorDatabase(e.message))
            }
        }

    override suspend fun retrieveTokens(): Either<Failure, Tokens> =
        withContext(Dispatchers.IO) {
            try {
                // A read failure becomes an empty decrypted record, so this returns Left only if
                // decrypt or toTokens throws.
                val tokensDecrypt = retrieveTokensRoom()
                    .getOrElse { TokensRoom() }
                    .decrypt()
                Either.Right(tokensDecrypt.toTokens())
            } catch (e: Exception) {
                Either.Left(DatabaseFailure.ErrorDatabase(e.message))
            }
        }

    override suspend fun saveClientToken(token: String) =
        withContext(Dispatchers.IO) {
            try { tokensMutex.withLock {
                val tokensRoom =
                    retrieveTokensRoom().getOrElse { TokensRoom() }.apply {
                        clientToken = token.encrypt()
                    }
                tokenDao.updateTokens(tokensRoom) }
            } catch (e: Exception) {
                Timber.e("AuthDatabaseDatasourceImp: saveClientToken -> ${e.message}")
            }
        }

    /**
     * There is no switch to Dispatchers.IO here, so updateTokens runs on the caller's dispatcher;
     * only the read inside retrieveTokensRoom moves to IO.
     */
    override suspend fun saveCustomerEcommerceToken(token: String?) {
        try { tokensMutex.withLock {
            val tokensRoom =
                retrieveTokensRoom().getOrElse { TokensRoom() }.apply {
                    // As with the customer token, null clears the stored value.
                    customerEcommerceToken = token?.encrypt()
                }
            tokenDao.updateTokens(tokensRoom) }
        } catch (e: Exception) {
            Timber.e("AuthDatabaseDatasourceImp: saveCustomerEcommerceToken -> ${e.message}")
        }
    }

    override suspend fun saveClientEcommerceToken(token: String) {
        try { tokensMutex.withLock {
            val tokensRoom =
                retrieveTokensRoom().getOrElse { TokensRoom() }.apply {
                    clientEcommerceToken = token.encrypt()
                }
            tokenDao.updateTokens(tokensRoom) }
        } catch (e: Exception) {
            Timber.e("AuthDatabaseDatasourceImp: saveClientEcommerceToken -> ${e.message}")
        }
    }
}

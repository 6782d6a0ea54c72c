package com.norvevex.mcdonalds.user_ui.datasource_imp.auth

import android.content.Context
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.raise.Raise
import arrow.core.recover
import arrow.core.right
import com.norvevex.mcdonalds.core_ui.dataStore.TokensDS
import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.core_ui.room.dao.TokenDao
import com.norvevex.mcdonalds.core_ui.room.migrations.clearDatabase
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_system.models.DatabaseFailure
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_domain.auth.Tokens
import com.norvevex.mcdonalds.user_ui.mappers.token.decryptToTokens
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.WeakHashMap

// One lock for each data store: the provider is unscoped, so each injection site has its own
// instance over the same (singleton) data store.
private val tokensMutexes = WeakHashMap<TokensDataStore, Mutex>()

internal class AuthDatabaseDataSourceImp(
  private val tokenDao: TokenDao,
  private val scope: CoroutineContext,
  private val context: Context,
  private val dataStore: TokensDataStore
) : AuthDatabaseDataSource {
  private val tokensMutex = synchronized(tokensMutexes) { tokensMutexes.getOrPut(dataStore) { Mutex() } }

  override suspend fun saveCustomerToken(token: String?) {
    updateTokens { copy(customerToken = token?.encrypt()) }
  }

  override suspend fun saveClientToken(token: String) {
    updateTokens { copy(clientToken = token.encrypt()) }
  }

  override suspend fun saveCustomerEcommerceToken(token: String?) {
    updateTokens { copy(customerEcommerceToken = token?.encrypt()) }
  }

  override suspend fun saveClientEcommerceToken(token: String) {
    updateTokens { copy(clientEcommerceToken = token.encrypt()) }
  }

  override fun saveCookieHeadersToken(cookieHeaders: String) {
    // This is not a suspend function, so it starts its own coroutine on the given context and
    // returns before the write is done.
    CoroutineScope(scope).launch {
      updateTokens { copy(cookieHeaders = cookieHeaders.encrypt()) }
    }
  }

  override suspend fun retrieveTokens(): Either<Failure, Tokens> {
    Timber.d("AuthDatabaseDatasourceImp: retrieveTokens")
    // This always returns Right, because getTokensDs falls back to empty tokens.
    return getTokensDs().decryptToTokens().right()
  }

  // Falls back to migrating the Room tokens when the data store has none, and to empty tokens if that fails
  private suspend fun getTokensDs(): TokensDS = dataStore.get().first()
    .recover { migrate() }
    .getOrElse { TokensDS.Empty }

  /**
   * Reads the current tokens and writes the changed copy back, so each save keeps every field it
   * does not touch. Saves run one at a time, so a later write never drops an earlier change.
   */
  private suspend fun updateTokens(update: TokensDS.() -> TokensDS) {
    tokensMutex.withLock {
      dataStore.set(getTokensDs().update())
    }
  }

  private suspend fun Raise<Failure>.migrate(): TokensDS {
    // A missing Room row becomes an empty TokensRoom inside getTokensRoom, so only a database
    // error raises here.
    val tokenDs = (getTokensRoom().getOrNull() ?: raise(Failure.EmptyResponse)).toDataStore()
    // The migrated tokens are written to the data store, so later reads take them from there and
    // skip Room.
    dataStore.set(tokenDs)
    return tokenDs
  }

  private suspend fun getTokensRoom(): Either<Failure, TokensRoom> =
    withContext(scope) {
      try {
        val tokens: TokensRoom = tokenDao.retrieveTokens() ?: TokensRoom()
        tokens.right()
      } catch (e: Exception) {
        // The database is cleared on any read error, so the next migration attempt does not hit
        // the same failure.
        context.clearDatabase(e)
        DatabaseFailure.ErrorDatabase(e.message).left()
      }
    }
}

/**
 * The Room field cookieHeaders is mapped to encryptedCookie.
 */
internal fun TokensRoom.toDataStore(): TokensDS {
    return TokensDS(
        customerToken = this.customerToken,
        customerEcommerceToken = this.customerEcommerceToken,
        clientToken = this.clientToken,
        clientEcommerceToken = this.clientEcommerceToken,
        cookieHeaders = this.cookieHeaders
    )
}

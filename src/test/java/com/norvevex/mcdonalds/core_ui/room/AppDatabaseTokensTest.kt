/*
 * Checks that tokens kept in Room can still be read once the auth datasource built by AuthModule
 * is given both the Room database and a TokensDataStore. Encrypted tokens are written to Room,
 * read back in plain text, and Room is then emptied. A fresh datasource over the same data store
 * must still return them, together with a token saved after the move.
 */
package com.norvevex.mcdonalds.core_ui.room

import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom
import com.norvevex.mcdonalds.user_domain.auth.Tokens
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTokensTest {

    @Test
    fun tokensThatRoomKeptMoveToTheDataStoreWhichKeepsLaterSaves() = runBlocking {
        // Installed before the encrypt calls and before the datasource that reads what they
        // produce.
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val database = AppDatabase.build(app)
        // Room queries run on Dispatchers.IO because Room refuses queries on the main thread by
        // default.
        withContext(Dispatchers.IO) {
            database.tokenDao().updateTokens(TokensRoom(customerToken = "customer".encrypt(), clientToken = "client".encrypt()))
        }
        val dataStore = TokensDataStore(app)
        val tokens = AuthModule().provideAuthDatabaseDatasource(database, Dispatchers.IO, app, dataStore)

        // The tokens come back in plain text although Room holds them encrypted.
        assertEquals(Tokens(customerToken = "customer", clientToken = "client"), tokens.retrieveTokens().getOrNull())

        // Emptying every Room table leaves only the data store able to supply the tokens to the
        // next read.
        withContext(Dispatchers.IO) { database.clearAllTables() }
        tokens.saveClientEcommerceToken("ecommerce")

        // A new datasource over the same data store returns the moved tokens together with the one
        // saved after Room was cleared.
        assertEquals(
            Tokens(customerToken = "customer", clientToken = "client", clientEcommerceToken = "ecommerce"),
            AuthModule().provideAuthDatabaseDatasource(database, Dispatchers.IO, app, dataStore).retrieveTokens().getOrNull()
        )
    }
}

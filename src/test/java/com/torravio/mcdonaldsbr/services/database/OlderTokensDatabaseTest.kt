package com.torravio.mcdonaldsbr.services.database

import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_domain.auth.Tokens
import com.torravio.mcdonaldsbr.di_old.modules.DbModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.AndroidKeyStoreStandIn

/** The older app's tokens (di_old DbModule) over the app's Room database: one row, each save keeps the others. */
@RunWith(RobolectricTestRunner::class)
class OlderTokensDatabaseTest {

    @Test
    fun eachSaveKeepsTheOtherTokensAndClearingEmptiesThem() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val database = AppDatabase.build(RuntimeEnvironment.getApplication())
        val module = DbModule()
        val tokens = module.provideAuthDatabaseDataSource(database)
        val repository = module.provideDatabaseRepository(database, tokens)

        tokens.saveCustomerToken("customer")
        tokens.saveClientToken("client")
        tokens.saveCustomerEcommerceToken(null)

        assertEquals(Tokens(customerToken = "customer", clientToken = "client"),
            repository.retrieveTokensFromDb().getOrNull()?.copy(id = null))
        repository.clearDatabase()
        assertEquals(Tokens(), repository.retrieveTokensFromDb().getOrNull())
    }
}

package com.torravio.mcdonaldsbr.services.database

import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_domain.auth.Tokens
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import com.torravio.mcdonaldsbr.di_old.modules.DbModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.AndroidKeyStoreStandIn

/**
 * The older app's tokens (di_old DbModule) are the app's token store: the customer tokens that the older login saves
 * through its Realm data source are the session that the data layer's tokens read, and each save keeps the others.
 */
@RunWith(RobolectricTestRunner::class)
class OlderTokensDatabaseTest {

    @Test
    fun theOlderLoginsCustomerTokensAreTheDataLayersSession() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val session = AuthModule().provideAuthDatabaseDatasource(AppDatabase.build(app), Dispatchers.IO, app, TokensDataStore(app))
        val module = DbModule()
        val login = module.provideConfigDatabaseDataSource(app, module.provideRealmMcDonaldsInstance(app, module.provideLogger()), session)
        val tokens = module.provideAuthDatabaseDataSource(session)

        tokens.saveClientToken("client")
        login.saveCustomerAccessTokenMcDonalds("customer")
        login.saveCustomerAccessTokenMcDelivery("ecommerce-customer")

        assertEquals(Tokens(customerToken = "customer", customerEcommerceToken = "ecommerce-customer", clientToken = "client"),
            tokens.retrieveTokens().getOrNull())
        assertEquals("ecommerce-customer", login.retrieveTokens().getOrNull()!!.customerAccessTokenMcDelivery)
    }
}

package com.torravio.mcdonalds.core.database

import com.torravio.mcdonalds.core.database.datasource.ConfigDatabaseDataSourceImp
import com.torravio.mcdonalds.core.database.datasource.UserDatabaseDataSourceImp
import com.torravio.mcdonalds.core.database.entities.UserRealm
import com.torravio.mcdonalds.core.domain.entities.configuration.Tokens
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.logging.CrashlyticsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.AndroidKeyStoreStandIn

/**
 * The rules of the older Realm store that the older login rests on (core's data sources over the app's Realm, as di_old
 * DbModule builds them; the App has run Realm.init).
 */
@RunWith(RobolectricTestRunner::class)
class RealmDataSourcesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val realm = RealmMcDonaldsInstance(app, CrashlyticsLogger())

    @Before
    fun deviceKeyStore() = AndroidKeyStoreStandIn.install()

    /** All tokens share one row, kept encrypted with the device's key and read back in clear; clearing drops them. */
    @Test
    fun tokensAreKeptEncryptedUntilTheStoreIsCleared() {
        val tokens = ConfigDatabaseDataSourceImp(app, realm)
        assertEquals(Tokens(), tokens.retrieveTokens().orNull())

        tokens.saveCustomerAccessTokenMcDonalds("customer-1")
        tokens.saveMcDonaldsClientToken("client-1")
        assertEquals(Tokens(customerAccessTokenMcDonalds = "customer-1", mcDonaldsClientToken = "client-1"), tokens.retrieveTokens().orNull())
        val stored = realm.createRealmInstance().orNull()!!.use { it.where(TokensDatabase::class.java).findAll().single() }
        assertNotEquals("customer-1", stored.customerAccessTokenMcDonalds)

        tokens.clearDatabase()
        assertEquals(Tokens(), tokens.retrieveTokens().orNull())
    }

    /** The store keeps one user, the last saved; with none it answers NoItemDatabase. */
    @Test
    fun theLastSavedUserIsKept() {
        val users = UserDatabaseDataSourceImp(realm)
        assertEquals(DatabaseFailure.NoItemDatabase, users.retrieveUser().swap().orNull())

        users.saveUser(User(email = "ana@example.com", firstname = "Ana"))
        users.saveUser(User(email = "bruno@example.com", firstname = "Bruno"))
        assertEquals("bruno@example.com", users.retrieveUser().orNull()!!.email)
        assertEquals(1, realm.createRealmInstance().orNull()!!.use { it.where(UserRealm::class.java).findAll().size })
    }
}

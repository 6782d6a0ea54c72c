/*
 * Checks that RealmMcDonaldsInstance reports a failing migration as DatabaseFailure.ErrorDatabase
 * instead of returning a Realm. The test first creates an encrypted app.realm at schema version 74
 * with the same key that createRealmInstance uses. The next open must therefore migrate that file.
 */
package com.torravio.mcdonaldsbr.services.database

import com.torravio.domain.failure.DatabaseFailure
import com.torravio.mcdonaldsbr.handlers.utils.retrieveEncryptionRealmKey
import com.torravio.mcdonaldsbr.model.log.Logger
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.device.AndroidKeyStoreStandIn
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RealmMcDonaldsInstanceTest {

    @Test
    fun aStoreWhoseMigrationStepFailsIsNotOpenedHalfMigrated() {
        // Installed before retrieveEncryptionRealmKey runs, since that key encrypts the file
        // created below.
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        // Realm needs init before any RealmConfiguration is built.
        Realm.init(app)
        // A store at version 74 without the classes that the step for 75 removes, so that step throws.
        Realm.getInstance(RealmConfiguration.Builder().name("app.realm").schemaVersion(74)
            .encryptionKey(retrieveEncryptionRealmKey()).build()).close()
        // Logger is met by a proxy that answers every call with null, so whatever is logged during
        // the failure is dropped.
        val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger

        assertThrows(DatabaseFailure.ErrorDatabase::class.java) { RealmMcDonaldsInstance(app, logger).createRealmInstance() }
    }
}

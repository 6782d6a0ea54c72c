/*
 * Stores and reads the single signed-in user in Realm for the data layer. Each call moves to
 * Dispatchers.IO, gets a Realm through handleRealmInstance, and `use` closes that Realm when the
 * block ends. Both save methods map their input to UserRealm. In one transaction, they then
 * replace every stored UserRealm with that copy, so a read finds at most one row.
 */
package com.torravio.mcdonaldsbr.services.database.user

import com.torravio.data.database.datasource.UserDataBaseDataSource
import com.torravio.domain.login_register.LoginResponse
import com.torravio.domain.login_register.User
import com.torravio.mcdonaldsbr.model.datamappers.toUser
import com.torravio.mcdonaldsbr.model.datamappers.toUserRealm
import com.torravio.mcdonaldsbr.model.db.UserRealm
import com.torravio.mcdonaldsbr.services.database.RealmMcDonaldsInstance
import com.torravio.mcdonaldsbr.services.database.handleRealmInstance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class UserDataBaseDataSourceImpl(internal val realmInstance: RealmMcDonaldsInstance) :
    UserDataBaseDataSource {

    override suspend fun saveUserWithLoginResponse(loginResponse: LoginResponse) {
        withContext(Dispatchers.IO) {
            realmInstance.handleRealmInstance { realm ->
                realm.use {
                    it.executeTransaction { transactionRealm ->
                        val userRealm = loginResponse.toUserRealm()
                        // All UserRealm rows are deleted before the copy, so at most one user
                        // stays stored. executeTransaction commits both steps together, and an
                        // exception cancels both.
                        transactionRealm.delete(UserRealm::class.java)
                        transactionRealm.copyToRealm(userRealm)
                    }
                }
            }
        }
    }

    override suspend fun saveUser(user: User) {
        withContext(Dispatchers.IO) {
            realmInstance.handleRealmInstance { realm ->
                realm.use {
                    it.executeTransaction { transactionRealm ->
                        val userRealm = user.toUserRealm()
                        transactionRealm.delete(UserRealm::class.java)
                        transactionRealm.copyToRealm(userRealm)
                    }
                }
            }
        }
    }

    override suspend fun retrieveUser(): User {
        return withContext(Dispatchers.IO) {
            realmInstance.handleRealmInstance { realm ->
                realm.use {
                    val userRealmPersist = it.where(UserRealm::class.java).findAll()
                    Timber.d("Realm :$it")
                    Timber.d("Realm : ${userRealmPersist.size}")
                    // The row is mapped inside `use`, because managed Realm objects can't be read
                    // after their Realm is closed. With no stored row, a default User() is
                    // returned instead of null.
                    userRealmPersist.firstOrNull()?.toUser() ?: User()
                }
            }
        }
    }

    override suspend fun reset() {
        withContext(Dispatchers.IO) {
            // Unlike clearDatabase in the other data source, this call to the same wrapper method
            // runs on Dispatchers.IO.
            realmInstance.clearRealmDatabase()
        }
    }
}

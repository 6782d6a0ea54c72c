/*
 * Stores and reads the signed-in user in Realm, returning Arrow Either values with the saved or
 * loaded data on the Right and a Failure on the Left. Each call runs inside handleRealmInstance
 * with the injected instance and closes the Realm through use once its work is done. Both save
 * paths replace every UserRealm row, so after a save the table holds only the one user that
 * retrieveUser reads back.
 */
package com.torravio.mcdonaldsbr.data.database.user

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.mcdonalds.domain.entities.LoginResponse
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource
import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonaldsbr.data.database.handleRealmInstance
import com.torravio.mcdonaldsbr.data.database.entities.UserRealm
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper
import timber.log.Timber

class UserDatabaseDataSourceImp(
    private val realmDefaultInstance: RealmMcDonaldsInstance,
    private val dbLoginResponseToUserMapper: DbLoginResponseToUserMapper,
    private val dbUserMapper: DbUserMapper
) : UserDatabaseDataSource {

    override fun saveUser(user: User): Either<Failure, User> {
        return handleRealmInstance(realmDefaultInstance) { realm ->
            realm.use { openRealm ->
                openRealm.executeTransaction {
                    val userRealm = dbUserMapper.modelToExternalClass(user)
                    // Deleting before copying clears the earlier user within the same transaction,
                    // so the new row is not removed itself and the delete and insert commit
                    // together.
                    it.delete(UserRealm::class.java)
                    it.copyToRealm(userRealm)
                }
            }
            return@handleRealmInstance user.right()
        }
    }

    override fun saveUserWithLoginResponse(data: LoginResponse): Either<Failure, LoginResponse> {
        return handleRealmInstance(realmDefaultInstance) { realm ->
            realm.use { openRealm ->
                openRealm.executeTransaction {
                    // Same replace step as saveUser, but the record is built from the login
                    // response by its own mapper.
                    val userRealm = dbLoginResponseToUserMapper.modelToExternalClass(data)
                    it.delete(UserRealm::class.java)
                    it.copyToRealm(userRealm)
                }
                return@handleRealmInstance data.right()
            }
        }
    }

    override fun retrieveUser(): Either<Failure, User> {
        return handleRealmInstance(realmDefaultInstance) { realm ->
            realm.use {
                val userRealm = it.where(UserRealm::class.java).findAll()
                Timber.d("Realm :$it")
                Timber.d("Realm : ${userRealm.size}")
                // The row is mapped before use closes the Realm, because its objects cannot be
                // read once the Realm is closed; an empty result returns Failure.NoItemDatabase.
                return@handleRealmInstance userRealm.firstOrNull()?.let { _ ->
                    dbUserMapper.externalClassToModel(userRealm.first()!!).right()
                } ?: Failure.NoItemDatabase.left()
            }
        }
    }
}

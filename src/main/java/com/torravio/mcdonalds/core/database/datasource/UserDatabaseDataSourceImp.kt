/*
 * Stores and reads the user record in Realm, wrapping each operation in handleRealmInstance so
 * results come back as Either with a Failure on the left. Both save methods replace every
 * UserRealm row inside one transaction, so at most one user is kept when only these methods write.
 * retrieveUser reads that row back and maps it to the domain User. Each block closes its Realm
 * instance through use.
 */
package com.torravio.mcdonalds.core.database.datasource

import arrow.core.Either

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance
import com.torravio.mcdonalds.core.database.handleRealmInstance
import com.torravio.mcdonalds.core.database.entities.UserRealm
import com.torravio.mcdonalds.core.database.mappers.toUser
import com.torravio.mcdonalds.core.database.mappers.toUserRealm
import com.torravio.mcdonalds.core.domain.entities.LoginResponse
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource

import timber.log.Timber

class UserDatabaseDataSourceImp (private val realmDefaultInstance: RealmMcDonaldsInstance)
    : UserDatabaseDataSource {

    override fun saveUserWithLoginResponse(data: LoginResponse): Either<Failure, LoginResponse> {
        return handleRealmInstance(realmDefaultInstance) {realm->
            realm.use {
                it.executeTransaction { realm ->
                    val userRealm = data.toUserRealm()
                    // Deleting first, within the same transaction, makes the write a replacement;
                    // if the transaction throws, neither the delete nor the copy is kept.
                    realm.delete(UserRealm::class.java)
                    realm.copyToRealm(userRealm)
                }
                Either.Right(data)
            }
        }
    }

    override fun saveUser(user: User): Either<Failure, User> {
        return handleRealmInstance(realmDefaultInstance) {realm->
            realm.use {
                it.executeTransaction { realm ->
                    val userRealm = user.toUserRealm()
                    realm.delete(UserRealm::class.java)
                    realm.copyToRealm(userRealm)
                }
            }
            Either.Right(user)
        }
    }

    override fun retrieveUser(): Either<Failure, User> {
        return handleRealmInstance(realmDefaultInstance){realm->
            realm.use {
                val user = it.where(UserRealm::class.java).findAll()
                Timber.d("Realm :$realm")
                Timber.d("Realm : ${user.size}")
                // An empty table yields NoItemDatabase rather than an exception; with several
                // rows, the first one found is returned.
                if (user.firstOrNull() != null) {
                    Either.Right(user.first()!!.toUser())
                } else {
                    Either.Left(DatabaseFailure.NoItemDatabase)
                }
            }
        }
    }
}

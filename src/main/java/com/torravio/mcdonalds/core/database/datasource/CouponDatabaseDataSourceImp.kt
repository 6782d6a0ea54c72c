/*
 * Keeps generated coupons in a local Realm database and looks them up again, returning Either with
 * a Failure on the left. Saving wipes all stored coupons first. It then writes each coupon with
 * the caller's token and country, so that both lookups can filter on those fields. Each method
 * opens a Realm from the injected realmDefaultInstance and closes it through use when done. Thrown
 * exceptions become ErrorDatabase with error.description(), and queries that match nothing become
 * NoItemDatabase.
 */
package com.torravio.mcdonalds.core.database.datasource

import arrow.core.Either

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.database.RealmAlwaysOnInstance
import com.torravio.mcdonalds.core.database.description
import com.torravio.mcdonalds.core.database.entities.coupons.CouponGeneratedRealm
import com.torravio.mcdonalds.core.database.mappers.coupons.toCouponGenerated
import com.torravio.mcdonalds.core.database.mappers.coupons.toCouponGeneratedRealm
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure.ErrorDatabase
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure.NoItemDatabase
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.coupons.datasources.CouponDatabaseDataSource

class CouponDatabaseDataSourceImp(private val realmDefaultInstance: RealmAlwaysOnInstance) : RealmAlwaysOnInstance(), CouponDatabaseDataSource {

    override fun saveListGeneratedCoupons(data: List<CouponGenerated>, country: String, customerAccessTokenMcDonalds: String): Either<Failure, List<CouponGenerated>> {
        return try {
            // Every CouponGeneratedRealm row is deleted before anything is written, so the new
            // list replaces the earlier coupons; an empty list just clears them.
            realmDefaultInstance.createRealmInstance().use { realm ->
                realm.executeTransaction { it.delete(CouponGeneratedRealm::class.java) }
                data.forEach {
                    val couponGeneratedRealm = it.toCouponGeneratedRealm().apply {
                        // couponId, the token (stored as alwaysOnSecret) and country are set on
                        // the mapped object because the lookup queries below match on exactly
                        // these fields.
                        couponId = it.couponId
                        alwaysOnSecret = customerAccessTokenMcDonalds
                        this.country = country
                    }
                    // Each coupon commits in its own transaction, so an exception partway through
                    // leaves the earlier coupons written and the old ones already deleted, while
                    // the call returns ErrorDatabase.
                    realm.executeTransaction { realmTrans ->
                        realmTrans.copyToRealm(couponGeneratedRealm)
                    }
                }

                // The input list is returned as given; nothing is read back from Realm.
                Either.Right(data)
            }
        } catch (error: Exception) {
            Either.Left(ErrorDatabase(error.description()))
        }
    }

    /**
     * Id, token and country must match exactly; the first hit wins.
     */
    override fun getGeneratedCouponById(couponId: String, country: String, customerAccessTokenMcDonalds: String): Either<Failure, CouponGenerated> {
        return try {
            realmDefaultInstance.createRealmInstance().use { realm ->
                val couponList = realm.where(CouponGeneratedRealm::class.java)
                        .equalTo("couponId", couponId)
                        .equalTo("alwaysOnSecret", customerAccessTokenMcDonalds)
                        .equalTo("country", country)
                        .findAll()

                // No sort is applied, so with several matches first() takes whichever row Realm's
                // result order puts first.
                if (couponList.isNotEmpty()) {
                    val couponGenerated = (couponList.first() as CouponGeneratedRealm).toCouponGenerated()

                    Either.Right(couponGenerated)
                } else {
                    Either.Left(NoItemDatabase)
                }
            }
        } catch (error: Exception) {
            Either.Left(ErrorDatabase(error.description()))
        }
    }

    /**
     * Searches by code and couponId first, then by code and token. Unlike getGeneratedCouponById,
     * country and token use contains, so a stored value that merely includes the argument also
     * matches; for example, a country of "ES" matches a stored "XES".
     */
    override fun getGeneratedCouponByCode(couponCode: String, country: String, customerAccessTokenMcDonalds: String, couponId: String): Either<Failure, CouponGenerated> {
        return try {
            realmDefaultInstance.createRealmInstance().use { realm ->
                var couponsRealm = realm.where(CouponGeneratedRealm::class.java)
                        .equalTo("code", couponCode)
                        .equalTo("couponId", couponId)
                        .contains("country", country)
                        .findAll()

                // No match by coupon id: look the code up by the user's secret instead
                if (couponsRealm.isEmpty()) {
                    couponsRealm = realm.where(CouponGeneratedRealm::class.java)
                            .equalTo("code", couponCode)
                            .contains("alwaysOnSecret", customerAccessTokenMcDonalds)
                            .contains("country", country)
                            .findAll()
                }

                // Either query's result can reach this check, so NoItemDatabase is returned only
                // when both searches found nothing.
                if (couponsRealm.isNotEmpty()) {
                    val couponGenerated = (couponsRealm.first() as CouponGeneratedRealm).toCouponGenerated()

                    Either.Right(couponGenerated)
                } else {
                    Either.Left(NoItemDatabase)
                }
            }
        } catch (error: Exception) {
            Either.Left(ErrorDatabase(error.description()))
        }
    }

    /**
     * Clears every Realm class, not only coupons; any error is swallowed by runCatching and nothing is
     * reported.
     */
    override fun deleteAllCoupons() {
        runCatching {
            realmDefaultInstance.createRealmInstance().use { realm ->
                realm.executeTransaction { it.deleteAll() }
            }
        }
    }
}

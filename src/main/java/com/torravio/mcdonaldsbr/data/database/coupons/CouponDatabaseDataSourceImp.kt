/*
 * Stores and reads generated coupons in a local Realm database, with each call opening a fresh
 * Realm from the injected RealmAlwaysOnInstance and closing it through use when the block ends.
 * Saving replaces every stored CouponGeneratedRealm with the given list. Each row is stamped with
 * the campaign id, access token and country that the lookups and deleteCoupon later filter on.
 * Model objects pass through DbCouponGeneratedMapper in both directions. Database exceptions come
 * back as Failure.ErrorDatabase instead of escaping, except in deleteAllCoupons, which returns
 * nothing.
 */
package com.torravio.mcdonaldsbr.data.database.coupons

import arrow.core.Either
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.repository.coupons.datasources.CouponDatabaseDataSource
import com.torravio.mcdonaldsbr.data.database.RealmAlwaysOnInstance
import com.torravio.mcdonaldsbr.data.database.description
import com.torravio.mcdonaldsbr.data.database.entities.coupons.CouponGeneratedRealm
import com.torravio.mcdonaldsbr.data.database.mappers.coupons.DbCouponGeneratedMapper

class CouponDatabaseDataSourceImp(
  private val realmDefaultInstance: RealmAlwaysOnInstance,
  private val dbCouponGeneratedMapper: DbCouponGeneratedMapper
) : RealmAlwaysOnInstance(), CouponDatabaseDataSource {
  override fun saveListGeneratedCoupons(
    data: List<CouponGenerated>,
    country: String,
    customerAccessTokenMcDonalds: String
  ): Either<Failure, List<CouponGenerated>> {

    return try {
      // The old rows are cleared in their own transaction before any insert, and each coupon is
      // then committed separately, so a failure partway leaves the table empty or partly filled
      // while Left is returned.
      realmDefaultInstance.createRealmInstance().use { realm ->

        realm.executeTransaction { it.delete(CouponGeneratedRealm::class.java) }
        data.forEach {
          val couponExternalRealm = dbCouponGeneratedMapper.modelToExternalClass(it)
          // couponId comes from the campaign, so a coupon without a campaign is stored with a null
          // couponId and getGeneratedCouponById cannot find it by id.
          couponExternalRealm.couponId = it.campaign?.id
          couponExternalRealm.alwaysOnSecret = customerAccessTokenMcDonalds
          couponExternalRealm.country = country
          realm.executeTransaction { transactionRealm -> transactionRealm.copyToRealm(couponExternalRealm) }
        }
        // The input list is returned as it was passed in, not the stored copies.
        Either.Right(data)
      }
    } catch (e: Exception) {
      Either.Left(Failure.ErrorDatabase(e.description()))
    }
  }

  override fun getGeneratedCouponById(
    couponId: String,
    country: String,
    customerAccessTokenMcDonalds: String
  ): Either<Failure, CouponGenerated> {
    return try {
      realmDefaultInstance.createRealmInstance().use { realm ->

        val couponRealm = realm.where(CouponGeneratedRealm::class.java)
          .equalTo("couponId", couponId)
          .contains("alwaysOnSecret", customerAccessTokenMcDonalds)
          .contains("country", country)
          .findAll()

        // Only the first match is mapped when several rows pass the filters, and no match gives
        // NoItemDatabase rather than an error.
        if (couponRealm.isNotEmpty()) Either.Right(
          dbCouponGeneratedMapper.externalClassToModel(
            couponRealm.first() as CouponGeneratedRealm
          )
        )
        else Either.Left(Failure.NoItemDatabase)
      }
    } catch (e: Exception) {
      Either.Left(Failure.ErrorDatabase(e.description()))
    }
  }

  override fun getGeneratedCouponByCode(
    couponCode: String,
    country: String,
    customerAccessTokenMcDonalds: String
  ): Either<Failure, CouponGenerated> {
    return try {
      realmDefaultInstance.createRealmInstance().use { realm ->

        // The lookup filters by code, access token and country
        val couponRealm = realm.where(CouponGeneratedRealm::class.java)
          .equalTo("code", couponCode)
          .contains("alwaysOnSecret", customerAccessTokenMcDonalds)
          .contains("country", country)
          .findAll()

        if (couponRealm.isNotEmpty()) Either.Right(
          dbCouponGeneratedMapper.externalClassToModel(
            couponRealm.first() as CouponGeneratedRealm
          )
        )
        else Either.Left(Failure.NoItemDatabase)
      }
    } catch (e: Exception) {
      Either.Left(Failure.ErrorDatabase(e.description()))
    }
  }

  override fun deleteAllCoupons() {

    Either.catch {
      realmDefaultInstance.createRealmInstance().use { realm ->

        realm.executeTransaction {
          // deleteAll empties every class in this Realm, not just CouponGeneratedRealm, and
          // Either.catch absorbs any exception while its result is dropped.
          it.deleteAll()
        }
      }
      Unit
    }
  }

  override fun deleteCoupon(
    codeToDelete: String,
    country: String,
    customerAccessTokenMcDonalds: String
  ): Either<Failure, CouponGenerated> {
    return try {
      realmDefaultInstance.createRealmInstance().use { realm ->

        realm.executeTransaction {
          it.where(CouponGeneratedRealm::class.java)
            .equalTo("code", codeToDelete)
            .contains("alwaysOnSecret", customerAccessTokenMcDonalds)
            .contains("country", country)
            .findAll()
            .deleteAllFromRealm()
        }
        // An empty CouponGenerated is returned whether or not any row matched, so callers cannot
        // learn from it what was deleted.
        Either.Right(CouponGenerated())
      }
    } catch (e: Exception) {
      Either.Left(Failure.ErrorDatabase(e.description()))
    }
  }
}

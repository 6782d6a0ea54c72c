/*
 * Stores generated coupons locally in Realm and reads or deletes them, scoping each row by
 * campaign id, the always-on secret and country. Every method opens its own Realm through the
 * injected RealmAlwaysOnInstance, maps between CouponGenerated and CouponGeneratedRealm with
 * DbCouponGeneratedMapper, and closes the Realm in finally. Results come back as a BusinessObject
 * carrying an OK error, or a null payload with a KO error when a single-coupon lookup finds
 * nothing or any exception is thrown.
 */
package es.torravio.zeus.coupons.datasources.db;

import android.content.Context;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.providers.datasources.CouponDatabaseDataSouce;
import es.torravio.zeus.coupons.datasources.db.entities.CouponGeneratedRealm;
import es.torravio.zeus.coupons.datasources.db.mappers.DbCouponGeneratedMapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CouponDatabaseDataSouceImp extends RealmAlwaysOnInstance implements CouponDatabaseDataSouce {

  private final DbCouponGeneratedMapper dbCouponGeneratedMapper;
  private final Context context;
  private final RealmAlwaysOnInstance realmDefaultInstance;

  public CouponDatabaseDataSouceImp(Context context, RealmAlwaysOnInstance realmDefaultInstance,
      DbCouponGeneratedMapper dbCouponGeneratedMapper) {
    this.context = context;
    this.realmDefaultInstance = realmDefaultInstance;
    this.dbCouponGeneratedMapper = dbCouponGeneratedMapper;
  }

  /**
   * Argument order is tokenId then country, which differs from saveListGeneratedCoupons.
   */
  @Override public BusinessObject<CouponGenerated> saveGeneratedCoupon(CouponGenerated coupon, String tokenId, String country) {
    Realm realm = null;
    try {
      realm = realmDefaultInstance.createRealmInstance(context);
      CouponGeneratedRealm couponRealm = dbCouponGeneratedMapper.modelToExternalClass(coupon);
      // The stored couponId is the campaign id, which getGeneratedCouponById later filters on; a
      // coupon without a campaign throws here and yields KO.
      couponRealm.setCouponId(coupon.getCampaign().getId());
      couponRealm.setAlwaysOnSecret(tokenId);
      couponRealm.setCountry(country);

      realm.beginTransaction();
      realm.copyToRealm(couponRealm);
      realm.commitTransaction();

      // Returns the caller's coupon object, not a copy read back from the database.
      return new BusinessObject<CouponGenerated>(coupon, BusinessError.createOKInstance());
    } catch (Exception e) {
      // The KO carries an empty message, so callers cannot tell which step failed.
      return new BusinessObject<CouponGenerated>(null, BusinessError.createKoInstance(""));
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  /**
   * Replaces the whole store: deleteAll clears every object in this Realm, whatever its secret or
   * country, before the list is written.
   */
  @Override public BusinessObject<List<CouponGenerated>> saveListGeneratedCoupons(List<CouponGenerated> coupons, String country,
      String tokenId) {
    Realm realm = null;
    try {
      realm = realmDefaultInstance.createRealmInstance(context);
      realm.beginTransaction();
      realm.deleteAll();
      realm.commitTransaction();
      // Each coupon commits in its own transaction, so if coupon 3 of 5 fails, the wipe and
      // coupons 1 and 2 stay committed while the call reports KO. An empty list leaves the Realm
      // empty and returns OK.
      for (int i = 0; i < coupons.size(); i++) {

        CouponGeneratedRealm couponRealm = dbCouponGeneratedMapper.modelToExternalClass(coupons.get(i));
        couponRealm.setCouponId(coupons.get(i).getCampaign().getId());
        couponRealm.setAlwaysOnSecret(tokenId);
        couponRealm.setCountry(country);

        realm.beginTransaction();
        realm.copyToRealm(couponRealm);
        realm.commitTransaction();
      }

      return new BusinessObject<List<CouponGenerated>>(coupons, BusinessError.createOKInstance());
    } catch (Exception e) {
      return new BusinessObject<List<CouponGenerated>>(null, BusinessError.createKoInstance(""));
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  @Override public BusinessObject<List<CouponGenerated>> getGeneratedCouponsOld(String alwaysOnSecret, String country) {
    Realm realm = null;
    try {
      realm = realmDefaultInstance.createRealmInstance(context);
      RealmResults<CouponGeneratedRealm> couponGeneratedRealmList =
          realm.where(CouponGeneratedRealm.class).contains("alwaysOnSecret", alwaysOnSecret).contains("country", country).findAll();

      List<CouponGenerated> couponGeneratedList = new ArrayList<CouponGenerated>();
      // Rows are mapped into plain models before finally closes the Realm, since managed results
      // cannot be read after close. No match gives an empty list with OK.
      for (CouponGeneratedRealm couponGeneratedRealm : couponGeneratedRealmList) {
        CouponGenerated couponGenerated = dbCouponGeneratedMapper.externalClassToModel(couponGeneratedRealm);
        couponGeneratedList.add(couponGenerated);
      }
      return new BusinessObject<List<CouponGenerated>>(couponGeneratedList, BusinessError.createOKInstance());
    } catch (Exception e) {
      return new BusinessObject<List<CouponGenerated>>(null, BusinessError.createKoInstance(""));
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  /**
   * Exact match on campaign id, secret and country, taken in that argument order.
   */
  @Override public BusinessObject<CouponGenerated> getGeneratedCouponById(String couponId, String alwaysOnSecret, String country) {

    Realm realm = null;
    try {
      realm = realmDefaultInstance.createRealmInstance(context);
      RealmResults<CouponGeneratedRealm> couponGeneratedRealmList =
          realm.where(CouponGeneratedRealm.class).equalTo("couponId", couponId).equalTo("alwaysOnSecret", alwaysOnSecret).equalTo("country",
              country).findAll();
      // Several rows may match; only the first is returned.
      if (couponGeneratedRealmList.size() > 0) {
        CouponGeneratedRealm couponGeneratedRealm = couponGeneratedRealmList.first();
        CouponGenerated couponGenerated = dbCouponGeneratedMapper.externalClassToModel(couponGeneratedRealm);
        return new BusinessObject<CouponGenerated>(couponGenerated, BusinessError.createOKInstance());
      } else {
        return new BusinessObject<CouponGenerated>(null, BusinessError.createKoInstance(""));
      }
    } catch (Exception e) {
      return new BusinessObject<CouponGenerated>(null, BusinessError.createKoInstance(""));
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  /**
   * Argument order here is code, country, secret; code must match exactly while secret and country
   * use substring matching.
   */
  @Override public BusinessObject<CouponGenerated> getGeneratedCouponByCode(String couponByCode, String country, String alwaysOnSecret) {

    Realm realm = null;
    try {
      realm = realmDefaultInstance.createRealmInstance(context);
      RealmResults<CouponGeneratedRealm> couponGeneratedRealmList =
          realm.where(CouponGeneratedRealm.class).equalTo("code", couponByCode).contains("alwaysOnSecret", alwaysOnSecret).contains("country",
              country).findAll();
      if (couponGeneratedRealmList.size() > 0) {
        CouponGeneratedRealm couponGeneratedRealm = couponGeneratedRealmList.first();
        CouponGenerated couponGenerated = dbCouponGeneratedMapper.externalClassToModel(couponGeneratedRealm);
        return new BusinessObject<CouponGenerated>(couponGenerated, BusinessError.createOKInstance());
      } else {
        return new BusinessObject<CouponGenerated>(null, BusinessError.createKoInstance(""));
      }
    } catch (Exception e) {
      return new BusinessObject<CouponGenerated>(null, BusinessError.createKoInstance(""));
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  @Override public BusinessObject<CouponGenerated> deleteCoupon(String couponCodeToRemove, String country, String alwaysOnSecret) {
    Realm realm = null;
    try {
      realm = realmDefaultInstance.createRealmInstance(context);
      RealmResults<CouponGeneratedRealm> couponToRemove = realm.where(CouponGeneratedRealm.class).equalTo("code", couponCodeToRemove).contains(
          "alwaysOnSecret", alwaysOnSecret).contains("country", country).findAll();
      realm.beginTransaction();
      // Deletes every matching row; when none match the call still commits and reports OK with a
      // null payload.
      couponToRemove.deleteAllFromRealm();
      realm.commitTransaction();
      return new BusinessObject<CouponGenerated>(null, BusinessError.createOKInstance());
    } catch (Exception e) {
      return new BusinessObject<CouponGenerated>(null, BusinessError.createKoInstance(""));
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }
}

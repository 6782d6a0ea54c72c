/*
 * Serves coupon data by routing each call to a network source, a local database source, or both.
 * Listing generated coupons fetches from the network and writes the result to the local store.
 * Lookups by id read the local store first and fall back to the network, while lookups by code use
 * only the local store. Failures come back as BusinessObject values carrying a BusinessError
 * rather than as exceptions, and several paths rebuild that error before returning it.
 */
package es.torravio.zeus.core.coupons.providers;

import com.torravio.gggjavalib.business.model.BusinessError;
import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.Campaign;
import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.GenericUserResponseCoupons;
import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.core.coupons.providers.datasources.CouponDatabaseDataSouce;
import es.torravio.zeus.core.coupons.providers.datasources.CouponsNetworkDataSource;

import java.util.List;

public class CouponRepositoryImp implements CouponRepository {

    /**
     * Remote source used for listings, skin, delete and generation, and as the fallback for id
     * lookups.
     */
    private final CouponsNetworkDataSource couponsNetworkDataSource;
    /**
     * Local store written after a successful listing and read by the id and code lookups.
     */
    private final CouponDatabaseDataSouce couponDatabaseDataSource;

    public CouponRepositoryImp(CouponsNetworkDataSource couponsNetworkDataSource, CouponDatabaseDataSouce couponDatabaseDataSouce) {
        this.couponsNetworkDataSource = couponsNetworkDataSource;
        this.couponDatabaseDataSource = couponDatabaseDataSouce;
    }

    @Override public BusinessObject<Coupon> getCoupons(String behavior, String country, String language, String alwaysOnSecret){
        return couponsNetworkDataSource.getCoupons(behavior, country, language, alwaysOnSecret);
    }

    @Override
    public BusinessObject<List<CouponGenerated>> getGeneratedCoupons(String behavior, String country, String alwaysOnSecret) {
        BusinessObject<List<CouponGenerated>> boListCouponGenerated = couponsNetworkDataSource.getGeneratedCoupons(behavior, country, alwaysOnSecret);
        if (boListCouponGenerated.isSuccess()){
            // Cache the fetched coupons locally
            List<CouponGenerated> generatedCoupons = boListCouponGenerated.getData();
            // The save's own result is discarded, so a failed cache write still returns the
            // fetched list as a success.
            couponDatabaseDataSource.saveListGeneratedCoupons(generatedCoupons, country, alwaysOnSecret);
        }
        return boListCouponGenerated;
    }

    @Override
    public BusinessObject<List<CouponGenerated>> getUpdatedCoupons(String behavior, String couponCodeToDelete, String country, String alwaysOnSecret) {
        // When the delete fails, its error is returned and the list is not fetched.
        BusinessObject<GenericUserResponseCoupons> boDelete = couponsNetworkDataSource.deleteCoupon(couponCodeToDelete, alwaysOnSecret);
        if (!boDelete.isSuccess()){
            return new BusinessObject<>(null, boDelete.getBusinessError());
        }
        // The refreshed list comes straight from the network and, unlike in getGeneratedCoupons,
        // is not saved to the local store.
        return couponsNetworkDataSource.getGeneratedCoupons(behavior, country, alwaysOnSecret);
    }

    @Override
    public BusinessObject<Skin> getSkin(String defaultBehavior, String country, String alwaysOnSecret) {
        return couponsNetworkDataSource.getSkin(defaultBehavior, country, alwaysOnSecret);
    }

    @Override
    public BusinessObject<CouponGenerated> getCouponById(String couponId, String alwaysOnSecret, String country) {
        BusinessObject<CouponGenerated> boGeneratedCoupon = couponDatabaseDataSource.getGeneratedCouponById(couponId, alwaysOnSecret, country);
        if (!boGeneratedCoupon.isSuccess()){
            // Not stored locally: fetch the campaign from the network instead
            BusinessObject<Campaign> boCampaign = couponsNetworkDataSource.getCouponById(couponId, alwaysOnSecret);
            if(boCampaign.isSuccess()){
                // The network returns only a Campaign, so a new CouponGenerated is built around
                // it; its other fields keep whatever the no-arg constructor sets.
                CouponGenerated generatedCoupon = new CouponGenerated();
                generatedCoupon.setCampaign(boCampaign.getData());
                boGeneratedCoupon = new BusinessObject<>(generatedCoupon,  BusinessError.createOKInstance());
            }else{
                // Only the message of the network error is passed into the new KO error.
                boGeneratedCoupon = new BusinessObject<>(null, BusinessError.createKoInstance(boCampaign.getBusinessError().getMessage()));
            }
        }
        return boGeneratedCoupon;
    }

    @Override
    public BusinessObject<CouponGenerated> getCouponByCode(String couponCode, String country, String alwaysOnSecret){
        // There is no network fallback here: a code that is not stored locally ends as a failure.
        BusinessObject<CouponGenerated> boGeneratedCoupon = couponDatabaseDataSource.getGeneratedCouponByCode(couponCode, country, alwaysOnSecret);
        if (!boGeneratedCoupon.isSuccess()){
            // Rebuilds the failure as a KO error from the local error's message only.
            boGeneratedCoupon = new BusinessObject<>(null, BusinessError.createKoInstance(boGeneratedCoupon.getBusinessError().getMessage()));
        }
        return boGeneratedCoupon;
    }

    @Override public BusinessObject<GenericUserResponseCoupons> deleteCoupon(String couponCode, String alwaysOnSecret) {
        return couponsNetworkDataSource.deleteCoupon(couponCode, alwaysOnSecret);
    }

    @Override public BusinessObject<CouponGenerated> generateCoupon(CouponGenerated couponGenerated, String alwaysOnSecret, String country) {
        // couponGenerated and its campaign must be non-null, since the campaign id is read before
        // any call; only that id goes to the network.
        BusinessObject<CouponGenerated> boCouponGenerated = couponsNetworkDataSource.generateCoupon(couponGenerated.getCampaign().getId(), alwaysOnSecret);
        if (!boCouponGenerated.isSuccess()){
            // Copies code, message and content type into a fresh BusinessError and drops any data
            // the failed response carried.
            boCouponGenerated = new BusinessObject<>(null, new BusinessError<>(boCouponGenerated.getBusinessError().getCode(), boCouponGenerated.getBusinessError().getMessage(), boCouponGenerated.getBusinessError().getBusinessContentType()));
        }
        return boCouponGenerated;
    }
}

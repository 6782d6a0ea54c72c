/*
 * Adapts the coupon repository to interactor callers by turning each BusinessObject into an
 * InteractorResponse. Every public method follows the same shape: call one repository method, then
 * wrap the data on success, or wrap the BusinessError in a GenericResponseDataError on failure, so
 * callers never see the BusinessObject type. The repository, not this class, decides which source
 * answers and whether anything is cached.
 */
package es.torravio.zeus.core.coupons.services;

import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.GenericUserResponseCoupons;
import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.coupons.providers.CouponRepository;
import es.torravio.zeus.core.interactors.InteractorResponse;

import java.util.List;

public class CouponService implements DomainService {

    /**
     * Single dependency; all data access goes through it.
     */
    private final CouponRepository couponRepository;

    public CouponService(CouponRepository couponRepository) {
        this.couponRepository = couponRepository;
    }

    public InteractorResponse<Skin> obtainSkin(String country, String alwaysOnSecret) {
        InteractorResponse<Skin> interactorResponse = null;
        // The skin is always requested with the fixed behavior value "native"; the caller cannot
        // choose another.
        BusinessObject<Skin> boSkin = couponRepository.getSkin("native", country, alwaysOnSecret);
        if (boSkin.isSuccess()) {
            interactorResponse = new InteractorResponse<>(boSkin.getData());
        } else {
            // GenericResponseDataError receives the repository's BusinessError as is, so its code
            // and message depend on which repository path failed; for id lookups that fell back to
            // the network, only the network message survives.
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boSkin.getBusinessError()));
        }
        return interactorResponse;
    }

    public InteractorResponse<List<CouponGenerated>> obtainGeneratedCoupons(String behavior, String country, String alwaysOnSecret) {
        InteractorResponse<List<CouponGenerated>> interactorResponse = null;
        // The repository fetches from the network and, on success, also saves the list to the
        // local store before it reaches here.
        BusinessObject<List<CouponGenerated>> boCouponGeneratedList = couponRepository.getGeneratedCoupons(behavior, country, alwaysOnSecret);

        // Prints to standard output on every call, whatever the outcome.
        System.out.println("obtainGeneratedCoupons");

        if (boCouponGeneratedList.isSuccess()) {
            interactorResponse = new InteractorResponse<>(boCouponGeneratedList.getData());
        } else {
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boCouponGeneratedList.getBusinessError()));
        }
        return interactorResponse;
    }

    public InteractorResponse<CouponGenerated> obtainDetailCouponById(String couponId, String alwaysOnSecret, String country) {
        InteractorResponse<CouponGenerated> interactorResponse = null;
        // Answered from the local store when possible, otherwise from the network campaign; in the
        // fallback case the returned coupon has only its campaign set.
        BusinessObject<CouponGenerated> boGeneratedCoupon = couponRepository.getCouponById(couponId, alwaysOnSecret, country);
        if (boGeneratedCoupon.isSuccess()) {
            interactorResponse = new InteractorResponse<>(boGeneratedCoupon.getData());
        } else {
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boGeneratedCoupon.getBusinessError()));
        }
        return interactorResponse;
    }

    public InteractorResponse<CouponGenerated> obtainDetailCouponByCode(String couponCode, String country, String alwaysOnSecret){
        InteractorResponse<CouponGenerated> interactorResponse = null;
        // Looks only in the local store, so a code absent there comes back as an error with no
        // network retry.
        BusinessObject<CouponGenerated> boGeneratedCoupon = couponRepository.getCouponByCode(couponCode, country, alwaysOnSecret);
        if (boGeneratedCoupon.isSuccess()){
            interactorResponse = new InteractorResponse<>(boGeneratedCoupon.getData());
        }else{
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boGeneratedCoupon.getBusinessError()));
        }
        return interactorResponse;
    }

    /**
     * Fails when the delete or the refetch fails.
     */
    public InteractorResponse<List<CouponGenerated>> obtainUpdatedCoupons(String behavior, String couponCodeToDelete, String country, String alwaysOnSecret) {
        InteractorResponse<List<CouponGenerated>> interactorResponse = null;
        // The repository deletes over the network first and refetches only if that succeeded; the
        // refetched list is not written to the local store.
        BusinessObject<List<CouponGenerated>> boUpdatedCoupons = couponRepository.getUpdatedCoupons(behavior, couponCodeToDelete, country, alwaysOnSecret);
        if (boUpdatedCoupons.isSuccess()) {
            interactorResponse = new InteractorResponse<>(boUpdatedCoupons.getData());
        } else {
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boUpdatedCoupons.getBusinessError()));
        }
        return interactorResponse;
    }

    public InteractorResponse<Coupon> obtainAllCouponsFromServer(String behavior, String country, String language, String alwaysOnSecret) {
        InteractorResponse<Coupon> interactorResponse = null;
        // Goes straight to the network source; nothing is read from or written to the local store.
        BusinessObject<Coupon> boCoupons = couponRepository.getCoupons(behavior, country, language, alwaysOnSecret);
        if (boCoupons.isSuccess()) {
            interactorResponse = new InteractorResponse<>(boCoupons.getData());
        } else {
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boCoupons.getBusinessError()));
        }
        return interactorResponse;
    }

    public InteractorResponse<CouponGenerated> generateCoupon(CouponGenerated couponGenerated, String alwaysOnSecret, String country) {
        InteractorResponse<CouponGenerated> interactorResponse = null;
        // couponGenerated must carry a campaign, because the repository reads its id to request
        // generation; the returned coupon is the network's, not the argument.
        BusinessObject<CouponGenerated> boCouponGenerated = couponRepository.generateCoupon(couponGenerated, alwaysOnSecret, country);
        if (boCouponGenerated.isSuccess()) {
            interactorResponse = new InteractorResponse<>(boCouponGenerated.getData());
        } else {
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boCouponGenerated.getBusinessError()));
        }
        return interactorResponse;
    }

    public InteractorResponse<GenericUserResponseCoupons> deleteCoupon(String couponCode, String alwaysOnSecret){
        InteractorResponse<GenericUserResponseCoupons> interactorResponse = null;
        // Only the network delete runs; the local store's deleteCoupon is not called on this path.
        BusinessObject<GenericUserResponseCoupons> boDeleteCoupon = couponRepository.deleteCoupon(couponCode, alwaysOnSecret);
        if(boDeleteCoupon.isSuccess()){
            interactorResponse = new InteractorResponse<>(boDeleteCoupon.getData());
        }else{
            interactorResponse = new InteractorResponse<>(new GenericResponseDataError(boDeleteCoupon.getBusinessError()));
        }
        return interactorResponse;
    }
}

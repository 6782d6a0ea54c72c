/*
 * Drives the screen that lists a user's generated coupons, split into an active tab and an expired
 * tab. loadCoupons and deleteCoupon each copy country and alwaysOnSecret into an interactor and
 * run it through the InteractorInvoker. On success they rebuild activeCoupons and expiredCoupons
 * from the returned list, restyle the view with the stored Skin and push the list for the selected
 * tab. Both store the given date first, because setActivedAndExpiredCoupons compares every
 * expiration against it. The country, alwaysOnSecret and tab setters must be called before
 * loading, since those values are read at call time.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.mycoupons;

import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.core.coupons.entities.SkinAndGeneratedCouponList;
import es.torravio.zeus.core.coupons.interactors.DeleteCouponInteractor;
import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsAndSkinInteractor;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MyCouponsPresenter extends Presenter<MyCouponsCouponView> {

  private final InteractorInvoker interactorInvoker;
  private final ObtainGeneratedCouponsAndSkinInteractor obtainGeneratedCouponsInteractor;
  private final AnalyticsManager analyticsManager;
  private final DeleteCouponInteractor deleteCouponInteractor;

  /**
   * Set only by a successful loadCoupons; deleteCoupon reuses it for styling, so it stays null
   * until a load succeeds.
   */
  private Skin skin;
  private List<CouponGenerated> activeCoupons = new ArrayList<>();
  private List<CouponGenerated> expiredCoupons = new ArrayList<>();
  /**
   * Codes queued for deletion, kept free of case-insensitive duplicates by addListCouponsToDelete;
   * a code leaves only when its delete succeeds and the code matches exactly.
   */
  private List<String> listCouponsToDelete = new ArrayList<>();

  private String country;
  private String language;
  /**
   * Chooses both the list changeTabCoupons shows and the list onCouponClicked indexes, so both
   * must see the same value.
   */
  private boolean firstTabSelected;

  private String alwaysOnSecret;
  private Date currentDate;

  public MyCouponsPresenter(GenericViewInjector viewInjector,
      InteractorInvoker interactorInvoker,
      ObtainGeneratedCouponsAndSkinInteractor obtainGeneratedCouponsInteractor,
      DeleteCouponInteractor deleteCouponInteractor,
      AnalyticsManager analyticsManager) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.obtainGeneratedCouponsInteractor = obtainGeneratedCouponsInteractor;
    this.analyticsManager = analyticsManager;
    this.deleteCouponInteractor = deleteCouponInteractor;
  }

  /**
   * Only prepares the UI; coupons are fetched when loadCoupons is called.
   */
  @Override public void onViewAttached() {
    getView().initUi();
  }

  /**
   * The interactor answers with the coupons left after the delete, and that list replaces both tab
   * lists.
   */
  public void deleteCoupon(final String codeCouponToDelete, Date currentDate) {

    this.currentDate = currentDate;

    this.deleteCouponInteractor.setCountry(country);
    this.deleteCouponInteractor.setAlwaysOnSecret(alwaysOnSecret);
    this.deleteCouponInteractor.setCouponCode(codeCouponToDelete);

    getView().showLoading(true);

    new InteractorExecution<>(deleteCouponInteractor)
        .result(new InteractorResult<List<CouponGenerated>>() {
          @Override public void onResult(List<CouponGenerated> couponGeneratedList) {
            // Cleared first because setActivedAndExpiredCoupons only appends; without this, old
            // and new coupons would both appear.
            clearCouponsGeneratedList();
            getView().removeExpirationNotification(codeCouponToDelete);
            listCouponsToDelete.remove(codeCouponToDelete);
            setActivedAndExpiredCoupons(couponGeneratedList);
            getView().initRecyclerView();
            // The skin is not refreshed here; the one from the last load is applied again.
            getView().style(skin);
            changeTabCoupons();
            getView().showLoading(false);
            getView().showEmptyView(false);

            getView().broadCastIntent();
          }
        })
        .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
          // A server error code goes through errorProccess, then the empty view replaces the list.
          @Override public void onResult(GenericResponseDataError genericResponseDataError) {
            errorProccess(genericResponseDataError.getError().getCode());
            getView().showLoading(false);
            getView().showEmptyView(true);
          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override public void onResult(NoNetworkConnectionError noNetworkConnectionError) {
            getView().showLoading(false);
            getView().showNoConnectionError();
            getView().showEmptyView(true);
          }
        })
        .execute(interactorInvoker);
  }

  /**
   * Fetches the coupons and the Skin together; this is the only place the skin field is set.
   */
  public void loadCoupons(Date currentDate) {

    this.currentDate = currentDate;

    obtainGeneratedCouponsInteractor.setCountry(country);
    obtainGeneratedCouponsInteractor.setAlwaysOnSecret(alwaysOnSecret);

    getView().showLoading(true);

    new InteractorExecution<>(obtainGeneratedCouponsInteractor)
        .result(new InteractorResult<SkinAndGeneratedCouponList>() {
          @Override public void onResult(
              SkinAndGeneratedCouponList skinAndGeneratedCouponList) {
            // The swipe-to-refresh indicator is cleared on every outcome, along with the
            // full-screen loading indicator.
            getView().showLoadingSwipeRefresh(false);
            clearCouponsGeneratedList();
            setActivedAndExpiredCoupons(skinAndGeneratedCouponList.getCouponGeneratedList());
            skin = skinAndGeneratedCouponList.getSkin();
            getView().initRecyclerView();
            getView().style(skin);
            changeTabCoupons();
            getView().showLoading(false);
            getView().showEmptyView(false);
          }
        })
        .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
          @Override public void onResult(GenericResponseDataError genericResponseDataError) {
            errorProccess(genericResponseDataError.getError().getCode());
            getView().showLoadingSwipeRefresh(false);
            getView().showLoading(false);
            getView().showEmptyView(true);
          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override public void onResult(NoNetworkConnectionError noNetworkConnectionError) {
            getView().showLoadingSwipeRefresh(false);
            getView().showLoading(false);
            getView().showNoConnectionError();
            getView().showEmptyView(true);
          }
        })
        .execute(interactorInvoker);
  }

  public void clearCouponsGeneratedList() {
    activeCoupons.clear();
    expiredCoupons.clear();
  }

  /**
   * Appends each coupon to one list. A coupon with no getRedeemAtToZero value whose expiration is
   * at or after currentDate is active; any other coupon is expired. Example: with currentDate at
   * 10:00, an unredeemed coupon expiring at 10:00 is active, one expiring at 09:59 is expired, and
   * a redeemed one expiring tomorrow is expired. currentDate must already be set.
   */
  public void setActivedAndExpiredCoupons(List<CouponGenerated> couponGeneratedList) {

    for (CouponGenerated couponGenerated : couponGeneratedList) {
      if (couponGenerated.getRedeemAtToZero() == null) {
        if (couponGenerated.getExpirationDate().after(currentDate) || couponGenerated.getExpirationDate()
            .equals(currentDate)) {
          activeCoupons.add(couponGenerated);
        } else {
          expiredCoupons.add(couponGenerated);
        }
      } else {
        expiredCoupons.add(couponGenerated);
      }
    }

    // Active coupons run from the soonest getExpirationDateToZero value. Expired ones run newest
    // first, because that comparator swaps its operands.
    Collections.sort(activeCoupons, new ActiveCouponsComparator());
    Collections.sort(expiredCoupons, new ExpiredCouponsComparator());
  }

  /**
   * Logs a tab analytics event on every call, including the call after each load or delete, then
   * hands the view the matching list and a flag naming the tab.
   */
  public void changeTabCoupons() {
    if (firstTabSelected) {
      this.analyticsManager.setEvent(TagAnalytics.NAV_CUPON_MIS_ACTIVOS);
      getView().setGenerateCoupons(activeCoupons, true);
    } else {
      this.analyticsManager.setEvent(TagAnalytics.NAV_CUPON_MIS_VENCIDOS);
      getView().setGenerateCoupons(expiredCoupons, false);
    }
  }

  public void setFirstTabSelected(boolean firstTabSelected) {
    this.firstTabSelected = firstTabSelected;
  }

  public Skin getSkin() {
    return skin;
  }

  /**
   * Returns the presenter's own list rather than a copy, so later refills show through it.
   */
  public List<CouponGenerated> getActiveCoupons() {
    return activeCoupons;
  }

  public List<CouponGenerated> getExpiredCoupons() {
    return expiredCoupons;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public String getLanguage() {
    return language;
  }

  public String getCountry() {
    return country;
  }

  public String getAlwaysOnSecret() {
    return alwaysOnSecret;
  }

  /**
   * position must index the list last passed to setGenerateCoupons; if the tab flag changes
   * without changeTabCoupons, it points into the other list.
   */
  public void onCouponClicked(int position) {
    List<CouponGenerated> couponGeneratedList =
        firstTabSelected ? activeCoupons : expiredCoupons;

    CouponGenerated couponGenerated = couponGeneratedList.get(position);
    String couponId = couponGenerated.getCouponId();
    String couponCode = couponGenerated.getCode();

    getView().navigateToDetailView(couponId, couponCode);
  }

  public boolean isFirstTabSelected() {
    return firstTabSelected;
  }

  public class ActiveCouponsComparator implements Comparator<CouponGenerated> {
    @Override public int compare(CouponGenerated couponGenerated1, CouponGenerated couponGenerated2) {
      return couponGenerated1.getExpirationDateToZero().compareTo(couponGenerated2.getExpirationDateToZero());
    }
  }

  public class ExpiredCouponsComparator implements Comparator<CouponGenerated> {
    @Override public int compare(CouponGenerated lhs, CouponGenerated rhs) {
      // Putting rhs before lhs gives descending order.
      return rhs.getDateSortExpiredRedeemedCoupons().compareTo(lhs.getDateSortExpiredRedeemedCoupons());
    }
  }

  /**
   * Codes 401 and 10009 both send the user to login; any other code shows the generic error.
   */
  public void errorProccess(int code) {
    switch (code) {
      case 401:
      case 10009:
        getView().goToNewLogin();
        break;
      default:
        getView().showError();
    }
  }

  /**
   * Adds couponCode unless an equal code, ignoring case, is already queued. Example: with "AB12"
   * queued, "ab12" is skipped and "CD34" is added. The size check only skips the loop on an empty
   * list; both branches add when nothing matches.
   */
  public void addListCouponsToDelete(String couponCode) {
    boolean couponExist = false;
    if (listCouponsToDelete.size() > 0) {
      for (int i = 0; i < listCouponsToDelete.size(); i++) {
        if (couponCode.equalsIgnoreCase(listCouponsToDelete.get(i))) {
          couponExist = true;
        }
      }
      if (!couponExist) {
        listCouponsToDelete.add(couponCode);
      }
    } else {
      listCouponsToDelete.add(couponCode);
    }
  }

  /**
   * Returns the live queue rather than a copy.
   */
  public List<String> getListCouponsToDelete() {
    return listCouponsToDelete;
  }
}

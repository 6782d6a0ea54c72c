/*
 * Keeps the count of a user's active coupons for the main menu. On attach it reads country and
 * alwaysOnSecret from Preferences and fetches all generated coupons. It counts those neither
 * redeemed nor expired against the device clock, stores the count in Preferences as text, and
 * pushes it to the view along with the full list. The type parameter lets subclasses attach a view
 * that extends MyCouponMenuView.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main;

import com.torravio.mcdonaldsbr.domain.data.settings.Preferences;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.interactors.ObtainGeneratedCouponsInteractor;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.InteractorResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyCouponMenuPresenter<T extends MyCouponMenuView> extends Presenter<T> {

  private final InteractorInvoker interactorInvoker;
  private final ObtainGeneratedCouponsInteractor obtainCouponsGeneratedInteractor;

  private final Preferences preferences;

  /**
   * Null until the first successful load; getNumCoupons turns that into 0.
   */
  private Integer numCoupons;

  public MyCouponMenuPresenter(GenericViewInjector viewInjector, InteractorInvoker interactorInvoker,
      ObtainGeneratedCouponsInteractor obtainCouponsGeneratedInteractor, Preferences preferences) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.obtainCouponsGeneratedInteractor = obtainCouponsGeneratedInteractor;
    this.preferences = preferences;
  }

  @Override public void onViewAttached() {
    loadNumCoupons();
  }

  public void loadNumCoupons(){
    this.obtainCouponsGeneratedInteractor.setCountry(preferences.getSessionCountry());
    this.obtainCouponsGeneratedInteractor.setAlwaysOnSecret(preferences.getAlwaysOnSecret());

    new InteractorExecution<>(obtainCouponsGeneratedInteractor)
        .result(new InteractorResult<List<CouponGenerated>>() {
          @Override public void onResult(List<CouponGenerated> couponGeneratedList) {

            List<CouponGenerated> listActivedCoupons = getActivedCoupons(couponGeneratedList);
            numCoupons = listActivedCoupons.size();

            // Gets the whole list, expired and redeemed coupons included, not only the active
            // ones.
            getView().setQrAndValidationViews(couponGeneratedList);

            preferences.setNumCoupons(String.valueOf(numCoupons));

            getView().setMenuNumCoupons(numCoupons);
          }}
        )
        .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
          // A data error is ignored, so numCoupons and the stored preference keep their earlier
          // values.
          @Override public void onResult(GenericResponseDataError genericResponseDataError) {
          }
        })
    .execute(interactorInvoker);
  }

  /**
   * Applies the same rule as the coupons screen, measured against the current time: unredeemed and
   * expiring at or after now. Example: of 3 coupons, one redeemed and one expired yesterday, the
   * list holds 1.
   */
  private List<CouponGenerated> getActivedCoupons(List<CouponGenerated> result) {

    Calendar calendar = Calendar.getInstance();
    Date currentDate = calendar.getTime();

    List<CouponGenerated> coupons = new ArrayList<>();

    for (CouponGenerated couponGenerated : result) {
      if (couponGenerated.getRedeemAtToZero() == null) {
        if (couponGenerated.getExpirationDate().after(currentDate) || couponGenerated.getExpirationDate()
            .equals(currentDate)) {
          coupons.add(couponGenerated);
        }
      }
    }

    return coupons;
  }

  public String getLanguage() {
    return preferences.getSessionLanguage();
  }

  public String getCountry() {
    return preferences.getSessionCountry();
  }

  public String getAlwaysOnSecret() {
    return preferences.getAlwaysOnSecret();
  }

  /**
   * Returns 0 until a load has succeeded.
   */
  public int getNumCoupons() {
    if (numCoupons != null) {
      return numCoupons;
    } else {
      return 0;
    }
  }
}

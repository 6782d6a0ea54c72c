/*
 * Drives the coupon detail screen. It copies the stored couponId, country and alwaysOnSecret into
 * one of two interactors, runs the interactor through InteractorExecution on the
 * interactorInvoker, and turns the result or error callback into calls on the attached
 * DetailCouponView. Both success paths store the returned CouponGenerated in couponGenerated and
 * render it through proccessResponseDetailCoupon. The download methods later read that field. The
 * setters must be called before loadCouponDetail or loadCouponSaved, because their values are read
 * only when a load starts.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.detailcoupons;

import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.SkinAndGeneratedCoupon;
import es.torravio.zeus.core.coupons.interactors.ObtainCouponSavedInteractor;
import es.torravio.zeus.core.coupons.interactors.ObtainDetailCouponAndSkinInteractor;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

public class DetailCouponPresenter extends Presenter<DetailCouponView> {

  private final InteractorInvoker interactorInvoker;
  private final ObtainDetailCouponAndSkinInteractor obtainDetailCouponInteractor;
  private final AnalyticsManager analyticsManager;
  private final ObtainCouponSavedInteractor obtainCouponSavedInteractor;
  /**
   * The coupon from the last successful load. It is null until one succeeds, and it is overwritten
   * on every later success.
   */
  private CouponGenerated couponGenerated;

  public CouponGenerated getCouponGenerated() {
    return couponGenerated;
  }

  public void setCouponGenerated(CouponGenerated couponGenerated) {
    this.couponGenerated = couponGenerated;
  }

  public DetailCouponPresenter(GenericViewInjector viewInjector, InteractorInvoker interactorInvoker,
      ObtainDetailCouponAndSkinInteractor obtainDetailCouponInteractor,
      ObtainCouponSavedInteractor obtainCouponSavedInteractor,
      AnalyticsManager analyticsManager) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.obtainDetailCouponInteractor = obtainDetailCouponInteractor;
    this.analyticsManager= analyticsManager;
    this.obtainCouponSavedInteractor = obtainCouponSavedInteractor;

  }

  /**
   * Of these, only couponId, country and alwaysOnSecret reach an interactor. The others are just
   * stored and returned by their getters here. loadCouponSaved uses its own parameter, not the
   * couponCode field.
   */
  private String couponId;
  private String image;
  private String title;
  private String description;
  private String country;
  private String language;
  private String alwaysOnSecret;
  private String typeView;
  private String couponCode;

  @Override
  public void onViewAttached() {

    getView().initUi();
  }

  /**
   * Uses the couponCode passed in, together with the stored country and secret. On success it
   * hides the empty view; on either handled error it shows the empty view.
   */
  public void loadCouponSaved(String couponCode){
    obtainCouponSavedInteractor.setCouponCode(couponCode);
    obtainCouponSavedInteractor.setCountry(country);
    obtainCouponSavedInteractor.setAlwaysOnSecret(alwaysOnSecret);
    getView().showLoading(true);
    new InteractorExecution<>(obtainCouponSavedInteractor)
        .result(new InteractorResult<CouponGenerated>() {
          @Override
          public void onResult(CouponGenerated result) {
            // The coupon is rendered before the loading indicator is hidden, so content is already
            // in place when the spinner goes away.
            processCouponDetailView(result);
            getView().showLoading(false);
            getView().setEmptyView(false);
          }
        })
        .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
          @Override
          public void onResult(GenericResponseDataError result) {
            errorProccess(result.getError().getCode());
            getView().showLoading(false);
            getView().setEmptyView(true);
          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override
          public void onResult(NoNetworkConnectionError result) {
            getView().showLoading(false);
            getView().showNoConnectionError();
            getView().setEmptyView(true);
          }
        })
        .execute(interactorInvoker);
  }

  /**
   * The saved-coupon path enables the button and renders the coupon, but unlike loadCouponDetail
   * it schedules no notification and applies no skin.
   */
  private void processCouponDetailView(CouponGenerated couponGenerated) {
    this.couponGenerated=couponGenerated;
    getView().enabledObtainCouponButton(true);
    proccessResponseDetailCoupon(this.couponGenerated);
  }

  /**
   * Requires setCouponId, setAlwaysOnSecret and setCountry beforehand, because their current
   * values are copied into the interactor here.
   */
  public void loadCouponDetail() {

    obtainDetailCouponInteractor.setCouponId(couponId);
    obtainDetailCouponInteractor.setAlwaysOnSecret(alwaysOnSecret);
    obtainDetailCouponInteractor.setCountry(country);

    getView().showLoading(true);

    new InteractorExecution<>(obtainDetailCouponInteractor)
        .result(new InteractorResult<SkinAndGeneratedCoupon>() {
          @Override
          public void onResult(SkinAndGeneratedCoupon result) {
            getView().showLoading(false);
            getView().setEmptyView(false);
            // Stored before rendering, so downloadCouponPdf and addCouponPassWallet use this
            // coupon.
            couponGenerated = result.getCouponGenerated();
            getView().scheduleNotification(true);
            getView().enabledObtainCouponButton(true);
            proccessResponseDetailCoupon(couponGenerated);
            // The skin is applied last, after the content and button state are set.
            getView().style(result.getSkin());
          }
        })
        .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
          @Override
          public void onResult(GenericResponseDataError result) {
            // errorProccess picks the message first. For example, code 10011 shows the
            // maximum-reached view and clears the empty flag, while a code such as 10003 shows an
            // error and sets the empty view.
            errorProccess(result.getError().getCode());
            getView().showLoading(false);
            // maximum coupons reached keeps the view, it shows its own message
            if(result.getError().getCode()==10011){
              getView().setEmptyView(false);
            }else{
              getView().setEmptyView(true);
            }

          }
        })
        .error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
          @Override
          public void onResult(NoNetworkConnectionError result) {
            getView().showLoading(false);
            getView().showNoConnectionError();
            getView().setEmptyView(true);
          }
        })
        .execute(interactorInvoker);
  }

  /**
   * Chooses the view state and analytics tag from the coupon code. A non-empty code such as "A1"
   * gives the issued view with that code and NAV_CUPON_DETALLE_EMITIDO; a null or empty code gives
   * the not-obtained view and NAV_CUPON_DETALLE.
   */
  private void proccessResponseDetailCoupon(CouponGenerated couponGenerated) {
    this.couponGenerated = couponGenerated;
    getView().showCampaignView(couponGenerated);
    // The null test comes first, so isEmpty is never called on null.
    if (couponGenerated.getCode()!=null && !couponGenerated.getCode().isEmpty()) {
        getView().changeViewWhenCodeIsObtained(true,couponGenerated.getCode());
        analyticsManager.setEvent(TagAnalytics.NAV_CUPON_DETALLE_EMITIDO);
    } else{
        getView().changeViewWhenCodeIsObtained(false,couponGenerated.getCode());
        analyticsManager.setEvent(TagAnalytics.NAV_CUPON_DETALLE);
    }
  }

  public void setCouponId(String couponId) {
    this.couponId = couponId;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImage() {
    return image;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public void setAlwaysOnSecret(String alwaysOnSecret) {
    this.alwaysOnSecret = alwaysOnSecret;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setLanguage(String language) {
    this.language = language;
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

  public String getCouponCode() {
    return couponCode;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public String getTypeView() {
    return typeView;
  }

  public void setTypeView(String typeView) {
    this.typeView = typeView;
  }

  /**
   * Maps a server error code to one view action. 401 shares the login branch with 10009. 10003 is
   * passed to showError unchanged. Any other code, for example 500, ends in showError(-1).
   */
  private void errorProccess(int codeError) {
    switch (codeError) {
      // session no longer valid
      case 401:
      case 10009:
        getView().goToNewLogin();
        break;
      case 10003:
        getView().showError(10003);
        break;
      case 10011:
        getView().showViewMaximumCouponsReached();
        break;
      default:
        getView().showError(-1);
        break;
    }
  }

  /**
   * Needs a prior successful load, since couponGenerated is null until then and calling getPdf on
   * it would throw a NullPointerException.
   */
  public void downloadCouponPdf() {
    downloadFile(couponGenerated.getPdf());
  }

  /**
   * Same precondition as downloadCouponPdf, but it reads the passbook URL instead.
   */
  public void addCouponPassWallet() {
    downloadFile(couponGenerated.getPassbook());
  }

  /**
   * Both download actions pass their URL to the view unchanged.
   */
  private void downloadFile(String url) {
    getView().download(url);
  }


}

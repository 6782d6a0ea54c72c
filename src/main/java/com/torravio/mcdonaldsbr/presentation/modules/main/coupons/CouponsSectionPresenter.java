/*
 * Drives the coupons screen. It loads the current user, then uses that user's country, language
 * and secret to request coupon campaigns. It drops campaigns that are unavailable or expired and
 * hands display items and a skin to the view. The surviving campaigns stay in campaignList in the
 * same order as the items given to the view, so the index-based getters and onPageSelected resolve
 * the campaign that is on screen. Errors from the user, coupon and logout requests pass through
 * errorProccess, which can send the view back to login.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.coupons;

import com.torravio.gggjavalib.business.model.BusinessContentType;
import com.torravio.mcdonaldsbr.domain.entities.GenericUserResponse;
import com.torravio.mcdonaldsbr.domain.entities.user.User;
import com.torravio.mcdonaldsbr.domain.interactors.errors.GetResponseDataError;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.coupons.entities.Campaign;
import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.core.coupons.interactors.ObtainAllCouponsInteractor;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.coupons.presenters.entities.CouponHomeItem;
import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CouponsSectionPresenter extends Presenter<CouponsSectionView> {

  private final InteractorInvoker interactorInvoker;
  private final ObtainAllCouponsInteractor obtainCouponsInteractor;
  private final GetUserInteractor getUserInteractor;
  private final LogoutInteractor logoutInteractor;
  private final AnalyticsManager analyticsManager;
  /**
   * Set from each coupon result and then replaced by the filtered list of available, unexpired
   * campaigns. The index getters below read from it, so they throw if called before any result
   * arrives or with a position outside its size.
   */
  public List<Campaign> campaignList;
  /**
   * Stays null until the user request succeeds, and the country, language and secret getters
   * dereference it.
   */
  private User user;

  public CouponsSectionPresenter(GenericViewInjector viewInjector, InteractorInvoker interactorInvoker,
      ObtainAllCouponsInteractor obtainCouponsInteractor, GetUserInteractor getUserInteractor,
      LogoutInteractor logoutInteractor, AnalyticsManager analyticsManager) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.obtainCouponsInteractor = obtainCouponsInteractor;
    this.getUserInteractor = getUserInteractor;
    this.logoutInteractor = logoutInteractor;
    this.analyticsManager = analyticsManager;
  }

  /**
   * The view is set up before the coupon list screen event is recorded.
   */
  @Override public void onViewAttached() {
    getView().initUi();
    analyticsManager.setEvent(TagAnalytics.NAV_CUPON_LISTA);
  }

  /**
   * Two-step load in which the user result supplies the arguments for the coupon request. A user
   * error whose content type is an exception only shows the session message. Any other user error
   * runs errorProccess, shows a generic error and switches to the empty view.
   */
  public void loadCoupons() {
    new InteractorExecution<User>(getUserInteractor).result(new InteractorResult<User>() {
      @Override public void onResult(User user) {
        // Stored before the coupon request starts so the country, language and secret getters can
        // use it afterwards.
        CouponsSectionPresenter.this.user = user;
        loadCoupons(user.getCountry(), user.getLanguage(), user.getAlwaysOnSecret());
        // Issued right after the coupon request is started, and the coupon callbacks set the empty
        // state again from their own outcome.
        getView().setEmptyView(false);
      }
    }).error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
      @Override public void onResult(GenericResponseDataError result) {
        if (result.getError().getBusinessContentType()
            .equals(BusinessContentType.EXCEPTION_CONTENT)) {
          getView().showErrorSession();
        } else {
          errorProccess(result.getError().getCode());
          getView().showGenericError();
          getView().setEmptyView(true);
        }
      }
    }).execute(interactorInvoker);
  }

  /**
   * The interactor takes its inputs through setters, so all three must be set on every call before
   * it is executed.
   */
  private void loadCoupons(String country, String language, String alwaysOnSecret) {
    obtainCouponsInteractor.setCountry(country);
    obtainCouponsInteractor.setLanguage(language);
    obtainCouponsInteractor.setAlwaysOnSecret(alwaysOnSecret);

    // Every result and error branch below turns this indicator off again.
    getView().showLoading(true);

    new InteractorExecution<Coupon>(obtainCouponsInteractor).result(new InteractorResult<Coupon>() {
      @Override public void onResult(Coupon result) {
        campaignList = result.getCampaignList();
        // An empty result goes straight to the empty view; otherwise the list is filtered first
        // and emptiness is judged on what survives.
        if (result.getCampaignList().size() > 0) {
          parseCampaignListToPresenter(result.getCampaignList(), result.getSkin());
          // This runs after parsing, so it checks the filtered campaignList; if nothing survived,
          // size 0 equals count 0, the empty view is shown and no skin is applied.
          getView().setEmptyView(isEmptyView());
          if (!isEmptyView()) {
            getView().setSkin(result.getSkin());
          }
        } else {
          getView().setEmptyView(true);
        }
        getView().showLoading(false);
      }
    }).error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
      @Override public void onResult(NoNetworkConnectionError result) {
        getView().showLoading(false);
        getView().showNoConnectionError();
        getView().setEmptyView(true);
      }
    }).error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
      @Override public void onResult(GenericResponseDataError result) {
        errorProccess(result.getError().getCode());
        getView().showGenericError();
        getView().setEmptyView(true);
        getView().showLoading(false);
      }
    }).execute(interactorInvoker);
  }

  /**
   * On success the loading indicator is hidden and the view goes to login. A response error shows
   * its message and may also redirect through errorProccess, and a network error shows the
   * connection message.
   */
  public void logoutUser() {
    getView().showLoading(true);
    new InteractorExecution<GenericUserResponse>(logoutInteractor).result(
        new InteractorResult<GenericUserResponse>() {
          @Override public void onResult(GenericUserResponse result) {
            getView().showLoading(false);
            getView().goToNewLogin();
          }
        }).error(GetResponseDataError.class, new InteractorResult<GetResponseDataError>() {
      @Override public void onResult(GetResponseDataError result) {
        getView().showLoading(false);
        errorProccess(result.getError().getCode());
        getView().showErrorHash(result.getError().getMessage());
      }
    }).error(NoNetworkConnectionError.class, new InteractorResult<NoNetworkConnectionError>() {
      @Override public void onResult(NoNetworkConnectionError result) {
        getView().showLoading(false);
        getView().showNoConnectionError();
      }
    }).execute(interactorInvoker);
  }

  /**
   * Counts campaigns whose expiration date is at or before now and returns true when that count
   * equals the list size, so an empty list also counts as empty. Example: with three campaigns of
   * which one expires in the future, the count is 2 and the size is 3, giving false.
   */
  private boolean isEmptyView() {
    Calendar calendar = Calendar.getInstance();
    Date currentTime = calendar.getTime();
    int i = 0;
    for (Campaign campaign : campaignList) {
      if (!campaign.getExpirationDate().after(currentTime)) {
        i++;
      }
    }
    return campaignList.size() == i;
  }

  /**
   * Builds one CouponHomeItem per available, unexpired campaign, copying its title, description
   * and image, and adds the header and background colours when a skin is given. Each kept campaign
   * is appended to a parallel list in the same step, so item i on screen and campaignList index i
   * always refer to the same campaign.
   */
  private void parseCampaignListToPresenter(List<Campaign> campaignListParam, Skin skin) {
    List<Object> objectList = new ArrayList<>();
    List<Campaign> campaignListTemp = new ArrayList<>();
    for (Campaign campaign : campaignListParam) {
      if (campaign.isAvailable() && !isCouponExpired(campaign.getExpirationDate().getTime())) {
        CouponHomeItem item = new CouponHomeItem();
        item.setTitle(campaign.getTitle());
        item.setDescription(campaign.getDescription());
        item.setUrlImage(campaign.getImage());

        if (skin != null) {
          item.setColorHeader(skin.getColorHeader());
          item.setColorBackground1(skin.getColorBackground1());
          item.setColorBackground2(skin.getColorBackground2());
        }
        objectList.add(item);
        campaignListTemp.add(campaign);
      }
    }
    // Empties the list object the field held before the field is pointed at the filtered copy.
    campaignList.clear();
    campaignList = campaignListTemp;
    getView().setCampaignList(objectList);
  }

  /**
   * These four getters read the campaign at a screen position from the filtered list, and the
   * position must be below its size.
   */
  public String getSelectedCurrentItem(int currentItem) {
    return campaignList.get(currentItem).getId();
  }

  public String getImageCurrentItem(int currentItem) {
    return campaignList.get(currentItem).getImage();
  }

  public String getTitleCurrentItem(int currentItem) {
    return campaignList.get(currentItem).getTitle();
  }

  public String getDescriptionCurrentItem(int currentItem) {
    return campaignList.get(currentItem).getDescription();
  }

  /**
   * These three read the stored user and need a prior successful user load.
   */
  public String getAlwaysOnSecret() {
    return user.getAlwaysOnSecret();
  }

  public String getCountry() {
    return user.getCountry();
  }

  public String getLanguage() {
    return user.getLanguage();
  }

  /**
   * Any code other than the two below leaves navigation unchanged, and callers still show their
   * own error.
   */
  public void errorProccess(int codeError) {
    // Unauthorized / session error codes send the user back to login
    switch (codeError) {
      case 401:
      case 10009:
        getView().goToNewLogin();
        break;
    }
  }

  /**
   * Compares millisecond timestamps with the current time. An expiration of 1000 with now at 1500
   * gives -500, which counts as expired; an expiration equal to now gives 0, which does not.
   */
  public static boolean isCouponExpired(long couponExpirationDate) {
    Calendar calendar = Calendar.getInstance();
    long currentDate = calendar.getTime().getTime();

    //compare dates
    return (couponExpirationDate - currentDate < 0);
  }

  /**
   * Passes the id of the campaign on the selected page to the view for statistics, and the
   * position must fall within the filtered list.
   */
  public void onPageSelected(int position) {
    String id = campaignList.get(position).getId();
    getView().sendStatistics(id);
  }
}

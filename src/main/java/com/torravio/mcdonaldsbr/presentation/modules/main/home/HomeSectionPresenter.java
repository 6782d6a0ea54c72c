/*
 * Drives the home screen. onViewAttached sets up the UI and logs the navigation event. loadHome
 * fetches the home items through the interactor and tells the view to show images, an empty state,
 * an error or a no-connection message. The click and page callbacks map a pager position back to
 * the loaded item. The loaded list is kept in data, so onClickedCoupon and onPageSelected need a
 * successful loadHome first.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.home;

import com.torravio.mcdonaldsbr.domain.interactors.home.GetHomeDataInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorExecution;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.actions.ActionDispatcher;
import es.torravio.zeus.core.coupons.entities.home.HomeActionData;
import es.torravio.zeus.core.coupons.entities.home.HomeData;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.InteractorError;
import es.torravio.zeus.core.interactors.InteractorResult;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;

import java.util.ArrayList;
import java.util.List;

public class HomeSectionPresenter extends Presenter<HomeSectionView> {

  private final InteractorInvoker interactorInvoker;
  private final GetHomeDataInteractor getHomeDataInteractor;
  private final ActionDispatcher actionManager;
  private List<HomeData> data;
  private final AnalyticsManager analyticsManager;

  public HomeSectionPresenter(GenericViewInjector viewInjector, InteractorInvoker interactorInvoker,
      GetHomeDataInteractor getHomeDataInteractor, ActionDispatcher actionManager,
      AnalyticsManager analyticsManager) {
    super(viewInjector);
    this.interactorInvoker = interactorInvoker;
    this.getHomeDataInteractor = getHomeDataInteractor;
    this.actionManager = actionManager;
    this.analyticsManager = analyticsManager;
  }

  @Override public void onViewAttached() {
    getView().initUi();
    analyticsManager.setEvent(TagAnalytics.NAV_HOME);
  }

  /**
   * widthDevice is set on the interactor before it runs, and loading is switched on here; each of
   * the three outcomes below switches it off again.
   */
  public void loadHome(final int widthDevice) {
    getHomeDataInteractor.setWidthDevice(widthDevice);
    getView().showLoading(true);

    new InteractorExecution<List<HomeData>>(getHomeDataInteractor)
        .result(new InteractorResult<List<HomeData>>() {
          @Override public void onResult(List<HomeData> data) {
            // Stored before the view is updated, so position-based callbacks use the same list
            // whose images are shown.
            HomeSectionPresenter.this.data = data;
            getView().showLoading(false);

            // An empty list still counts as success: it shows the empty view without calling
            // showImagesInView.
            if (data.size() > 0) {
              showItemsInView(data);
              getView().showEmptyView(false);
            } else {
              getView().showEmptyView(true);
            }
          }
        })
        .error(GenericResponseDataError.class, new InteractorResult<GenericResponseDataError>() {
          @Override public void onResult(GenericResponseDataError result) {
            getView().showLoading(false);
            // Runs before showErrorView, so for codes 401 and 10009 login navigation is requested
            // first; any other code only gets the error and empty views.
            errorProccess(result.getError().getCode());

            getView().showErrorView();
            getView().showEmptyView(true);
          }
        })
        .error(NoNetworkConnectionError.class,
            new InteractorResult<NoNetworkConnectionError>() {
              @Override public void onResult(NoNetworkConnectionError result) {
                getView().showLoading(false);
                getView().showNoConnectionError();
                getView().showEmptyView(true);
              }
            })
        .execute(interactorInvoker);
  }

  // These error codes send the user back to the login screen
  private void errorProccess(int code) {
    // Codes not listed fall through the switch with no action.
    switch (code) {
      case 401: {
        getView().goToNewLogin();
        break;
      }

      case 10009: {
        getView().goToNewLogin();
        break;
      }
    }
  }

  private void showItemsInView(List<HomeData> data) {
    List<String> urls = new ArrayList<>();
    // URLs are added in list order, so the image at index i belongs to data.get(i), which
    // onClickedCoupon and onPageSelected rely on.
    for (HomeData homeData : data) {
      String mediaUrl = homeData.getMedia().getMediaUrl();
      urls.add(mediaUrl);
    }

    getView().showImagesInView(urls);
  }

  public void onClickedCoupon(int position) {
    // position must be in 0..data.size()-1; with 3 loaded items, valid positions are 0, 1 and 2.
    HomeData homeData = data.get(position);
    HomeActionData homeActionData = homeData.getAction();

    // Opens the item's link with its native-web-view flag, then records the click with the item
    // id.
    actionManager.executeActionOpenWebView(homeActionData.getLink(),
        homeActionData.isNativeWebView());

    getView().sendAnalyticsOnClickCoupon(homeData.getId());
  }

  public void onPageSelected(int position) {
    String id = data.get(position).getId();
    getView().sendAnalyticsOnSelectedPage(id);
  }
}

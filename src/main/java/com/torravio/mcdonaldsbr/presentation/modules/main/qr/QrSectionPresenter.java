/*
 * Presenter for the QR section. When its view attaches, it asks the view to build its UI and then
 * records a QR navigation analytics event. doAction hands a link to the ActionExecutor to be
 * opened in a web view. The view itself is supplied through the GenericViewInjector given to the
 * superclass.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.qr;

import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.analytics.TagAnalytics;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.Presenter;

import es.torravio.zeus.core.actions.ActionExecutor;

public class QrSectionPresenter extends Presenter<QrSectionView> {

    private final ActionExecutor actionExecutor;
    private final AnalyticsManager analyticsManager;

    public QrSectionPresenter(GenericViewInjector viewInjector, ActionExecutor actionExecutor,
                              AnalyticsManager analyticsManager) {
        super(viewInjector);
        this.actionExecutor = actionExecutor;
        this.analyticsManager = analyticsManager;
    }

    /**
     * getView() is used with no null check, so this hook relies on a view being attached when the
     * superclass calls it.
     */
    @Override public void onViewAttached() {
        getView().initUi();
        analyticsManager.setEvent(TagAnalytics.NAV_QR_CODE);
    }

    /**
     * The link is passed on unchanged with the fixed "INTERNAL_WEB_VIEW" argument; null or empty
     * links are not checked here.
     */
    public void doAction(String link) {
        actionExecutor.openWebView(link, "INTERNAL_WEB_VIEW");
    }
}

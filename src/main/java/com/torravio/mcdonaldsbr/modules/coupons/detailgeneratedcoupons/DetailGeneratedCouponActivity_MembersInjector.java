/*
 * Sets the injectable fields of an existing DetailGeneratedCouponActivity, drawing one value from
 * each of ten providers. injectMembers first sets six members through the static helpers of
 * MyCouponMenuActivity_MembersInjector, then four through those of
 * DetailMainGeneratedCouponActivity_MembersInjector, so this class itself holds only the providers
 * and the call order. The providers are fixed at construction and reused for every activity passed
 * to injectMembers.
 */
package com.torravio.mcdonaldsbr.modules.coupons.detailgeneratedcoupons;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponPresenter;
import com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons.DetailGeneratedCouponView;
import com.torravio.mcdonalds.presentation.modules.main.MyCouponMenuPresenter;
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser;
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuActivity_MembersInjector;
import com.torravio.mcdonaldsbr.modules.coupons.MyCouponMenuFunctionality;
import com.torravio.mcdonaldsbr.ui.imageloader.ImageLoader;
import com.torravio.mcdonaldsbr.utils.DialogManager;
import com.torravio.mcdonaldsbr.utils.TokenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailGeneratedCouponActivity_MembersInjector implements MembersInjector<DetailGeneratedCouponActivity> {
    /**
     * Typed with DetailGeneratedCouponView, so the parent presenter handed over is one bound to
     * this screen's view type.
     */
    private final Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> parentPresenterProvider;
    private final Provider<Preferences> preferencesProvider;
    private final Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider;
    private final Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<TokenHelper> tokenHelperProvider;
    /**
     * This provider and the three below feed the fields set through the
     * DetailMainGeneratedCouponActivity helpers; the six above feed the MyCouponMenuActivity
     * helpers.
     */
    private final Provider<DetailGeneratedCouponPresenter> couponPresenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Keeps the ten providers without calling them; no value is resolved until injectMembers runs.
     */
    public DetailGeneratedCouponActivity_MembersInjector(Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> parentPresenterProvider, Provider<Preferences> preferencesProvider, Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider, Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider, Provider<DialogManager> dialogManagerProvider, Provider<TokenHelper> tokenHelperProvider, Provider<DetailGeneratedCouponPresenter> couponPresenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.parentPresenterProvider = parentPresenterProvider;
        this.preferencesProvider = preferencesProvider;
        this.myCouponMenuFunctionalityProvider = myCouponMenuFunctionalityProvider;
        this.actionShowAlertAnonymousUserProvider = actionShowAlertAnonymousUserProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.tokenHelperProvider = tokenHelperProvider;
        this.couponPresenterProvider = couponPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsEventsWrapperProvider = analyticsEventsWrapperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Returns the MembersInjector interface rather than the concrete class, and adds nothing
     * beyond calling the constructor with the arguments in the same order.
     */
    public static MembersInjector<DetailGeneratedCouponActivity> create(Provider<MyCouponMenuPresenter<DetailGeneratedCouponView>> parentPresenterProvider, Provider<Preferences> preferencesProvider, Provider<MyCouponMenuFunctionality> myCouponMenuFunctionalityProvider, Provider<ActionShowAlertAnonymousUser> actionShowAlertAnonymousUserProvider, Provider<DialogManager> dialogManagerProvider, Provider<TokenHelper> tokenHelperProvider, Provider<DetailGeneratedCouponPresenter> couponPresenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AnalyticsEventsWrapper> analyticsEventsWrapperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new DetailGeneratedCouponActivity_MembersInjector(parentPresenterProvider, preferencesProvider, myCouponMenuFunctionalityProvider, actionShowAlertAnonymousUserProvider, dialogManagerProvider, tokenHelperProvider, couponPresenterProvider, imageLoaderProvider, analyticsEventsWrapperProvider, analyticsManagerProvider);
    }

    /**
     * Each provider's get() is called once per invocation, so calling injectMembers twice on one
     * activity asks every provider again and sets the fields again.
     */
    @Override
    public void injectMembers(DetailGeneratedCouponActivity instance) {
        // Steps run top to bottom; if a provider or helper throws partway, the fields after it are
        // not set by this call.
        MyCouponMenuActivity_MembersInjector.injectParentPresenter(instance, parentPresenterProvider.get());
        MyCouponMenuActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        MyCouponMenuActivity_MembersInjector.injectMyCouponMenuFunctionality(instance, myCouponMenuFunctionalityProvider.get());
        MyCouponMenuActivity_MembersInjector.injectActionShowAlertAnonymousUser(instance, actionShowAlertAnonymousUserProvider.get());
        MyCouponMenuActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        // The six helpers ending here come from MyCouponMenuActivity_MembersInjector, which is
        // reused rather than repeating its field assignments.
        MyCouponMenuActivity_MembersInjector.injectTokenHelper(instance, tokenHelperProvider.get());
        // The last four fields are set through DetailMainGeneratedCouponActivity's helpers, which
        // places those members on that intermediate class.
        DetailMainGeneratedCouponActivity_MembersInjector.injectCouponPresenter(instance, couponPresenterProvider.get());
        // The image loader and both analytics objects come from separate providers, so whether the
        // activity gets fresh or shared instances depends on how each is bound.
        DetailMainGeneratedCouponActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        DetailMainGeneratedCouponActivity_MembersInjector.injectAnalyticsEventsWrapper(instance, analyticsEventsWrapperProvider.get());
        // This is the last step; once it returns, all ten providers have been consulted for this
        // instance.
        DetailMainGeneratedCouponActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }
}

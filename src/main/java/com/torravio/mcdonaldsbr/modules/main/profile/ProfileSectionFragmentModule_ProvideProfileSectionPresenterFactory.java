/*
 * Produces a ProfileSectionPresenter by reading nine providers, for the view injector, the
 * interactor invoker, five interactors, the user validator and the analytics manager, and passing
 * the values in that order to ProfileSectionFragmentModule.provideProfileSectionPresenter. The
 * module and the providers are fixed at construction, and get holds no state of its own, so each
 * call repeats all nine reads and the module call. Any reuse of one presenter or interactor across
 * calls therefore depends on what the providers themselves return.
 */
package com.torravio.mcdonaldsbr.modules.main.profile;

import com.torravio.mcdonaldsbr.domain.interactors.profile.DeleteUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.profile.LogoutInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.register.GetConfigurationInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.GetUserInteractor;
import com.torravio.mcdonaldsbr.domain.interactors.user.SaveUserInteractor;
import com.torravio.mcdonaldsbr.domain.invoker.InteractorInvoker;
import com.torravio.mcdonaldsbr.presentation.analytics.AnalyticsManager;
import com.torravio.mcdonaldsbr.presentation.modules.GenericViewInjector;
import com.torravio.mcdonaldsbr.presentation.modules.main.profile.ProfileSectionPresenter;
import com.torravio.mcdonaldsbr.presentation.validator.profile.UserValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSectionFragmentModule_ProvideProfileSectionPresenterFactory implements Factory<ProfileSectionPresenter> {
  private final ProfileSectionFragmentModule module;
  /**
   * There is one provider per presenter constructor argument; only the argument order in get
   * matters, and the order of these fields has no effect.
   */
  private final Provider<GenericViewInjector> viewInjectorProvider;
  private final Provider<InteractorInvoker> interactorInvokerProvider;
  private final Provider<GetUserInteractor> getUserInteractorProvider;
  private final Provider<SaveUserInteractor> saveUserInteractorProvider;
  private final Provider<DeleteUserInteractor> deleteUserInteractorProvider;
  /**
   * This field is named after the module method provideConfigurationInteractor, not after the
   * GetConfigurationInteractor type.
   */
  private final Provider<GetConfigurationInteractor> configurationInteractorProvider;
  private final Provider<LogoutInteractor> logoutInteractorProvider;
  private final Provider<UserValidator> userValidatorProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileSectionFragmentModule_ProvideProfileSectionPresenterFactory(
      ProfileSectionFragmentModule module, Provider<GenericViewInjector> viewInjectorProvider, Provider<InteractorInvoker> interactorInvokerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<SaveUserInteractor> saveUserInteractorProvider, Provider<DeleteUserInteractor> deleteUserInteractorProvider, Provider<GetConfigurationInteractor> configurationInteractorProvider, Provider<LogoutInteractor> logoutInteractorProvider, Provider<UserValidator> userValidatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // Assertions guard each argument only when they are enabled at runtime; with them off, a null
    // provider is stored silently and get fails with a NullPointerException when it reaches that
    // provider.
    assert module != null;
    this.module = module;
    assert viewInjectorProvider != null;
    this.viewInjectorProvider = viewInjectorProvider;
    assert interactorInvokerProvider != null;
    this.interactorInvokerProvider = interactorInvokerProvider;
    assert getUserInteractorProvider != null;
    this.getUserInteractorProvider = getUserInteractorProvider;
    assert saveUserInteractorProvider != null;
    this.saveUserInteractorProvider = saveUserInteractorProvider;
    assert deleteUserInteractorProvider != null;
    this.deleteUserInteractorProvider = deleteUserInteractorProvider;
    assert configurationInteractorProvider != null;
    this.configurationInteractorProvider = configurationInteractorProvider;
    assert logoutInteractorProvider != null;
    this.logoutInteractorProvider = logoutInteractorProvider;
    assert userValidatorProvider != null;
    this.userValidatorProvider = userValidatorProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProfileSectionPresenter get() {
    // Arguments are evaluated left to right, so the view injector is read first and the analytics
    // manager last. For example, if the sixth read, configurationInteractorProvider.get(), throws,
    // the five earlier reads have already happened, the last three never run and no presenter is
    // created.
    ProfileSectionPresenter provided = module.provideProfileSectionPresenter(viewInjectorProvider.get(), interactorInvokerProvider.get(), getUserInteractorProvider.get(), saveUserInteractorProvider.get(), deleteUserInteractorProvider.get(), configurationInteractorProvider.get(), logoutInteractorProvider.get(), userValidatorProvider.get(), analyticsManagerProvider.get());
    // Rejects a null presenter so callers never receive one from this factory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds the same factory as the constructor from the same ten arguments in the same order.
   */
  public static Factory<ProfileSectionPresenter> create(ProfileSectionFragmentModule module, Provider<GenericViewInjector> viewInjectorProvider, Provider<InteractorInvoker> interactorInvokerProvider, Provider<GetUserInteractor> getUserInteractorProvider, Provider<SaveUserInteractor> saveUserInteractorProvider, Provider<DeleteUserInteractor> deleteUserInteractorProvider, Provider<GetConfigurationInteractor> configurationInteractorProvider, Provider<LogoutInteractor> logoutInteractorProvider, Provider<UserValidator> userValidatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileSectionFragmentModule_ProvideProfileSectionPresenterFactory(module, viewInjectorProvider, interactorInvokerProvider, getUserInteractorProvider, saveUserInteractorProvider, deleteUserInteractorProvider, configurationInteractorProvider, logoutInteractorProvider, userValidatorProvider, analyticsManagerProvider);
  }
}

/*
 * Provides the SurveyDialogManager by passing a CurrentActivityProvider to
 * SurveyDialogModule.provideAppDialogManager. The method name and the returned type differ, and
 * Dagger keys the binding by the SurveyDialogManager type, not by the name. Types are written
 * fully qualified instead of imported, which changes nothing at run time.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for SurveyDialogModule.provideAppDialogManager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyDialogModule_ProvideAppDialogManagerFactory implements Factory<com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager> {
  private final SurveyDialogModule module;

  // The Provider wraps an object whose own type is CurrentActivityProvider; get() unwraps only the
  // outer Provider.
  private final Provider<com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider> currentActivityProviderProvider;

  public SurveyDialogModule_ProvideAppDialogManagerFactory(SurveyDialogModule module, Provider<com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider> currentActivityProviderProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  @Override
  public com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager get() {
    // The module method is called anew on every get().
    return provideAppDialogManager(module, currentActivityProviderProvider.get());
  }

  public static SurveyDialogModule_ProvideAppDialogManagerFactory create(SurveyDialogModule module, Provider<com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider> currentActivityProviderProvider) {
    return new SurveyDialogModule_ProvideAppDialogManagerFactory(module, currentActivityProviderProvider);
  }

  public static com.norvevex.mcdonalds.survey_ui.dialog.SurveyDialogManager provideAppDialogManager(SurveyDialogModule instance, com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider currentActivityProvider) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDialogManager(currentActivityProvider));
  }
}

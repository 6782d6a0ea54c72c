/*
 * Hands out SurveyPreferencesHandler instances made by
 * SurveyDataModule.provideSurveyPreferencesHandler from an Android Context, the factory's single
 * dependency.
 */
package com.norvevex.mcdonalds.survey_ui.di;

import com.norvevex.mcdonalds.survey_domain.SurveyPreferencesHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class SurveyDataModule_ProvideSurveyPreferencesHandlerFactory implements Factory<SurveyPreferencesHandler> {
  private final SurveyDataModule module;

  /**
   * Typed as a plain Context; the factory passes on whatever the bound Context provider returns.
   */
  private final Provider<Context> appProvider;

  public SurveyDataModule_ProvideSurveyPreferencesHandlerFactory(SurveyDataModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SurveyPreferencesHandler get() {
    // Fetches the Context and calls the module method again on every request.
    return provideSurveyPreferencesHandler(module, appProvider.get());
  }

  public static SurveyDataModule_ProvideSurveyPreferencesHandlerFactory create(SurveyDataModule module, Provider<Context> appProvider) {
    return new SurveyDataModule_ProvideSurveyPreferencesHandlerFactory(module, appProvider);
  }

  public static SurveyPreferencesHandler provideSurveyPreferencesHandler(SurveyDataModule instance, Context app) {
    // A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPreferencesHandler(app));
  }
}

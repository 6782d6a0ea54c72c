/*
 * Sets the preferences and dialog manager fields of a SelfieIdSectionFragment from two providers
 * captured at construction, preferences first. Both setters are static and assign the fields
 * directly.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection;

import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonaldsbr.utils.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieIdSectionFragment_MembersInjector implements MembersInjector<SelfieIdSectionFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public SelfieIdSectionFragment_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<SelfieIdSectionFragment> create(
      Provider<Preferences> preferencesProvider, Provider<DialogManager> dialogManagerProvider) {  
      return new SelfieIdSectionFragment_MembersInjector(preferencesProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(SelfieIdSectionFragment instance) {
    // Each call asks both providers again and overwrites whatever the fields held.
    injectPreferences(instance, preferencesProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Takes the core.settings Preferences type, not the domain.data.settings one injected into the
   * coupon screens, so it comes from a separate binding.
   */
  public static void injectPreferences(SelfieIdSectionFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDialogManager(SelfieIdSectionFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}

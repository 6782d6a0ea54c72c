/*
 * Gives KeyModule's class-name string to Dagger through one shared factory instance. That instance
 * is built lazily by the InstanceHolder class the first time create() reads it.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnrollmentDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnrollmentDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(EnrollmentDynamicFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnrollmentDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnrollmentDynamicFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

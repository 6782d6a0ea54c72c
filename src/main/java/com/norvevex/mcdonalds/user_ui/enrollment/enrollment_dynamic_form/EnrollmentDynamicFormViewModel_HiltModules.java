/*
 * Registers EnrollmentDynamicFormViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * string set.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EnrollmentDynamicFormViewModel_HiltModules {
  private EnrollmentDynamicFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormViewModel")
    public abstract ViewModel binds(EnrollmentDynamicFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormViewModel";
    }
  }
}

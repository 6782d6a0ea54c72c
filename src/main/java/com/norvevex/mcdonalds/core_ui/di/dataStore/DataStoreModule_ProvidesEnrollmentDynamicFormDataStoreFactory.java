/*
 * Dagger factory for DataStoreModule's EnrollmentDynamicFormDataStore binding. get() resolves a
 * Context through contextProvider, then calls providesEnrollmentDynamicFormDataStore on the stored
 * module. The static create and provide methods let the component either build this factory or
 * call the module directly, and a null from the module throws.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore;

import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class DataStoreModule_ProvidesEnrollmentDynamicFormDataStoreFactory implements Factory<EnrollmentDynamicFormDataStore> {
  private final DataStoreModule module;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidesEnrollmentDynamicFormDataStoreFactory(DataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnrollmentDynamicFormDataStore get() {
    // Nothing is cached here, so each get() asks the module for the data store again.
    return providesEnrollmentDynamicFormDataStore(module, contextProvider.get());
  }

  public static DataStoreModule_ProvidesEnrollmentDynamicFormDataStoreFactory create(DataStoreModule module, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesEnrollmentDynamicFormDataStoreFactory(module, contextProvider);
  }

  public static EnrollmentDynamicFormDataStore providesEnrollmentDynamicFormDataStore(DataStoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnrollmentDynamicFormDataStore(context));
  }
}

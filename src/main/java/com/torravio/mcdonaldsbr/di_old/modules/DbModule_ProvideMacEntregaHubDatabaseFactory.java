/*
 * Supplies a MacEntregaHubDatabase by passing the Context from its provider to
 * DbModule.provideMacEntregaHubDatabase. Each get() resolves the context and calls the module
 * again, because no instance is kept here.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.hub.database.MacEntregaHubDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideMacEntregaHubDatabaseFactory implements Factory<MacEntregaHubDatabase> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideMacEntregaHubDatabaseFactory(
      DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MacEntregaHubDatabase get() {
    // The context is fetched only when a database is requested, so a provider failure shows up
    // here rather than at construction.
    return provideMacEntregaHubDatabase(module, contextProvider.get());
  }

  public static DbModule_ProvideMacEntregaHubDatabaseFactory create(
      DbModule module, Provider<Context> contextProvider) {
    return new DbModule_ProvideMacEntregaHubDatabaseFactory(module, contextProvider);
  }

  public static MacEntregaHubDatabase provideMacEntregaHubDatabase(
      DbModule instance, Context context) {
    // A null database from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMacEntregaHubDatabase(context));
  }
}

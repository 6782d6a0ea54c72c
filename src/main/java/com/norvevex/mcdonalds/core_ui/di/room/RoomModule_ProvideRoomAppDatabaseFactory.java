/*
 * Supplies the AppDatabase by passing an Android Context to the module's provideRoomAppDatabase.
 * get() reads the Context from its provider each time, and the static method throws if the module
 * returns null.
 */
package com.norvevex.mcdonalds.core_ui.di.room;

import android.content.Context;

import com.norvevex.mcdonalds.core_ui.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRoomAppDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomAppDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing here holds the database between calls, so each get() goes back to the module, and
    // any sharing must come from there.
    return provideRoomAppDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomAppDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideRoomAppDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomAppDatabase(context));
  }
}

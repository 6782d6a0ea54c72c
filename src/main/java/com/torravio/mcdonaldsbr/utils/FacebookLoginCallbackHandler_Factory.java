/*
 * Dagger factory for a handler with no dependencies: create always returns one shared stateless
 * factory, while get and newInstance each build a fresh handler on every call.
 */
package com.torravio.mcdonaldsbr.utils;

import dagger.internal.Factory;

public final class FacebookLoginCallbackHandler_Factory
    implements Factory<FacebookLoginCallbackHandler> {
  private static final FacebookLoginCallbackHandler_Factory INSTANCE =
      new FacebookLoginCallbackHandler_Factory();

  @Override
  public FacebookLoginCallbackHandler get() {
    return new FacebookLoginCallbackHandler();
  }

  public static FacebookLoginCallbackHandler_Factory create() {
    return INSTANCE;
  }

  public static FacebookLoginCallbackHandler newInstance() {
    return new FacebookLoginCallbackHandler();
  }
}

/*
 * Supplies ChatSupportMapper objects: get and newInstance each build a fresh mapper with no
 * arguments, while create hands out one shared factory held in a lazily initialized holder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation;

import dagger.internal.Factory;

public final class ChatSupportMapper_Factory implements Factory<ChatSupportMapper> {
  @Override
  public ChatSupportMapper get() {
    return newInstance();
  }

  public static ChatSupportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSupportMapper newInstance() {
    return new ChatSupportMapper();
  }

  private static final class InstanceHolder {
    private static final ChatSupportMapper_Factory INSTANCE = new ChatSupportMapper_Factory();
  }
}

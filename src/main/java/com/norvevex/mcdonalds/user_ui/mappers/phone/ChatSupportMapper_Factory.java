/*
 * Supplies ChatSupportMapper instances. The create method always returns one shared factory from
 * the holder class, while each get builds a new mapper through newInstance.
 */
package com.norvevex.mcdonalds.user_ui.mappers.phone;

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

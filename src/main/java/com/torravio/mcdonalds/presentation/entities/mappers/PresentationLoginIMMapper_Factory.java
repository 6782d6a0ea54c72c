/*
 * Dagger factory for PresentationLoginIMMapper, which needs no dependencies, so one static factory
 * instance serves every request.
 */
package com.torravio.mcdonalds.presentation.entities.mappers;

import dagger.internal.Factory;

public final class PresentationLoginIMMapper_Factory implements Factory<PresentationLoginIMMapper> {
  /**
   * Holds no state, so a single eagerly built instance is handed out by create().
   */
  private static final PresentationLoginIMMapper_Factory INSTANCE = new PresentationLoginIMMapper_Factory();

  /**
   * Builds a new mapper on each call and caches nothing.
   */
  @Override
  public PresentationLoginIMMapper get() {
    return new PresentationLoginIMMapper();
  }

  public static PresentationLoginIMMapper_Factory create() {
    return INSTANCE;
  }

  public static PresentationLoginIMMapper newInstance() {
    return new PresentationLoginIMMapper();
  }
}

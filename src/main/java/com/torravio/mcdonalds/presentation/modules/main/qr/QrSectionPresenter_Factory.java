/*
 * Dagger factory for QrSectionPresenter, which has no dependencies, so one shared factory instance
 * is enough; get still builds a new presenter on every call.
 */
package com.torravio.mcdonalds.presentation.modules.main.qr;

import dagger.internal.Factory;

public final class QrSectionPresenter_Factory implements Factory<QrSectionPresenter> {
  @Override
  public QrSectionPresenter get() {
    return newInstance();
  }

  public static QrSectionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrSectionPresenter newInstance() {
    return new QrSectionPresenter();
  }

  /**
   * The JVM initializes this holder once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final QrSectionPresenter_Factory INSTANCE = new QrSectionPresenter_Factory();
  }
}

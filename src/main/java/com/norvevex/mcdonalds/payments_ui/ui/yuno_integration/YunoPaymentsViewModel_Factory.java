/*
 * Creates YunoPaymentsViewModel with its no-argument constructor; with no dependencies, one
 * factory instance, made when the holder class is first touched, serves every create() call, while
 * each get() builds a new view model.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration;

import dagger.internal.Factory;

public final class YunoPaymentsViewModel_Factory implements Factory<YunoPaymentsViewModel> {
  @Override
  public YunoPaymentsViewModel get() {
    return newInstance();
  }

  public static YunoPaymentsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YunoPaymentsViewModel newInstance() {
    return new YunoPaymentsViewModel();
  }

  private static final class InstanceHolder {
    private static final YunoPaymentsViewModel_Factory INSTANCE = new YunoPaymentsViewModel_Factory();
  }
}

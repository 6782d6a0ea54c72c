/*
 * Registers PaymentPendingVerificationViewModel with Hilt twice under the same fully qualified
 * class name: BindsModule puts the instance into a String-keyed ViewModel map, and KeyModule adds
 * the name to a set of keys. The two strings must stay identical, or the map entry and the key no
 * longer match.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentPendingVerificationViewModel_HiltModules {
  private PaymentPendingVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification.PaymentPendingVerificationViewModel")
    public abstract ViewModel binds(PaymentPendingVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
    public static String provide() {
      // Must equal the @StringKey above.
      return "com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification.PaymentPendingVerificationViewModel";
    }
  }
}

/*
 * Registers PaymentWebViewViewModel with Dagger under a string key that is its fully qualified
 * class name. BindsModule contributes the view model to a map of ViewModel bindings under that
 * key, and KeyModule contributes the same string to a set of keys. The two literals must stay
 * equal for the key to find its binding.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentWebViewViewModel_HiltModules {
  /**
   * The private constructor keeps this outer container class from ever being instantiated.
   */
  private PaymentWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview.PaymentWebViewViewModel")
    public abstract ViewModel binds(PaymentWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal has to equal the StringKey in BindsModule exactly.
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview.PaymentWebViewViewModel";
    }
  }
}

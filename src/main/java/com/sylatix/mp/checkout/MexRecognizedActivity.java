/*
 * Hosts the checkout screens for a recognized user, with the window marked secure and an up button
 * that behaves like Back. On creation it picks one of three paths. If a remembered web checkout is
 * stored, it launches web checkout for the remembered wallet and adds no fragment. Otherwise it
 * shows PIN sign-in, built from the launching intent's registration bundle, when no user is
 * remembered and PIN authentication is enabled, and checkout with password in all other cases.
 * Card-scanner results are passed on to whichever card-entry fragment is showing.
 */
package com.sylatix.mp.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sylatix.mp.checkout.merchant.R;

public final class MexRecognizedActivity extends BaseActivity {

  @Override
  protected final void attachBaseContext(Context context) {
    super.attachBaseContext(LocaleWrapper.wrap(context));
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);

    // result of the card scanner
    if (requestCode == 101) {
      if (fragment instanceof AddCardFragment) {
        ((AddCardFragment) fragment).setScannedCardIntent(data);
      } else if (fragment instanceof RegisterNewAccountFragment) {
        ((RegisterNewAccountFragment) fragment).setScannedCardIntent(data);
      }
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE stops screenshots and keeps the window off displays that are not secure.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    setContentView(R.layout.activity_mex_recognized);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    boolean shouldShowSignIn;
    Fragment fragment;
    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    RememberedWalletStore rememberedWalletStore = new RememberedWalletStore(SharedPrefsProvider.get(getApplicationContext()));

    // Returning here skips the fragment transaction below, so this activity shows its empty layout
    // while web checkout is launched.
    if (rememberedWalletStore.prefs.getBoolean("REMEMBER_PHW_CHECKOUT")) {
      Bundle data = new Bundle();
      data.putString("walletName", rememberedWalletStore.getWalletName());
      data.putBoolean("isProgrammaticWebCheckout", true);
      CheckoutManager.getInstance().launch("WEB_CHECKOUT", null, data);

      return;
    } else {
      // Sign-in needs all three conditions: no remembered user, a registration bundle in the
      // intent, and PIN authentication turned on.
      shouldShowSignIn = !rememberedWalletStore.hasRememberedUser()
          && getIntent().getParcelableExtra("REGISTRATION_BUNDLE_EXTRA") != null
          && CheckoutManager.getInstance().config.featureFlags.isEnabled(AuthMethod.Type.PIN_AUTHENTICATION);
    }

    if (shouldShowSignIn) {
      MexRegistrationInfo mexRegistrationInfo = getIntent().getParcelableExtra("REGISTRATION_BUNDLE_EXTRA");

      SignIn.Builder builder = new SignIn.Builder();
      builder.customerId = mexRegistrationInfo.customerId;
      builder.merchantSessionId = mexRegistrationInfo.merchantSessionId;
      // The same fixed wallet code is used for the title, the label and walletCode below, so all
      // three stay consistent.
      builder.walletId = DeviceLocale.getWalletTitle("101");
      builder.rememberedUserId = rememberedWalletStore.getRememberedUserId();
      builder.requestToken = mexRegistrationInfo.requestToken;
      builder.merchantId = mexRegistrationInfo.merchantId;
      builder.registrationId = mexRegistrationInfo.registrationId;
      builder.walletCode = "101";
      builder.walletType = mexRegistrationInfo.walletType;
      builder.issuer = "MasterCard";
      builder.registrationKey = mexRegistrationInfo.registrationKey;
      builder.walletLabel = DeviceLocale.getWalletLabel("101");

      SignInFragment signInFragment = SignInFragment.newInstance(builder.build());
      fragment = signInFragment;
    } else {
      CheckoutWithPasswordFragment checkoutWithPasswordFragment = CheckoutWithPasswordFragment.newInstance(false);
      fragment = checkoutWithPasswordFragment;
    }
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, fragment).commit();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int i = item.getItemId();

    if (i == android.R.id.home) {
      // Up is handled as Back, and the item is still passed to the superclass.
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}

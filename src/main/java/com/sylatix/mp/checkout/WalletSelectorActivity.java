/*
 * Chooses how checkout starts and, when needed, shows a wallet or payment-method picker. onCreate
 * skips the picker when no installed wallets are found: it starts Mex checkout when the locale
 * supports it and the activity is not being recreated, and web checkout otherwise. If it does not
 * skip the picker, it adds a selector fragment to the content area. Both launch methods show a
 * shared progress dialog and pass one callback to CheckoutManager. The mexCheckoutInitiated flag,
 * set here or through its setter, decides whether completion or finishUnlessMexInitiated closes
 * the activity.
 */
package com.sylatix.mp.checkout;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sylatix.mp.checkout.merchant.R;

import java.util.List;

/**
 * Chooses a wallet to launch checkout in.
 * Internal use only.
 */
public final class WalletSelectorActivity extends AppCompatActivity {

    /**
     * Created in onCreate, shown by both launch methods and dismissed by the checkout callback.
     */
    private ProgressDialog progressDialog;
    private boolean mexCheckoutInitiated;
    /**
     * Holds either the fragment restored after recreation or a newly added one, so onPause can
     * remove it when finishing.
     */
    private Fragment contentFragment;

    private List<Wallet> getInstalledWallets() {
        // Wallet package names arrive as an intent extra, and WalletRepository turns them into
        // Wallet objects.
        final List<String> walletPackages = getIntent().getStringArrayListExtra("installedWalletPackages");
        return WalletRepository.getWallets(this, walletPackages);
    }

    private void showProgressDialog() {
        // Showing a dialog on an activity that is finishing is skipped, and so is a dialog not yet
        // built.
        if (progressDialog != null && !isFinishing()) {
            progressDialog.show();
        }
    }

    final void finishUnlessMexInitiated() {
        // While Mex checkout runs, the activity stays open so the checkout callback can finish it.
        if (!mexCheckoutInitiated) {
            finish();
        }
    }

    /** Ends the checkout when no wallet is left to choose. */
    final void finishCheckout() {
        // An empty bundle is passed to cancelCheckout before the activity closes.
        CheckoutManager.getInstance().cancelCheckout(new Bundle());
        finish();
    }

    final void closeSelector() {
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate, so it applies to this activity's
        // launch.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps screenshots and recent-apps previews from capturing the window.
        getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_wallet_selector);

        progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dims whatever lies behind this window to 75 percent, since the window itself is drawn
        // over other content.
        getWindow().getAttributes().dimAmount = 0.75f;
        getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);

        // Tapping the root view finishes the activity, except in landscape
        findViewById(R.id.activity_wallet_selector).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape, taps on the root view are ignored and the activity stays open.
                if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    finish();
                }
            }
        });

        // Don't show the selector if no wallets are installed, just launch checkout directly
        if (DeviceLocale.isMexSupported()) {
            // The recreation check stops a relaunch: a first create has a null bundle and
            // launches; after rotation the bundle holds isRecreated true, so the fragment setup
            // below runs instead.
            if (getInstalledWallets().isEmpty() && (savedInstanceState == null || !savedInstanceState.getBoolean("isRecreated", false))) {
                mexCheckoutInitiated = true;

                final Bundle bundle = new Bundle();
                bundle.putBoolean("paymentMethod", getIntent().getBooleanExtra("paymentMethod", false));
                startMexCheckout(bundle);
                return;
            }
        } else {
            if (getInstalledWallets().isEmpty()) {
                startWebCheckout();
                return;
            }
        }

        final FragmentManager fm = getSupportFragmentManager();
        // A fragment restored after recreation is reused, so a second one is not added on top.
        if ((contentFragment = fm.findFragmentById(R.id.content)) == null) {
            if (getIntent().getBooleanExtra("paymentMethod", false)) {
                contentFragment = new PaymentMethodSelectorFragment();
                fm.beginTransaction()
                        .replace(R.id.content, contentFragment, PaymentMethodSelectorFragment.class.getSimpleName())
                        .commit();
            } else {
                contentFragment = new MasterpassWalletSelectorFragment();
                // The cancelWalletError bundle, which may be absent, becomes the fragment's
                // arguments.
                final Bundle args = getIntent().getBundleExtra("cancelWalletError");
                contentFragment.setArguments(args);
                fm.beginTransaction()
                        .replace(R.id.content, contentFragment, MasterpassWalletSelectorFragment.class.getSimpleName())
                        .commit();
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Removal happens only when the activity is really finishing, not on a pause for a
        // configuration change.
        if (isFinishing()) {
            if (contentFragment != null) {
                // Remove the content fragment manually when finishing
                final FragmentManager fm = getSupportFragmentManager();
                fm.beginTransaction().remove(contentFragment).commit();
            }
        }
    }

    @Override
    protected final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read by onCreate to tell a recreated instance from a fresh launch.
        outState.putBoolean("isRecreated", true);
    }

    private CheckoutCallback checkoutCallback = new CheckoutCallback() {

        @Override
        public void onCheckoutComplete() {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // On completion the activity finishes only for Mex checkout, whereas an error always
            // finishes it.
            if (mexCheckoutInitiated) {
                WalletSelectorActivity.this.finish();
            }
        }

        @Override
        public void onCheckoutError(MasterpassError e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The error goes to the merchant's listener before the activity closes.
            CheckoutManager.getInstance().checkoutListener.onCheckoutError(e);
            WalletSelectorActivity.this.finish();
        }
    };

    public final void setMexCheckoutInitiated(boolean mexCheckoutInitiated) {
        this.mexCheckoutInitiated = mexCheckoutInitiated;
    }

    public final void startMexCheckout(final Bundle bundle) {
        showProgressDialog();
        final boolean paymentMethod = bundle.getBoolean("paymentMethod", false);
        // A recognized user with paymentMethod false gets MEX_RECOGNIZED_CHECKOUT, while
        // paymentMethod true always gives MEX_UNRECOGNIZED_CHECKOUT.
        final String checkoutType = CheckoutManager.getInstance().isUserRecognized() && !paymentMethod ? "MEX_RECOGNIZED_CHECKOUT" : "MEX_UNRECOGNIZED_CHECKOUT";
        CheckoutManager.getInstance().launchCheckout(checkoutType, checkoutCallback, bundle);
    }

    public final void startWebCheckout() {
        showProgressDialog();
        final Bundle bundle = new Bundle();
        // Web checkout is always started for the masterpass wallet and marked as programmatic.
        bundle.putString("walletName", "masterpass");
        bundle.putBoolean("isProgrammaticWebCheckout", true);
        CheckoutManager.getInstance().launchCheckout("WEB_CHECKOUT", checkoutCallback, bundle);
    }
}

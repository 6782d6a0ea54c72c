/*
 * Shows the wallets installed on the device as a selectable list, with a "remember my choice"
 * switch and, where enabled, a link to another checkout path. The fragment instance is retained,
 * so `wallets` and `adapter` survive a configuration change and only the views are rebuilt.
 * `onViewCreated` builds the adapter and layout, and `onResume` reloads the list after the screen
 * returns from a pause. `onWalletCheckoutError` shows a blocking dialog; when it is dismissed, the
 * failed wallet is dropped and the list is redrawn, or, once no wallets remain, another checkout
 * is started or checkout ends. Switch changes are written to shared storage right away and again
 * on success.
 */
package com.sylatix.mp.checkout;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.mp.checkout.merchant.R;

import java.util.ArrayList;
import java.util.List;

public final class MasterpassWalletSelectorFragment extends Fragment implements WalletCheckoutListener {
  RecyclerView walletList;
  WalletAdapter adapter;
  List<Wallet> wallets;
  boolean wasPaused;
  /**
   * Position of the wallet that last failed; it is set by onWalletCheckoutError and read when that
   * error dialog is dismissed.
   */
  int failedWalletIndex;
  SwitchCompat rememberSwitch;
  private Typeface typeface;
  private boolean errorShown;
  WalletSelectorActivity selectorActivity;
  private RecyclerView.ItemDecoration itemDecoration;
  private LocalizedStrings resourceProvider;

  final void updateLayoutManager() {
    walletList.invalidate();
    LinearLayoutManager manager;
    // Three or fewer wallets in portrait give a single divided column; anything else gives a grid,
    // for example 4 wallets in portrait give 3 columns and 2 wallets in landscape give 5.
    if (wallets.size() <= 3 && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
      manager.setSmoothScrollbarEnabled(true);
      walletList.setLayoutManager(manager);
      if (itemDecoration == null) {
        itemDecoration = new DividerItemDecoration(getContext(), manager.getOrientation());
      }
      // Removing before adding keeps exactly one divider attached, however often this runs for the
      // list layout.
      walletList.removeItemDecoration(itemDecoration);
      walletList.addItemDecoration(itemDecoration);
    } else {
      // grid with more columns in landscape
      int spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
      manager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
      manager.setSmoothScrollbarEnabled(true);
      walletList.setLayoutManager(manager);
      // The grid has no dividers, so one left from an earlier list layout is taken off.
      if (itemDecoration != null) {
        walletList.removeItemDecoration(itemDecoration);
      }
    }
  }

  private void showErrorDialog(String message, DialogListener listener) {
    CheckoutErrorDialogFragment errorDialog = CheckoutErrorDialogFragment.newInstance(
        this.wallets != null ? String.format(message, this.wallets.get(adapter.selectedPosition).getAppName()) : message, listener
    );

    errorDialog.show(getChildFragmentManager(), null);
    // Running the transaction now creates the dialog, so getDialog() below returns it instead of
    // null.
    getChildFragmentManager().executePendingTransactions();

    // The user can't dismiss the dialog by Back or by an outside tap, so its listener runs only
    // through the dialog's own dismissal.
    errorDialog.setCancelable(false);
    errorDialog.getDialog().setCanceledOnTouchOutside(false);
  }

  final void saveRememberChoice(boolean isChecked) {
    SharedPrefs prefs = SharedPrefsProvider.get(getContext());
    RememberedWalletStore walletStore = new RememberedWalletStore(prefs);

    walletStore.setRememberChoice(isChecked);
  }

  private void loadInstalledWallets() {
    ArrayList<String> installedWalletPackages =
        getActivity().getIntent().getStringArrayListExtra("installedWalletPackages");
    wallets = WalletRepository.getInstalledWallets(getActivity(), installedWalletPackages);
  }

  public MasterpassWalletSelectorFragment() {
    super();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeping the instance across configuration changes is what lets onViewCreated reuse `wallets`
    // instead of reloading them.
    setRetainInstance(true);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View fragmentView = View.inflate(getContext(), R.layout.fragment_wallet_selector, null);

    resourceProvider = LocalizedStrings.getInstance();
    rememberSwitch = (SwitchCompat) fragmentView.findViewById(R.id.wallet_switch);

    // Boolean.valueOf yields true only for the text "true" in any case, so a missing or other
    // stored value starts the switch off.
    boolean isChecked = Boolean.valueOf(CheckoutManager.getInstance().storage.prefs.getString("REMEMBER_WALLET_TOGGLE"));

    rememberSwitch.setChecked(isChecked);

    fragmentView.findViewById(R.id.wallet_switch_layout).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Flipping the switch here fires the checked-change listener below, so tapping the row
        // saves the value the same way as tapping the switch.
        rememberSwitch.setChecked(!rememberSwitch.isChecked());
      }
    });

    rememberSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        CheckoutManager.getInstance().storage.setRememberWalletToggle(checked);
        saveRememberChoice(checked);
      }
    });

    TextView description = (TextView) fragmentView.findViewById(R.id.wallet_switch_text);
    description.setText(LocalizedStrings.getInstance().getString(R.string.remember_checkout_selection_toggle_description));

    walletList = (RecyclerView) fragmentView.findViewById(R.id.available_wallets);

    final TextView mexLink = (TextView) fragmentView.findViewById(R.id.mex_checkout_link);
    SpannableString content = new SpannableString(resourceProvider.getString(R.string.mex_link_description));
    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
    if (DeviceLocale.isMexEnabled()) {
      mexLink.setVisibility(View.VISIBLE);
      mexLink.setText(content);
      mexLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          Analytics.getInstance().trackMexLinkClick();
          // The setting is read again at click time; if it is now off, web checkout starts
          // instead.
          if (DeviceLocale.isMexEnabled()) {
            Bundle data = new Bundle();
            data.putBoolean("paymentMethod", false);
            selectorActivity.startMexCheckout(data);
            getActivity().finish();
          } else {
            selectorActivity.startWebCheckout();
          }
        }
      });
    }

    typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf");

    FontUtils.apply((ViewGroup) fragmentView, typeface);

    return fragmentView;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    wallets = null;
    adapter = null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Clearing the flag here means a pause followed by view recreation, such as a rotation, does
    // not trigger the reload branch in onResume.
    wasPaused = false;
    walletList.setAdapter(null);
  }

  @Override
  public final void onPause() {
    super.onPause();
    wasPaused = true;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Because the instance is retained, errorShown makes the error passed in the arguments appear
    // only once, not again after each rotation.
    if (!errorShown && getArguments() != null) {
      CheckoutInterrupt interrupt = CheckoutUtil.getCheckoutInterrupt(getArguments());
      WalletCheckoutError checkoutError = interrupt.walletCheckoutError;

      if (checkoutError != null) {
        errorShown = true;

        showErrorDialog(checkoutError.getErrorMessage(), new DialogListener() {
          @Override
          public final void onDialogDismiss() {
          }
        });
      }
    }

    // Set only by onPause and cleared at the end of this method and in onDestroyView, so this runs
    // only when the same view comes back from a pause.
    if (wasPaused) {
      loadInstalledWallets();
      // If every wallet app was removed while paused, a blocking dialog is shown and checkout ends
      // when it is dismissed.
      if (wallets.isEmpty()) {
        loadInstalledWallets();
        adapter.updateWallets(wallets);
        adapter.notifyDataSetChanged();
        CheckoutErrorDialogFragment dialog = CheckoutErrorDialogFragment.newInstance(
            resourceProvider.getString(R.string.error_message_wallet_not_installed), new DialogListener() {
          @Override public final void onDialogDismiss() {
            selectorActivity.finishCheckout();
            wasPaused = false;
          }
        });

        dialog.show(getChildFragmentManager(), null);
        getChildFragmentManager().executePendingTransactions();

        dialog.setCancelable(false);
        dialog.getDialog().setCanceledOnTouchOutside(false);
      }
      updateLayoutManager();
      walletList.setAdapter(adapter);
      adapter.updateWallets(wallets);
      adapter.notifyDataSetChanged();
    }
    wasPaused = false;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in onViewCreated to restore the switch after recreation.
    outState.putBoolean("rememberLastWallet", rememberSwitch.isChecked());
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    selectorActivity = (WalletSelectorActivity) getActivity();
    // After a recreation the retained wallets are reused and the switch state is restored; when no
    // wallets are held (fresh start or restore after process death) they are loaded from the intent.
    if (savedInstanceState != null) {
      rememberSwitch.setChecked(savedInstanceState.getBoolean("rememberLastWallet"));
    }
    if (wallets == null) {
      loadInstalledWallets();
    }
    updateLayoutManager();
    adapter = new WalletAdapter(getActivity(), typeface, wallets, this);
    walletList.setItemAnimator(new DefaultItemAnimator());
    walletList.setAdapter(adapter);
  }

  @Override
  public final void onWalletCheckoutError(String message, int failedWalletIndex) {
    showErrorDialog(message, new DialogListener() {
      @Override
      public final void onDialogDismiss() {
        wallets.remove(MasterpassWalletSelectorFragment.this.failedWalletIndex);

        if (!wallets.isEmpty()) {
          updateLayoutManager();
          adapter.updateWallets(wallets);
          walletList.setAdapter(adapter);
          adapter.notifyDataSetChanged();
        } else {
          // With no wallets left, the other checkout path is started if it is enabled; otherwise
          // checkout ends.
          if (DeviceLocale.isMexEnabled()) {
            Bundle data = new Bundle();
            data.putBoolean("paymentMethod", false);
            adapter.updateWallets(wallets);
            adapter.notifyDataSetChanged();
            selectorActivity.setMexCheckoutInitiated(true);
            selectorActivity.startMexCheckout(data);
          } else {
            selectorActivity.finishCheckout();
          }
        }
      }
    });

    this.failedWalletIndex = failedWalletIndex;
  }

  @Override
  public final void onWalletCheckoutSuccess() {
    // Persists the switch state at success as well as on every toggle.
    saveRememberChoice(rememberSwitch.isChecked());

    getActivity().finish();
    getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
  }
}

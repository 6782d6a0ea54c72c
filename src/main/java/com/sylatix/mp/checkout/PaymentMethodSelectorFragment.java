/*
 * Fragment that lists the wallets installed on the device in a RecyclerView. When DeviceLocale
 * allows it, it also shows a link that starts the Mex checkout in the host WalletSelectorActivity.
 * onViewCreated loads the wallets through WalletRepository from the activity intent's
 * installedWalletPackages extra, picks a list or grid layout and attaches a WalletAdapter. The
 * paused flag connects onPause and onResume: only a resume that follows a pause reloads the
 * wallets. If that reload finds none, a non-cancelable error dialog closes the selector when
 * dismissed. Selecting a wallet or the link finishes the activity with a back animation.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatix.mp.checkout.merchant.R;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodSelectorFragment extends Fragment implements PaymentMethodListener {

    private WalletAdapter adapter;
    private RecyclerView.ItemDecoration divider;
    private List<Wallet> wallets;
    private RecyclerView walletList;
    private Typeface typeface;
    private LocalizedStrings stringResolver;
    WalletSelectorActivity walletActivity;
    boolean paused;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps fields such as wallets and adapter across configuration
        // changes. onCreate and onDestroy then run once for the fragment, not once per rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = View.inflate(getContext(), R.layout.fragment_paymentmethod_selector, null);
        stringResolver = LocalizedStrings.getInstance();
        walletList = view.findViewById(R.id.available_wallets);
        final TextView mexLink = view.findViewById(R.id.mex_checkout_link);

        String udpatedDescription = stringResolver.getString(R.string.mex_link_description);
        final SpannableString mexDescription = new SpannableString(udpatedDescription);
        // The underline covers the whole string, from 0 to its length.
        mexDescription.setSpan(new UnderlineSpan(), 0, udpatedDescription.length(), 0);

        if (DeviceLocale.isMexCheckoutEnabled()) {
            mexLink.setVisibility(View.VISIBLE);
            mexLink.setText(mexDescription);
            mexLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View clickedView) {
                    Analytics.getInstance().trackMexCheckoutSelected();

                    Bundle bundle = new Bundle();
                    // Uses the same "paymentMethod" key that OtpFragment reads from its activity
                    // intent.
                    bundle.putBoolean("paymentMethod", true);
                    walletActivity.startMexCheckout(bundle);
                    closeWithAnimation();
                }
            });
        }
        // The typeface is loaded here so it exists before onViewCreated passes it to the adapter.
        this.typeface =
                Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf");
        TypefaceHelper.applyTypeface((ViewGroup) view, this.typeface);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.wallets = null;
        this.adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter stops the destroyed RecyclerView from holding the retained
        // adapter. Clearing paused means a recreated view is filled by onViewCreated rather than
        // by onResume.
        this.paused = false;
        this.walletList.setAdapter(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onPaymentMethodSelected() {
        closeWithAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after onPause, so wallets installed or removed while the screen was away are
        // picked up.
        if (this.paused) {
            this.loadInstalledWallets();
            if (this.wallets.isEmpty()) {
                this.loadInstalledWallets();
                this.adapter.setWallets(this.wallets);
                this.adapter.notifyDataSetChanged();
                final CheckoutErrorDialogFragment fragment = CheckoutErrorDialogFragment.newInstance(
                        this.stringResolver.getString(R.string.error_message_wallet_not_installed),
                        new DialogListener() {
                            @Override
                            public void onDialogDismiss() {
                                walletActivity.closeSelector();
                                paused = false;
                            }
                        });
                fragment.show(this.getChildFragmentManager(), null);
                // The dialog only exists once the show transaction has run. Executing it now lets
                // getDialog return the dialog, so the two no-cancel settings can be applied.
                this.getChildFragmentManager().executePendingTransactions();
                fragment.setCancelable(false);
                fragment.getDialog().setCanceledOnTouchOutside(false);
            }
            // The layout is chosen again because the number of wallets may have changed.
            this.configureLayoutManager();
            this.walletList.setAdapter(this.adapter);
            this.adapter.setWallets(this.wallets);
            this.adapter.notifyDataSetChanged();
        }
        this.paused = false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.walletActivity = (WalletSelectorActivity) getActivity();
        this.loadInstalledWallets();
        this.configureLayoutManager();
        this.adapter = new WalletAdapter(getActivity(), this.typeface, this.wallets, this);
        this.walletList.setItemAnimator(new DefaultItemAnimator());
        this.walletList.setAdapter(this.adapter);
    }

    /**
     * Uses a grid when there are more than 3 wallets or the device is not in portrait: 5 columns
     * in landscape and 3 otherwise. Otherwise it uses a vertical list with a divider. For example,
     * 4 wallets in portrait give a 3-column grid, 2 in landscape give 5 columns, and 2 in portrait
     * give a list. wallets must already be loaded.
     */
    private void configureLayoutManager() {
        this.walletList.invalidate();
        int numColumns = 3;

        if (this.wallets.size() > 3 || getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            int gridColumnCount;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                gridColumnCount = 5;
            } else {
                gridColumnCount = numColumns;
            }
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), gridColumnCount, RecyclerView.VERTICAL, false);
            gridLayoutManager.setSmoothScrollbarEnabled(true);
            this.walletList.setLayoutManager(gridLayoutManager);
            if (this.divider != null) {
                this.walletList.removeItemDecoration(this.divider);
            }
            return;
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        this.walletList.setLayoutManager(linearLayoutManager);
        // The divider is created once and removed before it is added, so it is never attached
        // twice.
        if (this.divider == null) {
            this.divider = new DividerItemDecoration(
                    this.getContext(), linearLayoutManager.getOrientation());
        }
        this.walletList.removeItemDecoration(this.divider);
        this.walletList.addItemDecoration(this.divider);
    }

    private void loadInstalledWallets() {
        ArrayList<String> installedWalletPackages = this.getActivity().getIntent()
                .getStringArrayListExtra("installedWalletPackages");
        this.wallets = WalletRepository.getInstalledWallets(getActivity(), installedWalletPackages);
    }


    final void closeWithAnimation() {
        // overridePendingTransition is called right after finish so the back animation applies to
        // this close.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}

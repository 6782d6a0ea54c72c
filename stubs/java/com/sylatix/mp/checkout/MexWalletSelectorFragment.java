// Stand-in for the Masterpass wallet SDK's wallet list of the wallet selection screen (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: one button for each wallet that the routing service listed, telling the listener which was chosen. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class MexWalletSelectorFragment extends Fragment {
    private final List<WalletSelectionModel> wallets = new ArrayList<>();
    private WalletSelectedListener listener;

    public interface WalletSelectedListener {
        void onWalletSelected(WalletSelectionModel walletSelectionModel);
    }

    static MexWalletSelectorFragment newInstance(List<WalletSelectionModel> wallets, WalletSelectedListener listener) {
        MexWalletSelectorFragment fragment = new MexWalletSelectorFragment();
        fragment.wallets.addAll(wallets);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final WalletSelectionModel wallet : wallets) {
            Button button = new Button(inflater.getContext());
            button.setText(wallet.walletLabel != null ? wallet.walletLabel : wallet.walletName);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onWalletSelected(wallet);
                    }
                }
            });
            list.addView(button);
        }
        return list;
    }
}

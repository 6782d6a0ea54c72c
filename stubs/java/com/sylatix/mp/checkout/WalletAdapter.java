// Stand-in for the Masterpass wallet SDK's wallet list adapter (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: one row a wallet app (icon and name). A tapped wallet becomes the payment method (payment-method selector) or takes the checkout, which no wallet service answers (error 127 to the merchant). See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.Holder> {
    private final Context context;
    private final Typeface typeface;
    private final Object listener;
    private List<Wallet> wallets;
    public int selectedPosition;

    public WalletAdapter(Context context, Typeface typeface, List<Wallet> wallets, WalletCheckoutListener listener) {
        this(context, typeface, wallets, (Object) listener);
    }

    public WalletAdapter(Context context, Typeface typeface, List<Wallet> wallets, PaymentMethodListener listener) {
        this(context, typeface, wallets, (Object) listener);
    }

    private WalletAdapter(Context context, Typeface typeface, List<Wallet> wallets, Object listener) {
        this.context = context;
        this.typeface = typeface;
        this.wallets = wallets;
        this.listener = listener;
    }

    public void updateWallets(List<Wallet> wallets) {
        this.wallets = wallets;
    }

    public void setWallets(List<Wallet> wallets) {
        this.wallets = wallets;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setTypeface(typeface);
        row.setPadding(32, 32, 32, 32);
        row.setCompoundDrawablePadding(24);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Wallet wallet = wallets.get(position);
        holder.name.setText(wallet.getAppName());
        if (wallet.getIcon() != null) {
            wallet.getIcon().setBounds(0, 0, 96, 96);
        }
        holder.name.setCompoundDrawables(wallet.getIcon(), null, null, null);
        holder.name.setOnClickListener(view -> {
            selectedPosition = holder.getBindingAdapterPosition();
            CheckoutManager manager = CheckoutManager.getInstance();
            if (listener instanceof PaymentMethodListener) {
                if (manager.paymentMethodCallback != null) {
                    manager.paymentMethodCallback.onPaymentMethodAdded(PaymentMethodResult.create(wallet.getAppName(), wallet.getPackageName()));
                }
                ((PaymentMethodListener) listener).onPaymentMethodSelected();
            } else {
                CheckoutManager.checkoutWithInstalledWallet(wallet.getPackageName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallets == null ? 0 : wallets.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}

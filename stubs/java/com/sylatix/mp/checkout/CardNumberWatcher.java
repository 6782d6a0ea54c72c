// Stand-in for the Masterpass wallet SDK's card number watcher (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// as the number is typed, CardBrandDetector names its brand; whenever the brand (or whether the checkout takes it) changes, the
// listener hears the brand (null when none is found) and whether the checkout's allowed networks take it (all do when none are given).
package com.sylatix.mp.checkout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.util.List;

public final class CardNumberWatcher implements TextWatcher {
    private final EditText field;
    private final CardBrandDetector detector;
    private final CardBrandListener listener;
    private final List<NetworkType> allowedNetworks;
    private boolean notified;
    private String lastBrandCode;
    private boolean lastValid;

    public CardNumberWatcher(EditText field, CardBrandDetector detector, CardBrandListener listener,
            List<NetworkType> allowedNetworks) {
        this.field = field;
        this.detector = detector;
        this.listener = listener;
        this.allowedNetworks = allowedNetworks;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardBrandInfo brand = detector.detect(field.getText().toString());
        String brandCode = brand == null ? null : brand.brandCode;
        boolean valid = brand != null && isAllowed(brandCode);
        if (notified && valid == lastValid && (brandCode == null ? lastBrandCode == null : brandCode.equals(lastBrandCode))) {
            return;
        }
        notified = true;
        lastBrandCode = brandCode;
        lastValid = valid;
        listener.getCardBrandName(brand, valid);
    }

    private boolean isAllowed(String brandCode) {
        if (allowedNetworks == null || allowedNetworks.isEmpty()) {
            return true;
        }
        for (NetworkType network : allowedNetworks) {
            if (brandCode.equalsIgnoreCase(network.getNetworkType())) {
                return true;
            }
        }
        return false;
    }

    public interface CardBrandListener {
        void getCardBrandName(@Nullable CardBrandInfo cardBrand, boolean isValid);
    }
}

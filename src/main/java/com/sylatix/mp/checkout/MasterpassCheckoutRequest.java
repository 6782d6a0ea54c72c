/*
 * An immutable checkout request built in one pass: callers set values on Builder in any order, and
 * build() hands the builder to the private constructor, which copies each value once. Nothing is
 * checked along the way. A value never set stays null for objects and false for booleans, so new
 * Builder().setCartId("c1").build() gives a request whose getAmount() is null and
 * isShippingRequired() is false. The lists and the map are kept as the same references the caller
 * passed in. A later change to the caller's list or map therefore shows through the getters.
 */
package com.sylatix.mp.checkout;

import java.util.HashMap;
import java.util.List;

/**
 * What the merchant asks the wallet checkout for: the cart and its amount, the card networks it
 * accepts, the summary and shipping items, and the merchant's own settings. Built with
 * {@link Builder}.
 */
public class MasterpassCheckoutRequest {
    /**
     * Every field is final and set only in the constructor, so a request never changes after
     * build(), apart from changes made inside the lists or map it holds.
     */
    private final String checkoutId;
    private final String cartId;
    private final Amount amount;
    private final List<NetworkType> allowedNetworkTypes;
    private final Tokenization tokenization;
    private final List<CheckoutSummaryItem> checkoutSummaryItems;
    private final List<ShippingSummaryItem> shippingSummaryItems;
    private final boolean shippingRequired;
    private final boolean amountPending;
    private final String merchantLocale;
    private final String merchantName;
    private final String merchantCheckoutVersion;
    private final String merchantCallbackUrl;
    /**
     * A map from names to values of any type, kept exactly as passed to setExtensionPoint.
     */
    private final HashMap<String, Object> extensionPoint;
    private final String pairingRequestToken;
    private final boolean acceptRewardProgram;
    private final String merchantUserId;

    /**
     * Reached only through Builder.build(). It reads the builder's fields directly, so a field
     * added to the request must also be added to Builder and copied here, or it stays at its
     * default.
     */
    private MasterpassCheckoutRequest(Builder builder) {
        checkoutId = builder.checkoutId;
        cartId = builder.cartId;
        amount = builder.amount;
        allowedNetworkTypes = builder.allowedNetworkTypes;
        tokenization = builder.tokenization;
        checkoutSummaryItems = builder.checkoutSummaryItems;
        shippingSummaryItems = builder.shippingSummaryItems;
        shippingRequired = builder.shippingRequired;
        amountPending = builder.amountPending;
        merchantLocale = builder.merchantLocale;
        merchantName = builder.merchantName;
        merchantCheckoutVersion = builder.merchantCheckoutVersion;
        merchantCallbackUrl = builder.merchantCallbackUrl;
        extensionPoint = builder.extensionPoint;
        pairingRequestToken = builder.pairingRequestToken;
        acceptRewardProgram = builder.acceptRewardProgram;
        merchantUserId = builder.merchantUserId;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getCartId() {
        return cartId;
    }

    public Amount getAmount() {
        return amount;
    }

    /**
     * The list passed to setAllowedNetworkTypes, not a copy, or null if none was set. An empty
     * list is returned as it is.
     */
    public List<NetworkType> getAllowedNetworkTypes() {
        return allowedNetworkTypes;
    }

    public Tokenization getTokenization() {
        return tokenization;
    }

    public List<CheckoutSummaryItem> getCheckoutSummaryItems() {
        return checkoutSummaryItems;
    }

    public List<ShippingSummaryItem> getShippingSummaryItems() {
        return shippingSummaryItems;
    }

    public boolean isShippingRequired() {
        return shippingRequired;
    }

    public boolean isAmountPending() {
        return amountPending;
    }

    public String getMerchantLocale() {
        return merchantLocale;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantCheckoutVersion() {
        return merchantCheckoutVersion;
    }

    public String getMerchantCallbackUrl() {
        return merchantCallbackUrl;
    }

    /**
     * Returns the builder's map itself, so callers that change it change what every other holder
     * of this request sees.
     */
    public HashMap<String, Object> getExtensionPoint() {
        return extensionPoint;
    }

    public String getPairingRequestToken() {
        return pairingRequestToken;
    }

    /**
     * Named with get rather than is, unlike the other boolean getters, and it is called by that
     * name.
     */
    public boolean getAcceptRewardProgram() {
        return acceptRewardProgram;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    /** The merchant's request has no setting that suppresses 3-D Secure, so a token checkout never suppresses it. */
    public boolean isSuppress3Ds() {
        return false;
    }

    /**
     * Each setter stores its argument and returns this builder so that calls chain. Calling a
     * setter twice keeps the last value, and passing null clears an earlier one.
     */
    public static class Builder {
        private String checkoutId;
        private String cartId;
        private Amount amount;
        private List<NetworkType> allowedNetworkTypes;
        private Tokenization tokenization;
        private List<CheckoutSummaryItem> checkoutSummaryItems;
        private List<ShippingSummaryItem> shippingSummaryItems;
        private boolean shippingRequired;
        private boolean amountPending;
        private String merchantLocale;
        private String merchantName;
        private String merchantCheckoutVersion;
        private String merchantCallbackUrl;
        private HashMap<String, Object> extensionPoint;
        private String pairingRequestToken;
        private boolean acceptRewardProgram;
        private String merchantUserId;

        public Builder setCheckoutId(String checkoutId) {
            this.checkoutId = checkoutId;
            return this;
        }

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder setAmount(Amount amount) {
            this.amount = amount;
            return this;
        }

        public Builder setAllowedNetworkTypes(List<NetworkType> allowedNetworkTypes) {
            this.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        public Builder setTokenization(Tokenization tokenization) {
            this.tokenization = tokenization;
            return this;
        }

        public Builder setCheckoutSummaryItems(List<CheckoutSummaryItem> checkoutSummaryItems) {
            this.checkoutSummaryItems = checkoutSummaryItems;
            return this;
        }

        public Builder setShippingSummaryItems(List<ShippingSummaryItem> shippingSummaryItems) {
            this.shippingSummaryItems = shippingSummaryItems;
            return this;
        }

        /**
         * This setter for shippingRequired is named isShippingRequired, unlike the other setters,
         * but it still stores the value and returns the builder.
         */
        public Builder isShippingRequired(boolean shippingRequired) {
            this.shippingRequired = shippingRequired;
            return this;
        }

        public Builder setAmountPending(boolean amountPending) {
            this.amountPending = amountPending;
            return this;
        }

        public Builder setMerchantLocale(String merchantLocale) {
            this.merchantLocale = merchantLocale;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            this.merchantName = merchantName;
            return this;
        }

        public Builder setMerchantCheckoutVersion(String merchantCheckoutVersion) {
            this.merchantCheckoutVersion = merchantCheckoutVersion;
            return this;
        }

        public Builder setMerchantCallbackUrl(String merchantCallbackUrl) {
            this.merchantCallbackUrl = merchantCallbackUrl;
            return this;
        }

        /**
         * The map is stored by reference. Changes made to it after this call appear in every
         * request built from this builder.
         */
        public Builder setExtensionPoint(HashMap<String, Object> extensionPoint) {
            this.extensionPoint = extensionPoint;
            return this;
        }

        public Builder setPairingRequestToken(String pairingRequestToken) {
            this.pairingRequestToken = pairingRequestToken;
            return this;
        }

        public Builder setAcceptRewardProgram(boolean acceptRewardProgram) {
            this.acceptRewardProgram = acceptRewardProgram;
            return this;
        }

        public Builder setMerchantUserId(String merchantUserId) {
            this.merchantUserId = merchantUserId;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new request from the builder's current
         * values, but requests from the same builder share its list and map references.
         */
        public MasterpassCheckoutRequest build() {
            return new MasterpassCheckoutRequest(this);
        }
    }
}

package com.sylatix.mp.checkout;

/**
 * This is the response returned by the wallet app to merchant as a callback when consumer completes the checkout flow
 */
public final class CheckoutResponse {

    /**
     * identifier of the transaction
     */
    private final String transactionId;
    /**
     * Identifier of the wallet used to perform the checkout
     */
    private final String walletId;

    /**
     * Locale set in the wallet app. Example - "en_US","es_US", etc
     */
    private final String walletLocale;

    /**
     * Chosen card brand by the consumer
     */
    private final NetworkType transactionCardBrand;

    /**
     * selected shipping information details by the consumer
     */
    private final ShippingSummaryItem shippingSummaryItem;
    /**
     * Order total of the transaction
     */
    private final Amount totalAmount;
    /**
     * URL to access the precheckout data resource
     */
    private final String checkoutResourceUrl;

    /**
     * The shipping item, amount and card brand are stored as given; any field may be null when the
     * source bundle lacked that key, since CheckoutUtil.checkoutResponse passes Bundle lookups
     * straight in.
     */
    public CheckoutResponse(String transactionId, String walletId, String walletLocale,
            NetworkType cardBrand, ShippingSummaryItem shippingSummaryItem,
            Amount totalAmount, String checkoutResourceUrl) {
        this.transactionId = transactionId;
        this.walletId = walletId;
        this.walletLocale = walletLocale;
        this.transactionCardBrand = cardBrand;
        this.shippingSummaryItem = shippingSummaryItem;
        this.totalAmount = totalAmount;
        this.checkoutResourceUrl = checkoutResourceUrl;
    }


    /**
     * All getters are final and there are no setters, so a response never changes after
     * construction.
     */
    public final String getCheckoutResourceUrl() {
        return checkoutResourceUrl;
    }

    public final ShippingSummaryItem getShippingSummaryItem() {
        return shippingSummaryItem;
    }

    public final Amount getTotalAmount() {
        return totalAmount;
    }

    /**
     * Bundled under the "TransactionCardBrand" key by CheckoutUtil, which
     * prepareCheckoutResponseBundle strips before the bundle is passed on.
     */
    public final NetworkType getTransactionCardBrand() {
        return transactionCardBrand;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final String getWalletId() {
        return walletId;
    }

    public final String getWalletLocale() {
        return walletLocale;
    }

}

/*
 * Wraps a list of MerchantTransactionsDTO entries; the list is stored by reference, stays null
 * until set, and getReturn returns this same instance.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class TransactionDataDTO implements ReturnDTO {

    private List<MerchantTransactionsDTO> merchantTransactions;

    public List<MerchantTransactionsDTO> getMerchantTransactions() {
        return merchantTransactions;
    }

    public void setMerchantTransactions(List<MerchantTransactionsDTO> merchantTransactions) {
        this.merchantTransactions = merchantTransactions;
    }

    @Override
    public Object getReturn() {
        return this;
    }

}

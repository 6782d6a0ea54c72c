/*
 * Holds the transactions of an order payment and returns itself as its result.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class MisPedidoPaymentsData implements ReturnDTO {

    private List<MisPedidoTransaction> transactions;

    public List<MisPedidoTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<MisPedidoTransaction> transactions) {
        this.transactions = transactions;
    }

    /**
     * False both when the list is null and when it is empty, so callers can test it before reading
     * transactions.
     */
    public boolean hasTransactions(){
        return transactions!=null && transactions.size()>0;
    }


    @Override
    public Object getReturn() {
        return this;
    }
}

/*
 * Groups payment systems into two lists, one for credit and one named Efetivo, and returns itself
 * as its result.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

public class GroupPaymentData implements ReturnDTO {

    private List<PaymentSystemsDTO> listCredit;
    private List<PaymentSystemsDTO> listEfetivo;

    /**
     * Each getter creates and stores an empty list on first read, so it never returns null and
     * items added to the returned list are kept. Passing null to the setter restores this
     * behaviour.
     */
    public List<PaymentSystemsDTO> getListCredit() {
        if (listCredit == null) {
            listCredit = new ArrayList<>();
        }
        return listCredit;
    }

    public void setListCredit(List<PaymentSystemsDTO> listCredit) {
        this.listCredit = listCredit;
    }

    public List<PaymentSystemsDTO> getListEfetivo() {
        if (listEfetivo == null) {
            listEfetivo = new ArrayList<>();
        }
        return listEfetivo;
    }

    public void setListEfetivo(List<PaymentSystemsDTO> listEfetivo) {
        this.listEfetivo = listEfetivo;
    }


    @Override
    public Object getReturn() {
        return this;
    }

}

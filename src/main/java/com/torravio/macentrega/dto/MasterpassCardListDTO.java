/*
 * Holds a list of Masterpass cards and returns itself as its result; the list stays null until
 * set.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class MasterpassCardListDTO implements ReturnDTO {
    private List<MasterpassCardDTO> cards;

    public List<MasterpassCardDTO> getCards() {
        return cards;
    }

    public void setCards(List<MasterpassCardDTO> cards) {
        this.cards = cards;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}

/*
 * Wraps one CommertialOffer; its getter creates and stores a new offer when none is set, so it
 * never returns null and repeated calls share one instance.
 */
package com.torravio.macentrega.dto;

public class Saller implements ReturnDTO {
    private CommertialOffer commertialOffer;

    public CommertialOffer getCommertialOffer() {
        if (commertialOffer == null) {
            commertialOffer = new CommertialOffer();
        }
        return commertialOffer;
    }

    public void setCommertialOffer(CommertialOffer commertialOffer) {
        this.commertialOffer = commertialOffer;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}

package com.torravio.macentrega.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The marketing data of an order; its tags tell, for instance, the channel the order came from.
 */
public class MarketingDataDTO implements Serializable {
    private List<String> marketingTags;

    public List<String> getMarketingTags() {
        return marketingTags;
    }

    public void setMarketingTags(List<String> marketingTags) {
        this.marketingTags = marketingTags;
    }
}

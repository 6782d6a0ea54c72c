package com.torravio.macentrega.dto;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A card of the user's Masterpass wallet: its id, brand and last four digits, whether it is the
 * wallet's default and whether the user picked it on the switch-card screen.
 */
public class MasterpassCardDTO implements Serializable {
    private String cardId;
    private String brandName;
    private String lastFour;
    @SerializedName("default")
    private Boolean defaultCard;
    private Boolean checked;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public Boolean getDefault() {
        return defaultCard;
    }

    public void setDefault(Boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}

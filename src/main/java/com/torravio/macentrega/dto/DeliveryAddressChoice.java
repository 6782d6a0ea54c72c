package com.torravio.macentrega.dto;


/**
 * One delivery option the user can pick for an address: its name, price and estimated time, and
 * the title of the group it was picked under, and whether it is the one checked.
 */
public class DeliveryAddressChoice implements ReturnDTO {
    private String description;
    private Double price;
    private String estimatedTime;
    private String groupTitle;
    private Boolean checked = false;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Object getReturn() {
        return this;
    }
}

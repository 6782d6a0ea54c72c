/*
 * Holds the shipping data of one order item: its index, selected option and channel, shipsTo list,
 * available options, delivery window, price, estimate, lock time, stock balance, quantity and tax.
 * Equality and hashing depend only on itemIndex, stockBalance and quantity. Two entries with those
 * three values equal therefore compare equal whatever option is selected. Its result method
 * returns null.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class LogisticsInfoDTO implements ReturnDTO {
    private Integer itemIndex;
    private String selectedSla;
    private String selectedDeliveryChannel;
    private List<String> shipsTo;
    private List<SlasDTO> slas;
    private DeliveryWindow deliveryWindow;
    /**
     * Price is a primitive double and tax a primitive int, so unset values read as 0 rather than
     * null.
     */
    private double price;
    private String shippingEstimate;
    private String lockTTL;

    private Long stockBalance;
    private Integer quantity;

    public LogisticsInfoDTO() {
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(Integer itemIndex) {
        this.itemIndex = itemIndex;
    }

    public Long getStockBalance() {
        return stockBalance;
    }

    public void setStockBalance(Long stockBalance) {
        this.stockBalance = stockBalance;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public List<String> getShipsTo() {
        return shipsTo;
    }

    public void setShipsTo(List<String> shipsTo) {
        this.shipsTo = shipsTo;
    }

    public List<SlasDTO> getSlas() {
        return slas;
    }

    public void setSlas(List<SlasDTO> slas) {
        this.slas = slas;
    }

    public DeliveryWindow getDeliveryWindow() {
        return deliveryWindow;
    }

    public void setDeliveryWindow(DeliveryWindow deliveryWindow) {
        this.deliveryWindow = deliveryWindow;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShippingEstimate() {
        return shippingEstimate;
    }

    public void setShippingEstimate(String shippingEstimate) {
        this.shippingEstimate = shippingEstimate;
    }

    public String getLockTTL() {
        return lockTTL;
    }

    public void setLockTTL(String lockTTL) {
        this.lockTTL = lockTTL;
    }

    public String getSelectedSla() {
        return selectedSla;
    }

    public void setSelectedSla(String selectedSla) {
        this.selectedSla = selectedSla;
    }

    public String getSelectedDeliveryChannel() {
        return selectedDeliveryChannel;
    }

    public void setSelectedDeliveryChannel(String selectedDeliveryChannel) {
        this.selectedDeliveryChannel = selectedDeliveryChannel;
    }

    private int tax;

    public int getTax() {
        return tax;
    }
    public void setTax(int tax){
        this.tax = tax;
    }

    /**
     * Compares itemIndex, stockBalance and quantity, with null equal only to null. selectedSla,
     * slas, price, tax and the other fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogisticsInfoDTO that = (LogisticsInfoDTO) o;

        if (itemIndex != null ? !itemIndex.equals(that.itemIndex) : that.itemIndex != null)
            return false;
        if (stockBalance != null ? !stockBalance.equals(that.stockBalance) : that.stockBalance != null)
            return false;
        return quantity != null ? quantity.equals(that.quantity) : that.quantity == null;
    }

    /**
     * Hashes the three compared fields in order, with null as 0, so equal objects hash alike. For
     * itemIndex 2, no stockBalance and quantity 3, the result is 31 * (31 * 2 + 0) + 3 = 1925.
     */
    @Override
    public int hashCode() {
        int result = itemIndex != null ? itemIndex.hashCode() : 0;
        result = 31 * result + (stockBalance != null ? stockBalance.hashCode() : 0);
        result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
        return result;
    }

    /**
     * Returns null rather than this instance.
     */
    @Override
    public Object getReturn() {
        return null;
    }
}

/*
 * Holds an order: items, client profile, shipping, payment, marketing, messages, totalizers, rates
 * and benefits, per-item logistics info, purchase conditions and pickup points. It also carries
 * store and dock ids and two pairs of start and end time strings. It returns itself as its result.
 * Equality and hashing depend on id alone, so two orders with the same id count as one in sets and
 * maps however their other data differ. Purchase conditions and pickup points have getters only,
 * so they cannot be set through this class's methods.
 */
package com.torravio.macentrega.dto;

import com.torravio.macentrega.domain.entities.PickupPoints;

import java.util.List;

public class OrderDTO implements ReturnDTO {

    private List<ItemDTO> items;
    private ClientProfileDataDTO clientProfileData;
    private ShippingDataDTO shippingData;
    private String store_id;
    private String id;
    private String orderId;
    private String orderGroup;
    private String name;
    private String dock_id;
    private String breakfest_start;
    private String breakfest_end;
    private String regular_start;
    private String regular_end;
    private List<MessageDTO> messages;
    private PaymentDataDTO paymentData;
    private MarketingDataDTO marketingData;
    private OpenTextField openTextField;
    /**
     * value is a primitive double, so an order that never set it reads 0.0.
     */
    private double value;
    private List<TotalizerItemDTO> totalizers;
    private RatesAndBenefitsDTO ratesAndBenefitsData;
    private List<LogisticsInfoDTO> logisticsInfo;
    private PurchaseConditionsDTO purchaseConditions;
    private List<PickupPoints> pickupPoints;

    /**
     * Returns the list as stored. Its LogisticsInfoDTO entries compare by item index, stock
     * balance and quantity only.
     */
    public List<LogisticsInfoDTO> getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(List<LogisticsInfoDTO> logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    /**
     * Leaves every reference field null and value at 0.0, and creates no lists, so getters such as
     * getItems, getMessages and getTotalizers can return null.
     */
    public OrderDTO() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getDock_id() {
        return dock_id;
    }

    public void setDock_id(String dock_id) {
        this.dock_id = dock_id;
    }


    /**
     * breakfest_start, breakfest_end, regular_start and regular_end are kept as raw strings; no
     * parsing or ordering check happens here.
     */
    public String getBreakfest_start() {
        return breakfest_start;
    }

    public void setBreakfest_start(String breakfest_start) {
        this.breakfest_start = breakfest_start;
    }

    public String getBreakfest_end() {
        return breakfest_end;
    }

    public void setBreakfest_end(String breakfest_end) {
        this.breakfest_end = breakfest_end;
    }

    public List<MessageDTO> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageDTO> messages) {
        this.messages = messages;
    }

    public PaymentDataDTO getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(PaymentDataDTO paymentData) {
        this.paymentData = paymentData;
    }

    public MarketingDataDTO getMarketingData() {
        return marketingData;
    }

    public void setMarketingData(MarketingDataDTO marketingData) {
        this.marketingData = marketingData;
    }

    public OpenTextField getOpenTextField() {
        return openTextField;
    }

    public void setOpenTextField(OpenTextField openTextField) {
        this.openTextField = openTextField;
    }

    public ShippingDataDTO getShippingData() {
        return shippingData;
    }

    public void setShippingData(ShippingDataDTO shippingData) {
        this.shippingData = shippingData;
    }

    public ClientProfileDataDTO getClientProfileData() {
        return clientProfileData;
    }

    public void setClientProfileData(ClientProfileDataDTO clientProfileData) {
        this.clientProfileData = clientProfileData;
    }

    public List<ItemDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemDTO> items) {
        this.items = items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderGroup() {
        return orderGroup;
    }

    public void setOrderGroup(String orderGroup) {
        this.orderGroup = orderGroup;
    }

    /**
     * Only id is compared, with null equal only to null. For example, two orders whose id is null
     * compare equal even if their items differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderDTO orderDTO = (OrderDTO) o;

        return id != null ? id.equals(orderDTO.id) : orderDTO.id == null;
    }

    /**
     * Uses the same single field as equals, so equal orders hash alike; a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Returns this instance, unlike LogisticsInfoDTO, whose result is null.
     */
    @Override
    public Object getReturn() {
        return this;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public List<TotalizerItemDTO> getTotalizers() {
        return totalizers;
    }

    public void setTotalizers(List<TotalizerItemDTO> totalizers) {
        this.totalizers = totalizers;
    }

    public String getRegular_start() {
        return regular_start;
    }

    public void setRegular_start(String regular_start) {
        this.regular_start = regular_start;
    }

    public String getRegular_end() {
        return regular_end;
    }

    public void setRegular_end(String regular_end) {
        this.regular_end = regular_end;
    }

    public RatesAndBenefitsDTO getRatesAndBenefitsData() {
        return ratesAndBenefitsData;
    }

    public void setRatesAndBenefitsData(RatesAndBenefitsDTO ratesAndBenefitsData) {
        this.ratesAndBenefitsData = ratesAndBenefitsData;
    }

    public PurchaseConditionsDTO getPurchaseConditions() {
        return purchaseConditions;
    }

    public List<PickupPoints> getPickupPoints() {
        return pickupPoints;
    }
}

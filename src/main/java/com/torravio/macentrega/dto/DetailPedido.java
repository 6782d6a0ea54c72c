/*
 * Wraps one placed order as the server describes it and derives what the detail screen shows from
 * it. The raw status string becomes an OrderStatus through getOrderStatus, and isFinished,
 * isCancelled and isInProgress are built on that, the last being simply neither of the other two.
 * formatDate turns the server's timestamp into display text, getFormattedAddress joins the
 * shipping address, and getShippingTotal and getSubTotal pick entries out of the totals list by
 * id.
 */
package com.torravio.macentrega.dto;

import com.torravio.macentrega.enums.OrderStatus;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The detail of a placed order: its id and product lines.
 */
public class DetailPedido implements ReturnDTO {
    private String orderId;
    private List<MisPedidosItem> items;
    /**
     * Kept as the server's text; it has no setter and is read only through getOrderStatus.
     */
    private String status;
    private String creationDate;
    /**
     * Primitive double, so it reads 0 when the server sent no value.
     */
    private double value;
    private List<TotalsDTO> totals;
    private ShippingDataDTO shippingData;
    private PackageAttachmentDTO packageAttachment;
    private MarketingDataDTO marketingData;
    private OpenTextField openTextField;
    private MisPedidoPayments orderPaymentMethod;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MisPedidosItem> getItems() {
        return items;
    }

    public void setItems(List<MisPedidosItem> items) {
        this.items = items;
    }

    public OrderStatus getOrderStatus() {
        return OrderStatus.fromString(status);
    }

    /** Invoiced: the order reached the customer. */
    public boolean isFinished() {
        OrderStatus orderStatus = getOrderStatus();
        return orderStatus == OrderStatus.INVOICE || orderStatus == OrderStatus.INVOICED;
    }

    public boolean isCancelled() {
        switch (getOrderStatus()) {
            // Payment-denied and cancellation-requested orders count as cancelled here, together
            // with the two cancel states.
            case CANCEL: case CANCELED: case CANCELATION_REQUESTED: case PAYMENT_DENIED: return true;
            default: return false;
        }
    }

    public boolean isInProgress() {
        // Any status that is neither invoiced nor one of the four cancel states counts as in
        // progress.
        return !isFinished() && !isCancelled();
    }

    /** The creation date as the detail shows it ("" when the server sent none it can read). */
    public String formatDate() {
        // Parses with the "yyyy-MM-dd'T'HH:mm:ss" pattern in US locale and formats as "dd/MM/yyyy
        // HH:mm" in the device locale; a null or unparsable creationDate throws and lands in the
        // catch.
        try {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(creationDate));
        } catch (Exception e) {
            return "";
        }
    }

    public String getFormattedAddress() {
        AddressDTO address = shippingData == null ? null : shippingData.getAddress();
        if (address == null) return "";
        // For street "Rua A", number "10", neighborhood "Centro" and city "X" this gives "Rua A
        // 10, Centro, X".
        return address.getStreet() + " " + address.getNumber() + ", " + address.getNeighborhood() + ", " + address.getCity();
    }

    public double getValue() {
        return value;
    }

    public TotalsDTO getShippingTotal() {
        return total("Shipping");
    }

    public TotalsDTO getSubTotal() {
        return total("Items");
    }

    private TotalsDTO total(String id) {
        // Linear scan returning the first entry whose id equals the argument; calling equals on
        // the argument means an entry with a null id is skipped instead of throwing, and null is
        // returned when totals is null or nothing matches.
        if (totals != null) for (TotalsDTO total : totals) if (id.equals(total.getId())) return total;
        return null;
    }

    public ShippingDataDTO getShippingData() {
        return shippingData;
    }

    public PackageAttachmentDTO getPackageAttachment() {
        return packageAttachment;
    }

    public MarketingDataDTO getMarketingData() {
        return marketingData;
    }

    public OpenTextField getOpenTextField() {
        return openTextField;
    }

    public MisPedidoPayments getOrderPaymentMethod() {
        return orderPaymentMethod;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}

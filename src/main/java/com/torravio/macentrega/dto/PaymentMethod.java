package com.torravio.macentrega.dto;

/**
 * Setters return this so calls can be chained.
 */
public class PaymentMethod {

    private Integer id;

    private Integer idType;

    public Integer getId() {
        return id;
    }

    public PaymentMethod setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getIdType() {
        return idType;
    }

    public PaymentMethod setIdType(Integer idType) {
        this.idType = idType;
        return this;
    }

    /**
     * An Integer equal to id also counts as equal, which is not symmetric. A null id throws
     * NullPointerException. hashCode is derived from id.
     */
    @Override public boolean equals(Object o) {
        if (o instanceof PaymentMethod) {
            PaymentMethod paymentMethod = (PaymentMethod) o;
            if (id.equals(paymentMethod.getId())) {
                return true;
            }
        } else if (o instanceof Integer) {
            if (id.equals(o)) {
                return true;
            }
        }
        return false;
    }

    @Override public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}

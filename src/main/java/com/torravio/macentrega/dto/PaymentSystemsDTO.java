/*
 * Describes one payment option: ids, names, template, flags for document or authentication needs,
 * due date, amounts, installments and a subtitle, plus UI state for whether it is selected and
 * which PaymentMethodEnum kind it is. Equality and hashing use only id, so lists and sets treat
 * two options with the same id as one option whatever their other fields hold.
 * setTypeEnum(Integer) derives the kind from a numeric code.
 */
package com.torravio.macentrega.dto;

import com.torravio.macentrega.enums.PaymentMethodEnum;

public class PaymentSystemsDTO implements ReturnDTO {

    private Integer id;
    private String name;
    private String groupName;
    private String stringId;
    private String template;
    private Boolean requiresDocument;
    private Boolean isCustom;
    private String description;
    private Boolean requiresAuthentication;
    private String dueDate;
    private String paymentSystem;
    /**
     * Primitives, so referenceValue and value read 0.0 when never set.
     */
    private double referenceValue;
    private double value;
    private Integer installments;
    private String subTitle;
    /**
     * Starts as false rather than null, so getExpiredPromo gives false until set, though the
     * setter still accepts null.
     */
    private Boolean expiredPromo = false;

    //Variable que determina si el item ha sido seleccionado
    private Boolean checked = false;

    //Variable que identifica el tipo de formaPago
    private PaymentMethodEnum typeEnum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Boolean getRequiresDocument() {
        return requiresDocument;
    }

    public void setRequiresDocument(Boolean requiresDocument) {
        this.requiresDocument = requiresDocument;
    }

    public Boolean getCustom() {
        return isCustom;
    }

    public void setCustom(Boolean custom) {
        isCustom = custom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getRequiresAuthentication() {
        return requiresAuthentication;
    }

    public void setRequiresAuthentication(Boolean requiresAuthentication) {
        this.requiresAuthentication = requiresAuthentication;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentSystem(String paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    public double getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(double referenceValue) {
        this.referenceValue = referenceValue;
    }

    public double getValue() {
        return value;
    }

    /**
     * The Double argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setValue(Double value) {
        this.value = value;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaymentSystemsDTO that = (PaymentSystemsDTO) o;

        // Two options whose ids are both null also count as equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Unboxes the field; setChecked takes a primitive, so values stored through it are never null.
     * The flag is outside equals and hashCode, so toggling it never moves the object in a
     * hash-based collection.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public PaymentMethodEnum getTypeEnum() {
        return typeEnum;
    }

    /**
     * A literal null argument fits both setTypeEnum overloads and does not compile, so it must be
     * cast to pick one.
     */
    public void setTypeEnum(PaymentMethodEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    /**
     * Compares id with the codes of CASH_ON_DELIVERY, CREDITCARD_ON_DELIVERY, CREDITCARD_IN_APP
     * and MASTERPASS in that order and takes the first match; an id matching none leaves typeEnum
     * at its previous value, and a null id throws NullPointerException. For example, an id equal
     * to MASTERPASS's code fails the first three tests and sets MASTERPASS.
     */
    public void setTypeEnum(Integer id) {
        if (id.equals(PaymentMethodEnum.CASH_ON_DELIVERY.getCode())) {
            this.typeEnum = PaymentMethodEnum.CASH_ON_DELIVERY;
        } else if (id.equals(PaymentMethodEnum.CREDITCARD_ON_DELIVERY.getCode())) {
            this.typeEnum = PaymentMethodEnum.CREDITCARD_ON_DELIVERY;
        } else if (id.equals(PaymentMethodEnum.CREDITCARD_IN_APP.getCode())) {
            this.typeEnum = PaymentMethodEnum.CREDITCARD_IN_APP;
        } else if (id.equals(PaymentMethodEnum.MASTERPASS.getCode())) {
            this.typeEnum = PaymentMethodEnum.MASTERPASS;
        }
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Boolean getExpiredPromo() {
        return expiredPromo;
    }

    public void setExpiredPromo(Boolean expiredPromo) {
        this.expiredPromo = expiredPromo;
    }

    @Override
    public Object getReturn() {
        return this;
    }
}

/*
 * Mutable bean for one payment entry: amounts, installment count and rates, payment system id and
 * name, group, card bin, account and token ids, currency, and a nested transaction and fields
 * object. Equality and hashing look only at paymentSystem, so entries that differ in every other
 * field still count as equal and collapse to one in a HashSet. getReturn hands back this same
 * instance.
 */
package com.torravio.macentrega.dto;

public class SendPaymentDTO implements ReturnDTO {

    private Double installmentValue;
    private Integer interestRate;
    private String paymentSystem;
    private String paymentSystemName;
    private String group;
    private Integer installments;
    private Integer installmentsInterestRate;
    /**
     * Kept separate from installmentValue above; each has its own getter and setter, and nothing
     * here links the two.
     */
    private Double installmentsValue;
    private Double value;
    private Double referenceValue;
    private String bin;
    private String accountId;
    private String tokenId;
    private String currencyCode;
    private SendTransactionDTO transaction;
    /**
     * Created eagerly, so getFields returns a usable object on a fresh instance; only
     * setFields(null) makes it null.
     */
    private SendPaymentFieldsDTO fields = new SendPaymentFieldsDTO();

    public String getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentSystem(String paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    public String getPaymentSystemName() {
        return paymentSystemName;
    }

    public void setPaymentSystemName(String paymentSystemName) {
        this.paymentSystemName = paymentSystemName;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public Integer getInstallmentsInterestRate() {
        return installmentsInterestRate;
    }

    public void setInstallmentsInterestRate(Integer installmentsInterestRate) {
        this.installmentsInterestRate = installmentsInterestRate;
    }

    public Double getInstallmentsValue() {
        return installmentsValue;
    }

    public void setInstallmentsValue(Double installmentsValue) {
        this.installmentsValue = installmentsValue;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(Double referenceValue) {
        this.referenceValue = referenceValue;
    }

    public Integer getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Integer interestRate) {
        this.interestRate = interestRate;
    }

    public Double getInstallmentValue() {
        return installmentValue;
    }

    public void setInstallmentValue(Double installmentValue) {
        this.installmentValue = installmentValue;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public SendTransactionDTO getTransaction() {
        return transaction;
    }

    public void setTransaction(SendTransactionDTO transaction) {
        this.transaction = transaction;
    }

    public SendPaymentFieldsDTO getFields() {
        return fields;
    }

    public void setFields(SendPaymentFieldsDTO fields) {
        this.fields = fields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a SendPaymentDTO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SendPaymentDTO that = (SendPaymentDTO) o;

        // Null-safe match on paymentSystem alone: two instances whose paymentSystem are both null
        // are equal, and value, installments and every other field are ignored.
        return paymentSystem != null ? paymentSystem.equals(that.paymentSystem) : that.paymentSystem == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, which keeps the two consistent; a null
        // paymentSystem hashes to 0.
        return paymentSystem != null ? paymentSystem.hashCode() : 0;
    }

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public Object getReturn() {
        // Returns this object itself, so a caller that mutates the result changes this DTO.
        return this;
    }

}

/*
 * Collects the result of placing an order: the created orders, a gateway token, messages, the
 * payment data sent, merchant transactions, a gateway callback template path, an error, the order
 * form and transaction data. Only the orders list is created on demand; every other reference
 * stays null until set, so callers must check error, messages and the rest for null. getReturn
 * returns the object itself.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrder implements ReturnDTO {

   private List<OrderDTO> orders;
   private String tokenGateway;
   private List<MessageDTO> messages;
   private SendPaymentDataDTO paymentData;
   private List<MerchantTransactionsDTO> merchantTransactions;
   private String gatewayCallbackTemplatePath;
   private ErrorDTO error;
   private OrderFormDTO orderForm;
   private TransactionDataDTO transactionData;

   public TransactionDataDTO getTransactionData() {
      return transactionData;
   }

   public void setTransactionData(TransactionDataDTO transactionData) {
      this.transactionData = transactionData;
   }

   public OrderFormDTO getOrderForm() {
      return orderForm;
   }

   public void setOrderForm(OrderFormDTO orderForm) {
      this.orderForm = orderForm;
   }

   public ErrorDTO getError() {
      return error;
   }

   public void setError(ErrorDTO error) {
      this.error = error;
   }

   /**
    * The first call with a null list stores a new empty list, so later calls return that same list
    * and items added to it remain; after setOrders(null) the next call starts a fresh list.
    */
   public List<OrderDTO> getOrders() {
      if (orders == null) {
         orders = new ArrayList<>();
      }
      return orders;
   }

   public void setOrders(List<OrderDTO> orders) {
      this.orders = orders;
   }

   public String getTokenGateway() {
      return tokenGateway;
   }

   public void setTokenGateway(String tokenGateway) {
      this.tokenGateway = tokenGateway;
   }

   public List<MessageDTO> getMessages() {
      return messages;
   }

   public void setMessages(List<MessageDTO> messages) {
      this.messages = messages;
   }

   public SendPaymentDataDTO getPaymentData() {
      return paymentData;
   }

   public void setPaymentData(SendPaymentDataDTO paymentData) {
      this.paymentData = paymentData;
   }

   public List<MerchantTransactionsDTO> getMerchantTransactions() {
      return merchantTransactions;
   }

   public void setMerchantTransactions(List<MerchantTransactionsDTO> merchantTransactions) {
      this.merchantTransactions = merchantTransactions;
   }

   public String getGatewayCallbackTemplatePath() {
      return gatewayCallbackTemplatePath;
   }

   public void setGatewayCallbackTemplatePath(String gatewayCallbackTemplatePath) {
      this.gatewayCallbackTemplatePath = gatewayCallbackTemplatePath;
   }

   @Override
   public Object getReturn() {
      return this;
   }
}

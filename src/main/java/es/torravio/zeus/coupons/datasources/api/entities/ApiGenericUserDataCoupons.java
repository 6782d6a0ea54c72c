package es.torravio.zeus.coupons.datasources.api.entities;

/**
 * Payload of the delete-coupon response: the service's message.
 */
public class ApiGenericUserDataCoupons {

  private String message;

  public String getMessage() {
    return message;
  }
}

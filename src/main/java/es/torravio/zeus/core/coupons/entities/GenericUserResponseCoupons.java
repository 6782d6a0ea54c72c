package es.torravio.zeus.core.coupons.entities;

/**
 * The answer of a coupon operation that returns no data, such as deleting one: its message.
 */
public class GenericUserResponseCoupons {

  private String message;

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}

package es.torravio.zeus.coupons.datasources.api.base;

/**
 * Error body of the coupons service: a numeric code and its message.
 */
public class AlwaysOnApiErrorResponse {

  private int code;
  private String message;

  public AlwaysOnApiErrorResponse() {}

  public AlwaysOnApiErrorResponse(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}

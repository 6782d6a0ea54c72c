package com.torravio.gggjavalib.business.model;

/**
 * The error part of a business answer: its code, its message and what kind of content produced it. An OK
 * instance carries NO_ERROR_CONTENT.
 */
public class BusinessError<T> {

  public static final int NO_ERROR_CODE = 0;
  public static final int KO_ERROR_CODE = -1;

  private final int code;
  private final String message;
  private final BusinessContentType businessContentType;

  public BusinessError(int code, String message, BusinessContentType businessContentType) {
    this.code = code;
    this.message = message;
    this.businessContentType = businessContentType;
  }

  public static <T> BusinessError<T> createOKInstance() {
    return new BusinessError<>(NO_ERROR_CODE, "", BusinessContentType.NO_ERROR_CONTENT);
  }

  public static <T> BusinessError<T> createKoInstance(String message) {
    return new BusinessError<>(KO_ERROR_CODE, message, BusinessContentType.BUSINESS_ERROR_CONTENT);
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public BusinessContentType getBusinessContentType() {
    return businessContentType;
  }
}

// Stand-in for the Oblazo SDK's error model (see Oblazo.java): a code and a message, printed by the app.
package com.oblazo.android.commons.models;

public class ErrorModel {
  private final int code;
  private final String message;

  public ErrorModel(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return "ErrorModel(code=" + code + ", message=" + message + ")";
  }
}

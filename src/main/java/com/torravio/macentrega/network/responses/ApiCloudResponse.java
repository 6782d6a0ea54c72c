/*
 * Generic response envelope: a status flag plus a payload of the type chosen by the caller.
 */
package com.torravio.macentrega.network.responses;

public class ApiCloudResponse<Data> {

  /**
   * Defaults to false when the response leaves it out.
   */
  private boolean status;
  /**
   * Null when the response has no data field.
   */
  private Data data;

  public boolean isStatus() {
    return status;
  }

  public Data getData() {
    return data;
  }
}

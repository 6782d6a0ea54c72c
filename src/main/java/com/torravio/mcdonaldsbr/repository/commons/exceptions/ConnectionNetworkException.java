/*
 * A checked exception that carries no message and no cause.
 */
package com.torravio.mcdonaldsbr.repository.commons.exceptions;

public class ConnectionNetworkException extends java.lang.Exception{
  public ConnectionNetworkException(){
    super();
  }
}

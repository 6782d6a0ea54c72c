package com.torravio.mcdonaldsbr.domain.entities;

/**
 * The server's answer to a user request that carries only a message (logout, delete, password recovery).
 */
public class GenericUserResponse {
  private String message;

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}

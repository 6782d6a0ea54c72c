/*
 * Lists the four connection states the app distinguishes: wifi, mobile, disconnected and error.
 */
package com.torravio.mcdonalds.core.utils;

public enum ConnectionStates {
  WIFI, MOBILE, DISCONNECT, ERROR
}

package es.torravio.zeus.core.utils;

/**
 * The state of the device's active network, as ConnectionUtils reports it.
 */
public enum ConnectionStates {
  WIFI, MOBILE, DISCONNECT, ERROR
}

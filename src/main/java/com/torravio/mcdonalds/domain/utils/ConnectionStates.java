/*
 * Gives four fixed connection states as enum constants for comparing and switching.
 */
package com.torravio.mcdonalds.domain.utils;

public enum ConnectionStates {
  WIFI, MOBILE, DISCONNECT, ERROR
}

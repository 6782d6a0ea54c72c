/*
 * Holds one app-wide breakfast flag in a singleton created when the class loads. The flag starts
 * false, and any caller can read or overwrite it through getInstance.
 */
package com.torravio.macentrega.utils;

public class BreakfastControl {

  private static final BreakfastControl ourInstance = new BreakfastControl();

  private boolean isBreakfast;

  private BreakfastControl() {
    isBreakfast = false;
  }

  public static BreakfastControl getInstance() {

    return ourInstance;
  }

  public boolean isIsBreakfast() {
    return isBreakfast;
  }

  public void setIsBreakfast(boolean isBreakfast) {
    this.isBreakfast = isBreakfast;
  }

}

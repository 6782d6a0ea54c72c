// Stand-in for the Oblazo SDK's permission state (see Oblazo.java): the app only prints it.
package com.oblazo.android.models;

public class Permission {
  private final String name;
  private final boolean granted;

  public Permission(String name, boolean granted) {
    this.name = name;
    this.granted = granted;
  }

  @Override
  public String toString() {
    return "Permission(" + name + ", granted=" + granted + ")";
  }
}

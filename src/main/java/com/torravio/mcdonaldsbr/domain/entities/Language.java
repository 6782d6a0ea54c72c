package com.torravio.mcdonaldsbr.domain.entities;

/**
 * A language a country offers, by name.
 */
public class Language {
  private String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

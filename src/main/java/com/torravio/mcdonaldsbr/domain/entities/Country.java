/*
 * A plain mutable bean for a country's name, code, flag and languages, with no checks on anything
 * that is set.
 */
package com.torravio.mcdonaldsbr.domain.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A country of the configuration, with its flag and the languages it offers.
 */
public class Country {
  private String name;
  private String code;
  private String flag;
  /**
   * Starts as an empty list, so getLanguages is not null until setLanguages replaces it. The
   * getter hands out this same list, so changes a caller makes to it show up here.
   */
  private List<Language> languages = new ArrayList<>();

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }

  public List<Language> getLanguages() {
    return languages;
  }

  public void setLanguages(List<Language> languages) {
    this.languages = languages;
  }
}

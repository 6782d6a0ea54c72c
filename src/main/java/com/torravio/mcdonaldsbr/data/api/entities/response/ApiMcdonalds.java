/*
 * Plain holder for two text fields of the configuration payload; unlike its sibling models it has
 * no SerializedName or Expose annotations.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

public class ApiMcdonalds {

  private String institutional;
  private String about;

  public String getInstitutional() {
    return institutional;
  }

  public void setInstitutional(String institutional) {
    this.institutional = institutional;
  }

  public String getAbout() {
    return about;
  }

  public void setAbout(String about) {
    this.about = about;
  }
}

package com.torravio.mcdonaldsbr.domain.entities;

/**
 * The configuration menu's McDonald experience entry; link and section are set only when active.
 */
public class McExperience {
  private Boolean active;
  private String link;
  private String section;

  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getSection() {
    return section;
  }

  public void setSection(String section) {
    this.section = section;
  }
}

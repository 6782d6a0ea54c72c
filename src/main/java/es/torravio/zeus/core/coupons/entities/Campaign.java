/*
 * Plain mutable bean for a coupon campaign, where each field has one getter and one setter with no
 * checks or conversion. Values stay exactly as a mapper or caller sets them: unset object fields
 * remain null, while qr and available default to false and validity to 0. Nothing here keeps
 * validity, expirationDate and expirationDateToZero consistent with each other.
 */
package es.torravio.zeus.core.coupons.entities;

import java.util.Date;

/**
 * A coupon campaign as the app shows it: texts, image, validity and the actions it offers.
 */
public class Campaign {

  private String id;
  private String title;
  private String description;
  private String image;
  private String legals;
  private boolean qr;
  private String scripts;
  private String type;
  private boolean available;
  private long validity;
  /**
   * This field and expirationDateToZero are independent, and setting one never updates the other.
   */
  private Date expirationDate;
  private Date expirationDateToZero;
  /**
   * Groups the actions the campaign offers, and stays null until setActions is called.
   */
  private Actions actions;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public String getLegals() {
    return legals;
  }

  public void setLegals(String legals) {
    this.legals = legals;
  }

  public boolean isQr() {
    return qr;
  }

  public void setQr(boolean qr) {
    this.qr = qr;
  }

  public String getScripts() {
    return scripts;
  }

  public void setScripts(String scripts) {
    this.scripts = scripts;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public boolean isAvailable() {
    return available;
  }

  public void setAvailable(boolean available) {
    this.available = available;
  }

  public long getValidity() {
    return validity;
  }

  public void setValidity(long validity) {
    this.validity = validity;
  }

  /**
   * Returns the stored Date object itself, so a caller that mutates it changes this campaign.
   */
  public Date getExpirationDate() {
    return expirationDate;
  }

  /**
   * Keeps a reference to the caller's Date, not a copy, so later changes to that Date show up
   * here.
   */
  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  }

  public Date getExpirationDateToZero() {
    return expirationDateToZero;
  }

  public void setExpirationDateToZero(Date expirationDateToZero) {
    this.expirationDateToZero = expirationDateToZero;
  }

  public Actions getActions() {
    return actions;
  }

  public void setActions(Actions actions) {
    this.actions = actions;
  }
}

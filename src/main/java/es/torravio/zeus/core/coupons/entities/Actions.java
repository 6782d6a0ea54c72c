/*
 * Mutable holder grouping three optional coupon actions (download, passbook and social). Each
 * getter returns null until its setter has been called.
 */
package es.torravio.zeus.core.coupons.entities;

public class Actions {

  private ActionDownload download;
  private ActionPassbook passbook;
  private ActionSocial social;

  public ActionDownload getDownload() {
    return download;
  }

  public void setDownload(ActionDownload download) {
    this.download = download;
  }

  public ActionPassbook getPassbook() {
    return passbook;
  }

  public void setPassbook(ActionPassbook passbook) {
    this.passbook = passbook;
  }

  public ActionSocial getSocial() {
    return social;
  }

  public void setSocial(ActionSocial social) {
    this.social = social;
  }
}

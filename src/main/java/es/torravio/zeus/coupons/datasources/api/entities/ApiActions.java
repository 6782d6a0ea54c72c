/*
 * Groups the download, passbook and social action objects; each getter returns null when its key
 * was absent from the JSON.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiActions {
  private ApiActionDownload download;
  private ApiActionPassbook passbook;
  private ApiActionSocial social;

  public ApiActionDownload getDownload() {
    return download;
  }

  public ApiActionPassbook getPassbook() {
    return passbook;
  }

  public ApiActionSocial getSocial() {
    return social;
  }
}

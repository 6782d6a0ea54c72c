package es.torravio.zeus.coupons.datasources.api.entities;

/**
 * The content of one page block: its elements, null when the key is absent.
 */
public class ApiBlockData {
  private ApiElements elements;

  public ApiElements getElements() {
    return elements;
  }
}

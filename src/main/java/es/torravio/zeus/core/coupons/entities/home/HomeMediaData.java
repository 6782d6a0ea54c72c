/*
 * Mutable bean for a home item's media, whose setters store values unchecked: height and width
 * stay 0 and the strings null until they are set.
 */
package es.torravio.zeus.core.coupons.entities.home;

/**
 * The picture or video of a home item: its id, size, address and kind.
 */
public class HomeMediaData {

  private String id;
  /**
   * No unit or range is enforced on height or width, so zero or negative values can reach a
   * caller.
   */
  private int height;
  private int width;
  private String mediaUrl;
  private String type;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public String getMediaUrl() {
    return mediaUrl;
  }

  public void setMediaUrl(String mediaUrl) {
    this.mediaUrl = mediaUrl;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}

/*
 * Mutable bean for one home-screen item: its type, id and layout, two flags, a separate media URL,
 * nested media data and a HomeActionData for its action. The nested objects start null.
 */
package es.torravio.zeus.core.coupons.entities.home;

public class HomeData {
  private String type;
  private String id;
  private boolean important;
  private boolean fullTicket;
  private String layout;
  /**
   * Kept apart from the nested media object, so setting one does not change the other.
   */
  private String mediaUrlFullTicket;
  private HomeMediaData media;
  /**
   * getAction returns the stored HomeActionData itself, so a caller that changes it changes this
   * item too.
   */
  private HomeActionData action;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public boolean isImportant() {
    return important;
  }

  public void setImportant(boolean important) {
    this.important = important;
  }

  public boolean isFullTicket() {
    return fullTicket;
  }

  public void setFullTicket(boolean fullTicket) {
    this.fullTicket = fullTicket;
  }

  public String getLayout() {
    return layout;
  }

  public void setLayout(String layout) {
    this.layout = layout;
  }

  public String getMediaUrlFullTicket() {
    return mediaUrlFullTicket;
  }

  public void setMediaUrlFullTicket(String mediaUrlFullTicket) {
    this.mediaUrlFullTicket = mediaUrlFullTicket;
  }

  public HomeMediaData getMedia() {
    return media;
  }

  public void setMedia(HomeMediaData media) {
    this.media = media;
  }

  public HomeActionData getAction() {
    return action;
  }

  public void setAction(HomeActionData action) {
    this.action = action;
  }
}

package es.torravio.zeus.core.coupons.entities;

import java.util.List;

/**
 * The coupons page of a country: its skin and the campaigns on offer.
 */
public class Coupon {

  private String country;
  private Skin skin;
  private List<Campaign> campaignList;

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public Skin getSkin() {
    return skin;
  }

  public void setSkin(Skin skin) {
    this.skin = skin;
  }

  public List<Campaign> getCampaignList() {
    return campaignList;
  }

  public void setCampaignList(List<Campaign> campaignList) {
    this.campaignList = campaignList;
  }
}

/*
 * Wraps a list of campaigns read from JSON; null if absent.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import java.util.List;

public class ApiElements {
  private List<ApiCampaign> campaignList;

  public List<ApiCampaign> getCampaignList() {
    return campaignList;
  }
}

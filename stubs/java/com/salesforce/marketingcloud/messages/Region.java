// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages;

/** A circular area that a geofence or proximity message is tied to. */
public final class Region {
  private final String name;
  private final LatLon center;
  private final int radius;

  public Region(String name, LatLon center, int radius) {
    this.name = name;
    this.center = center;
    this.radius = radius;
  }

  public String name() {
    return name;
  }

  public LatLon center() {
    return center;
  }

  /** Radius in metres. */
  public int radius() {
    return radius;
  }

  /** A point on the map. */
  public static final class LatLon {
    private final double latitude;
    private final double longitude;

    public LatLon(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public double latitude() {
      return latitude;
    }

    public double longitude() {
      return longitude;
    }
  }
}

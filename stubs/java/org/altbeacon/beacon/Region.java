// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

/** A set of beacons given by up to three identifiers; a null identifier matches any value. */
public class Region {
  private final String uniqueId;
  private final Identifier id1;
  private final Identifier id2;
  private final Identifier id3;

  public Region(String uniqueId, Identifier id1, Identifier id2, Identifier id3) {
    this.uniqueId = uniqueId;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
  }

  public Identifier getId1() {
    return id1;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Region && ((Region) o).uniqueId.equals(uniqueId);
  }

  @Override
  public int hashCode() {
    return uniqueId.hashCode();
  }

  @Override
  public String toString() {
    return "id1: " + id1 + " id2: " + id2 + " id3: " + id3;
  }
}

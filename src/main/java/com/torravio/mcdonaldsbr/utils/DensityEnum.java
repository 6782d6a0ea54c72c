/*
 * Maps a display density scale factor to a named bucket by exact float match; getValue falls back
 * to MDPI for any value that is not listed, such as 2.625.
 */
package com.torravio.mcdonaldsbr.utils;

public enum DensityEnum {
  MDPI(1),
  HDPI(1.5f),
  XHDPI(2),
  XXHDPI(3),
  XXXHDPI(4);

  private float density;

  DensityEnum(float density) {
    this.density = density;
  }

  public float getDensity() {
    return this.density;
  }

  public static DensityEnum getValue(float density) {
    DensityEnum returnValue = MDPI;
    for (DensityEnum value : values()) {
      if (value.getDensity() == density) {
        returnValue = value;
        break;
      }
    }
    return returnValue;
  }
}

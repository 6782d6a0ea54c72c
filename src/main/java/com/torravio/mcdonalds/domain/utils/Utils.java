/*
 * Declares a contract for reading the current date and Base64-encoding a string.
 */
package com.torravio.mcdonalds.domain.utils;

import java.util.Date;

public interface Utils {

  Date getCurrentDate();

  String encodeBase64(String dataToEncode);
}

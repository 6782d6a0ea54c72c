package com.torravio.gggjavalib.business.model;

/**
 * What a business answer carries: no error, an error the server answered, or an exception on the way.
 */
public enum BusinessContentType {
  NO_ERROR_CONTENT,
  EXCEPTION_CONTENT,
  BUSINESS_ERROR_CONTENT
}

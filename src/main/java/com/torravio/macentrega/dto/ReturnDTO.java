package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * This is a possible output DTO interface
 */

public interface ReturnDTO<T> extends Serializable {

   /**
    * Implementers here return this, so the raw type yields Object.
    */
   T getReturn();
}

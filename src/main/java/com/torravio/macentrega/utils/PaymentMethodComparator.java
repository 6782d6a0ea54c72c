/*
 * Sorts payment systems in ascending order by the code of their type enum, using that code's own
 * compareTo. Neither the objects nor their types may be null.
 */
package com.torravio.macentrega.utils;

import com.torravio.macentrega.dto.PaymentSystemsDTO;

import java.util.Comparator;

public class PaymentMethodComparator implements Comparator<PaymentSystemsDTO> {

  @Override public int compare(PaymentSystemsDTO o1, PaymentSystemsDTO o2) {
    return o1.getTypeEnum().getCode().compareTo(o2.getTypeEnum().getCode());
  }
}

/*
 * Holds item purchase conditions in a package-private list that has a getter but no setter.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class PurchaseConditionsDTO {

   List<ItemPurchaseConditionsDTO> itemPurchaseConditions;

   public List<ItemPurchaseConditionsDTO> getItemPurchaseConditions() {
      return itemPurchaseConditions;
   }
}

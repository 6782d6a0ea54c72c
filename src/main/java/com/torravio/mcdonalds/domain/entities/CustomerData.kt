/*
 * Pairs a customer's metadata with its hidden part; neither reference can be reassigned.
 */
package com.torravio.mcdonalds.domain.entities

class CustomerData (
  val metadata: MetadataCustomer,
  val hidden : HiddenCustomer
)

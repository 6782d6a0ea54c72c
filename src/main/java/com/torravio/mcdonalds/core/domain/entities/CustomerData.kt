/*
 * Groups a customer's metadata with its hidden part, and both are required.
 */
package com.torravio.mcdonalds.core.domain.entities

class CustomerData(val metadata: MetadataCustomer, val hidden: HiddenCustomer)

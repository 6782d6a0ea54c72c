/*
 * Holds two nullable cart message strings, named beforeDate and inDate; plain class, not data.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class AdvanceSaleCartMessages(val beforeDate: String?, val inDate: String?)

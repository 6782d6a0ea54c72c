/*
 * Holds two nullable payment message strings, beforeDate and inDate; plain class without
 * data-class equality.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class AdvanceSalePaymentMessages(val beforeDate: String?, val inDate: String?)

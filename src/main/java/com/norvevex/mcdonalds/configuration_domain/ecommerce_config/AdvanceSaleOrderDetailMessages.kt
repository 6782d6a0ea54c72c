/*
 * Holds three nullable order-detail message strings: beforeDate, inDate and outDate; plain class,
 * not data.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class AdvanceSaleOrderDetailMessages(val beforeDate: String?, val inDate: String?, val outDate: String?)

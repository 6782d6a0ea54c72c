/*
 * Pairs a MessagesAdvanceSalesDates for mop with one for dlv; either may be null.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class AdvanceSalesMessagesByDeliveryType (val mop: MessagesAdvanceSalesDates? ,val dlv: MessagesAdvanceSalesDates?)

/*
 * Singleton marker for the loyalty section that carries no data or behavior.
 */
package com.norvevex.mcdonalds.home_domain.home.section

object SectionLoyalty : Section

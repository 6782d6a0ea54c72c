/*
 * A stateless singleton Section, so every reference shares one instance.
 */
package com.norvevex.mcdonalds.home_domain.section

object SectionLoyalty : Section

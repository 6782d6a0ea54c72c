/*
 * Declares a member-less marker type that SectionCard and the SectionLoyalty singleton both
 * implement.
 */
package com.norvevex.mcdonalds.home_domain.section

interface Section

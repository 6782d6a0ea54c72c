/*
 * Stateless singleton Section; every reference shares this one instance.
 */
package com.torravio.domain.home.home.section

object SectionLoyalty : Section

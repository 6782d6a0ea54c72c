/*
 * Marker interface with no members; SectionCard and SectionLoyalty implement it.
 */
package com.torravio.domain.home.home.section

interface Section

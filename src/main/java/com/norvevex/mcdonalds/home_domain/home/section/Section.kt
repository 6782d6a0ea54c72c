/*
 * Empty marker interface for section types that declares no members.
 */
package com.norvevex.mcdonalds.home_domain.home.section

interface Section

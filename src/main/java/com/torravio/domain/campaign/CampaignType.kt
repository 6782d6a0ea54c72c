/*
 * Abstract base carrying an id that subclasses may override; defaults to empty.
 */
package com.torravio.domain.campaign

abstract class CampaignType(open val id: String = "")

/*
 * Declares top-level gender option strings and a minimum age of 18.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

const val FEMALE = "female"
const val MALE = "male"
const val NOT_INFORM = "noInformation"

const val MIN_AGE = 18

/*
 * Resolves the loyalty rewards products title from string resources; only callable inside a
 * composition.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torravio.mcdonaldsbr.R

@Composable
internal fun LoyaltyRewardsTitle() = stringResource(R.string.loyalty_rewards_products_title)

/*
 * Exposes FragmentDetailCouponBinding.inflate as a singleton function object by delegating to that
 * method reference.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torravio.mcdonaldsbr.databinding.FragmentDetailCouponBinding

object GetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailCouponBinding by (FragmentDetailCouponBinding::inflate)

/*
 * Empty abstract fragment base that adds nothing to Fragment itself.
 */
package com.torravio.mcdonaldsbr.di_old.injectableelements.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()

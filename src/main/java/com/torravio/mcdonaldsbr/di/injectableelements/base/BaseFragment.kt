/*
 * Empty abstract Fragment subclass that adds no members or behavior.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base

import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment()

/*
 * Empty FragmentActivity subclass that other activities can extend; it adds no behavior.
 */
package com.torravio.mcdonaldsbr.di.injectableelements.base;

import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

}

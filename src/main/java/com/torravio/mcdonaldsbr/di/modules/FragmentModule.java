/*
 * Module that keeps the BaseFragment given at construction in a package-visible field.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonaldsbr.di.injectableelements.base.BaseFragment;

import dagger.Module;

@Module
public class FragmentModule{

  BaseFragment baseFragment;

  public FragmentModule(BaseFragment baseFragment){
    this.baseFragment = baseFragment;
  }

}

/*
 * Empty Dagger module: it adds no bindings to the web view subcomponent.
 */
package com.torravio.mcdonaldsbr.modules.main.web;

import dagger.Module;

@Module public class McWebViewFragmentModule {
}

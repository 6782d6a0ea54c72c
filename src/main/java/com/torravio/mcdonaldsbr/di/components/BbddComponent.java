/*
 * Empty component interface that declares no provision methods for consumers.
 */
package com.torravio.mcdonaldsbr.di.components;

public interface BbddComponent {


}

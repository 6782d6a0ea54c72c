/*
 * A serializable slide for the intro carousel, so it can be passed through a fragment's Bundle. It
 * is either a local slide with image resource, icon and text, or a remote image url; isText picks
 * the top-aligned layout.
 */
package com.torravio.mcdonaldsbr.modules.intro

import java.io.Serializable

class Intro : Serializable {

  var url: String? = null
  var resourceId: Int? = null
  var resTutorialIcon: Int? = null
  var resTutorialText: String? = null
  var isText: Boolean = false

  constructor(resourceId: Int?, resTutorialIcos: Int?, resTutorialText: String, isText: Boolean) {
    this.resTutorialText = resTutorialText
    this.resTutorialIcon = resTutorialIcos
    this.resourceId = resourceId
    this.isText = isText
  }

  constructor(url: String, isText: Boolean) {
    this.url = url
    this.isText = isText
  }
}

/*
 * Describes one intro carousel page. It is Serializable so it can travel in a fragment argument
 * Bundle.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.intro

import java.io.Serializable

class Intro : Serializable {
    var resourceId: Int? = null
    var resTutorialIcon: Int? = null
    var resTutorialText: String? = null
    var isText: Boolean = false
    var url: String? = null

    /**
     * Builds a tutorial page from drawable and string resources, leaving url null.
     */
    constructor(resourceId: Int?, resTutorialIcos: Int?, resTutorialText: String, isText: Boolean) {
        this.resTutorialText = resTutorialText
        this.resTutorialIcon = resTutorialIcos
        this.resourceId = resourceId
        this.isText = isText
    }

    /**
     * Builds a remote image page; resourceId stays null, which is what the slide fragment checks
     * to pick the url branch.
     */
    constructor(url: String, isText: Boolean) {
        this.url = url
        this.isText = isText
    }
}

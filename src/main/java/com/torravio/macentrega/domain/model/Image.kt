/*
 * Holds an image's identifier, label, URL and text as strings.
 */
package com.torravio.macentrega.domain.model

data class Image(val id: String = "",
                 val label: String = "",
                 val url: String = "",
                 val text: String = "")

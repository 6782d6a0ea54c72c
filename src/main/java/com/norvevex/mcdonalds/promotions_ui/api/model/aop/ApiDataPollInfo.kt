/*
 * Content of one poll screen as read from JSON: which screen it is, plus image, title, description
 * and button text strings, all nullable.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

data class ApiDataPollInfo (@SerializedName("screenName")   val screenName  : ApiDataPollScreen?,
                            @SerializedName("image")        val image       : String?,
                            @SerializedName("title")        val title       : String?,
                            @SerializedName("description")  val description : String?,
                            @SerializedName("buttonText")   val buttonText  : String?) {

}

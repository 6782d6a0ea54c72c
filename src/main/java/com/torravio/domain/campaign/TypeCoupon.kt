/*
 * Maps a coupon type string to its enum constant by exact, case-sensitive match.
 */
package com.torravio.domain.campaign

enum class TypeCoupon(private val type: String){
    CAMPAIGNS("campaigns"),
    CAMPAIGN("campaign"),
    IMAGE("image"),
    ADMANAGER("adManager"),
    NONE("")
    ;

    companion object{
        fun convertStringToType(type:String?): TypeCoupon{
           TypeCoupon.values().forEach {
               if (it.type == type){
                   return it
               }
           }
            // Null and unmatched strings fall through to NONE.
            return NONE
        }
    }

}

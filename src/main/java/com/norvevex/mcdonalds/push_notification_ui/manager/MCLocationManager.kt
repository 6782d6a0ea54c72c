/*
 * Keeps one lazily created MCLocationManager whose geofence and beacon lists are public and
 * mutable, so callers read and change them in place.
 */
package com.norvevex.mcdonalds.push_notification_ui.manager

import com.norvevex.mcdonalds.push_notification_domain.salesforce.MCBeacon
import com.norvevex.mcdonalds.push_notification_domain.salesforce.MCGeofence

class MCLocationManager {

    var geofences: ArrayList<MCGeofence>? = null
    var beacons: ArrayList<MCBeacon>? = null

    companion object {

        private var ourInstance: MCLocationManager? = null

        /**
         * The first call creates the instance and gives it empty lists, and every later call
         * returns that same object.
         */
        fun getInstance(): MCLocationManager? {
            if (ourInstance == null) {
                ourInstance = MCLocationManager()
                ourInstance?.geofences = arrayListOf()
                ourInstance?.beacons = arrayListOf()
            }
            return ourInstance
        }
    }
}

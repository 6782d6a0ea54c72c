/*
 * Component method that fills the fields of a given MaintenanceActivity.
 */
package com.torravio.mcdonaldsbr.ui.activities.mantenance;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}

/*
 * Declares the single method through which a MaintenanceActivity receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.maintenance;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}

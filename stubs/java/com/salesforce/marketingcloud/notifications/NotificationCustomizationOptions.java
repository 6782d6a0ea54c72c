// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.notifications;

/** How the app builds the notification for a push. */
public final class NotificationCustomizationOptions {
  final NotificationManager.NotificationBuilder notificationBuilder;

  private NotificationCustomizationOptions(NotificationManager.NotificationBuilder notificationBuilder) {
    this.notificationBuilder = notificationBuilder;
  }

  public static NotificationCustomizationOptions create(NotificationManager.NotificationBuilder builder) {
    return new NotificationCustomizationOptions(builder);
  }
}

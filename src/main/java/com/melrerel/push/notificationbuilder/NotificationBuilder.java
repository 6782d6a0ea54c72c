package com.melrerel.push.notificationbuilder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationCompat.BigPictureStyle;
import android.support.v4.app.NotificationCompat.BigTextStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.melrerel.MelrerelManager;
import com.melrerel.R;
import com.melrerel.push.notificationqueue.NotificationPriorityQueue;
import com.melrerel.utils.Utils;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles Push Notification Creation, building and Firing
 * 
 */
@SuppressLint("DefaultLocale")
public class NotificationBuilder {
	
	/**
	 * Public Enumeration for Push Style Types
	 */
	public enum PushStyle
	{
		/**
		 * No Style Applied to Push
		 */
	    NONE,
	    /**
	     * BigPictureStyle
	     */
	    BIG_PICTURE_STYLE,
	    /**
	     * BigTextStyle Applied to Push
	     */
	    BIG_TEXT_STYLE
	}
	
	/**
	 * 
	 * Return an Enum NONE
	 * 
	 * @return PushStyle Enum
	 */
	public static PushStyle getStyleNone() {
		return PushStyle.NONE;
	}

	/**
	 * 
	 * Return an Enum Big Text Style
	 * 
	 * @return PushStyle Enum
	 */
	public static PushStyle getStyleBigText() {
		return PushStyle.BIG_TEXT_STYLE;
	}

	/**
	 * 
	 * Return an Enum Big Picture Style
	 * 
	 * @return PushStyle Enum
	 */
	public static PushStyle getStyleBigPicture() {
		return PushStyle.BIG_PICTURE_STYLE;
	}

	/**
	 * Constructs the Notification , set it's properties and fire from Notification Manager
	 * @param ctx - Application context
	 * @param id - Push ID
	 * @param title - Push Title
	 * @param tickerText - Ticker sub title
	 * @param description - Description 
	 * @param soundResource - Sound Resource name , must be in the RAW folder if needed
	 * @param intent  Intent for the push
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void BuildAndSendFullCustomNotification(Context ctx,
			long id, String title, String tickerText, String description,
			String soundResource, Intent intent) {
		
		// Every path ends in a posted notification or a fallback. Any exception while building the
		// user's custom layout drops to SendCustomNotification, and that method drops to the plain
		// SendNotification in turn.
		try {
			
			Utils.Log("BuildAndSendFullCustomNotification() Called");
			
			CustomNotificationBuilder builder = MelrerelManager.getCustomPushBuilder();
			
			// -1 marks a layout or view ID the user never set. The custom layout needs the layout,
			// subject view and message view, so missing any one of them falls back to the SDK's
			// default custom layout.
			if(builder == null || builder.layout == -1 
					|| builder.layoutSubjectId == -1 || builder.layoutMessageId == -1)
			{
				if(builder != null)
				{
					// CustomPushBuilder obj is there
					
					if(builder.layout == -1)
					{
						Utils.Error("BuildAndSendFullCustomNotification() : No XML Layout supplied for Custom Push set by User");
					}
					
					if(builder.layoutSubjectId == -1)
					{
						Utils.Error("BuildAndSendFullCustomNotification() : No Subject Layout ID supplied for Custom Push set by User");
					}
					
					if(builder.layoutMessageId == -1)
					{
						Utils.Error("BuildAndSendFullCustomNotification() : No Layout Message ID  supplied for Custom Push set by User");
					}
					
					
				}
				else
				{
					Utils.Error("BuildAndSendFullCustomNotification() : No CustomPushBuilder Object");
				}
				
				Utils.Warn("BuildAndSendFullCustomNotification() : Missing/Malformed Custom Push Builder Supplied, Using SDK");
				
				if (Build.VERSION.SDK_INT >= 21) {
				}
				// The long push ID is narrowed to int here and in every notify and PendingIntent
				// call. Two IDs that differ only above the low 32 bits therefore share one
				// notification slot.
				SendCustomNotification(ctx, (int)id, title, tickerText, description, soundResource, intent);
				
			}
			else
			{
				// It's Custom Push Builder, with user properties
				
				String packageName = "";
				if(ctx != null)
				{
					packageName = ctx.getPackageName();
				}
				
				// The layout ID must belong to this package, because the RemoteViews is inflated
				// in another process using only this package name and resource ID.
				RemoteViews callView =  new RemoteViews(packageName, builder.layout);
				
				// The extra is added before the PendingIntent is made. The intent is captured when
				// the PendingIntent is created, so a later putExtra would not reach it.
				intent.putExtra("OPENED_FROM_NOTIFICATION", true);

				// The push ID is used as the request code so each push gets its own PendingIntent.
				// With FLAG_UPDATE_CURRENT, a repeated ID replaces the extras of the earlier one.
				PendingIntent contentIntent = PendingIntent.getService(ctx, (int)id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				callView.setTextViewText(builder.layoutSubjectId, title);
				callView.setTextViewText(builder.layoutMessageId, description);
				
				// set the icon (RemoteViews use this icon in the notification panel (shade))
				if(builder.layoutIconId != -1 && builder.layoutIconDrawableId != -1)
				{
					callView.setImageViewResource(builder.layoutIconId, builder.layoutIconDrawableId );
				}
				else
				{
					Utils.Warn("BuildAndSendFullCustomNotification() : Missing Icon & Icon Layout");
				}
				
				LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        View customView = inflater.inflate(builder.layout, null);
		        LayoutParams lp = customView.getLayoutParams();
				
				
				NotificationCompat.Builder fullCustomPushBuilder = new NotificationCompat.Builder(
						ctx).setWhen(System.currentTimeMillis())
				.setContentText(description)
				.setTicker(tickerText)
				.setAutoCancel(true)
		        .setContentIntent(contentIntent)
				.setContent(callView);
				
				if(builder.statusBarIconDrawableId != -1 )
				{
					// Upon the Status Bar in Push
					fullCustomPushBuilder.setSmallIcon(builder.statusBarIconDrawableId);
				}
				else
				{
					Utils.Warn("BuildAndSendFullCustomNotification() : Missing Icon For Status Bar");
				}
				
					
				// A sound URI set on the builder wins over the payload's sound name. Neither is
				// used when sound is disabled.
				if(builder.soundUri != null && MelrerelManager.isSoundEnabled())
				{
					fullCustomPushBuilder.setSound(builder.soundUri);
				}
				else
				{
					if(builder.soundUri == null && MelrerelManager.isSoundEnabled())
					{
						Utils.Debug("BuildAndSendFullCustomNotification() : No Sound URI in object");
						Uri path = null;
						// no sound in the builder - use the given sound resource
						if (soundResource != null) {
							 // Raw resource names are lowercase and have no file extension. The
							 // name is normalised so a payload value like "Alert.MP3" becomes
							 // "alert". Only the part after the last dot is cut, so "a.b.wav"
							 // becomes "a.b".
							 soundResource = soundResource.toLowerCase();
							 if(soundResource.contains("."))
							 {
								 soundResource = soundResource.substring(0, soundResource.lastIndexOf('.')).toLowerCase();
							 }
							 
							 path = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
									+ "://"	+ ctx.getPackageName() + "/raw/" + soundResource);
							 fullCustomPushBuilder.setSound(path);
						}
					}
				}
				
				NotificationManager notificationmanager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification ntf = fullCustomPushBuilder.build();
				
				Utils.Log("BuildAndSendFullCustomNotification() Created Notification");
				
				if (MelrerelManager.isVibrateEnabled()) {
					// OR-ing into defaults keeps any default bits already set and only adds
					// vibration.
					ntf.defaults |= Notification.DEFAULT_VIBRATE;
				}
				
				// These fields are set on the built Notification, after build(), so the expanded
				// view shows the same custom layout as the collapsed one.
				ntf.bigContentView = callView;
				
				// The priority comes from the user's builder rather than the maximum used by the
				// SDK paths.
				ntf.priority = builder.pushPriority;
				
				// notify it (show it)
				fireNotification((int)id, notificationmanager, ntf);
				
				Utils.Log("BuildAndSendFullCustomNotification() Fired Notification,ID:" + id);
			}
		}
		catch(Exception ex)
		{
			Utils.Error("Error in Building BuildAndSendFullCustomNotification , exception : ");
			Utils.DebugException(ex);
			// just in case
			if (Build.VERSION.SDK_INT >= 21) {
			}
			SendCustomNotification(ctx, (int)id, title, tickerText, description, soundResource, intent);
		}
	}
	
	/**
	 * Creates and sends the Notification built with the data from payload and IDs that override them
	 * @param ctx - Application context
	 * @param id - Push ID
	 * @param title - Push Title
	 * @param tickerText - Ticker sub title
	 * @param description - Description 
	 * @param soundResource - Sound Resource name , must be in the RAW folder if needed
	 * @param intent  Intent for the push
	 */
	@SuppressLint("DefaultLocale")
	@SuppressWarnings("deprecation")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void SendCustomNotification(Context ctx,
			long id, String title, String tickerText, String description, String soundResource, Intent intent) 
	{
		
		try {
			
			// Any exception in this outer block, including a null context or intent, is caught
			// below and the push is resent as a regular notification.
			String packageName = ctx.getPackageName();
						
			Bundle extras = intent.getExtras();
			Utils.Debug("SendCustomNotification : id=" + id);
			Utils.Debug("SendCustomNotification : title=" + title);
			Utils.Debug("SendCustomNotification : tickerText=" + tickerText);
			Utils.Debug("SendCustomNotification : description=" + description);
			Utils.Debug("SendCustomNotification : extras=" + extras.toString());

			// The SDK's own layout is used here. The text set next is the default and is
			// overridden below by any rich-push values.
			RemoteViews callView =  new RemoteViews(packageName, R.layout.melrerel_default_custom_push);
			
			intent.putExtra("OPENED_FROM_NOTIFICATION", true);

			PendingIntent contentIntent = PendingIntent.getService(ctx, (int)id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			// Push is empty / no rich push payload, just change subject and content to given texts
			callView.setTextViewText(R.id.melrerel_default_push_subject, title);
			
			callView.setTextViewText(R.id.melrerel_default_push_message, description);

			Date deviceNow = new Date();
			DateFormat formatter = android.text.format.DateFormat.getTimeFormat(ctx);

			// The time shown is the device's local time when the notification is built, formatted
			// with the user's 12 or 24 hour setting.
			callView.setTextViewText(R.id.melrerel_default_push_hour,formatter.format(deviceNow));

			if (ctx != null) {
				String richPushJSONPayload = extras.getString("apx_rp");
				// The payload's message ID is stored globally before posting. getLong returns 0
				// when the key is absent.
				MelrerelManager.setIdFromPayload(extras.getLong("messageId"));
				Utils.Log("SendCustomNotification : idFromPayload="+ MelrerelManager.getIdFromPayload());
				Utils.Log("richPushJSONPayload : " + richPushJSONPayload);

				// This only logs. Parsing is still attempted, and a missing or invalid payload
				// ends in the JSONException handler below, which leaves the default texts in
				// place.
				if (richPushJSONPayload == null || richPushJSONPayload.equalsIgnoreCase("")) {
					Utils.Log("Payload does not contain RichPush payload");
				}
				try {
					JSONObject richPushPayload = new JSONObject(richPushJSONPayload == null ? "" : richPushJSONPayload);
					// Each rich-push field has its own try block, so one bad or missing field is
					// skipped without losing the others.
					try {
						String background = "";
						background = richPushPayload.optString("background");
						Utils.Log("Push Background Set : " + background);
						if (background != null && background.length() > 0) {
							try {
								// The value is uppercased before parsing so hex colours in either
								// case are accepted, for example "#ff0000" becomes "#FF0000".
								int backgroundColor = Color.parseColor(background.toUpperCase());	
								callView.setInt(R.id.melrerel_default_push_image, "setBackgroundColor", backgroundColor);
								LayoutInflater inflater = LayoutInflater.from(ctx);
								View v = inflater.inflate(R.layout.melrerel_default_custom_push, null);
								ImageView img = (ImageView) v.findViewById(R.id.melrerel_default_push_image);
								img.setBackgroundColor(backgroundColor);
								img.postInvalidate();					
							} catch (Exception e) {
								// not a color, treat the background as an image link
								if (background.contains("http://")
										|| background.contains("www")) {
									Uri uri = Uri.parse("");
									callView.setImageViewUri(R.id.melrerel_default_push_image, uri);
									// The bitmap is downloaded on the calling thread, so this call
									// blocks until the image arrives or fails.
									Bitmap bit = Utils.getImageBitmap(background);
									callView.setImageViewBitmap(R.id.melrerel_default_push_image,bit);
								}
							}
						}
					} catch (Exception e) {
					}
					
					try {
						String icon = "";
						icon = richPushPayload.optString("icon");
						Utils.Log("Push Icon Set: " + icon);
						// With no icon link, or if loading it throws, the application's launcher
						// icon is drawn into the icon view.
						if (icon != null && icon.length() != 0) {
							 MelrerelManager.createIconImageForNotification(callView,icon);
						} else {
							Utils.Log("Push Icon Link came empty : ");
							Drawable icond = ctx.getPackageManager().getApplicationIcon(ctx.getPackageName());

							ImageView img = new ImageView(ctx);
							img.setImageDrawable(icond);
							Bitmap b = Utils.drawableToBitmap(icond);
							callView.setImageViewBitmap(R.id.melrerel_default_push_icon,b);
						}
					} catch (Exception e) {
						Drawable icond = ctx.getPackageManager().getApplicationIcon(ctx.getPackageName());

						ImageView img = new ImageView(ctx);
						img.setImageDrawable(icond);
						Bitmap b = Utils.drawableToBitmap(icond);
						callView.setImageViewBitmap(R.id.melrerel_default_push_icon,b);
					}

					try {
						JSONObject jsonSubject = richPushPayload.getJSONObject("Subject");
						String strSubject = jsonSubject.optString("text");
						String subjectTxt = Utils.checkForDynamicText(strSubject);
						Utils.Log("Push Subject JSON Set : " + subjectTxt);
						// An empty subject after dynamic-text substitution falls back to the push
						// title, so the subject line is never left blank.
						if (subjectTxt.length() == 0) {
							callView.setTextViewText(R.id.melrerel_default_push_subject, title);
						} else {
							callView.setTextViewText(R.id.melrerel_default_push_subject, subjectTxt);
						}
					} catch (Exception e) {
					}
					try {
						JSONObject jsonSubject = richPushPayload.getJSONObject("Subject");
						String strSubjectSize = jsonSubject.getString("size");
						// The size must be a numeric string, for example "14". Anything else is
						// skipped and the layout's size stays.
						float subjectSize = Float.parseFloat(strSubjectSize);
						callView.setFloat(R.id.melrerel_default_push_subject,"setTextSize", subjectSize);
					} catch (Exception e) {
					}
					try {
						JSONObject jsonDesc = richPushPayload.getJSONObject("Desc");
						String strDescSize = jsonDesc.getString("size");
						float descSize = Float.parseFloat(strDescSize);
						callView.setFloat(R.id.melrerel_default_push_message,"setTextSize", descSize);
					} catch (Exception e) {
					}
					try {
						JSONObject jsonDesc = richPushPayload.getJSONObject("Desc");
						String strDesc = jsonDesc.getString("text");
						String desc = Utils.checkForDynamicText(strDesc);
						Utils.Log("Push Description JSON Set : " + desc);
						callView.setTextViewText(R.id.melrerel_default_push_message, desc);
					} catch (Exception e) {

					}

					try {
						JSONObject jsonSubject = richPushPayload.getJSONObject("Subject");
						String colorSubject = jsonSubject.getString("color");
						Utils.Log("Push Subject Color JSON Set : " + colorSubject);
						// Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a named colour. Any
						// other value throws and leaves the XML colour.
						callView.setTextColor(R.id.melrerel_default_push_subject, Color.parseColor(colorSubject));
					} catch (Exception e) {
					}
					try {
						JSONObject jsonDesc = richPushPayload.getJSONObject("Desc");
						String colorDesc = jsonDesc.getString("color");
						Utils.Log("Push Description Color JSON Set : " + colorDesc);
						callView.setTextColor(R.id.melrerel_default_push_message, Color.parseColor(colorDesc));
					} catch (Exception e) {
					}
					try {
						int lines = 0;
						lines = richPushPayload.getInt("noLines");
						Utils.Log("Push Lines JSON Set : " + lines);

					} catch (Exception e) {
					}
					try {
						int height = 0;
						height = richPushPayload.getInt("height");
						Utils.Log("Push Height Set : " + height);
					} catch (Exception e) {
					}

					
					
					Utils.Log("show CustomPush Success");
				} catch (JSONException je) {
					Utils.Log("show CustomPush Failed (Missing/Invalid)");
					Utils.Debug(je.toString());
					Utils.DebugException(je);
				}
			}
			Uri path = null;
			// The sound is resolved once here, before building. It is null when sound is off or no
			// name was given, and then no sound is set.
			if (MelrerelManager.isSoundEnabled() && soundResource != null) {
				soundResource = soundResource.toLowerCase();
				if(soundResource.contains("."))
				 {
					soundResource = soundResource.substring(0, soundResource.lastIndexOf('.')).toLowerCase();
				}
				path = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
						+ "://" + ctx.getPackageName() + "/raw/"
						+ soundResource);
			}
			try {

				// The small icon is the user-set resource when one exists, otherwise the
				// application icon.
				int notificationIconId = getNotificationIcon(ctx);
				
				NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
				.setWhen(System.currentTimeMillis())
				.setSmallIcon(notificationIconId)
				.setContentText(description)
				.setTicker(tickerText)
				.setAutoCancel(true)
				.setContentIntent(contentIntent)
				.setContent(callView);
				if (path != null) {
					builder.setSound(path);
				}
				
				NotificationManager notificationmanager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification ntf = builder.build();
				
				if (MelrerelManager.isVibrateEnabled()) {
					ntf.defaults |= Notification.DEFAULT_VIBRATE;
				}
				
				// The bigContentView and priority fields only exist from API 16, so older devices
				// get only the collapsed view.
				if(Build.VERSION.SDK_INT >= 16)
				{
					ntf.bigContentView = callView;
					BigTextStyle bstyle = new NotificationCompat.BigTextStyle();
					bstyle.setSummaryText(description);
					builder.setStyle(bstyle);
					// The maximum priority keeps this push at the top of the shade and in expanded
					// form where the system allows.
					ntf.priority = Notification.PRIORITY_MAX;
				}
				else
				{
					ntf.contentView = callView;
				}
				
				Utils.Log("SendCustomNotification : About to show Push Notification with ID = " +id);
				
				fireNotification((int) id, notificationmanager, ntf);
			} 
			catch (Exception ePostFail) {
				// A failure while building falls back to the plain notification with the same ID,
				// so the push is still shown once.
				Utils.Error("Failed Custom Push Posting (Failed in Building Notification): " + ePostFail.toString());
				Utils.Log("Switching to Regular Push");
				SendNotification(ctx, (int)id, title, tickerText, description,soundResource, intent);
			}
		} 
		catch (Exception e) {
			Utils.Error("Failed Custom Push Posting (Failed in Payload Reading) : " + e.toString());
			Utils.Log("Switching to Regular Push");
			SendNotification(ctx, (int)id, title, tickerText, description,soundResource, intent);
		}
	}
	
	
	private static int getNotificationIcon(Context ctx)
	{
		// -1 from the manager means no small icon was set by the user.
		int notificationIconId = ctx.getApplicationInfo().icon;
		
		int notificationUserSetIconId = MelrerelManager.getSmallIconResourceId();
		
		// Use the User Set Resource ID instead
		return (notificationUserSetIconId == -1) ? notificationIconId : notificationUserSetIconId;
	}
	
	/**
	 * Function that Fires the Notification
	 * @param notificationManager The Android Notification Manager
	 * @param notification The Notification to fire
	 * @param id - Push ID
	 */
	public static void fireNotification(long id, NotificationManager notificationManager,Notification notification)
	{
		// -1 means no limit. Any other value caps how many pushes stay visible at once, and that
		// cap is tracked by the priority queue.
		Long numOfPushMsgsToDisplay = MelrerelManager.getNumOfPushNotificationsToDisplay();
		
		Utils.Log("About to fire notification " + id  +
				" to the Notification Manager");
		
		// No limit on displayed Push msgs, just show the Push
		if(numOfPushMsgsToDisplay.toString().equalsIgnoreCase("-1"))
		{
			notificationManager.notify((int) id, notification);
			Utils.Log("Finished firing notification " + id  +
					" to the Notification Manager , no limit mode");
		}
		else 
		{
			// Manage last X pushes displayed
			NotificationPriorityQueue queueManager = NotificationPriorityQueue.getInstance();
			
			// The queue is not full , just add pushIdentifier to the tail
			if(!queueManager.isNotificationQueueFull())
			{
				queueManager.addNotificationToQueue(id);
				notificationManager.notify((int) id, notification);
			}
			else
			{
				// Queue is full, remove the bottom item from the queue and the Notification Manager
				queueManager.removeBottomOfQueue(notificationManager);
								
				queueManager.addNotificationToQueue(id);
				
				notificationManager.notify((int) id, notification);
			}
			
			Utils.Log("Finished firing notification " + id  +
					" to the Notification Manager under last X msgs");
		}
		
	}
	
	
	/**
	 * Constructs the Notification , set it's properties and fire from Notification Manager
	 * @param ctx - Application context
	 * @param id - Push ID
	 * @param title - Push Title
	 * @param tickerText - Ticker sub title
	 * @param description - Description 
	 * @param soundResourceName - Sound Resource name , must be in the RAW folder if needed
	 * @param intent  Intent for the push
	 * @param styleType  One of the Constants of the NotificationBuilder#getStyle___() methods
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static void SendStyledNotification(Context ctx,
			long id, String title, String tickerText, String description, String soundResourceName, Intent intent, PushStyle styleType) 
	{
		
		try {
			
			Utils.Debug("SendStyledNotification() Called");

			if(ctx != null)
			{
				// The intent must carry extras. A null bundle throws here, which lands in the
				// outer catch and resends as a regular push.
				Bundle extras = intent.getExtras();
				Utils.Debug("SendStyledNotification : id=" + id);
				Utils.Debug("SendStyledNotification : title=" + title);
				Utils.Debug("SendStyledNotification : tickerText=" + tickerText);
				Utils.Debug("SendStyledNotification : description=" + description);
				Utils.Debug("SendStyledNotification : extras=" + extras.toString());
				
				intent.putExtra("OPENED_FROM_NOTIFICATION", true);
				
				PendingIntent contentIntent = PendingIntent.getService(ctx, (int)id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				MelrerelManager.setIdFromPayload(extras.getLong("messageId"));
				Utils.Log("SendStyledNotification : idFromPayload="+ MelrerelManager.getIdFromPayload());
				
				// The sound is null when sound is disabled. If the name is null, the SDK's default
				// sound resource is used instead.
				Uri soundPath = getSoundPath(ctx, soundResourceName);
			
				
				try {
					
					NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
					.setWhen(System.currentTimeMillis())
					.setSmallIcon(R.drawable.melrerel_default_icon)
					.setContentText(description)
					.setContentTitle(title)
					.setTicker(tickerText)
					.setAutoCancel(true)
					.setContentIntent(contentIntent);
					
					if(builder != null)
					{
						// Builder is OK
						Utils.Debug("NotificationCompat Builder is online");
					}
					else
					{
						Utils.Warn("NotificationCompat Builder is offline");
					}
					
					if(soundPath != null && builder != null)
					{	
						builder.setSound(soundPath);
					}
					
					// A user-set small icon replaces the SDK default icon set above.
					if(MelrerelManager.getSmallIconResourceId() != -1)
					{
						builder.setSmallIcon(MelrerelManager.getSmallIconResourceId());
					}
					
					if(MelrerelManager.getLargeIconBitmap() != null)
					{
						builder.setLargeIcon(MelrerelManager.getLargeIconBitmap());
					}
					
					// Styles are applied only from API 16. Below that, the notification shows just
					// the title and text.
					if(Build.VERSION.SDK_INT >= 16)
					{
						switch(styleType)
						{
						case BIG_TEXT_STYLE: {
							
								if(MelrerelManager.getBigTextStyle() == null)
								{	
								BigTextStyle bstyle = new NotificationCompat.BigTextStyle()
								.setBigContentTitle(title)
								.bigText(description);
								
								builder.setStyle(bstyle);
								}
								else
								{	
									// The user's style object is reused, and its big text is
									// replaced with this push's description each time.
									builder.setStyle(MelrerelManager.getBigTextStyle().bigText(description));
								}
								
								Utils.Log("SendStyledNotification : About to show BigTextStyle Push Notification with ID = " +id);
								
							break;
						}
						case BIG_PICTURE_STYLE:
							
							if(MelrerelManager.getBigPictureStyle() == null)
							{
								BigPictureStyle pstyle = new NotificationCompat.BigPictureStyle()
								.setBigContentTitle(title);
								
								builder.setStyle(pstyle);
							}
							else
							{
								// The user's picture style is used as is. The SDK default style
								// here sets only a title and no picture.
								builder.setStyle(MelrerelManager.getBigPictureStyle());
							}
							
							
							Utils.Log("SendStyledNotification : About to show BigPictureStyle Push Notification with ID = " +id);
							
							break;
						
						// NONE posts the notification without any style.
						case NONE: 
						default:
							break;
						}
					}
					
					NotificationManager notificationmanager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
					Notification ntf = builder.build();
					
					if (MelrerelManager.isVibrateEnabled()) {
						ntf.defaults |= Notification.DEFAULT_VIBRATE;
					}
					
					// Styled pushes always go out at the maximum priority.
					ntf.priority = Notification.PRIORITY_MAX;
					
					// notify it (show it)
					fireNotification((int)id, notificationmanager, ntf);
					
				} 
				catch (Exception ePostFail) {
					Utils.Error("Failed Styled Push Posting (Failed in Building Notification): " + ePostFail.toString());
					ePostFail.printStackTrace();
					Utils.Log("Switching to Regular Push");
					SendNotification(ctx, (int)id, title, tickerText, description,soundResourceName, intent);
				}
			}
				else
				{
					Utils.Warn("Failed Styled Push Posting (Failed in Building Notification): Context is missing, will try Regular Push");
					SendNotification(ctx, (int)id, title, tickerText, description,soundResourceName, intent);
				}
			}
		
		catch(Exception e)
		{
			Utils.Warn("Switching to Regular Push , Second attempt");
			// This is the last-resort path. It has no fallback of its own, so an exception inside
			// SendNotification is not caught here.
			SendNotification(ctx, (int)id, title, tickerText, description,soundResourceName, intent);
		}
			
	}
	
	/**
	 * Builds the sound resource URI for the given sound name
	 * 
	 * @param ctx Application context
	 * @param soundResourceName Sound resource name, the default sound is used when null
	 * 
	 * @return URI for the given soundResourceName, or null when sound is disabled
	 */
	public static Uri getSoundPath(Context ctx,String soundResourceName)
	{
		Uri path = null;
		
		if(MelrerelManager.isSoundEnabled())
		{
			
			if(soundResourceName != null)
			{
				soundResourceName = soundResourceName.toLowerCase();
	
				if(soundResourceName.contains("."))
				 {
					// The name is normalised like a raw resource name. For example "Ding.OGG"
					// becomes "ding".
					soundResourceName = soundResourceName.substring(0, soundResourceName.lastIndexOf('.')).toLowerCase();
				 }
				
				path = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
						+ "://" + ctx.getPackageName() + "/raw/"
						+ soundResourceName);
			}
			else
			{
				// With a null name and sound enabled, the SDK's bundled sound resource is used.
				path = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
						+ "://" + ctx.getPackageName() + "/raw/"
						+ "appoxeesound_");
			}

		}
		
		return path;
	}

	/**
	 * Constructs the Notification , set it's properties and fire from Notification Manager
	 * @param ctx - Application context
	 * @param id - Push ID
	 * @param title - Push Title
	 * @param tickerText - Ticker sub title
	 * @param description - Description 
	 * @param soundResource - Sound Resource name , must be in the RAW folder if needed
	 * @param intent  Intent for the push
	 */
	@SuppressLint("DefaultLocale")
	@SuppressWarnings({ "deprecation" })
	public static void SendNotification(Context ctx,
			long id, String title, String tickerText, String description, String soundResource, Intent intent) 
	{

		Bundle extras = intent.getExtras();
		Utils.Debug("SendNotification : id=" + id);
		Utils.Debug("SendNotification : title=" + title);
		Utils.Debug("SendNotification : tickerText=" + tickerText);
		Utils.Debug("SendNotification : description=" + description);
		Utils.Debug("SendNotification : extras=" + extras.toString());

		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(ns);

		long when = System.currentTimeMillis();

		String notificationTicker = tickerText;
		
		// Dynamic text is resolved before the ticker fallback, so the ticker shows the same text
		// as the body.
		String innerDescription = Utils.checkForDynamicText(description);
		
		if (notificationTicker == null) {
			notificationTicker = innerDescription;
		}

		// get the notification icon id
		int resourceImageId = getNotificationIcon(ctx);

		// This is the pre-builder Notification API, used as the path with the fewest dependencies.
		Notification notification = new Notification(resourceImageId, notificationTicker, when);

		// Intents with different extras but equivalent action strings are
		// considered equal, so explicitly assign a unique action.
		intent.setAction(Long.toString(System.currentTimeMillis()));
		
		intent.putExtra("OPENED_FROM_NOTIFICATION", true);

		PendingIntent contentIntent = PendingIntent.getService(ctx, (int)id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// set the notification info (its title, text and tap action)
		notification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
		notification.extras.putCharSequence(Notification.EXTRA_TEXT, innerDescription);
		notification.contentIntent = contentIntent;

		// clear this type of notification on click
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// The sound is null when sound is disabled, and then the notification plays no sound.
		notification.sound = getSoundPath(ctx, soundResource);

		if (MelrerelManager.isVibrateEnabled()) {
			notification.defaults |= Notification.DEFAULT_VIBRATE;

		}

		// emit the notification to the system
		fireNotification(id, mNotificationManager, notification);
	}


}

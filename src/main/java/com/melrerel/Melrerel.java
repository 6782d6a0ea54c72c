package com.melrerel;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import com.melrerel.activities.Feedback;
import com.melrerel.activities.Inbox;
import com.melrerel.activities.InboxMessage;
import com.melrerel.activities.SplashScreen;
import com.melrerel.api.alias.MelrerelAliasAPI;
import com.melrerel.api.attributes.MelrerelDeviceAttributes;
import com.melrerel.api.tags.MelrerelTagsAPI;
import com.melrerel.asyncs.Setup;
import com.melrerel.connection.MelrerelClient;
import com.melrerel.inbox.Message;
import com.melrerel.push.notificationqueue.NotificationPriorityQueue;
import com.melrerel.utils.Utils;
import com.j256.ormlite.android.AndroidCompiledStatement;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.StatementBuilder;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"SimpleDateFormat", "NewApi"})
public class Melrerel {

	private static final String REGISTERED = "Melrerel.REGISTERED";
	private static final String APX_CURRENT_DATE = "apx_current_date";
	// Cached in memory. Once true it is returned without reading preferences again. While false,
	// each isRegistered() call reads the persisted flag again.
	private static boolean registered = false; // Initial value is False
	private static MelrerelClient melrerelRestClient = MelrerelManager.getClient(); 
	public static final String PUSH_TOKEN_KEY = "pushToken";
	public static final String DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

	public static enum OptOutValues {
		PUSH(PUSH_TOKEN_KEY),
		SOUND("sound"), 
		INBOX("inbox");

		private final String key;

		private OptOutValues(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}

	/**
	 * Should only be called via an Adobe Air Instance ! <br>
	 * Setup Melrerel Configuration 
	 * @param setAppSDKKey
	 * @param SetAppDefaultActivityClass
	 * @param inboxEnabled
	 * @param configuration
	 */
	public static void Setup (String setAppSDKKey,
			String SetAppDefaultActivityClass,boolean inboxEnabled, 
			Configuration configuration){

		Utils.Log("Setup() Called - For AdobeAir Support");
		setMelrerelConfigurationParameters(setAppSDKKey,
				SetAppDefaultActivityClass,
				configuration);

	}

	private static void setMelrerelConfigurationParameters(
			String setAppSDKKey, String SetAppDefaultActivityClass,
			Configuration configuration) {

		MelrerelManager.melrerelConfiguration = configuration;
		Configuration.SetAppSDKKey(setAppSDKKey);
		Configuration.SetAppDefaultActivityClass(SetAppDefaultActivityClass);
	}

	/**
	 * Setup Melrerel Configuration and logger <br>
	 * For Android SDK Support
	 * @param context
	 * @param configuration
	 */
	@Deprecated
	public static void Setup (Context context,Configuration configuration) {
		Utils.Log("Setup() Called");
		MelrerelManager.melrerelConfiguration = configuration;
		Utils.setupLogger();
	}

	/**
	 * Alias for method isRegistered <br>
	 * If true : SDK isReady , otherwise SDK is not ready !
	 * @return Whether SDK isReady
	 */
	public static boolean isReady (){
		return isRegistered();
	}

	/***
	 * Method to return status of SDK , true/false is done via the Registration process.<br>
	 * In case true : SDK is Ready !<br>
	 * In case False : SDK is not ready ! See error messages for more details
	 * @return Whether SDK Registration process is completed
	 */
	public static boolean isRegistered () {
		// Returns false without any warning when shared preferences are not available yet.
		boolean status = false;

		if(registered){
			status = true;
		}
		else{
			SharedPreferences sp = MelrerelManager.getSharedPreferences();
			if(sp!=null){
				// Copies the persisted flag into the static field, so later calls skip the
				// preferences lookup once it is true.
				registered = sp.getBoolean(REGISTERED, false);
				if(registered==false){
					Utils.Warn("Melrerel : SDK is not ready yet! (Registration Failed/Not Complete) ");
					Utils.Warn("Melrerel : Option 1 - Poll on Melrerel.isReady return value in your own Thread ");
					Utils.Warn("Melrerel : Option 2 - Implement Melrerel's Observer -IMelrerelRegistrationObserver- in your class");
				}
				status = registered;
			}
		}

		return status;
	}

	/**
	 * No longer needed; only logs a deprecation warning.
	 * @param bundle
	 */
	@Deprecated
	public static void parseExtraFields(Bundle bundle){
		Utils.Warn("Deprecated. There's no need to call this method anymore");

	}

	/**
	 * Melrerel SDK has a dependency to Activity.onStart().<br>
	 * Whenever the Activity.onStart() event is raised, SDK must be notified.
	 */
	public static void onStart(){
		Utils.Log("onStart() Called");

		// Starts the registration task on every onStart() until registration is recorded, so a
		// failed attempt is retried on the next start.
		if(!isRegistered()){
			new Setup().execute();
		}

		if(MelrerelManager.getmContext()==null){
			Utils.Error("no context, aborting");
		}

		// The counter is read before MelrerelManager.onStart() runs, so the activation report is
		// sent only when it is zero. Moving that call above this check changes when the report
		// fires.
		if(MelrerelManager.activityCounter==0)
		{
			AsyncTask<Void, Void, Void> onStartTask = new AsyncTask<Void, Void, Void>() {

				@SuppressLint("NewApi")
				@Override
				protected Void doInBackground(Void... params) {

					if(melrerelRestClient == null)
						MelrerelManager.setClient(new MelrerelClient()) ; // To invoke API requests

					// A failed configuration fetch is only logged, so the activation report below
					// is still attempted.
					if (MelrerelManager.timeToUpdateConfiguration()) {
						try{
							MelrerelManager.getClient().getApplicationConfiguration_V3();
						}
						catch (Exception ex){
							Utils.Error("Couldn't get AppConf from Melrerel,Reason : "+ex.getMessage());
						}
					}

					// Reports through this class's static client field.
					boolean res = melrerelRestClient.reportApplicationActive_V3(1L); 
					if (res) {
						Utils.Log("Melrerel ApplicationActive Process Success");
					} else {
						Utils.Error("Melrerel ApplicationActive Process Failed");
					}

					return null;
				}
			};

			try{
				// From API 11 tasks run on the parallel pool, so this report does not wait behind
				// other AsyncTasks. Older versions use plain execute().
				if(Build.VERSION.SDK_INT >= 11){
					onStartTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else
					onStartTask.execute();
			} catch(Exception e){
				Utils.Error("Error executing Melrerel.onStart() , Activation not reported");
			}


		}

		MelrerelManager.onStart();
	}

	/**
	 * Melrerel SDK has a dependency to Activity.onStop().
	 * Whenever the Activity.onStop() event is raised, SDK must be notified.
	 */
	public static void onStop(){
		Utils.Log("onStop() Called");

		if(MelrerelManager.getmContext()==null){
			Utils.Error("no context, aborting");
		}
		// Only a result of 0 from MelrerelManager.onStop() triggers the background report.
		int onStopValue = MelrerelManager.onStop();

		if(onStopValue==0)
		{
			// Runs on the calling thread before the task starts, so the time is recorded even if
			// the report fails or never runs.
			MelrerelManager.setTimeInAppT1();

			AsyncTask<Void, Void, Void> onStopTask = new AsyncTask<Void, Void, Void>() {

				@Override
				protected Void doInBackground(Void... params) {

					boolean res = melrerelRestClient.reportApplicationToBG(); 
					if (res) {
						Utils.Log("Melrerel Background Process Success");
					} else {
						Utils.Error("Melrerel Background Process Failed");
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
				}
			};

			try{
				if(Build.VERSION.SDK_INT >= 11){
					onStopTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else
					onStopTask.execute();
			}catch(Exception e){
				Utils.Error("Error executing Melrerel.onStop() , timeSpent not reported");
			}
		}
	}

	private static void showInterstitial(String eventName) {

		Utils.Log("showInterstitial() Called");

		try{

			// getInterstital is called twice, once for this log line and once for the data below.
			// Any exception from either call goes to the catch block.
			Utils.Debug("showInterstitial Payload : "+melrerelRestClient.getInterstital(eventName).getJSONObject("interstitial").toString());

			// The fields are read from "payload" -> "interstitial". A missing key or a wrong type
			// throws JSONException and ends in the catch block.
			JSONObject eventObj = 
					melrerelRestClient.getInterstital(eventName).getJSONObject("payload")
					.getJSONObject("interstitial");

			long id = eventObj.getLong("id");
			String link = eventObj.getString("link");
			String postDate = eventObj.getString("postDate");
			int timeout = eventObj.getInt("timeout");
			int location = eventObj.getInt("location");
			int close = eventObj.getInt("close");	

			// With no context, nothing is shown and no error is logged.
			if(MelrerelManager.mContext != null) { 
				Intent intent;
				intent = new Intent(MelrerelManager.mContext, SplashScreen.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("id", id);
				intent.putExtra("link", link);
				intent.putExtra("postDate", postDate);
				intent.putExtra("timeout", timeout);
				intent.putExtra("location", location);
				intent.putExtra("close", close);
				MelrerelManager.mContext.startActivity(intent);

				Utils.Log("showInterstitial Success");
			}			
		}
		catch(Exception ex){

			// Only the "splash" event falls back, opening SplashScreen with no extras. Every other
			// event name only logs.
			if(eventName.equalsIgnoreCase("splash")){
				
				Utils.Log("showInterstitial Error (Will Show Default) = "+ex.getMessage());
				
				Intent intent;
				intent = new Intent(MelrerelManager.mContext, SplashScreen.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				MelrerelManager.mContext.startActivity(intent);
			}
			else{			
				Utils.Error("Interstitial are not suppoerted yet. Message : "+ex.getMessage());
			}
		}
	}

	/**
	 * Set device to have an alias,
	 * Alias uniquely identifies the mobile device. <br>
	 * A device with an alias can be addressed for specific push notifications.
	 * @param alias
	 * @return true / false in case of failure
	 */
	public static boolean setDeviceAlias(String alias){
		// Simple pass-through; the result comes straight from MelrerelAliasAPI.
		return MelrerelAliasAPI.getInstance().setDeviceAlias(alias);
	}

	/**
	 * Removes Alias from device and it will no longer be addressed.
	 * @return true / false in case of failure
	 */
	public static boolean removeDeviceAlias(){
		return MelrerelAliasAPI.getInstance().removeDeviceAlias();

	}

	/**
	 * Get the Alias that has been assigned to this device.
	 * @return Alias as String
	 */
	public static String getDeviceAlias(){
		return MelrerelAliasAPI.getInstance().getDeviceAlias();		
	}

	/**
	 * Deletes the cached alias.<br>
	 * This does not remove an alias from the device. <br>
	 * (To remove an alias use removeDeviceAlias())
	 * (Use this when implementing logout to clear the cached alias on logout of the client app.)
	 * @return true / false in case of failure
	 */
	public static boolean cleanAliasCache() {
		return MelrerelAliasAPI.getInstance().cleanAliasCache();		
	}

	/**
	 * Gets the tags currently associated with the device.
	 * @return ArrayList<String> of device tags
	 */
	public static ArrayList <String> getDeviceTags(){
		return MelrerelTagsAPI.getInstance().getDeviceTags();
	}

	/**
	 * Removes Tags (one or many) from current Tags List<br>
	 * @param tags - ArrayList of String
	 * @return true / false in case of failure
	 */
	public static boolean removeTagsFromDevice(ArrayList<String> tags){		
		return MelrerelTagsAPI.getInstance().removeTagsFromDevice(tags);		
	}

	/**
	 * Adds Tags (one or many) to current Tags List<br>
	 * @param tags - ArrayList of String
	 * @return true / false in case of failure
	 */
	public static boolean addTagsToDevice(ArrayList<String> tags){
		return MelrerelTagsAPI.getInstance().addTagsToDevice(tags);		
	}

	/**
	 * Retrieve list of available tags for user to set for device
	 * @return ArrayList<String> of tags list
	 */
	public static ArrayList<String> getTagList() {
		return MelrerelTagsAPI.getInstance().getTagList();
	}

	/**
	 * Deletes the cached tags.<br>
	 * This does not remove the tags from the device. <br>
	 * (To remove tags use removeTagsFromDevice())
	 * (Use this when implementing logout to clear the cached tags on logout of the client app.)
	 */
	public static boolean cleanTagCache(){
		return MelrerelTagsAPI.getInstance().cleanTagCache();
	}
	/**
	 * Get Melrerel Registered ID
	 * @return Current Application Registration id as String
	 */
	public static String getMelrerelAppID(){		
		return String.valueOf(MelrerelManager.getAppId_V3());			
	}

	/**
	 * Get device OS display name.
	 * @return String of device OS
	 */
	public static String getDeviceOsName(){
		return MelrerelDeviceAttributes.getInstance().getDeviceOsName();
	}

	/**
	 * Get device OS version number.
	 * @return String Android OS Version (e.g. 2.1.1)
	 */
	public static String getDeviceOsNumber(){
		return MelrerelDeviceAttributes.getInstance().getDeviceOsNumber();
	}

	/**
	 * Get device hardware type
	 * @return String hardware type (such as 'HTC Vision')
	 */
	public static String getHardwareType(){
		return MelrerelDeviceAttributes.getInstance().getHardwareType();
	}

	/**
	 * Get Device Language and Country
	 * @return String device language and country (such as 'en_US')
	 */
	public static String getDeviceLocale(){
		return MelrerelDeviceAttributes.getInstance().getDeviceLocale();
	}

	/**
	 * Get Device Country
	 * @return String device country (such as 'US')
	 */
	public static String getDeviceCountry(){
		return MelrerelDeviceAttributes.getInstance().getDeviceCountry();
	}

	/**
	 * Get device platform.
	 * @return String mobile OS platform (such as 'Android')of OS
	 */
	public static String getDevicePlatform(){
		return MelrerelDeviceAttributes.getInstance().getDevicePlatform();
	}

	/**
	 * Get device SDK version number.
	 * @return String SDK Version
	 */
	public static String getDeviceSdkVersion() {
		return MelrerelDeviceAttributes.getInstance().getDeviceSdkVersion();
	}

	/**
	 * Get device Actual Size in Pixels<br>
	 * @return String device Resolution
	 */
	public static String getDeviceResolution(){
		return MelrerelDeviceAttributes.getInstance().getDeviceResolution();
	}

	/**
	 *  Get device Actual DPI (dots per inch)<br>
	 * @return String Device DPI<br>
	 */
	public static String getDeviceDensity(){
		return MelrerelDeviceAttributes.getInstance().getDeviceDensity();
	}

	/**
	 * Should be invoked when user complete's a purchase,
	 * the value is raised to product purchase amount.
	 * @param value
	 * @return
	 */
	public static boolean increaseInAppPayment(float value){		
		return MelrerelDeviceAttributes.getInstance().increaseInAppPayment(value);		
	}

	/**
	 * Should be invoked whenever user completes a purchase,
	 * the value is raised to number of product purchase amount
	 * @param value
	 * @return
	 */
	public static boolean increaseNumProductPurchased(int value){		
		return MelrerelDeviceAttributes.getInstance().increaseNumProductPurchased(value);				
	}

	/**
	 * Return Sum of Purchases
	 * @return
	 */
	public static float getInAppPayment(){		
		return MelrerelDeviceAttributes.getInstance().getInAppPayment();		
	}

	/**
	 * Return Number of Product Purchased
	 * @return
	 */
	public static Integer getNumProductPurchased(){

		// Returns 0 when not registered, when the attribute is null or empty, or when any parse or
		// JSON step fails.
		Integer value = 0;
		String  sVal;

		if(isRegistered()){
			try{
				ArrayList<String> vars = new ArrayList<String>();
				vars.add("num_of_purchases");
				// Only the first element of the server reply is used, since a single attribute was
				// requested.
				String result = melrerelRestClient.getStringAttribute_V3(vars).get(0);

				if(result==null){
					Utils.Log("getNumProductPurchased: attribute value is null");
					value =0;
				}
				else{
					// Convert to JSONObject
					JSONObject customFields = new JSONObject(result);
					// Get Number Of Product Purchased JSON Value
					sVal= customFields.getString("num_of_purchases");
					// An empty string counts as zero purchases.
					if (sVal ==null || sVal.equalsIgnoreCase("")) {
						value =0;
					}
					else {
						// A non-numeric value such as "3.5" throws NumberFormatException and the
						// method returns 0.
						value = Integer.parseInt(sVal);
					}
				}

			} catch (NumberFormatException e1) {
				value =0;
				e1.printStackTrace();
			} catch (Exception e1) {
				value =0;
				e1.printStackTrace();
			}
		}
		return value;
	}	

	/**
	 * Set MelrerelClient
	 * @param melrerelClient
	 */
	public static void setClient (MelrerelClient melrerelClient){
		// Null is never stored. A fresh client is created in its place, so the field stays
		// non-null after this call.
		if(melrerelClient ==null) {
			Utils.Error("Melrerel RestClient was tried to be set as NULL,Self Init Activated");
			melrerelRestClient = new MelrerelClient();
		}
		else {
			melrerelRestClient = melrerelClient;
		}
	}

	/**
	 * Gets Number of UNREAD messages.
	 * @return
	 */
	public static int getUnreadMessages(){
		// Unread means rows with read = false.
		return countReadMessages(false);
	}

	/**
	 * Gets Number of READ messages.
	 * @return
	 */
	public static int getReadMessages(){
		return countReadMessages(true);
	}

	private static int countReadMessages(boolean value) {
		int result    =0;
		Cursor cursor =null;

		Utils.Log("countReadMessages() Called");

		try {
			QueryBuilder<Message, Long> qb = MelrerelManager.getHelper().getMessageDao().queryBuilder();
			// Selects only the _id column, because only the row count is needed.
			PreparedQuery<Message> query = qb.selectColumns("_id").where().eq("read", value).prepare();

			AndroidCompiledStatement compiledStatement = (AndroidCompiledStatement)query.compile(MelrerelManager.getHelper().getConnectionSource().getReadOnlyConnection(MelrerelManager.getHelper().getMessageDao().getTableName()),
					StatementBuilder.StatementType.SELECT);

			cursor = compiledStatement.getCursor();
			// The count comes from the cursor, so an empty result gives 0.
			result = cursor.getCount();

			Utils.Debug("countReadMessages result -:"+result);

		}catch (IllegalArgumentException e1) {
			Utils.Log("countReadMessages Specific Error :"+e1.getMessage());
			Utils.DebugException(e1);

		} catch (Exception e1) {
			Utils.Log("countReadMessages General Error :"+e1.getMessage());
			Utils.DebugException(e1);
		}
		finally{
			// The cursor is closed on every path, including after an exception.
			if(cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Request custom fields values by key
	 * @param listOfAttributes
	 * @return ArrayList of String of all requested custom fields values , the order of values 
	 * corresponds with the incoming list order.
	 */
	public static ArrayList<String> getCustomFieldsValues(ArrayList<String> listOfAttributes){

		ArrayList <String> result = null;
		boolean missingLocally = false;

		Utils.Log("getCustomFieldsValues() Called");

		// A null or empty list returns null without contacting the server.
		if(listOfAttributes !=null && listOfAttributes.size()!=0){

			for(String key:listOfAttributes){

				String value = null;

				try{
					// getString throws ClassCastException when the key holds another type. The
					// blocks below then try boolean, int, long and float in turn, each only while
					// value is still null.
					value = MelrerelManager.getSharedPreferences().getString(key,"");
				}
				catch (Exception e) {
					Utils.Debug(key + " isn't String");
				}

				try{
					if(value == null)
						value = String.valueOf(MelrerelManager.getSharedPreferences().getBoolean(key, false));
				}
				catch (Exception e) {
					Utils.Debug(key + " isn't Boolean");
				}

				try{
					if(value == null)
						value = String.valueOf(MelrerelManager.getSharedPreferences().getInt(key, Integer.MIN_VALUE));
				}
				catch (Exception e) {
					Utils.Debug(key + " isn't Integer");
				}

				try{
					if(value == null)
						value = String.valueOf(MelrerelManager.getSharedPreferences().getLong(key, Long.MIN_VALUE));
				}
				catch (Exception e) {
					Utils.Debug(key + " isn't Long");
				}

				try{
					if(value == null)
						value = String.valueOf(MelrerelManager.getSharedPreferences().getFloat(key, Float.NEGATIVE_INFINITY));
				}
				catch (Exception e) {
					Utils.Debug(key + " isn't Float");
				}

				Utils.Debug("getCustomFieldsValues() Value = "+value+", Key = "+key);

				// Both branches add the same one-entry JSON string. For key "age" and value "30"
				// that is {"age":"30"}, and a missing key gives {"age":""}. The output keeps the
				// input order.
				if(!value.equalsIgnoreCase("")){
					if(result==null)
						result = new ArrayList<String>();

					JSONObject tempJSON = new JSONObject();
					try {
						tempJSON.put(key, value);
						result.add(tempJSON.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else{
					missingLocally = true;
					if(result==null)
						result = new ArrayList<String>();

					JSONObject res = new JSONObject();
					try {
						res.put(key, value);
						result.add(res.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			// The server is asked when no local entry was built or a key had no local value.
			if((result==null || missingLocally) && isRegistered()){

				//Server 
				result = melrerelRestClient.getStringAttribute_V3(listOfAttributes);

			}

		}
		else{
			Utils.Error("getCustomFieldsValues() - no list of keys provided (null/empty)");
			result = null;
		}

		return result;
	}

	/**
	 *  Set or modify quiet time duration
	 * @param value
	 * @param from start of the quiet time
	 * @param to end of the quiet time
	 * @return
	 */
	public static boolean SetQuietTime(String value, String from, String to) {
		Utils.Log("SetQuietTime() Called");

		// Passed straight to the client. The format of from and to is decided there.
		return melrerelRestClient.setQuietTime(value, from, to);
	}

	/**
	 *  Toggles one of the available OptOut fields
	 * @param value
	 * @param toggleValue
	 * @return true in case Succeed , otherwise , false
	 */
	public static boolean  OptOut(OptOutValues value, boolean toggleValue){
		Utils.Log("OptOut() Called");
		String key = value.getKey();
		// The enum's key is what is sent. For example, PUSH sends "pushToken".
		return melrerelRestClient.OptOut_SQS(key, toggleValue);
	}

	/**
	 * 
	 * @param key
	 * @return
	 */
	@Deprecated
	public static boolean increaseNumProductPurchased(String key){
		Utils.Log("increaseNumProductPurchased() Called");
		boolean result = false;
		if(key!=null && key.length()!=0){
			try{
				// "3" becomes 3. A non-integer such as "3.5" or "abc" is caught and the method
				// returns false.
				result = increaseNumProductPurchased(Integer.parseInt(key));
			}
			catch (Exception e) { 
				Utils.DebugException(e);
			}
		}
		else{
			Utils.Error("increaseNumProductPurchased() Failed, key is null/empty");
		}
		return result;
	}

	/**
	 * 
	 * @param key
	 * @return
	 */
	@Deprecated
	public static boolean increaseInAppPayment(String key){
		Utils.Log("increaseInAppPayment() Called");
		boolean result = false;
		if(key!=null && key.length()!=0){
			try{
				// "2.5" becomes 2.5f. Text that is not a number is caught and the method returns
				// false.
				result = increaseInAppPayment(Float.parseFloat(key));
			}
			catch (Exception e) {
				Utils.DebugException(e);
			}
		}
		else{
			Utils.Error("increaseInAppPayment() Failed, key is null/empty");
		}
		return result;
	}

	/**
	 * Gets Sound Enable Value, True in case value not found
	 * @return
	 */
	public static boolean getSoundEnableValue() {
		// Sound, push and badge default to true when the key is absent or reading fails. Inbox and
		// feedback default to false.
		boolean result = true;
		try{
			result = MelrerelManager.getSharedPreferences().getBoolean("soundEnabled", true);
		}
		catch(Exception ex){
			Utils.Error("Couldn't get soundEnabled Value, True as Default");
		}
		return result;		
	}

	/**
	 * Returns pushEnabled value from local cache. return true as default value.
	 * @return value for pushEnabled
	 */
	public static boolean getPushEnableValue() {
		boolean result = true;
		try{
			result = MelrerelManager.getSharedPreferences().getBoolean("pushEnabled", true);
		}
		catch(Exception ex){
			Utils.Error("Couldn't get pushEnabled Value, return true as default");
		}
		return result;	
	}

	/**
	 * Gets Badge Enable Value, True in case Value couldn't be found
	 * @return
	 */
	public static boolean getBadgeEnableValue() {
		boolean result = true;
		try{
			result = MelrerelManager.getSharedPreferences().getBoolean("badgeEnabled", true);
		}
		catch(Exception ex){
			Utils.Error("Couldn't get badgeEnabled Value, True as Default");
		}
		return result;
	}

	/**
	 * Gets Inbox Enable Value, False in Case Value couldn't be found.
	 * @return
	 */
	public static boolean getInboxEnableValue() {
		boolean result = false;
		try{
			result = MelrerelManager.getSharedPreferences().getBoolean("inboxEnabled", false);
		}
		catch(Exception ex){
			Utils.Error("Couldn't get inboxEnabled Value, False as Default");
		}
		return result;
	}

	/**
	 * Gets Feedback Value
	 * @return
	 */
	public static boolean getFeedbackEnableValue() {
		boolean result = false;
		try{
			result = MelrerelManager.isFeedbackEnabled_V3();
		}
		catch(Exception ex){
			Utils.Error("Couldn't get feedbackEnabled Value , False as Default");
		}
		return result;
	}

	private static boolean checkValidityOfKeyValue(String keyToCheck,
			Object valToCheck) {

		boolean result = false;

		// Only the key is checked for emptiness. The value only has to be non-null.
		if(keyToCheck ==null || keyToCheck.length() == 0 ||
				valToCheck == null ){
			Utils.Error("checkValidityOfKeyValue() Failed, Key and/or Value are null/Empty");
			result = false;
		} else {
			result = true;
		}

		return result;
	}	

	private static boolean setCustomFieldViaObject(String aName, Object aValue){

		JSONObject jsonAttribute = new JSONObject();
		boolean success;

		try {
			jsonAttribute.put(aName, aValue);
		}  
		catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		// The local cache is written only after the server accepts the attribute, so a failed send
		// leaves the cache as it was.
		success = melrerelRestClient.setAttributesJSON_V3(jsonAttribute);

		if (success) {
			MelrerelManager.setConfiguration(aName, aValue); // Keep the sent value in the local cache
		}
		return success;
	}

	/**
	 * Send Custom Key:Value as Integer to Melrerel Server with Overall Status.
	 * @param aName
	 * @param aValue
	 * @return
	 */
	public static boolean setCustomField(String aName,
			Integer aValue){

		// Integers take the Long path, so they share the Long cache check and are cached as long.
		return	setCustomField(aName,
				(long) aValue);
	}

	/**
	 * Send Custom Key:Value as Long to Melrerel Server with Overall Status.
	 * @param aName
	 * @param aValue
	 * @return
	 */
	public static boolean setCustomField(String aName, Long aValue) {

		long cachedValue;

		// Check that Incoming Key/Value isn't Null or Empty
		boolean canContinue = checkValidityOfKeyValue(aName, aValue);

		if(!canContinue){
			return false;
		}

		// Check whether incoming value exists in Local Shared Pref Cache				
		try{
			// Long.MIN_VALUE stands for "not cached". A stored value of a different type throws
			// here, and the value is then sent.
			cachedValue = MelrerelManager.getSharedPreferences().getLong(aName, Long.MIN_VALUE);

			// aValue is unboxed for this comparison, so equal numbers match even when they are
			// different Long objects.
			if(aValue==cachedValue){ // Custom Field/Value existing In Cache
				Utils.Warn("Value "+aValue+" already exists in Local Cache for Field "+aName);
				return true; // Don't Send to Server as Value exists locally 
			}

		}catch(Exception ex){
			Utils.DebugException(ex);
		} 	

		return setCustomFieldViaObject(aName, aValue);
	}

	/**
	 * Send Custom Key:Value as Float to Melrerel Server with Overall Status.
	 * @param aName
	 * @param aValue
	 * @return
	 */
	public static boolean setCustomField(String aName, Float aValue) {

		float cachedValue; 

		// Check that Incoming Key/Value isn't Null or Empty
		boolean canContinue = checkValidityOfKeyValue(aName, aValue);

		if(!canContinue){
			return false;
		}

		// Check whether incoming value exists in Local Shared Pref Cache			
		try{
			// NaN never equals anything, so an absent key always leads to a send.
			cachedValue = MelrerelManager.getSharedPreferences().getFloat(aName, Float.NaN);

			if(aValue == cachedValue){ // Custom Field/Value existing In Cache
				Utils.Warn("Value "+aValue+" already exists in Local Cache for Field "+aName);
				return true; // Don't Send to Server as Value exists locally 
			}

		}catch(Exception ex){ // In Case doesn't exists in Cache
			Utils.DebugException(ex);
		}

		return setCustomFieldViaObject(aName, aValue);
	}	

	/**
	 * Send Custom Key:Value as String to Melrerel Server with Overall Status.
	 * @param aName
	 * @param aValue
	 * @return
	 */
	public static boolean setCustomField(String aName, String aValue) {

		boolean success = false;
		String cachedValue;

		// Check that Incoming Key/Value isn't Null or Empty
		boolean canContinue = checkValidityOfKeyValue(aName, aValue);

		if(canContinue){

			// Check whether incoming value exists in Local Shared Pref Cache			
			try{
				cachedValue = MelrerelManager.getSharedPreferences().getString(aName, null);

				// The comparison ignores case. With "abc" cached, sending "ABC" returns true
				// without contacting the server.
				if (cachedValue != null && cachedValue.equalsIgnoreCase(aValue)){
					Utils.Warn("Value "+aValue+" already exists in Local Cache for Field "+aName);
					return true; // Don't Send to Server as Value exists locally 
				}

			}catch(Exception ex){
				Utils.DebugException(ex);
			} 

			// Replace the current-date placeholder with the current time
			if(aValue.equalsIgnoreCase(APX_CURRENT_DATE)){

				SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_PATTERN);
				// Formats the current local time with the default time zone as 19 characters, date
				// and time separated by 'T'.
				aValue = df.format(Calendar.getInstance().getTime());

			}

			success = setCustomFieldViaObject(aName, aValue);

		}
		return success;
	}	


	/**
	 * Send Custom Keys:Value as MAP of Strings to Melrerel Server with Overall Status.
	 * @param strFields
	 * @return
	 */
	private static boolean unsetStringFields(Map<String, String> strFields) {

		Utils.Log("unsetStringFields() Called");

		boolean result = false;

		// A null map returns false without contacting the server.
		if(strFields == null){
			Utils.Error("unsetStringFields() Failed, null incoming Map<String,String>");	
		}
		else{ //In case fields not null

			try{
				// Each map entry becomes one JSON attribute. This uses setAttributesJSON, not the
				// _V3 call used for single fields.
				JSONObject jsonFromMap = new JSONObject(strFields);
				result = melrerelRestClient.setAttributesJSON(jsonFromMap);

			}
			catch (Exception ex) {
				Utils.Error("Melrerel.unsetStringFields() : Excpetion = "+ex.getMessage()+", False as Default");
			} 
		}			
		return result;
	}

	/**
	 * Opens Melrerel's Default Inbox  
	 */
	public static void ShowInbox() {
		// Checks the cached inboxEnabled flag, not the server configuration.
		if(Melrerel.getInboxEnableValue()){

			if (MelrerelManager.mContext != null) { 

				try{

					Intent intent = new Intent(MelrerelManager.mContext, Inbox.class);	
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					MelrerelManager.mContext.startActivity(intent);

				} catch(Exception activityException){

					Utils.Error("Could not open Inbox Activity. Message : "+activityException.getMessage());
					Utils.Error("Could not open Inbox Activity. Did you declare it in your AndroidManifest file?");

				}
			}	
			else{
				Utils.Error("Could not open Inbox Activity. Context issue.");
			}
		}
		else{
			Utils.Error("Could not open Inbox Activity. Inbox not Enabled");
		}
	}

	/**
	 * Opens Melrerel's Default Feedback  
	 */
	public static void ShowFeedback() {

		if(MelrerelManager.isFeedbackEnabled_V3()){

			if (MelrerelManager.mContext != null) { 

				try{

					Intent intent = new Intent(MelrerelManager.mContext, Feedback.class);	
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					MelrerelManager.mContext.startActivity(intent);

				} catch(Exception activityException){

					Utils.Error("Could not open Feedback Activity. Did you declare it in your AndroidManifest file?");

				}
			}	
			else{
				Utils.Error("Could not open Feedback Activity. Context issue.");
			}
		}
		else{
			Utils.Error("Could not open Feedback Activity. Feedback not Enabled");
		}
	}

	/**
	 * Return a boolean if Custom Inbox is enabled or not<br>
	 * Inbox needs to be enabled and also Custom Inbox 
	 * @return true / false
	 */
	public static boolean isCustomInboxEnabled(){
		boolean result = true;
		// Returns true only when both inbox and custom inbox are enabled.
		if(!MelrerelManager.isInboxEnabled() || !MelrerelManager.isCustomInboxEnabled()){
			result = false;
		}
		return result;		
	}

	/**
	 * Return Entire List of Messages if Custom Inbox Supported.<br>
	 * Null if not Supported
	 * @return
	 */
	public static ArrayList<Message> getInboxMessages(){

		ArrayList<Message> messagesList = new ArrayList<Message>();

		// Null means not licensed. An empty list means licensed but no messages.
		if(!MelrerelManager.getSharedPreferences().getBoolean("inboxEnabled", false)){
			Utils.Error("Inbox is not Licensed in this Application");
			Utils.Error("Contact Melrerel for Licensing");
			messagesList = null;
		}
		else if(MelrerelManager.getSharedPreferences().getString("customInbox", "0").equalsIgnoreCase("0")){
			Utils.Error("Custom Inbox is not Licensed in this Application");
			Utils.Error("Contact Melrerel for Licensing");
			messagesList = null;
		}
		else {
			String last_id = MelrerelManager.getLastMessageID_V3();

			HashMap<Long, Message> messages = MelrerelManager.getMessages(last_id);

			if(messages != null)
			{
				// The TreeMap orders entries by ascending id. Inserting each one at index 0
				// reverses that, so the list runs from highest id to lowest. For ids 3, 7 and 5
				// the result is 7, 5, 3.
				Map<Long, Message> map = new TreeMap<Long, Message>(messages);
				System.out.println("After Sorting:");
				Set<Map.Entry<Long, Message>> set2 = map.entrySet();
				Iterator<Map.Entry<Long, Message>> iterator2 = set2.iterator();

				while(iterator2.hasNext()) 
				{
					Map.Entry<Long, Message> me2 = (Map.Entry<Long, Message>)iterator2.next(); 
					Utils.Debug(me2.getKey() + ": "); 
					Utils.Debug(me2.getValue().getPostDate().toLocaleString());
					messagesList.add(0,me2.getValue());
				} 

			}
			else{
				Utils.Log("Custom Inbox is Empty");
			}
		}
		return messagesList;
	}

	/**
	 * Deletes a message from DB and notification manager if exists.<br>
	 * Updates the inbox (if inbox view is currently on display) via internally broadcast.<br>
	 * (In case of custom inbox , the app is responsible to update its view.)
	 * @param id
	 */
	public static void deleteMessage(long id){

		int deletedMessages = 0;

		try{

			// Any exception from the lookup, update or notification removal is only logged, and no
			// broadcast is sent.
			Message message = MelrerelManager.getHelper().getMessageDao().queryForId(id);

			if(!message.isDeleted())
			{
				Utils.Debug("Message ID ("+id+") Needs to be Deleted");
				// The row is kept and only flagged read and deleted, so getMessageByID can still
				// return it afterwards.
				message.setRead(true);
				message.setDeleted(true);

				// update() returns the number of rows changed. The success branch below depends on
				// that count.
				deletedMessages+=MelrerelManager.getHelper().getMessageDao().update(message);

				String ns = Context.NOTIFICATION_SERVICE;
				NotificationManager mNotificationManager = (NotificationManager) MelrerelManager.getContext().getSystemService(ns);
				// Also clears any notification still showing for this message id.
				NotificationPriorityQueue.getInstance().removeMessageFromNotificationManager(mNotificationManager, id);
				
			}
			else{
				Utils.Debug("Message ID ("+id+") Already Deleted");	
			}

		}catch (Exception e) {

			if(e.getMessage() != null)
			{
				Utils.Error("Failed deleting Message ID "+id+",with Exception "+e.getMessage());
			}
			Utils.DebugException(e);
		}

		if(deletedMessages>0){

			Utils.Debug("Success deleting Message ID : "+id);			
			// Only the built-in inbox is told to refresh. A custom inbox must update its own view.
			if(!Melrerel.isCustomInboxEnabled()){
				Intent inboxUpdate = new Intent("MELREREL_INBOX_UPDATE");
				MelrerelManager.getContext().sendBroadcast(inboxUpdate);
			}
		}
		else{			
			Utils.Warn("Failed deleting Message ID : "+id+",Check if already deleted");
		}
	}

	/**
	 * Get Message by Message ID
	 * @param id
	 * @return
	 */
	public static Message getMessageByID(long id){
		Message message = null;
		try {
			message = MelrerelManager.getHelper().getMessageDao().queryForId(id);
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		return message;
	}


	/**
	 * Used for opening melrerel messages from custom inbox, relies on MelrerelLib to handle the view.</br>
	 * Invoked by user from custom inbox list with a Message object of interest.
	 * 
	 * @param msgToOpen
	 */
	public static void openMelrerelMessage(Message msgToOpen){

		if(msgToOpen==null){
			Utils.Error("openMelrerelMessage() tried to open a null object, return without invoking activity");
		}
		else{

			Intent viewIntent = new Intent(MelrerelManager.getmContext(), InboxMessage.class);
			viewIntent.putExtra("url",msgToOpen.getLink());
			viewIntent.putExtra("messageId", msgToOpen.getId());
			// These extras tell InboxMessage that it was opened from an inbox list, and which kind
			// of list.
			viewIntent.putExtra("hasMessage", true);
			viewIntent.putExtra("fromInbox", true);
			viewIntent.putExtra("fromCustomInbox", Melrerel.isCustomInboxEnabled());
			viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			MelrerelManager.getmContext().startActivity(viewIntent);
		}		
	}

	/**
	 * Adds a key/value pair to the additional fields sent with the registration.<br>
	 * Null or empty keys/values, JSON values and a duplicate alias are rejected.<br>
	 * @param key
	 * @param value
	 */
	public static void addCustomFieldToRegistration(String key,Object value){

		boolean keyCheck = false;
		boolean valueCheck = false;

		if(key !=null){
			keyCheck = true;
		}

		if(value !=null){
			valueCheck = true;
		}

		// The & operator on booleans evaluates both sides, so both null errors can be logged
		// together.
		if((keyCheck & valueCheck) != true){
			if(key==null)
				Utils.Error("Cant add key as null");
			if(value==null)
				Utils.Error("Cant add value as null");
		}
		else{

			//Check for Duplicate Alias
			if(MelrerelManager.getAdditionalRegistrationFields().containsKey("alias") && key.equalsIgnoreCase("alias")){
				Utils.Error("Cant add Value as Duplicate Alias String");
			}
			else{
				//Check For Valid Key
				if(key.length()==0 || key.equalsIgnoreCase("")){
					Utils.Error("Cant add Key as Empty String (zero length)");
				}
				else {
					//Check For Valid Value There isn't Any Way to Verify Value by its Type
					if(value.toString().length()==0 || value.toString().equalsIgnoreCase("")){
						Utils.Error("Cant add Value as Empty String (zero length)");
					}
					else{

						// JSON values are rejected, so every stored value is a scalar.
						if(value instanceof JSONArray)
							Utils.Error("Cant add value as JSONArray");
						else if(value instanceof JSONObject)
							Utils.Error("Cant add value as JSONObject");
						else{

							SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_PATTERN);
							String dateToCheck = value.toString();
							
							//Check if its APX_CURRENT_DATE
							if(dateToCheck.equalsIgnoreCase(APX_CURRENT_DATE)){
								
								SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_PATTERN);
								value = df.format(Calendar.getInstance().getTime());
							}
							else{
							//Check whether its a date or not			
								try{
									// This parse only decides what to log. The value is stored
									// unchanged whether or not it parses as a date.
									Date d = sdf.parse(dateToCheck);
									Utils.Debug("addCustomFieldToRegistration instanceof Date : "+d);
								}
								catch (Exception e) {
									Utils.Debug("addCustomFieldToRegistration value Not Date : "+e.getMessage());
								}
							}	
							// Adding an existing non-alias key replaces its earlier value.
							MelrerelManager.getAdditionalRegistrationFields().put(key, value);
						}
					}
				}
			}
		}
	}
	
	public static void setRegistred(boolean isRegistered) {
		 // The in-memory flag is set first, so isRegistered() sees the new value at once. apply()
		 // only writes the preference in the background.
		 registered = isRegistered;
		 
		 SharedPreferences sp = MelrerelManager.getSharedPreferences();
		 SharedPreferences.Editor transaction =  sp.edit();
		 transaction.putBoolean(REGISTERED, isRegistered);
		 transaction.apply();
	}
}

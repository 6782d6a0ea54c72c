/*
 * Keeps a device's tag list in step between a local cache and the server. Reads return the
 * serialized list stored under the "tags" preference and fall back to a server "get" request. Adds
 * and removes first compare the request with that cached list, send only the changed tags to the
 * server, and write the updated list back only after the server reports success. Adding is further
 * limited to the application's allowed tags, read from the "app_tags" preference or fetched by
 * getTagList. Failures are logged and turned into null, an empty list or false rather than thrown.
 */
package com.melrerel.api.tags;

import android.content.SharedPreferences;

import com.melrerel.Melrerel;
import com.melrerel.MelrerelManager;
import com.melrerel.connection.MelrerelClient;
import com.melrerel.utils.ObjectSerializer;
import com.melrerel.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MelrerelTagsAPI 
{
	/**
	 * Shared by every call; created once by the private constructor, which runs during class
	 * initialization when INSTANCE is built.
	 */
	private static MelrerelClient melrerelRestClient;
	/**
	 * Eager singleton; getInstance always hands out this one object.
	 */
	private final static MelrerelTagsAPI INSTANCE = new MelrerelTagsAPI();
	
	
	private MelrerelTagsAPI()
	{
		if (melrerelRestClient == null)
		{
			melrerelRestClient = new MelrerelClient();
		}
	}
	
	public static  MelrerelTagsAPI getInstance()
	{
	     return INSTANCE;
	}
	
	/**
	 * Returns The Tags Previously set for the device
	 */
	public ArrayList<String> getDeviceTags()
	{
		// Stays null when nothing can be obtained, for example when the SDK is not registered or
		// the server gives no response object.
		ArrayList<String> tags = null;
		try
		{
			Utils.Log("getDeviceTags() Called");
			SharedPreferences preferences = MelrerelManager.getSharedPreferences();
			String oldValue = preferences.getString("tags", null);
			ArrayList<String> oldTags = null;
			
			try
			{
				// If this throws, the server request below is skipped, control reaches the catch,
				// and the second block after it repeats the fetch.
				oldTags = (ArrayList<String>) ObjectSerializer.deserialize(oldValue);
			
				if (oldTags != null)
				{
					Utils.Log("Melrerel Tags found in local device cache(tags) : " + oldTags);
					// A cached list wins and the server is not contacted; it is asked again only
					// once the "tags" entry is gone, as after cleanTagCache.
					return oldTags;
				}
				Utils.Log("No Melrerel Tags in local device cache,will get from server");
				if (isReady())
				{
					// The reply is read at payload.get.tags, and the parsed list is cached under
					// "tags" so the next call is served from the cache.
					JSONObject res = melrerelRestClient.tag_V3("get");
					if (res != null)
					{
						try {
							tags = melrerelRestClient.getArrayResult_V3(res.getJSONObject("payload").getJSONObject("get").getJSONArray("tags"));
							MelrerelManager.setConfiguration("tags", (ArrayList<String>)tags);
							return tags;
						} catch (JSONException e) {
							Utils.Error("MelrerelSDK : No Tags from Server,failed to read payload. Check connectivity/networking.");
							Utils.Error("MelrerelSDK : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
							// A reply without that path gives an empty list rather than null.
							tags = new ArrayList<String>();
							e.printStackTrace();
							return tags;
						}
					}
				}
				return tags;
			}
			catch(Exception e)
			{
				Utils.Log("Error Parsing Melrerel Tags in local device cache,will get from server");
				//Ignore this- cache damaged or request failed, contact server for latest tags.
			}
			// Only reached after the cache read threw; returns null when not registered, otherwise
			// fetches and caches as above.
			if (!isReady())
			{
				Utils.Error("MelrerelSDK : Failed to Get Device Tags. SDK is not ready");
				Utils.Error("MelrerelSDK : Was the registration completed succesfully?");
				return tags;
			}
			else
			{
				JSONObject res = melrerelRestClient.tag_V3("get");
				if (res != null)
					{
					try {
						tags = melrerelRestClient.getArrayResult_V3(res.getJSONObject("payload").getJSONObject("get").getJSONArray("tags"));
						MelrerelManager.setConfiguration("tags", (ArrayList<String>)tags);
					} catch (JSONException e) {
						Utils.Error("MelrerelSDK : No Tags from Server,failed to read payload. Check connectivity/networking.");
						Utils.Error("MelrerelSDK : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
						tags = new ArrayList<String>();
						e.printStackTrace();
						}
					}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Any other exception gives an empty list.
			tags = new ArrayList<String>();
		}
		return tags;
		
	}
	
	/**
	 * Removes Tags From Device
	 */
	public boolean removeTagsFromDevice(ArrayList<String> tagsToRemove){
		// Stays false unless the server confirms the removal.
		boolean result = false;
		try
		{
			Utils.Log("removeTagsFromDevice() Called");
			SharedPreferences preferences = MelrerelManager.getSharedPreferences();
			String oldValue = preferences.getString("tags", null);
			ArrayList<String> oldTags = null;
			
			try
			{
				// If this throws, or yields null so the log line throws, oldTags stays null, the
				// server is never asked and the method returns false.
				oldTags = (ArrayList<String>) ObjectSerializer.deserialize(oldValue);
				Utils.Log("Melrerel Cache Tags ("+oldTags.toString()+") in local device cache,needs to check what to remove from (" + tagsToRemove.toString() + ")");
			}
			catch(Exception e)
			{
				Utils.Log("No Melrerel Tags in local device cache to remove from server (" + tagsToRemove.toString() + ")");
			}
			
			Object[] tagsArray = tagsToRemove.toArray();
			
			
			ArrayList<String> toRemoveFromCloud = new ArrayList<String>();
			if (oldTags!=null)
			{
				// Only cached tags are sent: cache [a, b] with tagsToRemove [b, z] sends [b] and
				// leaves oldTags as [a]. The in-memory list changes here but is stored only on
				// success.
				for (int i=0 ; i<tagsArray.length ; i++)
				{
					if (oldTags.contains(tagsArray[i]))
					{
						toRemoveFromCloud.add((String)tagsArray[i]);
						oldTags.remove((String)tagsArray[i]);
					}
				}
			}
			
			if (isReady()) {
				
				if (oldTags!=null)
				{
					// Sent even when toRemoveFromCloud is empty, as when none of the requested
					// tags is cached.
					JSONObject resComet = melrerelRestClient.tag_V3("remove",(ArrayList<String>)toRemoveFromCloud);
					result  = melrerelRestClient.getBooleanResult(resComet);
				}
				if (result) 
				{
					//add to local cache, tags = old tags minus removed tags
					
					MelrerelManager.setConfiguration("tags", (ArrayList<String>)oldTags);
					
				}
				else
				{
					Utils.Error("MelrerelSDK : Failed to remove Device Tags on Server.");
					Utils.Error("Melrerel : Reasons can be either bad network or removing illegal tags (non-existing)");
					Utils.Error("MelrerelSDK : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
				}
				
			} 
			else {
				Utils.Error("MelrerelSDK : Failed to remove Device Tags. SDK is not ready");
				Utils.Error("MelrerelSDK : Was the registration completed succesfully?");
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	/**
	 * Sends only tags that are in the application's allowed list and not yet cached; a requested
	 * tag outside the allowed list is dropped from the cached list, with no server removal sent
	 * for it.
	 */
	public boolean addTagsToDevice(ArrayList<String> tagsToAdd)
	{
		Utils.Log("addTagsToDevice() Called");
		ArrayList<String> list = null;
		try
		{
			SharedPreferences preferences = MelrerelManager.getSharedPreferences();
			String oldValue = preferences.getString("app_tags", null);
	        list = (ArrayList<String>) ObjectSerializer.deserialize(oldValue);
		}
		catch(IOException e)
		{
			Utils.Error("MelrerelSDK : Can't Load Apps Tags from Device Cache, Reason : " + e.getMessage());
		}
		if (list == null)
		{
			Utils.Error("MelrerelSDK : No Apps Tags in Device Cache");
			// Falls back to the server list; if that is null too, the list.contains call below
			// throws and the outer catch returns false.
			list = getTagList();
		}
		else
		{
			Utils.Log("ApposeeSDK : Apps Tags in Device Cache, Content : " + list.toString());
		}

		boolean result = true;
		try
		{
			SharedPreferences preferences = MelrerelManager.getSharedPreferences();
			String oldValue = preferences.getString("tags", null);
			ArrayList<String> oldTags = null;
			
			try
			{
				oldTags = (ArrayList<String>) ObjectSerializer.deserialize(oldValue);
				// If the cached list is null, this log call throws and the catch leaves oldTags
				// null, taking the no-cache branch below.
				Utils.Log("Melrerel Cache Tags ("+oldTags.toString()+") in local device cache,needs to check what to add from (" + tagsToAdd.toString() + ")");
			}
			catch(Exception e)
			{
				Utils.Log("No Melrerel Tags in local device cache,will set in server (" + tagsToAdd.toString() + ")");
				//Ignore this- cache damaged or null, set tag
			}
	
			
			Object[] tagsArray = tagsToAdd.toArray();
			
			ArrayList<String> toAddToCloud = new ArrayList<String>();
			if (oldTags!=null)
			{
				// Example: allowed [a, b, c], cached [a], requested [a, b, x]. Tag a is already
				// cached, b is sent and appended, and x is not allowed so it is dropped if cached,
				// giving toAddToCloud [b] and oldTags [a, b].
				for (int i=0 ; i<tagsArray.length ; i++){
					if(list.contains(tagsArray[i]))
					{
						
						
						if (!oldTags.contains(tagsArray[i]))
						{
							toAddToCloud.add((String)tagsArray[i]);
							oldTags.add((String)tagsArray[i]);
							
						}
						
					}
					else
					{
						if (oldTags.contains(tagsArray[i]))
						{
							oldTags.remove((String)tagsArray[i]);
						}
					}
					
				}
			}
			else
			{
				Utils.Debug("No oldTags Value");
				// With no cache, the new cache is just the allowed part of the request, and all of
				// it is sent.
				oldTags = new ArrayList<String>();
				for (int i=0 ; i<tagsArray.length ; i++)
				{
					if(list.contains(tagsArray[i]))
					{
						toAddToCloud.add((String)tagsArray[i]);
						oldTags.add((String)tagsArray[i]);
					}
				}
			}
			
			// An empty difference skips the server and leaves result true; removals made to
			// oldTags in the loop are not stored in that case.
			if (toAddToCloud.size()!=0)
			{ 
				if (isReady())
				{
					
					JSONObject resComet = melrerelRestClient.tag_V3("set",(ArrayList<String>)toAddToCloud);
					result = melrerelRestClient.getBooleanResult(resComet);
					if (result)
					{
						Utils.Debug("MelrerelSDK : Added Tags Successfully To Server, will add to local cache");
						
						
						// The result now reflects the local write, so a server success followed by
						// a failed cache write returns false.
						result = MelrerelManager.setConfiguration("tags", (ArrayList<String>)oldTags);
						
						if (result)
						{
							Utils.Debug("MelrerelSDK : Added Tags Successfully To Local SDK Cache");
						}
						else
						{
							Utils.Warn("MelrerelSDK : Didnt Add Tags Successfully To Local SDK Cache");
						}
						
					}
					else
					{
						Utils.Error("Melrerel : Failed to add Device Tags on Server. .");
						Utils.Error("Melrerel : Reasons can be either bad network or adding illegal tags (existing or outside app scope)");
						Utils.Error("Melrerel : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
					}
				}
				else
				{
					Utils.Error("MelrerelSDK : Failed to Add Device Tags. SDK is not ready");
					Utils.Error("MelrerelSDK : Was the registration completed succesfully?");
					result = false;
				}
			}
			else
			{
				Utils.Error("MelrerelSDK : Failed to Add Device Tags. No Tags to Add");
			}
		}
		catch(Exception e)
		{
			Utils.Error("MelrerelSDK : Failed to Add Device Tags. Exception Stack will be printed below");
			Utils.Error("Melrerel : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	/**
	 * Fetches the allowed tags from payload.app_tags and caches them under "app_tags" for
	 * addTagsToDevice; returns null when not registered, on a null reply, on a missing payload
	 * path or on any exception.
	 */
	public ArrayList<String> getTagList()
	{
		Utils.Log("getTagList() Called");

		ArrayList<String> tags = null;
		try
		{
			if (!isReady())
			{
				Utils.Error("MelrerelSDK : Failed to to get Application Tags. SDK is not ready");
				Utils.Error("MelrerelSDK : Was the registration completed succesfully?");
			}
			else
			{
				JSONObject res = melrerelRestClient.tag_V3("app_tags");
				if (res != null)
				{
					try
					{
						tags = melrerelRestClient.getArrayResult_V3(res.getJSONObject("payload").getJSONArray("app_tags"));
						MelrerelManager.setConfiguration("app_tags", (ArrayList<String>)tags);
					}
					catch(JSONException e)
				    {
						Utils.Error("MelrerelSDK : No Application Tags from Server,failed to read payload. Check that you have set App Tags on Melrerel Dashboard.");
						Utils.Error("MelrerelSDK : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
						e.printStackTrace();
				    }
				}
				else
				{
					Utils.Error("MelrerelSDK : Failed to get Application Tags on Server,failed to read payload. Check connectivity/networking.");
					Utils.Error("MelrerelSDK : If problem continues contact Melrerel Support (help@vendor.example) & Add LogCAT data to email.");
				}
				
			}	
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
			tags = null;
		}
		return tags;
	}
	
	/**Cleans Device Tags From Device Cache
	*@return true if the cached tags were removed. Otherwise false
	*/

	public boolean cleanTagCache()
	{
		boolean result = false;
		try
		{
			Utils.Log("cleanTagCache() Called");
			// Clears only the device tag entry; the allowed "app_tags" list is kept.
			result =  MelrerelManager.removeConfiguration("tags");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * Every server call in this class is gated on this registration flag.
	 */
	private static boolean isReady() 	{
		
		return Melrerel.isRegistered();
		
		}
}

/*
 * Registers the device in the background unless a registration is already recorded. register
 * installs a new client and default settings, fetches the application configuration, gets an
 * instance ID token for the sender id and sends it to the server; success marks the SDK registered
 * and turns on push, inbox, badge and sound. The observer captured at construction hears success
 * or failure from the background thread. onPostExecute then calls onGeoRegistrationFailure on the
 * main thread when no registration is recorded.
 */
package com.melrerel.asyncs;

import android.os.AsyncTask;

import com.melrerel.Melrerel;
import com.melrerel.MelrerelManager;
import com.melrerel.MelrerelObserver;
import com.melrerel.connection.MelrerelClient;
import com.melrerel.exceptions.MelrerelClientException;
import com.melrerel.utils.Utils;
import com.google.android.gms.iid.InstanceID;

public class Setup extends AsyncTask<Void,Void,Boolean>{

	/**
	 * Taken from MelrerelManager when the task is created, so an observer set later is not used by
	 * this run.
	 */
	private MelrerelObserver observer;
	
	public Setup()
	{
		this.observer = MelrerelManager.getSdkObserver();
	}

	private void registerWithToken(String token) throws MelrerelClientException
	{
		// A false result and a thrown MelrerelClientException both end in reportFail, the second
		// through the catch in register.
		boolean result  = MelrerelManager.getClient().registerDevice_V3(token);
		if (result)
		{
			Utils.Debug("registration Success");
			Melrerel.setRegistred(true);
			MelrerelManager.setConfiguration("pushEnabled", true);
			MelrerelManager.setConfiguration("inboxEnabled", true);
			MelrerelManager.setConfiguration("badgeEnabled", true);
			MelrerelManager.setConfiguration("soundEnabled", true);	
			reportSuccess();
		}
		else
		{
			Utils.Error("Melrerel Registration Failed,Not ready for API requests");
			reportFail();
		}	
	}
	
	private void reportFail() 
	{
		if(observer != null) 
        {
			// Writes the captured observer back to MelrerelManager before the callback.
			MelrerelManager.setSdkObserver(observer);
      	   	Utils.Log("Calling onRegistrationFailure() from Melrerel Observer");
      	   	observer.onRegistrationFailure();
        }
		else
		{
			Utils.Log("Melrerel Observer Missing");
		}
		
	}
	
	private void reportSuccess() 
	{
		if(observer != null) 
        {
			MelrerelManager.setSdkObserver(observer);
      	   	Utils.Log("Calling onRegistrationCompleted() from Melrerel Observer");
      	   	observer.onRegistrationCompleted();
        }
		else
		{
			Utils.Log("Melrerel Observer Missing");
		}
	}
	
	/**
	 * Returns null instead of throwing, both when no sender id is configured and when the token
	 * request fails.
	 */
	public static String getInstanceIdToken()
    {
		String token;
		try 
		{
			InstanceID instanceID = InstanceID.getInstance(MelrerelManager.getmContext());
			String senderId = MelrerelManager.getSenderId();
			
			if (senderId == null)
			{
				throw new Exception("no sender Id");
			}
			
			// Requests a token for the sender id with the "GCM" scope and no extra options.
			token = instanceID.getToken(senderId,
				    "GCM",
				    null);
			Utils.Log("Device registered, GoogleCloudMessaging registration ID=" + token);
		}
		
		catch(Exception ex) 
		{
           Utils.Error("register Error : " + ex.getMessage());
            ex.printStackTrace();
            token = null;
       }
		
		return token;
    }
	
	private void register()
	{
		// Installed first because the configuration request below goes through this new client.
		MelrerelManager.setClient(new MelrerelClient());
		MelrerelManager.setConfiguration("mailboxTitle", "Inbox");
    	MelrerelManager.setConfiguration("RTL", true);
    	MelrerelManager.setConfiguration("moreApps", false);
    	MelrerelManager.setConfiguration("feedback", false);
    	try 
    	{
            // A null configuration stops registration before any token request; the thrown
            // exception is caught below and reported as a failure.
            if (MelrerelManager.getClient().getApplicationConfiguration_V3() == null)
            {
                Utils.Error("Melrerel AppConfig Failed");
                MelrerelManager.setConfiguration("id", 0L);
                throw new Exception("Melrerel AppConfig Failed Exception (PlayServices) , AppID set to Zero for a retry. Will not apply for Push Token");
            }
            else
            {
            	Utils.Log("Melrerel AppConfig Successful");
	            String token = getInstanceIdToken();
	            if (token==null)
	            {
	            	throw new Exception("failed getting token");
	            }
	            // Reached only when both the configuration and the token succeeded; failures
	            // before this point are reported to the observer below.
	            registerWithToken(token); 
	            
            }

        } 
    	catch (Exception ex) 
    	{
            Utils.Debug("registerInBackground() : Problem : " + ex.getMessage());
            Utils.DebugException(ex);
            reportFail();
        }
	
    }

	@Override
	protected Boolean doInBackground(Void... values) 
	{
		// True when the registration is recorded, before this run or by register().
		Boolean result = false;
		
		if (Melrerel.isRegistered())
    	{
    		Utils.Debug("Melrerel Already Registered");
    	}
    	else
    	{
    		Utils.Debug("Melrerel Should Register");
    		register();
    	}
		result = Melrerel.isRegistered();
		
		return result;
	}

	@Override
	protected void onPostExecute(Boolean result) 
	{
		Utils.Debug("Setup returning value : " + result + " & setting it");
		
		MelrerelObserver observer = MelrerelManager.getSdkObserver();
    	// Fires only when no registration is recorded.
    	if (!result && observer!=null)
    	{
    		// When register failed, reportFail has already called onRegistrationFailure, so the
    		// observer gets both callbacks.
    		observer.onGeoRegistrationFailure();
    	}
	}
}

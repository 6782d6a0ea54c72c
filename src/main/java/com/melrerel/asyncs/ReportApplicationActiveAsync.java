/*
 * Background task that refreshes the application configuration when MelrerelManager says an update
 * is due, then reports the application as active.
 */
package com.melrerel.asyncs;

import android.os.AsyncTask;

import com.melrerel.MelrerelManager;
import com.melrerel.utils.Utils;

public class ReportApplicationActiveAsync extends AsyncTask<Void, Void, Void> {

	@Override
	protected Void doInBackground(Void... voids) {
		
		try 
		{
			if (MelrerelManager.timeToUpdateConfiguration())
			{
				MelrerelManager.getClient().getApplicationConfiguration_V3();
			}
			
			MelrerelManager.reportApplicationActive_V3();
			Utils.Log("Melrerel Finished Method ReportApplicationActive Succesfully");
		} 
		catch (Exception e) 
		{
			// A failure in either step is only logged, and the task always returns null.
			Utils.Error("Couldn't perform ReportApplicationActive(), Reason : " + e.getMessage());
			Utils.DebugException(e);
		}
		
		return null;
	}
}

/*
 * Keeps one process-wide min-heap of integer notification ids, capped by a configured count, so
 * callers can check whether it is full, evict the lowest id and cancel that system notification.
 * Each change to the heap is serialized into the "notification_list" configuration entry. The
 * constructor restores that entry when the class first loads, so the tracked set survives process
 * restarts. Adding narrows the long message id to int, and both removal by message id and eviction
 * cancel the system notification with that same int.
 */
package com.melrerel.push.notificationqueue;

import android.app.NotificationManager;
import android.content.Context;

import com.melrerel.MelrerelManager;
import com.melrerel.utils.ObjectSerializer;
import com.melrerel.utils.Utils;

import java.io.IOException;
import java.util.PriorityQueue;

public class NotificationPriorityQueue {

	/**
	 * Created eagerly when the class loads, so configuration and the cached queue are read the
	 * first time anything touches this class.
	 */
	private final static NotificationPriorityQueue INSTANCE = new NotificationPriorityQueue();

	private int maxSize;
	private PriorityQueue<Integer> q;

	private NotificationPriorityQueue() {

		int queueSize = MelrerelManager.getNumOfPushNotificationsToDisplay().intValue();

		// A non-positive configured count falls back to 100. For example, 0 gives maxSize 100 and
		// 5 gives maxSize 5.
		if (queueSize <= 0)
			queueSize = 100;

		this.maxSize = queueSize;
		initQueue(maxSize);
	}

	public static NotificationPriorityQueue getInstance() {
		return INSTANCE;
	}

	private void initQueue(int size) {
		Utils.Debug("initQueue(" + size + ")");
		// The capacity is only an initial size hint and the queue grows past it, so maxSize holds
		// only where callers check isNotificationQueueFull. The load that follows may replace this
		// empty queue entirely.
		this.q = new PriorityQueue<Integer>(size);
		loadQueueFromCache();
	}

	/**
	 * this function adds notification to queue and cache
	 * 
	 * @param messageId
	 * @return true if success, otherwise false.
	 */
	public boolean addNotificationToQueue(Long messageId) {
		Utils.Debug("addNotificationToQueue : " + messageId);

		Integer notificationIdInt = getIntValue(messageId);
		// PriorityQueue.add returns true for any non-null element, including duplicates, so the
		// same id can be queued twice and the cache is rewritten each time.
		boolean success = this.q.add(notificationIdInt);
		if (success) {
			// Update List in Cache
			serializeQueueToCache();
		}
		return success;
	}

	private Integer getIntValue(Long messageId) {
		// intValue keeps only the low 32 bits, so ids beyond the int range wrap. For example,
		// 4294967297L becomes 1 and would collide with message id 1.
		return new Integer(messageId.intValue());
	}

	public boolean removeMessageFromNotificationManager(NotificationManager notificationManager, long messageId) {

		boolean isSuccess = true;

		if (this.q.size() < 1) {
			Utils.Debug("Queueis empty");
		} else {
			Integer notificationIdInt = getIntValue(messageId);
			// remove drops a single matching occurrence, and the notification is cancelled and the
			// cache rewritten only when an id was actually found.
			if (this.q.remove(notificationIdInt)) {
				Utils.Debug("MessageID " + messageId + " was removed from Queue");
				serializeQueueToCache();

				NotificationManager ln = notificationManager;
				// A null manager falls back to the system notification service taken from the
				// shared application context.
				if (ln == null)
					ln = (NotificationManager) MelrerelManager.getmContext().getSystemService(
							Context.NOTIFICATION_SERVICE);

				ln.cancel(notificationIdInt.intValue());
			} else {
				Utils.Debug("MessageID " + messageId + " was not removed from Queue");
				isSuccess = false;
			}
		}
		return isSuccess;
	}

	public boolean   removeBottomOfQueue(NotificationManager notificationManager) {

		if (this.q.size() < 1) {
			Utils.Debug("no items in queue");
		} else {
			// poll returns the smallest id under natural ordering, and that is the notification
			// cancelled here.
			Integer notificationId = this.q.poll();

			NotificationManager ln = notificationManager;
			if (ln == null)
				ln = (NotificationManager) MelrerelManager.getmContext().getSystemService(Context.NOTIFICATION_SERVICE);

			ln.cancel(notificationId.intValue());
			serializeQueueToCache();
		}
		// Reports true whether or not an item was evicted, so callers cannot use the result to
		// detect an empty queue.
		return true;
	}

	public boolean isNotificationQueueFull() {
		// Also reports full when the queue holds more than maxSize, e.g. a larger cached queue.
		return (this.q.size() >= maxSize);
	}

	private void serializeQueueToCache() {
		Utils.Debug("serializeQueueToCache() Called ");
		try {
			// On IOException the stored entry keeps its previous value, but the in-memory queue
			// has already changed, so the two can differ until the next successful write.
			String stringValue = ObjectSerializer.serialize(q);
			MelrerelManager.setConfiguration("notification_list", stringValue);
			Utils.Debug("serializeQueueToCache() Finished ");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	private void loadQueueFromCache() {
		Utils.Debug("loadQueueFromCache() Called ");
		String stringValue = MelrerelManager.getSharedPreferences().getString("notification_list", "");
		try {
			// An absent or empty entry leaves the fresh queue from initQueue in place. A
			// deserialization failure is caught below and also keeps the fresh queue.
			if (stringValue.equalsIgnoreCase("") == false) {				
			PriorityQueue<Integer> queueFromFile = (PriorityQueue<Integer>) ObjectSerializer.deserialize(stringValue);
			q = queueFromFile;
			Utils.Debug("loadQueueFromCache() Loaded from Cache");
			} else {
				Utils.Debug("loadQueueFromCache() Nothing to load from Cache ");
			}
		} catch (Exception e) {
			Utils.Error("loadQueueFromCache() Failed : " + e.toString());
			e.printStackTrace();
		}
	}
}

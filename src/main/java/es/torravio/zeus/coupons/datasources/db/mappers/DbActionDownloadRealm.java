/*
 * Converts the download action between its core model and its Realm database entity, copying the
 * single enabled flag into a newly created object in each direction.
 */
package es.torravio.zeus.coupons.datasources.db.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;

import es.torravio.zeus.core.coupons.entities.ActionDownload;
import es.torravio.zeus.coupons.datasources.db.entities.ActionDownloadRealm;

public class DbActionDownloadRealm implements ModelToExternalClassMapper<ActionDownload, ActionDownloadRealm>, ExternalClassToModelMapper<ActionDownloadRealm, ActionDownload> {

	/**
	 * Reads only the enabled flag; a null entity throws NullPointerException at the isEnabled
	 * call.
	 */
	@Override
	public ActionDownload externalClassToModel(ActionDownloadRealm data) {
		final ActionDownload actionDownload = new ActionDownload();
		actionDownload.setEnabled(data.isEnabled());
		return actionDownload;
	}

	/**
	 * Reverse of externalClassToModel, so a round trip keeps the enabled value.
	 */
	@Override
	public ActionDownloadRealm modelToExternalClass(ActionDownload actionDownload) {
		final ActionDownloadRealm actionDownloadRealm = new ActionDownloadRealm();
		actionDownloadRealm.setEnabled(actionDownload.isEnabled());
		return actionDownloadRealm;
	}
}

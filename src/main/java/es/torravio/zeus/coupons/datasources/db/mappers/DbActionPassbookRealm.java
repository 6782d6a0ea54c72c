/*
 * Converts the passbook action between model and Realm entity, copying its enabled flag, logo and
 * description field by field into a newly created object.
 */
package es.torravio.zeus.coupons.datasources.db.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;

import es.torravio.zeus.core.coupons.entities.ActionPassbook;
import es.torravio.zeus.coupons.datasources.db.entities.ActionPassbookRealm;

public class DbActionPassbookRealm implements ModelToExternalClassMapper<ActionPassbook, ActionPassbookRealm>, ExternalClassToModelMapper<ActionPassbookRealm, ActionPassbook> {

	/**
	 * Reads enabled, logo and description from the entity; a null entity throws
	 * NullPointerException at the first read.
	 */
	@Override
	public ActionPassbook externalClassToModel(ActionPassbookRealm data) {
		final ActionPassbook actionPassbook = new ActionPassbook();
		actionPassbook.setEnabled(data.isEnabled());
		actionPassbook.setLogo(data.getLogo());
		actionPassbook.setDescription(data.getDescription());
		actionPassbook.setEnabled(data.isEnabled());
		return actionPassbook;
	}

	/**
	 * Writes the same three fields in the other direction, so model and entity agree on them
	 * across a round trip.
	 */
	@Override
	public ActionPassbookRealm modelToExternalClass(ActionPassbook actionPassbook) {
		final ActionPassbookRealm actionPassbookRealm = new ActionPassbookRealm();
		actionPassbookRealm.setEnabled(actionPassbook.isEnabled());
		actionPassbookRealm.setLogo(actionPassbook.getLogo());
		actionPassbookRealm.setDescription(actionPassbook.getDescription());
		actionPassbookRealm.setEnabled(actionPassbook.isEnabled());
		return actionPassbookRealm;
	}
}

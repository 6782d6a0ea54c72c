/*
 * Converts the composite actions object between model and Realm entity by handing each of its
 * three parts (social, passbook and download) to a matching leaf mapper supplied through the
 * constructor. The two directions mirror each other, and each part goes through the same leaf
 * mapper both ways.
 */
package es.torravio.zeus.coupons.datasources.db.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;

import es.torravio.zeus.core.coupons.entities.Actions;
import es.torravio.zeus.coupons.datasources.db.entities.ActionsRealm;

public class DbActionMapper implements ModelToExternalClassMapper<Actions, ActionsRealm>, ExternalClassToModelMapper<ActionsRealm, Actions> {

	private final DbActionSocialRealm dbActionSocialRealm;
	private final DbActionPassbookRealm dbActionPassbookRealm;
	private final DbActionDownloadRealm dbActionDownloadRealm;

	/**
	 * All three leaf mappers are expected to be non-null; a null one fails only when a conversion
	 * reaches it.
	 */
	public DbActionMapper(
			DbActionSocialRealm dbActionSocialRealm,
			DbActionPassbookRealm dbActionPassbookRealm,
			DbActionDownloadRealm dbActionDownloadRealm) {

		this.dbActionSocialRealm = dbActionSocialRealm;
		this.dbActionPassbookRealm = dbActionPassbookRealm;
		this.dbActionDownloadRealm = dbActionDownloadRealm;
	}

	/**
	 * There are no null checks here: a missing nested part is passed to its leaf mapper, which
	 * throws NullPointerException when it reads from it.
	 */
	@Override
	public Actions externalClassToModel(ActionsRealm data) {
		Actions actions = new Actions();
		actions.setSocial(dbActionSocialRealm.externalClassToModel(data.getSocial()));
		actions.setPassbook(dbActionPassbookRealm.externalClassToModel(data.getPassbook()));
		actions.setDownload(dbActionDownloadRealm.externalClassToModel(data.getDownload()));
		return actions;
	}

	/**
	 * Builds a new entity on each call rather than updating a stored one.
	 */
	@Override
	public ActionsRealm modelToExternalClass(Actions actions) {
		ActionsRealm actionsRealm = new ActionsRealm();
		actionsRealm.setSocial(dbActionSocialRealm.modelToExternalClass(actions.getSocial()));
		actionsRealm.setPassbook(dbActionPassbookRealm.modelToExternalClass(actions.getPassbook()));
		actionsRealm.setDownload(dbActionDownloadRealm.modelToExternalClass(actions.getDownload()));
		return actionsRealm;
	}
}

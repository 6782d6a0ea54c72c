/*
 * Converts the social action between model and Realm entity, copying description and enabled into
 * a new object in either direction.
 */
package es.torravio.zeus.coupons.datasources.db.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;

import es.torravio.zeus.core.coupons.entities.ActionSocial;
import es.torravio.zeus.coupons.datasources.db.entities.ActionSocialRealm;

public class DbActionSocialRealm implements ModelToExternalClassMapper<ActionSocial, ActionSocialRealm>, ExternalClassToModelMapper<ActionSocialRealm, ActionSocial> {

	/**
	 * Called by DbActionMapper for the social part when storing; a null model throws
	 * NullPointerException at the first getter.
	 */
	@Override
	public ActionSocialRealm modelToExternalClass(ActionSocial actionSocial) {
		ActionSocialRealm actionSocialRealm = new ActionSocialRealm();
		actionSocialRealm.setDescription(actionSocial.getDescription());
		actionSocialRealm.setEnabled(actionSocial.isEnabled());
		return actionSocialRealm;
	}

	/**
	 * Inverse of modelToExternalClass over the same two fields.
	 */
	@Override
	public ActionSocial externalClassToModel(ActionSocialRealm data) {
		final ActionSocial actionSocial = new ActionSocial();
		actionSocial.setDescription(data.getDescription());
		actionSocial.setEnabled(data.isEnabled());
		return actionSocial;
	}
}

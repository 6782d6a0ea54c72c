/*
 * Converts a campaign between model and Realm entity. Plain fields are copied one to one, and the
 * nested actions go through the injected DbActionMapper. The two expiration dates are parsed from
 * strings when loading and formatted back into strings when storing. Both use one pattern, but the
 * ToZero field goes through DateUtilsToZero and the other through DateUtils.
 */
package es.torravio.zeus.coupons.datasources.db.mappers;

import com.torravio.gggjavalib.general.utils.DateUtils;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;

import es.torravio.zeus.core.coupons.entities.Campaign;
import es.torravio.zeus.core.utils.DateUtilsToZero;
import es.torravio.zeus.coupons.datasources.db.entities.CampaignRealm;

public class DbCampaignMapper implements ModelToExternalClassMapper<Campaign, CampaignRealm>, ExternalClassToModelMapper<CampaignRealm, Campaign> {

	private final DbActionMapper dbActionMapper;

	public DbCampaignMapper(DbActionMapper dbActionMapper) {
		this.dbActionMapper = dbActionMapper;
	}

	@Override
	public Campaign externalClassToModel(CampaignRealm data) {
		final Campaign campaign = new Campaign();
		campaign.setId(data.getId());
		campaign.setTitle(data.getTitle());
		campaign.setDescription(data.getDescription());
		campaign.setImage(data.getImage());
		campaign.setLegals(data.getLegals());
		campaign.setType(data.getType());
		campaign.setValidity(data.getValidity());
		// Actions pass through the whole chain of leaf mappers, so an entity with no actions makes
		// this load throw NullPointerException.
		campaign.setActions(dbActionMapper.externalClassToModel(data.getActions()));
		// In the pattern, the quoted T and Z are literal characters, so the trailing Z is matched
		// as text and no offset is read from the string.
		campaign.setExpirationDateToZero(DateUtilsToZero.stringToDateWithFormatToZero(data.getExpirationDateToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		campaign.setExpirationDate(DateUtils.stringToDateWithFormat(data.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		return campaign;
	}

	@Override
	public CampaignRealm modelToExternalClass(Campaign campaign) {
		final CampaignRealm campaignRealm = new CampaignRealm();
		campaignRealm.setId(campaign.getId());
		campaignRealm.setTitle(campaign.getTitle());
		campaignRealm.setDescription(campaign.getDescription());
		campaignRealm.setImage(campaign.getImage());
		campaignRealm.setLegals(campaign.getLegals());
		campaignRealm.setType(campaign.getType());
		campaignRealm.setValidity(campaign.getValidity());
		campaignRealm.setActions(dbActionMapper.modelToExternalClass(campaign.getActions()));
		// Formatted with the same pattern that externalClassToModel parses, so a stored value can
		// be read back.
		campaignRealm.setExpirationDateToZero(DateUtilsToZero.dateToStringWithFormatToZero(campaign.getExpirationDateToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		campaignRealm.setExpirationDate(DateUtils.dateToStringWithFormat(campaign.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		return campaignRealm;
	}

}

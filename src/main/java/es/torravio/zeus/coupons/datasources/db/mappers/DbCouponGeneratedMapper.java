/*
 * Converts a generated coupon between model and Realm entity and is the outermost mapper here. It
 * delegates the campaign to DbCampaignMapper, which in turn uses DbActionMapper and the three
 * action leaf mappers. Plain fields are copied one to one. Four fields are converted between
 * entity strings and model dates, all with the same pattern, and only the redeem date is treated
 * as optional.
 */
package es.torravio.zeus.coupons.datasources.db.mappers;

import com.torravio.gggjavalib.general.utils.DateUtils;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.mappers.ModelToExternalClassMapper;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.utils.DateUtilsToZero;
import es.torravio.zeus.coupons.datasources.db.entities.CouponGeneratedRealm;

public class DbCouponGeneratedMapper implements ModelToExternalClassMapper<CouponGenerated, CouponGeneratedRealm>, ExternalClassToModelMapper<CouponGeneratedRealm, CouponGenerated> {

	private final DbCampaignMapper dbCampaignMapper;

	/**
	 * The campaign mapper passed in must already hold its own action mapper, because the whole
	 * chain is wired through constructors.
	 */
	public DbCouponGeneratedMapper(DbCampaignMapper dbCampaignMapper) {
		this.dbCampaignMapper = dbCampaignMapper;
	}

	@Override
	public CouponGenerated externalClassToModel(CouponGeneratedRealm data) {
		final CouponGenerated couponGenerated = new CouponGenerated();
		couponGenerated.setPdf(data.getPdf());
		couponGenerated.setPassbook(data.getPassbook());
		couponGenerated.setCode(data.getCode());
		couponGenerated.setCouponId(data.getCouponId());
		couponGenerated.setStartingValidityDate(data.getStartingValidityDate());
		couponGenerated.setStatus(data.getStatus());
		// The delivery and expiration dates are converted without a null check, so the result for
		// a missing value depends on the date helpers.
		couponGenerated.setDeliveredAtToZero(DateUtilsToZero.stringToDateWithFormatToZero(data.getDeliveredAtToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		// The redeem date is converted only when present; otherwise the field keeps whatever value
		// a new CouponGenerated starts with.
		if (data.getRedeemAtToZero() != null){
			couponGenerated.setRedeemAtToZero(DateUtilsToZero.stringToDateWithFormatToZero(data.getRedeemAtToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		}
		couponGenerated.setExpirationDateToZero(DateUtilsToZero.stringToDateWithFormatToZero(data.getExpirationDateToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		couponGenerated.setExpirationDate(DateUtils.stringToDateWithFormat(data.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		// The campaign is mapped last and is required: a null campaign makes DbCampaignMapper
		// throw NullPointerException.
		couponGenerated.setCampaign(dbCampaignMapper.externalClassToModel(data.getCampaign()));
		return couponGenerated;
	}

	@Override
	public CouponGeneratedRealm modelToExternalClass(CouponGenerated couponGenerated) {
		final CouponGeneratedRealm couponGeneratedRealm = new CouponGeneratedRealm();

		couponGeneratedRealm.setPdf(couponGenerated.getPdf());
		couponGeneratedRealm.setPassbook(couponGenerated.getPassbook());
		couponGeneratedRealm.setCode(couponGenerated.getCode());
		couponGeneratedRealm.setCouponId(couponGenerated.getCouponId());
		couponGeneratedRealm.setStartingValidityDate(couponGenerated.getStartingValidityDate());
		couponGeneratedRealm.setStatus(couponGenerated.getStatus());
		couponGeneratedRealm.setDeliveredAtToZero(DateUtilsToZero.dateToStringWithFormatToZero(couponGenerated.getDeliveredAtToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		// Mirrors the load side: with no redeem date, the entity's field is left unset instead of
		// being given a formatted null.
		if (couponGenerated.getRedeemAtToZero() != null) {
			couponGeneratedRealm.setRedeemAtToZero(DateUtilsToZero.dateToStringWithFormatToZero(couponGenerated.getRedeemAtToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		}
		couponGeneratedRealm.setExpirationDateToZero(DateUtilsToZero.dateToStringWithFormatToZero(couponGenerated.getExpirationDateToZero(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		couponGeneratedRealm.setExpirationDate(DateUtils.dateToStringWithFormat(couponGenerated.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
		couponGeneratedRealm.setCampaign(dbCampaignMapper.modelToExternalClass(couponGenerated.getCampaign()));
		return couponGeneratedRealm;
	}
}

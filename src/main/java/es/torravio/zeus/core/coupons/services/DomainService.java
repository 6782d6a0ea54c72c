/*
 * Marker interface with no members; CouponService implements it.
 */
package es.torravio.zeus.core.coupons.services;

public interface DomainService {
}

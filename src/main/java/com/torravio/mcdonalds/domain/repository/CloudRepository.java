/*
 * Declares one lookup that takes an image recognition request and yields a coupon cluster.
 */
package com.torravio.mcdonalds.domain.repository;

import arrow.core.Either;

import com.torravio.mcdonalds.domain.entities.selfieid.CouponCluster;
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest;
import com.torravio.mcdonalds.domain.usecase.errors.Failure;

public interface CloudRepository {
  /**
   * The result is an Either, with a Failure on the left and the CouponCluster on the right, so
   * callers branch on the result instead of catching exceptions.
   */
  Either<Failure, CouponCluster> retrieveCouponClusterByImageRecognition(
      ImageReconigtionRequest imageReconigtionRequest);
}

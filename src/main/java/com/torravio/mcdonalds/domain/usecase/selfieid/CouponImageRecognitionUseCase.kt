/*
 * Turns an image recognition request into a generated coupon in two repository steps: the cloud
 * repository maps the image to a coupon cluster, then the coupon repository fetches the coupon for
 * that cluster. Before these steps, a request without a location gets coordinates for the user's
 * country written into it. If no request is set, call() returns GenericFailure.
 */
package com.torravio.mcdonalds.domain.usecase.selfieid

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonalds.domain.repository.CloudRepository
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.utils.hardcodedLocationCountry
import javax.inject.Inject

class CouponImageRecognitionUseCase @Inject constructor(
    private val cloudRepository: CloudRepository,
    private val couponRepository: CouponRepository,
    private val userRepository: UserRepository
) : UseCase<Failure, CouponGenerated>() {

    var imageRecognition: ImageReconigtionRequest? = null

    override fun call(): Either<Failure, CouponGenerated> {
        imageRecognition?.let { image ->

            hardcodeLocationIfLocationIsNull()

            // A cloud failure is passed through unchanged, and the coupon lookup is skipped.
            return when (val cloudResponse =
                cloudRepository.retrieveCouponClusterByImageRecognition(image)) {
                is Either.Right -> couponRepository.retrieveCouponByCluster(cloudResponse.value)
                is Either.Left -> Either.Left(cloudResponse.value)
            }

        }
        return Either.Left(Failure.GenericFailure())
    }

    /**
     * Treats exactly 0.0 for both coordinates as no location and overwrites them on the request
     * itself, so the later cloud call sees the filled values.
     */
    private fun hardcodeLocationIfLocationIsNull() {
        imageRecognition?.let { imageRecognition ->
            if ((imageRecognition.latitude == 0.0) &&
                (imageRecognition.longitude == 0.0)
            ) {
                var country = "BR"

                // The country defaults to "BR", and map only runs on Right, so a failed user fetch
                // keeps that default.
                val retrieveUser = userRepository.retrieveUser(false)

                retrieveUser.map {
                    country = it.country
                }

                val (latitude, longitude) = hardcodedLocationCountry(country)

                imageRecognition.latitude = latitude
                imageRecognition.longitude = longitude
            }
        }
    }
}

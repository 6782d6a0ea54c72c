/*
 * Forwards an order id to the order repository so that order's verification email is sent, and
 * returns Unit.
 */
package com.norvevex.mcdonalds.orders_usecases.verify_orders

import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository

class SendVerificationEmailUseCase(private val orderRepository: OrderEcommerceRepository) {
    suspend operator fun invoke(orderId: String) {
        orderRepository.sendVerificationEmail(orderId)
    }
}

/*
 * Names three screen states: Intro, Document and Email.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

enum class DataPollApiScreen {
    Intro,
    Document,
    Email
}

/*
 * Converts configuration response objects into domain entities through chained extension
 * functions, from toConfiguration down to answers, limits and template blocks. Missing strings
 * become empty strings and a missing date becomes 0, while missing header images, limits and
 * answers stay null. Template text is built by keeping blocks of one type and merging their text
 * maps.
 */
package com.torravio.promotoolsdk.data.api.entities.response.configuration

import com.torravio.promotoolsdk.domain.entities.configuration.Answer
import com.torravio.promotoolsdk.domain.entities.configuration.Configuration
import com.torravio.promotoolsdk.domain.entities.configuration.Limit
import com.torravio.promotoolsdk.domain.entities.configuration.PrizeDrawOk
import com.torravio.promotoolsdk.domain.entities.configuration.Project
import com.torravio.promotoolsdk.domain.entities.configuration.Properties
import com.torravio.promotoolsdk.domain.entities.configuration.PropertiesDate
import com.torravio.promotoolsdk.domain.entities.configuration.Question
import com.torravio.promotoolsdk.domain.entities.configuration.QuestionHeaderImage
import com.torravio.promotoolsdk.domain.entities.configuration.Stats
import com.torravio.promotoolsdk.domain.entities.configuration.Survey
import com.torravio.promotoolsdk.domain.entities.configuration.SurveyMain
import com.torravio.promotoolsdk.domain.entities.configuration.Template

/**
 * The template is converted twice: one result is passed into the survey, the other fills the
 * Configuration's last argument.
 */
fun ApiConfiguration.toConfiguration() = Configuration(this.properties.toProperties(),
                                    this.steps,
                                    this.project.toProject(),
                                    this.maintenance,
                                    this.lock,
                                    this.survey.toSurvey(this.template.toTemplate()),
                                    this.date ?: 0,
                                    this.template.toTemplate())

fun ApiProperties.toProperties() = Properties(this.name ?: "",
            this.choosePrizeUrl ?: "",
            this.dates.map { it.toPropertiesDate() },
            this.language,
            this.id ?: "")

fun ApiPropertiesDate.toPropertiesDate() = PropertiesDate(this.startAt,
                                                this.endAt,
                                                this.timeIntervalTimezone ?: "")

fun ApiProject.toProject() = Project(this.apiKey,
                        this.webSecret,
                        this.timezone ?: "")

/**
 * With no template argument the survey gets a default Template(); toConfiguration always passes
 * one.
 */
fun ApiSurvey.toSurvey(template: Template? = null) = Survey(this.questions.map { it.toQuestion() },
                                    template ?: Template())

/**
 * Answers stay null when absent, while a missing description becomes an empty string.
 */
fun ApiQuestion.toQuestion() = Question(this.type,
                        this.description ?: "",
                        this.title,
                        this.stats.toStats(),
                        this.maxChars,
                        this.answers?.map { it.toAnswer() })

fun ApiStats.toStats() = Stats(this.order,
                    this.questionHeaderImage?.toQuestionHeaderImage(),
                    this.limit?.toLimit())

fun ApiQuestionHeaderImage.toQuestionHeaderImage() = QuestionHeaderImage(this.active, this.url)

fun ApiLimit.toLimit() = Limit(this.active, this.min, this.max)

fun ApiAnswer.toAnswer() = Answer(this.active, this.text)

fun ApiTemplate.toTemplate() =  Template(this.prizeDrawOK.toPrizeDrawOK(), this.surveyMain.toSurveyMain())

/**
 * Merges the text maps of every block typed textParagraph into one map; other block types are
 * skipped, and no matching block yields an empty map. Since putAll overwrites, a later block wins
 * on a shared key: {k=A} then {k=B} gives {k=B}.
 */
fun ApiPrizeDrawOK.toPrizeDrawOK(): PrizeDrawOk {
    val texts = HashMap<String, String>()
    blocks.forEach {
        if(it.type == TEXT_PARAGRAPH_TYPE) {
            texts.putAll(it.content.text)
        }
    }
    return PrizeDrawOk(texts)
}

/**
 * Same merge as toPrizeDrawOK, but keeps only blocks typed title.
 */
fun ApiSurveyMain.toSurveyMain(): SurveyMain {
    val texts = HashMap<String, String>()
    blocks.forEach {
        if(it.type == SURVEY_TITLE_TYPE) {
            texts.putAll(it.content.text)
        }
    }
    return SurveyMain(texts)
}

/**
 * Block type values matched by the two merge functions above.
 */
const val SURVEY_TITLE_TYPE = "title"
const val TEXT_PARAGRAPH_TYPE = "textParagraph"

/*
 * Converts web view message content between the network WebViewFormat, which carries a
 * SurveyParameter list, and the DatabaseWebView row, which keeps query parameters as a
 * name-to-text map. On write, mapToDatabaseWebView builds the URL through UrlFactory, flattens the
 * survey parameters with mapToQueryParameters and takes path parameters from UrlUtil. On read,
 * mapToWebView rebuilds the parameter list with mapToSurveyParameters and attaches a templated
 * view from mapToTemplatedWebView, which gets its own copies of both parameter maps.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.domain.webview.InternalTemplatedWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.util.UrlFactory
import com.salesforce.android.smi.core.internal.util.UrlUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Map to a [DatabaseWebView]
 * @param entryId: parentEntryId
 */
internal fun mapToDatabaseWebView(
    entryId: String,
    url: String,
    title: TitleItem,
    parameters: List<SurveyParameter>?
): DatabaseWebView = DatabaseWebView(
    entryId,
    title.title,
    UrlFactory.create(url),
    mapToQueryParameters(parameters),
    UrlUtil.mapToPathParameters(url),
    entryId
)

/**
 * Map a [DatabaseWebView] to [StaticContentFormat.WebViewFormat]
 */
internal fun mapToWebView(input: DatabaseWebView) =
    StaticContentFormat.WebViewFormat(
        url = input.url.toString(),
        titleItem = TitleItem.DefaultTitleItem(input.title),
        queryParams = mapToSurveyParameters(input.queryParams),
        templatedWebView = mapToTemplatedWebView(input)
    )

/**
 * Map a [DatabaseWebView] to a [InternalTemplatedWebView]
 */
internal fun mapToTemplatedWebView(input: DatabaseWebView): InternalTemplatedWebView =
    InternalTemplatedWebView(
        input.title,
        input.url,
        // Note: Make these copies so the values are not shared with the database object
        input.queryParams.toMutableMap(),
        input.pathParams.toMutableMap(),
        input.formattedUrl
    )

/**
 * Map a list of [SurveyParameter] to a Map<String, String>
 *     key: parameter name
 *     value: parameter text value
 */
internal fun mapToQueryParameters(parameters: List<SurveyParameter>?): Map<String, String> {
    // A null or empty parameter list gives an empty map, never null.
    val queryParameters = mutableMapOf<String, String>()
    parameters?.let {
        for (parameter in it) {
            // Only the text value is kept and the value type is dropped; a repeated name
            // overwrites the earlier entry, so two parameters named a with text 1 and then 2 leave
            // the single entry a to 2.
            queryParameters[parameter.name] = parameter.value.textValue
        }
    }

    return queryParameters
}

/**
 * Map a Map<String, String> to a list of [SurveyParameter]
 */
internal fun mapToSurveyParameters(queryParameters: Map<String, String>): List<SurveyParameter> {
    val parameters: MutableList<SurveyParameter> = mutableListOf()
    // Every value is rebuilt as ValueType.TextValue, so a parameter of another value type does not
    // keep that type after a store and read; list order follows the map's iteration order.
    queryParameters.forEach { (key, value) ->
        parameters.add(
            SurveyParameter(
                name = key,
                value = SurveyParameterValue(
                    valueType = ValueType.TextValue,
                    textValue = value
                )
            )
        )
    }

    return parameters
}

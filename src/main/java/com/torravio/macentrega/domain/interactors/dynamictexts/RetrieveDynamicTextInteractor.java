/*
 * Fetches the country's dynamic text lists from the cloud service and returns only the entries
 * whose keys match the requested DynamicTextKeys. call() first serves an unexpired cached
 * DynamicTextList. Otherwise it makes a blocking Retrofit request, caches the full unfiltered map
 * and filters it. A failed or false-status response yields an UNKNOWN_ERROR result. Caching the
 * whole map lets callers with different filters share one cached entry.
 */
package com.torravio.macentrega.domain.interactors.dynamictexts;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.cloud.CloudInterface;
import com.torravio.macentrega.network.cloud.CloudService;
import com.torravio.macentrega.network.responses.ApiCloudResponse;
import com.mskn73.kache.Kache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import retrofit2.Response;

public class RetrieveDynamicTextInteractor implements Interactor<InteractorResponse<Map<String, List<String>>>> {

    private final CloudInterface service;
    private final String countryCode;
    /**
     * An empty list disables filtering; the list must not be null, since filterDynamicTextResponse
     * calls isEmpty() on it.
     */
    private final List<DynamicTextKeys> dynamicTextKeysFilterList;
    /**
     * Resolved from Koin on the first getValue() call.
     */
    private Lazy<Kache> kache = KoinJavaComponent.inject(Kache.class);

    public RetrieveDynamicTextInteractor(String countryCode, List<DynamicTextKeys> dynamicTextKeysFilterList) {
        this.countryCode = countryCode;
        this.dynamicTextKeysFilterList = dynamicTextKeysFilterList;
        this.service = new CloudService().getClient();
    }

    @Override
    public InteractorResponse<Map<String, List<String>>> call() throws Exception {

        // The cached value is run through the key filter before it is returned.
        if (kache.getValue().isCached("DynamicTextList") && !kache.getValue().isExpired("DynamicTextList", DynamicTextList.class)) {
            DynamicTextList cachedData = (DynamicTextList) kache.getValue().get(DynamicTextList.class, "DynamicTextList");
            return new InteractorResponse<>(this.filterDynamicTextResponse(cachedData.getDynamicText()));
        }

        // execute() blocks the calling thread until the response arrives.
        Response<ApiCloudResponse<Map<String, List<String>>>> response = service.retrieveTextDynamically(countryCode).execute();

        // Only a successful HTTP response whose body has status true is cached; anything else
        // returns the error without touching the cache.
        if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
            Map<String, List<String>> cloudResponse = response.body().getData();
            kache.getValue().put(new DynamicTextList(cloudResponse));
            Map<String, List<String>> dynamicTextResponse = this.filterDynamicTextResponse(cloudResponse);
            return new InteractorResponse<>(dynamicTextResponse);
        } else {
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        }
    }

    /**
     * Returns the map itself when the filter is empty. Otherwise it builds a new map with only the
     * keys equal to some constant's getKey(), so a filter of CANCEL_ORDER keeps only
     * "order-cancellation-reasons".
     */
    private Map<String, List<String>> filterDynamicTextResponse(Map<String, List<String>> cloudResponse) {

        if (dynamicTextKeysFilterList.isEmpty()) {
            return cloudResponse;
        }

        Map<String, List<String>> dynamicTextResponse = new HashMap<>();

        for (String key : cloudResponse.keySet()) {
            for (DynamicTextKeys dynamicTextKey : dynamicTextKeysFilterList) {
                if (dynamicTextKey.getKey().equals(key)) {
                    dynamicTextResponse.put(key, cloudResponse.get(key));
                    // Stops at the first matching constant, so a key listed twice in the filter is
                    // copied only once.
                    break;
                }
            }
        }

        return dynamicTextResponse;
    }
}

/*
 * Caches the first ApiService built over DataCollectorRetrofitInjector's client; later calls
 * return that instance and ignore their own baseUrl and serviceTokenName.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.refactored;

public class DataColectorApiServiceInjector {

    private static ApiService apiService;

    private DataColectorApiServiceInjector(){}

    public static ApiService inject(String baseUrl, String serviceTokenName) {
        if (apiService == null)
            apiService = DataCollectorRetrofitInjector.inject(baseUrl, serviceTokenName).create(ApiService.class);
        return apiService;
    }


}

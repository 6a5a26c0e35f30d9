/*
 * Builds a fresh ApiService over RetrofitInjector's client on every call and overwrites the static
 * field each time.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service.refactored;

public class ApiServiceInjector {

    private static ApiService apiService;

    private ApiServiceInjector(){}

    public static ApiService inject(String baseUrl, String serviceTokenName) {
        apiService = RetrofitInjector.inject(baseUrl, serviceTokenName).create(ApiService.class);
        return apiService;
    }


}

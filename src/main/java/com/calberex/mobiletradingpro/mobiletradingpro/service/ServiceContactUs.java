/*
 * Retrofit contract that POSTs a ContactUsRequest to contact-us.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.contactUs.ContactUsRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceContactUs {

    /**
     * The raw Response carries no typed payload.
     */
    @POST("contact-us")
    Observable<Response> resp(@Body ContactUsRequest contactUsRequest);

}

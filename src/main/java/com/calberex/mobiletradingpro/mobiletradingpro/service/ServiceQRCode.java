/*
 * Posts a QRCodeRequest to "login-with-qr" and parses the whole reply directly as a
 * QRCodeResponse.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.service;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.qrCode.QRCodeRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.qrResponse.QRCodeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ServiceQRCode {

    /**
     * Unlike the other endpoints, this one uses no Response envelope.
     */
    @POST("login-with-qr")
    Observable<QRCodeResponse> resp(@Body QRCodeRequest request);
}

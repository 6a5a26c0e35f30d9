/*
 * Generic envelope whose success flag is a primitive boolean, so it reads false whenever it is
 * never set. The payload, error code and error description are references that stay null until
 * their setters run.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse;

/**
 * Common envelope of the gateway's answers: a success flag, the payload, and an error code and
 * description when the call failed.
 */
public class Response<T> {
    private T response;
    /**
     * Primitive, unlike the boxed flags in the other result classes, so isSuccessful never returns
     * null.
     */
    private boolean successful;
    private String errorCode;
    private String errorDescription;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null and the payload
        // prints through its own toString.
        return "Response{" +
                "response=" + response +
                ", successful=" + successful +
                ", errorCode='" + errorCode + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                '}';
    }
}

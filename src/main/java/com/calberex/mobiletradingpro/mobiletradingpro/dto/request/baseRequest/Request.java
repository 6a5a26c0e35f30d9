package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest;

/**
 * Base of the request bodies: the language the answer should come in and, for paged lists, the
 * page wanted. Fields left null are not sent.
 */
public class Request {
    private String language;
    private Pageable pageable;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Pageable getPageable() {
        return pageable;
    }

    public void setPageable(Pageable pageable) {
        this.pageable = pageable;
    }

    @Override
    public String toString() {
        return "Request{" +
                "language='" + language + '\'' +
                ", pageable=" + pageable +
                '}';
    }
}

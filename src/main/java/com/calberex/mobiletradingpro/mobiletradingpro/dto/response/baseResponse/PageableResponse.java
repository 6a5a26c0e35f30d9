package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse;

import java.util.List;

/**
 * One page of a paged list. number is the server's page number; next tells whether a further
 * page exists and first whether this is the first page.
 */
public class PageableResponse<T> {
    private List<T> content;
    private Long number;
    private Long size;
    private Boolean first;
    private Boolean next;
    private Boolean hasContent;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public Long getNumber() {
        return number;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Boolean getFirst() {
        return first;
    }

    public void setFirst(Boolean first) {
        this.first = first;
    }

    public Boolean getNext() {
        return next;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public Boolean getHasContent() {
        return hasContent;
    }

    public void setHasContent(Boolean hasContent) {
        this.hasContent = hasContent;
    }
}

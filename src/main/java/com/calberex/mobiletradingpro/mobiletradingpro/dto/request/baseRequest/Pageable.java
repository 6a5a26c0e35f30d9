package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest;

/**
 * Which page of a list to return: zero-based page index, page size and an optional sort.
 */
public class Pageable {
    private Long page;
    private Long size;
    private Sort sort;

    public Long getPage() {
        return page;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Sort getSort() {
        return sort;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        return "Pageable{" +
                "page=" + page +
                ", size=" + size +
                ", sort=" + sort +
                '}';
    }
}

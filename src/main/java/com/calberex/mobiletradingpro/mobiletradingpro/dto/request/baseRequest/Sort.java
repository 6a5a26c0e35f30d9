package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest;

/**
 * Sort order of a paged list: the field to sort on and the direction.
 */
public class Sort {
    private String forField;
    private SortDirection direction;

    public String getForField() {
        return forField;
    }

    public void setForField(String forField) {
        this.forField = forField;
    }

    public SortDirection getDirection() {
        return direction;
    }

    public void setDirection(SortDirection direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "Sort{" +
                "forField='" + forField + '\'' +
                ", direction=" + direction +
                '}';
    }
}

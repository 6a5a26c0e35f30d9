/*
 * Order request that also carries a parent id; the DraftOrder constructor copies a saved draft's
 * order fields and sets the parent id to 0.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public class ModifyOrderRequest extends OrderRequest {
    @NotNull
    private Long parentId;

    public ModifyOrderRequest(){}

    public ModifyOrderRequest(DraftOrder draftOrder){
        // Set to 0 rather than left null, so the @NotNull field has a value.
        parentId = 0L;
        setSymbolISIN(draftOrder.getSymbolISIN());
        // longValue drops any fraction, so a draft price of 1234.7 becomes 1234 with scale 0.
        setPrice(new BigDecimal(draftOrder.getPrice().longValue()));
        setOrderSide(draftOrder.getOrderSide());
        setTotalQuantity(draftOrder.getTotalQuantity());
        setValidity(draftOrder.getValidity());
        setValidityDate(draftOrder.getValidityDate());
        setFinancialId(draftOrder.getFinancialId());
        setMaxShown(draftOrder.getMaxShown());
        setMinimumQuantity(draftOrder.getMinimumQuantity());
    }

    @NotNull
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(@NotNull Long parentId) {
        this.parentId = parentId;
    }

    /**
     * Prints only parentId and none of the inherited order fields.
     */
    @Override
    public String toString() {
        return "ModifyOrderRequest{" +
                "parentId=" + parentId +
                '}';
    }
}

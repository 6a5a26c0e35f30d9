/*
 * Request subtype with no fields of its own; its toString always returns
 * TransactionArchiveRequest{} and shows no inherited fields.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.accountReport;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

/**
 * @see Request
 */
public class TransactionArchiveRequest extends Request {
    @Override
    public String toString() {
        return "TransactionArchiveRequest{" +
                '}';
    }
}

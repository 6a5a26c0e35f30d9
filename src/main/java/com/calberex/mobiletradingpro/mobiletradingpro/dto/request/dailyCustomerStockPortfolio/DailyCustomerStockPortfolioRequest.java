package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.dailyCustomerStockPortfolio;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Request;

/**
 * Request for viewing Current User's DailyCustomerStockPortfolio
 *
 * @see Request
 */
public class DailyCustomerStockPortfolioRequest extends Request {
}

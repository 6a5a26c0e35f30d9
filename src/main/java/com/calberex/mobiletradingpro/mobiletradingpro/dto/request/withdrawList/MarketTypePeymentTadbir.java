/*
 * Maps six withdrawal market types to Android string resource ids, so each constant can be shown
 * with a localized label.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.request.withdrawList;

import com.calberex.mobiletradingpro.mobiletradingpro.R;

public enum MarketTypePeymentTadbir {
    ALL(R.string.withdrawal_market_type_all),
    PAPERS(R.string.withdrawal_market_type_papers),
    ATI_PAPERS(R.string.withdrawal_market_type_ati_papers),
    ATI_COIN(R.string.withdrawal_market_type_ati_coin),
    OFFLINE_ATI_COIN(R.string.withdrawal_market_type_offline_ati_coin),
    ATI_COIN_TADBIR(R.string.withdrawal_market_type_ati_coin_tadbir);

    /**
     * The R.string id fixed by each constant's constructor argument; getStringId returns it for
     * resource lookup.
     */
    private int stringId;

    MarketTypePeymentTadbir(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}

/*
 * Builds the parameterless navigation action that leads from the add-symbol screen to the
 * portfolio base screen.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.addsymbol;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class AddSymbolFragmentDirections {
    /**
     * Private, so the class only holds static direction builders.
     */
    private AddSymbolFragmentDirections() {
    }

    public static NavDirections actionAddSymbolFragmentToMyPortfolioBaseFragment() {
        return new ActionOnlyNavDirections(R.id.action_addSymbolFragment_to_myPortfolioBaseFragment);
    }
}

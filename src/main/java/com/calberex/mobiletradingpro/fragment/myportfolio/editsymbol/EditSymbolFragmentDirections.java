/*
 * Builds the parameterless navigation action that leads from the edit-symbol screen to the history
 * base screen.
 */
package com.calberex.mobiletradingpro.fragment.myportfolio.editsymbol;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calberex.mobiletradingpro.R;

public class EditSymbolFragmentDirections {
    /**
     * Private, so the class only holds static direction builders.
     */
    private EditSymbolFragmentDirections() {
    }

    public static NavDirections actionEditSymbolFragmentToHistoryBaseFragment() {
        return new ActionOnlyNavDirections(R.id.action_editSymbolFragment_to_historyBaseFragment);
    }
}

/*
 * Checks under Robolectric, with the sw720dp qualifier for a tablet-sized smallest width, that the
 * watch-list screen opened from the home menu holds a FragmentSendOrderBigTablet among its
 * fragments. Phone.setUp runs first. The server from Gateway.start serves the log-in and is
 * stopped in the finally block, whether or not the check passes.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.portfolio;

import static org.junit.Assert.assertTrue;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.Phone;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentSendOrderBigTablet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.serverb.ServerB;

/** On a tablet the watch-list screen holds the order panel beside its lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw720dp")
public class PortfolioTabletTest {

    @Test
    public void tabletScreenHoldsTheOrderPanel() {
        Phone.setUp();
        ServerB server = Gateway.start();
        try {
            ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
            ActivityPortfolioFavour screen = Session.start(Session.menu(home, 1));
            // Waits a second before reading the fragment list. The check matches by type among the
            // activity's top-level fragments only.
            Session.settle(1000);
            assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(fragment -> fragment instanceof FragmentSendOrderBigTablet));
        } finally {
            server.stop();
        }
    }
}

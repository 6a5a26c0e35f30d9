/*
 * Checks that an order travels from the app's REST service to the app's Lightstreamer stream,
 * against a stub server that is started before each test and stopped after it. The test logs in
 * through the screens and subscribes on the app's shared client to one symbol's item. It waits for
 * a first last-traded price, then places a buy order at that price, rounded, and blocks until the
 * service answers. It then polls until a dialog names the order's id and the on-board state. The
 * listener's thread and the test thread share a concurrent queue of prices.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.ModifyOrderRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.SimpleSubscriptionListener;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.lightstreamer.client.ItemUpdate;
import com.lightstreamer.client.Subscription;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import stubs.serverb.ServerB;

/**
 * The order round trip: logged in through the screens, the app's own add-order service places an order at the
 * last price that the app's Lightstreamer client (AppConfig.client) received for a watched symbol, and the order's
 * new state comes back on the user's private item, where ActivityBase shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPushTest {

    /**
     * The symbol is both watched and ordered; its item name is this value with "_lightrlc"
     * appended.
     */
    private static final String ISIN = "IRO1ALFA0001";

    private ServerB server;

    @Before
    public void startServer() {
        server = Gateway.start();
    }

    @After
    public void stopServer() {
        // The null check keeps a failed start from adding a second error on tear-down.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void orderPlacedOverRestComesBackOverLightstreamer() {
        Activity page = Session.logIn(server, "demo", "Demo@1234");

        Queue<String> prices = new ConcurrentLinkedQueue<>();
        Subscription watch = new Subscription("MERGE", new String[] {ISIN + "_lightrlc"},
                new String[] {"LastTradedPrice", "BestBuyLimitPrice_1", "BestSellLimitPrice_1"});
        watch.setDataAdapter("TadbirLightRLC");
        // In MERGE mode a requested snapshot makes the first update carry the current values, so
        // the wait does not depend on a new trade.
        watch.setRequestedSnapshot("yes");
        watch.addListener(new SimpleSubscriptionListener("watch") {
            @Override
            public void onItemUpdate(ItemUpdate update) {
                // Runs on the client's thread, hence the concurrent queue; every update, before or
                // after the order, adds one value.
                prices.add(update.getValue("LastTradedPrice"));
            }
        });
        AppConfig.client.addSubscription(watch);
        assertTrue(Session.waitFor(() -> !prices.isEmpty(), 15_000));
        // The pushed text is parsed as a double and rounded, so "1234.6" becomes 1235.
        long price = Math.round(Double.parseDouble(prices.peek()));

        ModifyOrderRequest order = new ModifyOrderRequest();
        order.setSymbolISIN(ISIN);
        order.setOrderSide(OrderSide.BUY);
        order.setPrice(BigDecimal.valueOf(price));
        order.setTotalQuantity(10L);
        order.setValidity(OrderValidity.DAY);
        // The service uses the "not_rlc" base URL and the logged-in page as context, and the call
        // blocks on the first emission, so the order's id is known before the push is awaited.
        Response<AddOrder> answer = ServiceFactory.createRetrofitService(ServiceAddOrder.class,
                ConstantApp.getServiceUrl("not_rlc"), "add-order", page).resp(order).toBlocking().first();
        // The error description becomes the failure message, so a refusal shows the server's
        // reason.
        assertTrue(answer.getErrorDescription(), answer.isSuccessful());
        String orderId = String.valueOf(answer.getResponse().getOrderId());

        // ActivityBase turns the pushed "orderstatev5" into a dialog titled with the order's id
        String onBoard = page.getString(R.string.order_state_on_board);
        assertTrue(Session.waitFor(() -> Session.showsDialogWith(orderId, onBoard), 15_000));
        assertNotNull(prices.peek());
        // Without this the listener would go on adding to the queue on the shared client after the
        // test ends.
        AppConfig.client.removeSubscription(watch);
    }
}

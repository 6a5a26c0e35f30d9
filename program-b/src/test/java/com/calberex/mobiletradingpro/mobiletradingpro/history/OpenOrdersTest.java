/*
 * Robolectric tests of the open orders screen (drawer row 4) and its drafts page against ServerB.
 * Orders are placed and read through Desk. Drafts are written straight into the app's Room
 * database through DBViewModel, after clearDrafts has removed the user's old ones. The screen's
 * rows are then driven as a user would: a tap on a row's ripple slides it open, and its icons
 * cancel, edit, send or delete. Every outcome is checked twice, in the app's list or dialogs and
 * in the server's own order list, and each check is polled, because answers and pushed order
 * states arrive later. One test also counts RxBus subscribers through reflection, to see that
 * leaving the screen and coming back adds no extra ones.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityOpenOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderSide;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrdersDao;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.MyDataBase;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.DraftOrdersFragment;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.openOrder.FragmentOpenOrders;
import com.calberex.mobiletradingpro.mobiletradingpro.money.Screens;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/** Open orders and drafts (drawer row 4): the order list with each order's place in the queue, cancelling, editing, drafts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OpenOrdersTest extends Gateway.Fresh {

    /**
     * The ISIN of the one symbol that every order and draft here uses.
     */
    private static final String ALFA = "IRO1ALFA0001";
    /**
     * Position of the open orders row in the drawer's list.
     */
    private static final int OPEN_ORDERS = 4;

    @Test
    public void placedOrdersShowTheirQueuePlaceAndOneIsCancelled() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        long low = desk.range(ALFA)[0];
        // A DAY buy of 10 at the lowest allowed price; this order should end up behind the one
        // placed next.
        long behind = desk.place(ALFA, "BUY", low, 10);
        // good till cancelled, on the second account, with a shown volume and a minimum quantity
        long ahead = desk.post("add-order", "{\"symbolISIN\":\"" + ALFA + "\",\"orderSide\":\"BUY\",\"price\":" + (low + 1)
                + ",\"totalQuantity\":20,\"validity\":\"GOOD_TILL_CANCEL\",\"financialId\":2,\"maxShown\":5,\"minimumQuantity\":2}")
                .getAsJsonObject("response").get("orderId").getAsLong();

        // Menu.open taps the drawer row and builds the activity from the intent it sends.
        ActivityOpenOrder screen = Menu.open(home, OPEN_ORDERS);
        RecyclerView rows = Menu.fragment(screen, FragmentOpenOrders.class).getView().findViewById(R.id.rv_open_order);
        // the place column (a dash until the push server sends OrderPlace) of each row, by order quantity
        Map<String, Long> place = new HashMap<>();
        // The map is rebuilt on every poll. Rows not bound yet count as a dash, and the commas in
        // a place are dropped before the digit test, so only numeric places are counted. The keys
        // are the quantity texts, so the two orders must differ in quantity (10 and 20).
        assertTrue("both orders listed with their place in the queue", Session.waitFor(() -> {
            place.clear();
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                String shown = row == null ? "-" : text(row, R.id.tv_value_1).replace(",", "");
                if (shown.matches("[0-9]+")) {
                    place.put(text(row, R.id.tv_value_7), Long.parseLong(shown));
                }
            }
            // Both rows must be listed and both must show a number before the wait ends.
            return rows.getAdapter().getItemCount() == 2 && place.size() == 2;
        }, 20_000));
        // the order at the better price is ahead of the other one in the buy queue
        assertTrue(place.get("20") >= 1);
        // The order at low + 1 is the higher buy price, so it is ahead in the queue and has the
        // smaller place number.
        assertTrue(place.get("10") > place.get("20"));

        // cancel the order of 10: a tap slides its row open, then its delete icon, then yes in the confirmation
        View row = Screens.row(rows, text(rows.findViewHolderForAdapterPosition(0), R.id.tv_value_7).equals("10") ? 0 : 1);
        // Menu.tap waits after the tap, so the slide finishes before the delete icon is tapped.
        Menu.tap(row.findViewById(R.id.ripple));
        Session.tap(row.findViewById(R.id.im_delete));
        Session.settle(300);
        // The id is spelled as it stands in the layout.
        Session.tap(ShadowDialog.getLatestDialog().findViewById(R.id.aleartYes));
        // stateOf turns a failed call into null, so a request error just means another poll.
        assertTrue(Session.waitFor(() -> "CANCEL".equals(stateOf(desk, behind)), 10_000));
        // the cancel call's answer, and (from the push server) the order's new state, each in a dialog
        String success = screen.getString(R.string.op_order_cancel_order_success);
        // A one-slot array, because the lambda below can't assign a local variable.
        Dialog[] done = new Dialog[1];
        // Each poll scans every dialog shown so far and keeps one that is still showing and whose
        // description equals the success text; if several match, the last one found is kept.
        assertTrue("the cancel is reported", Session.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                Object text = d.findViewById(R.id.exception_dialog_description_tv);
                if (d.isShowing() && text instanceof TextView && ((TextView) text).getText().toString().equals(success)) {
                    done[0] = d;
                }
            }
            return done[0] != null;
        }, 10_000));
        // Dismisses that dialog so it doesn't cover the list.
        Session.tap(done[0].findViewById(R.id.exception_dialog_accept_btn));
        // One row left, and it is the order of 20.
        assertTrue("only the other order is left", Session.waitFor(() -> rows.getAdapter().getItemCount() == 1
                && rows.findViewHolderForAdapterPosition(0) != null
                && text(rows.findViewHolderForAdapterPosition(0), R.id.tv_value_7).equals("20"), 10_000));
        // Cancelling one order left the other on the board.
        assertEquals("ON_BOARD", desk.state(ahead));

        // edit: the row slid open, its edit icon starts the send-order screen with the order to change
        Menu.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple));
        Session.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_edit));
        // The edit icon started the send-order screen; its intent is read back from the shadow and
        // not started automatically.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivitySendOrder.class.getName(), edit.getComponent().getClassName());
        // The order to change travels as the serializable extra editOrderObj, and its id is the id
        // of the order of 20.
        assertEquals(ahead, ((Order) edit.getSerializableExtra("editOrderObj")).getOrderId().longValue());

        // a new quantity sent from the phone's order screen changes only that: validity, account and volumes stay
        Activity change = Session.start(edit);
        ((EditText) change.findViewById(R.id.ed_number)).setText("25");
        Session.tap(change.findViewById(R.id.bt_edit));
        // Holds the last order read, so the asserts below can look at its fields after the wait.
        JsonObject[] order = {null};
        // Asks the server for this order on each poll; a failed call returns false and is tried
        // again, until the quantity reads 25.
        assertTrue("the order changed", Session.waitFor(() -> {
            try {
                order[0] = desk.post("order-list-by-filters", "{\"reportType\":\"ALL_ORDERS\",\"orderId\":" + ahead + "}")
                        .getAsJsonObject("response").getAsJsonArray("content").get(0).getAsJsonObject();
            } catch (Exception e) {
                return false;
            }
            return order[0].get("orderTotalQuantity").getAsLong() == 25;
        }, 10_000));
        // GOOD_TILL_CANCEL, account 2, maxShown 5 and minimumQuantity 2 were all set when the
        // order was placed, so each must survive an edit that changed only the quantity.
        assertEquals("GOOD_TILL_CANCEL", order[0].get("orderValidity").getAsString());
        assertEquals(2, order[0].get("financialId").getAsLong());
        assertEquals(5, order[0].get("maxShown").getAsLong());
        assertEquals(2, order[0].get("minimumQuantity").getAsLong());
    }

    @Test
    public void anOrderPlacedWhileTheScreenWasLeftIsListedOnReturn() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        // The controller is built directly from the drawer's intent, not through Menu.open, so the
        // test can drive the screen's lifecycle itself below.
        ActivityController<ActivityOpenOrder> screen = Robolectric.buildActivity(ActivityOpenOrder.class,
                Session.menu((ActivityBase) home, OPEN_ORDERS)).setup();
        Session.onTop(screen.get());
        // Time for the first list request to answer before the count is taken.
        Session.settle(1500);
        RecyclerView rows = Menu.fragment(screen.get(), FragmentOpenOrders.class).getView().findViewById(R.id.rv_open_order);
        // The baseline count, so the test doesn't depend on how many orders were already listed.
        int before = rows.getAdapter().getItemCount();
        // The baseline number of bus subscribers with the screen and its pages started once.
        int listening = busSubscribers();

        // the user leaves the screen (home button), an order is placed meanwhile, and the user comes back
        screen.pause().stop();
        desk.place(ALFA, "BUY", desk.range(ALFA)[0], 10);
        // The way back: restart, start and resume, in that order.
        screen.restart().start().resume();
        // One more row than before shows that the list was fetched again after the return.
        assertTrue("the list is fetched again on return", Session.waitFor(() -> rows.getAdapter().getItemCount() == before + 1, 10_000));
        // the screen and its pages are back on the app's bus as often as before, no more
        assertEquals(listening, busSubscribers());

        // a draft sent from the drafts page after the return goes out (add-order) to the stand-in
        clearDrafts();
        // The draft goes straight into Room for the logged-in user, as the order screen would save
        // it.
        new DBViewModel(RuntimeEnvironment.getApplication()).saveDraft(draft(desk.range(ALFA)[0], 7));
        RecyclerView drafts = draftsPage(screen.get());
        // Waits for an adapter, exactly one draft, and a bound first row to tap.
        assertTrue("one draft", Session.waitFor(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 1
                && drafts.findViewHolderForAdapterPosition(0) != null, 10_000));
        // The first tap slides the draft's row open so its send button can be reached.
        Session.tap(drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple_itemDraftOrder));
        Session.tap(drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_itemDraftOrder_send));
        // The server now holds two open orders more than the baseline: the one placed while the
        // screen was stopped and the sent draft. openOrders returns -1 on a failed call, so the
        // poll goes on.
        assertTrue("the sent draft is on the board", Session.waitFor(() -> openOrders(desk) == before + 2, 15_000));
    }

    @Test
    public void aDraftIsSentAndAnotherDeleted() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        Desk desk = new Desk(server);
        long low = desk.range(ALFA)[0];
        // drafts as the order screen keeps them (Room, per user)
        DBViewModel db = new DBViewModel(RuntimeEnvironment.getApplication());
        // Removes the user's drafts that earlier tests left, so the counts below start from zero.
        clearDrafts();
        db.saveDraft(draft(low, 7));
        // Saved second, so by newest first it is listed at position 0.
        db.saveDraft(draft(low, 9));

        ActivityOpenOrder screen = Menu.open(home, OPEN_ORDERS);
        RecyclerView drafts = draftsPage(screen);
        // The message reports the adapter's count, or that there is none, if the wait times out.
        assertTrue("two drafts: " + (drafts.getAdapter() == null ? "no adapter" : drafts.getAdapter().getItemCount()),
                Session.waitFor(() -> drafts.getAdapter() != null && drafts.getAdapter().getItemCount() == 2
                && drafts.findViewHolderForAdapterPosition(1) != null, 10_000));

        // newest first: the draft of 9 is deleted, the draft of 7 sent
        RecyclerView.ViewHolder nine = drafts.findViewHolderForAdapterPosition(0);
        // The row at position 0 must be the draft of 9 before it is deleted.
        assertEquals("9", text(nine, R.id.tv_itemDraftOrder_quantity));
        Session.tap(nine.itemView.findViewById(R.id.ripple_itemDraftOrder));
        Session.tap(nine.itemView.findViewById(R.id.ll_itemDraftOrder_delete));
        // After the delete, one draft is left and its row is bound again.
        assertTrue(Session.waitFor(() -> drafts.getAdapter().getItemCount() == 1
                && drafts.findViewHolderForAdapterPosition(0) != null, 10_000));

        RecyclerView.ViewHolder seven = drafts.findViewHolderForAdapterPosition(0);
        assertEquals("7", text(seven, R.id.tv_itemDraftOrder_quantity));
        Session.tap(seven.itemView.findViewById(R.id.ripple_itemDraftOrder));
        Session.tap(seven.itemView.findViewById(R.id.ll_itemDraftOrder_send));
        // sent with add-order; the order's state on the push server then takes it out of the drafts (and the app
        // moves to the open orders, building both pages anew)
        boolean left = Session.waitFor(() -> draftsShown(screen) == 0, 15_000);
        // If the first 15 s wait fails, a second 15 s wait is tried. The message, with the
        // server's order list, is built before assertTrue runs, so that post is made even when the
        // wait succeeded.
        assertTrue("the draft leaves the drafts; the stand-in holds " + desk.post("order-list-with-total-value", "{}"), left || Session.waitFor(() -> draftsShown(screen) == 0, 15_000));
        JsonObject open = desk.post("order-list-with-total-value", "{\"reportType\":\"OPEN_ORDERS\"}").getAsJsonObject("response");
        // Exactly one open order on the server, so the deleted draft was never sent.
        assertEquals(1, open.getAsJsonArray("content").size());
        JsonObject order = open.getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(7, order.get("orderTotalQuantity").getAsLong());
        // Sent at the price saved in the draft.
        assertEquals(low, order.get("orderPrice").getAsLong());
        RecyclerView rows = Menu.fragment(screen, FragmentOpenOrders.class).getView().findViewById(R.id.rv_open_order);
        // The app's open-orders page lists the sent draft too.
        assertTrue("the sent draft is among the open orders", Session.waitFor(() -> rows.getAdapter().getItemCount() == 1, 10_000));
    }

    @Test
    public void aDraftOutsideTheDaysPriceRangeIsRefusedAndKept() throws Exception {
        // A different user, so no orders from the demo user are counted here.
        Activity home = Session.logIn(server, "trader2", "Trader@5678");
        Desk desk = new Desk(server);
        clearDrafts();
        // 1000 above the day's highest allowed price.
        new DBViewModel(RuntimeEnvironment.getApplication()).saveDraft(draft(desk.range(ALFA)[1] + 1000, 5));

        ActivityOpenOrder screen = Menu.open(home, OPEN_ORDERS);
        RecyclerView drafts = draftsPage(screen);
        assertTrue("one draft: " + (drafts.getAdapter() == null ? "no adapter" : drafts.getAdapter().getItemCount()),
                Session.waitFor(() -> drafts.getAdapter() != null && drafts.findViewHolderForAdapterPosition(0) != null, 10_000));
        Session.tap(drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple_itemDraftOrder));
        Session.tap(drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_itemDraftOrder_send));
        // Time for the refusal to come back before the draft count is checked.
        Session.settle(3000);
        assertEquals(1, drafts.getAdapter().getItemCount());
        // No order in any state reached the server for this user.
        assertEquals(0, desk.post("order-list-with-total-value", "{\"reportType\":\"ALL_ORDERS\"}")
                .getAsJsonObject("response").getAsJsonArray("content").size());

        // other orders of the user go on the board; their states (pushed to the app) are not the refused draft's
        desk.place(ALFA, "BUY", desk.range(ALFA)[0], 3);
        // This order's id is kept so the dialog that shows its state can be matched below.
        long other = desk.place(ALFA, "BUY", desk.range(ALFA)[0], 4);
        // The dialog's text must contain the state title followed by this order's id.
        assertTrue("the other order's state is shown", Session.waitFor(
                () -> Session.showsDialogWith(screen.getString(R.string.orderstate_title) + other), 15_000));
        Session.settle(1500);
        // The state pushed for the other orders didn't remove the refused draft.
        assertEquals(1, draftsShown(screen));
    }

    /** Swipes the pager to the drafts page. */
    private static RecyclerView draftsPage(ActivityOpenOrder screen) {
        ((ViewPager) screen.findViewById(R.id.vp_openOrders)).setCurrentItem(0);
        // Gives the drafts page time to build its view before the fragment's view is read.
        Session.settle(500);
        return Menu.fragment(screen, DraftOrdersFragment.class).getView().findViewById(R.id.rv_draftOrders);
    }

    /** How many drafts the drafts page now shows (-1 while it has no list yet). */
    private static int draftsShown(ActivityOpenOrder screen) {
        View page = Menu.fragment(screen, DraftOrdersFragment.class).getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.rv_draftOrders);
        // -1 is kept apart from 0, so a page that is still being rebuilt isn't read as empty.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The database outlives a test in this process: drafts that other tests left for the user go first. */
    private static void clearDrafts() {
        DraftOrdersDao drafts = MyDataBase.getDatabase(RuntimeEnvironment.getApplication()).getDraftOrdersDao();
        // blockingFirst takes the first list the user's query emits, and each draft in it is
        // deleted.
        for (DraftOrder d : drafts.getDraftOrdersByUsername(Setting.getInstance(RuntimeEnvironment.getApplication()).getUser()).blockingFirst()) {
            drafts.delete(d);
        }
    }

    /**
     * A DAY buy of ALFA on account 1 with no shown volume or minimum quantity, created now in
     * seconds (milliseconds / 1000), for the logged-in user.
     */
    private static DraftOrder draft(long price, long quantity) {
        DraftOrder d = new DraftOrder();
        d.setUsername(Setting.getInstance(RuntimeEnvironment.getApplication()).getUser());
        d.setSymbolISIN(ALFA);
        d.setSymbolName("ALFA");
        d.setPrice(price);
        d.setTotalQuantity(quantity);
        d.setOrderSide(OrderSide.BUY);
        d.setValidity(OrderValidity.DAY);
        d.setFinancialId(1L);
        d.setMaxShown(0L);
        d.setMinimumQuantity(0L);
        d.setCreateDate(System.currentTimeMillis() / 1000);
        return d;
    }

    /** How many open orders the stand-in holds for the user (-1 if it can't be asked). */
    private static int openOrders(Desk desk) {
        try {
            // A failed call gives -1, which no expected count equals, so a polling caller keeps
            // waiting.
            return desk.post("order-list-with-total-value", "{\"reportType\":\"OPEN_ORDERS\"}")
                    .getAsJsonObject("response").getAsJsonArray("content").size();
        } catch (Exception e) {
            return -1;
        }
    }

    /** How many subscribers the app's bus (RxBus) has. */
    private static int busSubscribers() throws ReflectiveOperationException {
        // Reads private fields by name. The bus field of RxBus's single instance holds a
        // SerializedSubject, whose actual field holds a PublishSubject, whose state is an
        // AtomicReference to an array of subscribers; the array's length is the count. If any of
        // these fields is renamed, getDeclaredField throws.
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        Field actual = SerializedSubject.class.getDeclaredField("actual");
        actual.setAccessible(true);
        Field state = PublishSubject.class.getDeclaredField("state");
        state.setAccessible(true);
        Object subscribers = ((AtomicReference<?>) state.get(actual.get(bus.get(RxBus.getInstance())))).get();
        return ((Object[]) subscribers).length;
    }

    /**
     * null on a failed call, so the polling caller just tries again.
     */
    private static String stateOf(Desk desk, long orderId) {
        try {
            return desk.state(orderId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The row's view with this id must be a TextView.
     */
    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}

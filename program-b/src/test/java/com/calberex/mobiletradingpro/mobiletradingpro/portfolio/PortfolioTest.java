/*
 * Drives the watch-list and portfolio screen under Robolectric against the server shared through
 * Gateway.Shared. Each test logs in, opens ActivityPortfolioFavour, acts through its floating
 * menu, dialogs and tabs, and waits on what the lists show. Three tests put a local HttpServer
 * from Gateway.between in front of that server and point the RLC_BROKER_URL preference at it, so
 * that one kind of answer can be rewritten. Each of them restores the preference and stops that
 * server in finally. The static helpers find fragments, dialogs and menu items and read row texts,
 * and the first test reuses the watch-list and portfolio helpers for its checks.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calberex.mobiletradingpro.mobiletradingpro.Gateway;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.Session;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityPortfolioFavour;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour.AdapterFavourites;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.DailyCustomerStockPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentFavourites;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.portfolioAndFavour.FragmentPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.history.Desk;
import com.calberex.mobiletradingpro.mobiletradingpro.util.SharedPrefsUtils;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.PortfolioFavorViewModel;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.util.LoadingStatus;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.GroupDialog;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.serverb.ServerB;

/** Watch lists and the day's portfolio (ActivityPortfolioFavour) after log-in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PortfolioTest extends Gateway.Shared {

    @Before
    public void freshBus() throws Exception {
        Session.freshBus();
    }

    /**
     * Sells 201 of the 1200 PARS through Desk before opening the screen, so the portfolio later
     * shows 999 left. It then runs the watch-list and portfolio checks, the reload on resume, and
     * the Realm close on destroy.
     */
    @Test
    public void watchListAndPortfolio() throws Exception {
        ActivityBase home = (ActivityBase) Session.logIn(server, "demo", "Demo@1234");
        // 201 of the 1200 PARS sold today: 999 left, while the CSD count (1200) has a digit more
        Desk desk = new Desk(server);
        long sale = desk.place("IRO1PARS0001", "SELL", desk.range("IRO1PARS0001")[0], 201);
        // The lambda turns a failed state query into false, so it counts as not yet done until the
        // 20 s limit runs out.
        assertTrue(Session.waitFor(() -> {
            try {
                return "DONE".equals(desk.state(sale));
            } catch (Exception e) {
                return false;
            }
        }, 20_000));
        // Menu entry 1 must lead to ActivityPortfolioFavour; this is checked before the activity
        // is built from the Intent.
        Intent next = Session.menu(home, 1);
        assertEquals(ActivityPortfolioFavour.class.getName(), next.getComponent().getClassName());
        // Built through a controller so the test can drive pause, resume and destroy on the same
        // instance later.
        ActivityController<ActivityPortfolioFavour> controller = Robolectric.buildActivity(ActivityPortfolioFavour.class, next).setup();
        ActivityPortfolioFavour screen = controller.get();
        Session.onTop(screen);
        Session.settle(1500);
        watchList(screen);
        portfolio(screen);

        // back on the screen after leaving it: the portfolio loads again, in a list of its own; the one the page was
        // given before stays as it was given
        PortfolioFavorViewModel model = ViewModelProviders.of(screen).get(PortfolioFavorViewModel.class);
        // Keeps both the list instance the LiveData held and a copy of its contents. After resume
        // the test waits until the LiveData holds another instance or the old one changed, then
        // requires the old one to equal the copy. A reload must therefore publish a new list
        // rather than change the one already given.
        List<DailyCustomerStockPortfolio> given = model.getPortfolioList().getValue();
        List<DailyCustomerStockPortfolio> asGiven = new ArrayList<>(given);
        controller.pause().resume();
        assertTrue(Session.waitFor(() -> model.getPortfolioList().getValue() != given || !asGiven.equals(given), 10_000));
        assertEquals(asGiven, given);

        // the screen closed for good: its view model is cleared and closes the Realm it opened
        Field realm = PortfolioFavorViewModel.class.getDeclaredField("realm");
        realm.setAccessible(true);
        // finish() marks the activity as finishing, so the destroy that follows ends it for good
        // rather than as a configuration change, and the view model is cleared.
        screen.finish();
        controller.pause().stop().destroy();
        assertTrue(((Realm) realm.get(model)).isClosed());
    }

    /**
     * A name of only spaces is refused with a toast, the dialog stays open and no list is added.
     * After Gold exists, the name gold is expected to get the duplicate error, so names are
     * expected to compare regardless of letter case.
     */
    @Test
    public void blankOrTakenWatchListNameIsRefused() {
        ActivityBase home = (ActivityBase) Session.logIn(server, "carol", "Carol@9012");
        FragmentFavourites favourites = fragment(Session.drawer(home, 1, ActivityPortfolioFavour.class), FragmentFavourites.class);
        ViewGroup fab = favourites.getView().findViewById(R.id.fab_menu);
        RecyclerView categories = favourites.getView().findViewById(R.id.rv_category);

        // Child index 3 of the menu opens the name dialog for a new list, as in newWatchList.
        menuItem(fab, 3);
        Session.settle(200);
        GroupDialog name = (GroupDialog) ShadowDialog.getLatestDialog();
        name.edName.setText("   ");
        Session.tap(name.okButton);
        Session.settle(500);
        assertEquals(favourites.getString(R.string.watchlist_add_symbol_please_enter_name), toast());
        assertTrue(name.isShowing());
        // Zero lists here means the blank name never created one; the count is read after the 500
        // ms settle.
        assertEquals(0, categories.getAdapter().getItemCount());

        name.edName.setText("Gold");
        Session.tap(name.okButton);
        // An accepted name opens the symbol search dialog, found by its rv_symbols view, which is
        // closed before the list is counted.
        assertTrue(Session.waitFor(() -> dialogWith(R.id.rv_symbols) != null, 10_000));
        Session.tap(dialogWith(R.id.rv_symbols).findViewById(R.id.imgClose));
        assertEquals(1, categories.getAdapter().getItemCount());

        // the stand-in refuses a second list of the same name, and the screen says so
        menuItem(fab, 3);
        Session.settle(200);
        // Writes into the GroupDialog taken earlier, not the latest one, so this relies on the
        // menu showing that same dialog again.
        name.edName.setText("gold");
        Session.tap(name.okButton);
        // The refusal comes with the server's answer, so this waits up to 10 s for the toast's
        // text rather than reading it once.
        assertTrue(Session.waitFor(() -> favourites.getString(R.string.watchlist_add_category_error_duplicate).equals(toast()), 10_000));
        assertEquals(1, categories.getAdapter().getItemCount());
    }

    /**
     * Every symbol search answer is replaced by an empty JSON array. A list is made (its search
     * fails) and then deleted, and 500 ms after the list count reaches zero the loading dialog
     * must not be showing.
     */
    @Test
    public void aFailedSymbolSearchLeavesNoSpinnerOverTheNextWatchListChange() throws Exception {
        Activity home = Session.logIn(server, "trader2", "Trader@5678");
        // the gateway answers every symbol search with something that is no answer
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        // The lambda ignores the real answer and returns a bare empty array for each exchanges
        // call.
        HttpServer broken = Gateway.between(server, "exchanges", answer -> "[]".getBytes(StandardCharsets.UTF_8));
        try {
            // Later requests from the app go to the in-between server's port, under the same API
            // path as the test server.
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                    "http://127.0.0.1:" + broken.getAddress().getPort() + ServerB.API_PATH);
            ActivityPortfolioFavour screen = Session.drawer(home, 1, ActivityPortfolioFavour.class);
            FragmentFavourites favourites = fragment(screen, FragmentFavourites.class);
            ViewGroup fab = favourites.getView().findViewById(R.id.fab_menu);
            RecyclerView categories = favourites.getView().findViewById(R.id.rv_category);

            // a new list: the symbol search opens on it, and its search fails
            menuItem(fab, 3);
            Session.settle(200);
            GroupDialog name = (GroupDialog) ShadowDialog.getLatestDialog();
            name.edName.setText("Oil");
            Session.tap(name.okButton);
            assertTrue(Session.waitFor(() -> dialogWith(R.id.rv_symbols) != null, 10_000));
            // Gives the failing search 1.5 s to finish before its dialog is closed.
            Session.settle(1500);
            Session.tap(dialogWith(R.id.rv_symbols).findViewById(R.id.imgClose));

            // deleting it shows the spinner until the answers, and no longer
            menuItem(fab, 0);
            Session.settle(200);
            // The delete confirmation is found by the aleartYes id, spelled as in the resources.
            Session.tap(dialogWith(R.id.aleartYes).findViewById(R.id.aleartYes));
            assertTrue(Session.waitFor(() -> categories.getAdapter().getItemCount() == 0, 10_000));
            Session.settle(500);
            assertFalse("the spinner stays", ((ActivityBase) screen).getLoading(screen).isShowing());
        } finally {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
            broken.stop(0);
        }
    }

    /**
     * The search answer is rewritten to claim a further page. A list is made, the screen is paused
     * and resumed, and the test checks that only that list is shown; it ends by deleting the list
     * and waiting for zero lists.
     */
    @Test
    public void watchListsStayAfterTheSymbolSearchHasAFurtherPage() throws Exception {
        Activity home = Session.logIn(server, "trader2", "Trader@5678");
        // the gateway's symbol search has a page more (as with more symbols than a page holds)
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        // Only the exact text "next":false is replaced; an answer written any other way passes
        // through unchanged.
        HttpServer more = Gateway.between(server, "exchanges", answer -> new String(answer, StandardCharsets.UTF_8)
                .replace("\"next\":false", "\"next\":true").getBytes(StandardCharsets.UTF_8));
        try {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                    "http://127.0.0.1:" + more.getAddress().getPort() + ServerB.API_PATH);
            ActivityController<ActivityPortfolioFavour> controller = Robolectric.buildActivity(ActivityPortfolioFavour.class,
                    Session.menu((ActivityBase) home, 1)).setup();
            ActivityPortfolioFavour screen = controller.get();
            Session.onTop(screen);
            Session.settle(1500);
            ViewGroup fab = fragment(screen, FragmentFavourites.class).getView().findViewById(R.id.fab_menu);

            // a new list: the symbol search opens on it with its first page
            Session.tap(newWatchList(fab, "Copper").findViewById(R.id.imgClose));

            // back on the screen, the lists are still there
            controller.pause().resume();
            // The fragment and its lists are looked up again after resume instead of reusing the
            // references taken before it.
            RecyclerView categories = fragment(screen, FragmentFavourites.class).getView().findViewById(R.id.rv_category);
            Session.settle(1500);
            assertEquals(List.of("Copper"), texts(categories));

            menuItem(fragment(screen, FragmentFavourites.class).getView().findViewById(R.id.fab_menu), 0);
            Session.settle(200);
            Session.tap(dialogWith(R.id.aleartYes).findViewById(R.id.aleartYes));
            assertTrue(Session.waitFor(() -> categories.getAdapter().getItemCount() == 0, 10_000));
        } finally {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
            more.stop(0);
        }
    }

    /**
     * Removes currentCount from ALFA's row in the portfolio answer and checks that both rows still
     * bind and that ALFA's text moves. It then makes the answer a refusal and expects the no-data
     * text in place of the list.
     */
    @Test
    public void portfolioPageShowsAHoldingWithoutACurrentCountThenAFailedAnswer() throws Exception {
        Activity home = Session.logIn(server, "demo", "Demo@1234");
        // the gateway's portfolio answer gives ALFA no current count; later it refuses the portfolio
        String broker = SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL");
        // -1 means pass the answer through with the edit; once set to 0, each answer is replaced
        // by a refusal and counted. The first refused answer makes it 1, so a value above zero
        // proves one was served.
        AtomicInteger refused = new AtomicInteger(-1);
        HttpServer countless = Gateway.between(server, "daily-customer-stock-portfolio", answer -> {
            if (refused.get() >= 0) {
                refused.incrementAndGet();
                return "{\"successful\":false,\"errorCode\":\"1000\",\"errorDescription\":\"not now\"}".getBytes(StandardCharsets.UTF_8);
            }
            JsonObject json = JsonParser.parseString(new String(answer, StandardCharsets.UTF_8)).getAsJsonObject();
            // Rows sit under response.content and are matched by their symbolISIN.
            for (JsonElement row : json.getAsJsonObject("response").getAsJsonArray("content")) {
                if ("IRO1ALFA0001".equals(row.getAsJsonObject().get("symbolISIN").getAsString())) {
                    row.getAsJsonObject().remove("currentCount");
                }
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        });
        try {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL",
                    "http://127.0.0.1:" + countless.getAddress().getPort() + ServerB.API_PATH);
            ActivityController<ActivityPortfolioFavour> controller = Robolectric.buildActivity(ActivityPortfolioFavour.class,
                    Session.menu((ActivityBase) home, 1)).setup();
            ActivityPortfolioFavour screen = controller.get();
            Session.onTop(screen);
            Session.settle(1500);
            ((android.support.design.widget.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(0).select();
            RecyclerView rows = fragment(screen, FragmentPortfolio.class).getView().findViewById(R.id.rv_portfolio);
            // both rows are bound, the sell value column (the third by default) among them, and ALFA's row still
            // takes the prices that Lightstreamer brings
            assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                    && texts(rows).size() == 2, 10_000));
            List<String> before = texts(rows);
            assertTrue(before.toString(), String.join(" ", before).contains("ALFA") && String.join(" ", before).contains("PARS"));
            // ALFA's row index is found from the texts, because the order of the two rows is not
            // assumed.
            int alfa = before.get(0).contains("ALFA") ? 0 : 1;
            assertTrue("prices did not move: " + before, Session.waitFor(() -> !texts(rows).get(alfa).equals(before.get(alfa)), 15_000));

            // back on the screen, the portfolio is refused: the page says there is nothing to show
            PortfolioFavorViewModel model = ViewModelProviders.of(screen).get(PortfolioFavorViewModel.class);
            refused.set(0);
            controller.pause().resume();
            // Waits until a refusal was served and the status reached COMPLETED_STATUS. The 500 ms
            // settle then lets the page swap the list for the no-data text.
            assertTrue(Session.waitFor(() -> refused.get() > 0 && model.getPortfolioLoadingStatus().getValue() == LoadingStatus.COMPLETED_STATUS, 10_000));
            Session.settle(500);
            View page = fragment(screen, FragmentPortfolio.class).getView();
            assertEquals(View.VISIBLE, page.findViewById(R.id.tv_no_data).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.rv_portfolio).getVisibility());
        } finally {
            SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "RLC_BROKER_URL", broker);
            countless.stop(0);
        }
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    static String toast() {
        // Null only when no toast has been shown at all; otherwise this is the newest toast, which
        // may come from an earlier step.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_text_toast)).getText().toString();
    }

    /** Makes a watch list of this name through the menu's dialog; returns the symbol search that opens on it with symbols. */
    static Dialog newWatchList(ViewGroup fab, String title) {
        menuItem(fab, 3);
        Session.settle(200);
        GroupDialog name = (GroupDialog) ShadowDialog.getLatestDialog();
        name.edName.setText(title);
        Session.tap(name.okButton);
        assertTrue(Session.waitFor(() -> dialogWith(R.id.rv_symbols) != null
                && ((RecyclerView) dialogWith(R.id.rv_symbols).findViewById(R.id.rv_symbols)).getAdapter().getItemCount() > 0, 10_000));
        return dialogWith(R.id.rv_symbols);
    }

    /** Makes a watch list, adds two symbols, sees their prices move, removes one, renames the list and deletes it. */
    static void watchList(ActivityPortfolioFavour screen) {
        FragmentFavourites favourites = fragment(screen, FragmentFavourites.class);
        ViewGroup fab = favourites.getView().findViewById(R.id.fab_menu);
        RecyclerView categories = favourites.getView().findViewById(R.id.rv_category);
        RecyclerView rows = favourites.getView().findViewById(R.id.rv_portfolio);

        // the new list is added and the symbol search opens on it
        Dialog search = newWatchList(fab, "Metals");
        assertEquals(List.of("Metals"), texts(categories));
        addSymbol(search, "Alfa");
        addSymbol(search, "Pars");
        RecyclerView members = search.findViewById(R.id.rv_favourite_dialog);
        // Both the dialog's member list and the screen's rows must reach two before prices are
        // watched.
        assertTrue(Session.waitFor(() -> members.getAdapter().getItemCount() == 2 && rows.getAdapter().getItemCount() == 2, 10_000));

        // the rows' prices follow the stand-in's push
        List<String> before = texts(rows);
        // Keeps the first row's priceWithFirstQueueItem object; finding the same object after the
        // prices change shows the change reached the existing holder.
        Object shown = ((AdapterFavourites.MyViewHolder) rows.findViewHolderForAdapterPosition(0)).priceWithFirstQueueItem;
        assertTrue("prices did not move: " + before, Session.waitFor(() -> !texts(rows).equals(before), 15_000));
        // moved in place (the push), not by loading the list again
        assertSame(shown, ((AdapterFavourites.MyViewHolder) rows.findViewHolderForAdapterPosition(0)).priceWithFirstQueueItem);

        // remove the first symbol from the list
        Session.tap(members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_delete_favour));
        // Removing a member must shrink both the dialog's list and the screen's rows to one.
        assertTrue(Session.waitFor(() -> members.getAdapter().getItemCount() == 1 && rows.getAdapter().getItemCount() == 1, 10_000));
        Session.tap(search.findViewById(R.id.imgClose));

        // rename
        menuItem(fab, 2);
        Session.settle(200);
        GroupDialog name = (GroupDialog) ShadowDialog.getLatestDialog();
        // The rename dialog opens filled with the current name.
        assertEquals("Metals", name.edName.getText().toString());
        name.edName.setText("Steel");
        Session.tap(name.okButton);
        assertTrue(Session.waitFor(() -> texts(categories).equals(List.of("Steel")), 10_000));

        // delete, after confirming
        menuItem(fab, 0);
        Session.settle(200);
        Session.tap(dialogWith(R.id.aleartYes).findViewById(R.id.aleartYes));
        assertTrue(Session.waitFor(() -> categories.getAdapter().getItemCount() == 0, 10_000));
    }

    /** The portfolio page lists the user's holdings. */
    static void portfolio(ActivityPortfolioFavour screen) {
        ((android.support.design.widget.TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(0).select();
        FragmentPortfolio portfolio = fragment(screen, FragmentPortfolio.class);
        RecyclerView rows = portfolio.getView().findViewById(R.id.rv_portfolio);
        assertTrue(Session.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10_000));
        String all = String.join(" ", texts(rows));
        assertTrue(all, all.contains("ALFA") && all.contains("PARS"));
        // the title of a holding partly sold today: its name over the count left
        assertTrue(all, all.contains("PARS\n999"));
    }

    /** A tap on the menu's own round button opens the menu; then a tap on its item {@code index} (which closes it). */
    static void menuItem(ViewGroup fab, int index) {
        for (int i = 0; i < fab.getChildCount(); i++) {
            if (fab.getChildAt(i) instanceof FloatingActionButton && fab.getChildAt(i).getId() == View.NO_ID) {
                Session.tap(fab.getChildAt(i));
            }
        }
        Session.settle(500);
        Session.tap(fab.getChildAt(index));
    }

    /** The showing dialog that holds this view, or null. */
    static Dialog dialogWith(int id) {
        // Returns the first showing dialog, in shown order, that contains the id.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Types into the symbol search and taps the first symbol found. */
    static void addSymbol(Dialog search, String text) {
        RecyclerView found = search.findViewById(R.id.rv_symbols);
        ((EditText) search.findViewById(R.id.ed_search)).setText(text);
        assertTrue(Session.waitFor(() -> found.getAdapter().getItemCount() == 1 && found.findViewHolderForAdapterPosition(0) != null
                && texts(found).get(0).toLowerCase().contains(text.toLowerCase()), 10_000));
        Session.tap(found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ripple));
        Session.settle(1000);
    }

    /**
     * Returns the first top-level fragment of the type in the activity's support manager; child
     * fragments are not searched. If none is found it fails the test with both class names.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getClass().getSimpleName());
    }

    /** The texts shown in a list's rows, row by row. */
    static List<String> texts(RecyclerView list) {
        // Counts laid-out row views, not adapter items, so rows outside the window are missing
        // from the result.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            // Each row's texts are joined with single spaces and the trailing space is trimmed.
            texts.add(row.toString().trim());
        }
        return texts;
    }

    /**
     * Walks the view tree depth first and appends the text of each visible TextView, EditText
     * included. Visibility is checked on the view itself only, not on its parents.
     */
    private static void collect(View view, StringBuilder row) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            row.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}

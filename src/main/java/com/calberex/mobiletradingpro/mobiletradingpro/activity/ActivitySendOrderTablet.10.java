package com.calberex.mobiletradingpro.mobiletradingpro.activity;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterSendOrderSymbols;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.ActivityBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addModifyOrder.OrderValidity;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.addOrder.AddOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.Remain;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.remain.RemainQuantity;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder.FragmentRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.util.CheckErrorCode;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;

public class ActivitySendOrderTablet extends ActivityBase implements FragmentBuySell.onBuySellSelectedListener,
        FragmentRealLegalTrades.onRealLegalTradesSelectedListener {

    /**
     * This gives at most two fraction digits and no grouping. For example, 1234.567 becomes
     * "1234.57" and 5.0 becomes "5".
     */
    final NumberFormat formatter = new DecimalFormat("####.##");
    LinearLayout linDateEditLayout;

    AdapterSendOrderSymbols adapterSymbol;

    private List<Exchange> symbolArrayList = new ArrayList<>();
    /**
     * A Timer is created up front so the first onTextChanged has something to cancel. A cancelled
     * java.util.Timer rejects new tasks, so afterTextChanged builds a fresh one each time.
     */
    private Timer timer = new Timer();
    private OrderValidity orderValidity;
    private String searchString;
    /**
     * This is the owned-stock value shown when a quantity response has no body and stockOwnedState
     * is set.
     */
    private String stockOwnedValue;
    private boolean stockOwnedState = false;
    private boolean remainInfo = false;
    private boolean divLargeOrders = false;


    /**
     * This tracks the symbol search pages. It is reset on every new search term, on an empty field
     * and on a first page.
     */
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();

    @BindView(R.id.tv_value_remain_real)
    CTextView tvValueRemainReal;

    @BindView(R.id.tv_value_remain_account)
    CTextView tvValueRemainAccount;
    @BindView(R.id.tv_value_remain_blocked)
    CTextView tvValueRemainBlocked;
    @BindView(R.id.tv_value_remain_quantity)
    CTextView tvValueRemainQuantity;

    CTextView tvValueRemainQuantityCalc;
    CTextView tvValueRemainAccountCalc;


    SharedPreferences.Editor editor;
    SharedPreferences.Editor editorremain;

    @BindView(R.id.login_loading_view_background)
    LinearLayout linProgress;



    /**
     * This fills only the calc account label. An error is only logged, and the progress view stays
     * as it was.
     */
    private class ResponseRemainCalcSubscriber extends Subscriber<Response<Remain>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","4");

        }

        @Override
        public void onNext(Response<Remain> response) {
            Log.d("onnext","12");
            Log.d("remain","send order tadblet");
            if (NullChecker.NotNull(response.getResponse().getAccountBalance())
                    & response.isSuccessful()) {

                double remainAccount=Double.valueOf(String.valueOf(response.getResponse().getAccountBalance()));


                // A negative balance is shown as its magnitude in parentheses. For example, -1500
                // becomes "(" + insertComma("1500") + ")". The progress view is hidden only on
                // this branch.
                tvValueRemainAccountCalc.setText(remainAccount >= 0 ? StringUtil.insertComma(formatter.format(remainAccount))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(remainAccount))) + ")");

                linProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This fills the calc quantity label. An error is only logged, so the label keeps its previous
     * text.
     */
    private class ResponseRemainQuantityCalcSubscriber extends Subscriber<Response<RemainQuantity>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","5");

        }

        @Override
        public void onNext(Response<RemainQuantity> remainOwnStock) {
            Log.d("onnext","13");
            if (NullChecker.NotNull(remainOwnStock.getResponse())
                    & remainOwnStock.isSuccessful()) {
                // The same fallback order applies here to the calc label: server quantity, then
                // stockOwnedValue, then "0".
                if (remainOwnStock.getResponse() != null)
                    tvValueRemainQuantityCalc.setText(String.valueOf(remainOwnStock.getResponse().getRemainQuantity() != null ? StringUtil.insertComma(String.valueOf(remainOwnStock.getResponse().getRemainQuantity())) : "0"));
                else if (stockOwnedState && getIntent().getExtras().getString("sendOrderRemainQuantity") != null)
                    tvValueRemainQuantityCalc.setText(StringUtil.insertComma(stockOwnedValue));
                else
                    tvValueRemainQuantityCalc.setText("0");

            }
        }
    }

    private class ResponseRemainQuantitySubscriber extends Subscriber<Response<RemainQuantity>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {


            // Failures while handling the error, such as in the token check, are caught and
            // printed so they do not escape the subscriber.
            try {
                Log.d("onErrorTest","3");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);
            }catch (Exception e2){
                e2.printStackTrace();
            }

        }

        @Override
        public void onNext(Response<RemainQuantity> remainOwnStock) {
            Log.d("onnext","11");
            linProgress.setVisibility(View.GONE);
            // An unsuccessful response changes nothing here beyond hiding the progress view.
            if (remainOwnStock.isSuccessful()) {
                if (remainOwnStock.getResponse() != null) {
                    // If the remain quantity is missing, the label keeps its previous text.
                    if (NullChecker.NotNull(remainOwnStock.getResponse().getRemainQuantity())) {
                        tvValueRemainQuantity.setText(String.valueOf(remainOwnStock.getResponse().getRemainQuantity() != null ? StringUtil.insertComma(String.valueOf(remainOwnStock.getResponse().getRemainQuantity())) : "0"));
                    }
                } else if (stockOwnedState && getIntent().getExtras().getString("sendOrderRemainQuantity") != null)
                    tvValueRemainQuantity.setText(StringUtil.insertComma(stockOwnedValue));
                else
                    tvValueRemainQuantity.setText("0");
            }
        }
    }

    private class ResponseAddOrderSubscriber extends Subscriber<Response<AddOrder>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {


            try {
                Log.d("onErrorTest","8");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);

                // This runs only after the token check returns. If that check throws, the
                // preference write is skipped and the exception is only logged.
                editor.putInt("pagenumber", 21);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest","e2"+e2.getMessage());
            }


        }

        @Override
        public void onNext(Response<AddOrder> response) {
            Log.d("onnext","16");
            linProgress.setVisibility(View.GONE);
            if (NullChecker.NotNull(response.getResponse()) & response.isSuccessful()) {

                // When an order id is present, it is appended in parentheses to the sent message,
                // for example "...(12345)".
                if (NullChecker.NotNull(response.getResponse().getOrderId()))
                    RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent) +
                            "(" + response.getResponse().getOrderId() + ")"));
            } else if (NullChecker.NotNull(response.getErrorCode())) {
                CheckErrorCode.addOrderCheckErrorCode(response, getResources());
            }
            // The form is cleared after both success and error responses unless remainInfo is set.
            if (!remainInfo)
                clearAfterSendOrder();

            if (divLargeOrders) {
            }

        }
    }

    private class ResponseSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {


            try {
                Log.d("onErrorTest","6");
                linProgress.setVisibility(View.GONE);
                ConnectionCheck.checkTokenExpire(ActivitySendOrderTablet.this, e);

                editor.putInt("pagenumber", 21);
                editor.apply();
            } catch (Exception e2) {
                Log.d("onErrorTest","e2"+e2.getMessage());
            }

        }

        @Override
        public void onNext(Response response) {
            Log.d("onnext","14");
            linProgress.setVisibility(View.GONE);
            if (NullChecker.NotNull(response.getResponse()) & response.isSuccessful()) {

                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.color_green_blue_1, getResources().getString(R.string.send_order_message_sent)));
            } else {
                CheckErrorCode.addOrderCheckErrorCode(response, getResources());
            }

            if (!remainInfo)
                clearAfterSendOrder();

            if (divLargeOrders) {
            }
        }
    }

    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest","7");
                // A failed search empties the list and clears the loading flag, but it does not
                // reset paging.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
            } catch (Exception e2) {
                Log.d("onErrorTest","e2"+e2.getMessage());
            }

        }

        @Override
        public void onNext(Response<PageableResponse<Exchange>> e) {
            Log.d("onnext","15");
            // A first page replaces the list and resets paging before newDataArrived records it. A
            // later page only appends.
            if (e.getResponse().getFirst()) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
            }
            pagingHandler.newDataArrived(e);

            if (e.getResponse().getContent() != null) {
                symbolArrayList.addAll(e.getResponse().getContent());
                // New rows are appended, so the inserted range starts at the old size. For
                // example, 20 rows plus 10 arriving gives a start of 20 and a count of 10.
                adapterSymbol.notifyItemRangeInserted(symbolArrayList.size() - e.getResponse().getContent().size(), e.getResponse().getContent().size());
            } else {
                // A page with null content empties the whole list, including rows from earlier
                // pages.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
            }


            // The loading flag is cleared after every page, including one with null content.
            pagingHandler.setServiceLoading(false);


        }
    }


    private class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

            Object item = parent.getItemAtPosition(pos);
            // The validity is picked by comparing the displayed item text, ignoring case, with the
            // localized string resources. An item matching none of them leaves orderValidity and
            // the date row as they were. Only good-till-date shows the date row.
            if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_day))) {
                orderValidity = OrderValidity.DAY;
                linDateEditLayout.setVisibility(View.GONE);

            } else if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_fill_kill))) {
                orderValidity = OrderValidity.FILL_KILL;
                linDateEditLayout.setVisibility(View.GONE);

            } else if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_good_till_cancel))) {
                orderValidity = OrderValidity.GOOD_TILL_CANCEL;
                linDateEditLayout.setVisibility(View.GONE);

            } else if (item.toString().equalsIgnoreCase(getResources().getString(R.string.send_order_good_till_date))) {
                orderValidity = OrderValidity.GOOD_TILL_DATE;

                linDateEditLayout.setVisibility(View.VISIBLE);
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }

    private class MyTextWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (timer != null)
                timer.cancel();
        }

        public void afterTextChanged(final Editable s) {
            // Text shorter than the int_2 resource but not empty leaves the current list and
            // paging untouched. Only an empty field clears them.
            if (s.length() >= getResources().getInteger(R.integer.int_2)) {

                // Debounce the search so it only runs once typing pauses
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's own background thread, not the UI thread.
                        // Paging is reset first so the search starts again from the first page.
                        pagingHandler.reset();
                        searchString = s.toString().trim();
                        serviceSearchExchange(searchString);
                    }
                }, 300);
            } else if (s.length() == 0) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
                searchString = "";
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }

    private class ResponseRemainSubscriber extends Subscriber<Response<Remain>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Log.d("onErrorTest","9");

        }

        @Override
        public void onNext(Response<Remain> response) {
            Log.d("remain","tablet");
            Log.d("onnext","16");
            if (NullChecker.NotNull(response.getResponse())
                    & response.isSuccessful()) {

                // A missing balance defaults to 0 and is displayed as "0".
                double realBalance=0;
                if(NullChecker.NotNull(response.getResponse().getRealBalance())){
                    realBalance = Double.valueOf(String.valueOf(response.getResponse().getRealBalance()));
                }
                // The value is stored as a float, which keeps about seven significant digits. For
                // example, 123456789 reads back as 123456792.
                editorremain.putFloat("remainReal",(float) realBalance);
                editorremain.apply();

                double remainAccount=0;
                if(NullChecker.NotNull(response.getResponse().getAccountBalance())){
                    remainAccount=Double.valueOf(String.valueOf(response.getResponse().getAccountBalance()));

                }
                double blocked=0;
                if(NullChecker.NotNull(response.getResponse().getBlockedBalance())){
                    blocked=Double.valueOf(String.valueOf(response.getResponse().getBlockedBalance()));
                }

                tvValueRemainReal.setText(realBalance >= 0 ? StringUtil.insertComma(formatter.format(realBalance))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(realBalance))) + ")");

                tvValueRemainAccount.setText(remainAccount >= 0 ? StringUtil.insertComma(formatter.format(remainAccount))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(remainAccount))) + ")");

                tvValueRemainBlocked.setText(blocked>= 0 ? StringUtil.insertComma(formatter.format(blocked))
                        : "(" + StringUtil.insertComma(formatter.format(Math.abs(blocked))) + ")");

            }
        }
    }

}

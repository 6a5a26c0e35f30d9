/*
 * Builds and submits a change-broker request form: the user picks a symbol from an auto-complete
 * list filled by paged exchange searches, chooses last-trade-price or certificate type, and may
 * add a certificate number and description. A selected symbol travels over RxBus as an event, and
 * handlerBus copies its ISIN into the shared changeBrokerRequest, which serviceAddChangeBroker
 * checks first. Search results go into symbolArrayList, which the adapter shares, while
 * pagingHandler keeps the page state. Typing is debounced by a Timer whose task posts back through
 * handler, and onDestroyView cancels both so no search starts after the view is gone.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.changeBroker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;

import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker.AdapterSearchSymbolChgBrokerAutoComplete;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.AddChangeBrokerRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.addChangeBroker.ChangeBrokerType;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Pageable;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.Sort;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.baseRequest.SortDirection;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.exchange.ExchangeCompanyRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.PageableResponse;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceAddChangeBroker;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceExchanges;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.PagingHandler;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAddChangedBrokerRequest extends FragmentBase {
    /**
     * Holds the running search; each new search unsubscribes it first, so only the latest
     * request's results reach the list.
     */
    Subscription subSearch;
    /**
     * Milliseconds given to Timer.schedule; a keystroke within 100 ms of the last one cancels the
     * pending search before it fires.
     */
    private static final long DELAY = 100;
    /**
     * Timer tasks post through this Handler, so the search and the adapter updates run on its
     * looper's thread rather than on the Timer thread.
     */
    Handler handler = new Handler();
    RadioGroup rdGroupType;
    CEditText edCertNum, edDesc;
    CTextView tvCertNum;
    View view;
    AutoCompleteTextView edSearch;
    AddChangeBrokerRequest changeBrokerRequest;
    private String searchString;
    private Timer timer = new Timer();
    /**
     * The adapter is built on this same list instance, so results are changed in place and
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<Exchange> symbolArrayList = new ArrayList<>();
    AdapterSearchSymbolChgBrokerAutoComplete adapterSymbol;
    /**
     * Starts true to match rd_last_trade_price being checked by default; it picks the request type
     * and decides whether a certificate number is required.
     */
    private Boolean isLastTradePriceRadio = true;
    /**
     * Supplies the page number for each search and is reset whenever a new query or a first page
     * begins.
     */
    private PagingHandler<PageableResponse<Exchange>> pagingHandler = new PagingHandler<>();
    private final Setting setting = Setting.getInstance(getActivity());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_changed_broker, container, false);
        changeBrokerRequest = new AddChangeBrokerRequest();
        CButton btOk = view.findViewById(R.id.bt_ok);
        edCertNum = view.findViewById(R.id.ed_value_cert_num);
        tvCertNum = view.findViewById(R.id.tv_title_cert_num);
        edDesc = view.findViewById(R.id.ed_value_desc);
        edSearch = view.findViewById(R.id.ed_value_symbol);
        rdGroupType = view.findViewById(R.id.rd_gr_type);
        // The default is checked before the listener is registered, so the listener does not run
        // for it and the certificate fields keep their layout visibility.
        rdGroupType.check(R.id.rd_last_trade_price);
        rdCalcGroupTypeCkeckChangedListener(rdGroupType);
        edSearchTextChangedListener();
        // getStateTheme returns a Boolean; when it is null the button keeps the text color from
        // the layout.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                btOk.setTextColor(getResources().getColor(R.color.color_green_5));
            } else {
                btOk.setTextColor(getResources().getColor(R.color.color_white));
            }
        }

        adapterSymbol = new AdapterSearchSymbolChgBrokerAutoComplete(getActivity(),
            R.layout.item_auto_complete_symbol, symbolArrayList);
        edSearch.setAdapter(adapterSymbol);
        // A click clears earlier results and resets paging, then searches with empty text so a
        // list appears before anything is typed.
        edSearch.setOnClickListener(view -> {
          symbolArrayList.clear();
          pagingHandler.reset();
          searchString = "";
          serviceSearchExchange(searchString);
        });
        // The selection is not stored here; it is sent as an event, and handlerBus below copies
        // its ISIN into changeBrokerRequest.
        edSearch.setOnItemClickListener((adapterView, view, position, id) -> {
            Object item = adapterView.getItemAtPosition(position);
            Exchange symbol = (Exchange) item;
          RxBus.getInstance().send(new Events.EventSelectedSymbolChangeBroker(symbol,
                  "changeSelectedSymbolBroker"));
        });

        btOk.setOnClickListener(view -> serviceAddChangeBroker());
        return view;
    }

    /**
     * Requests one page of 150 exchanges, sorted ascending by the field named in
     * R.string.field_title, at the page pagingHandler reports. Language is set only for the
     * English or Farsi setting; any other value leaves it unset.
     */
    private void serviceSearchExchange(String s) {
        ExchangeCompanyRequest searchSymbolRequest = new ExchangeCompanyRequest();
        Pageable pageable = new Pageable();
        Sort sort = new Sort();
        sort.setDirection(SortDirection.ASC);
        sort.setForField(getResources().getString(R.string.field_title));
        pageable.setSize(150L);
        pageable.setPage(pagingHandler.getPage());
        pageable.setSort(sort);
        searchSymbolRequest.setPageable(pageable);
        searchSymbolRequest.setText(s);
        if (setting.getLanguage().equals(getString(R.string.ENGLISH_LANGUAGE_STR))){
            searchSymbolRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_EN));
        }else if (setting.getLanguage().equals(getString(R.string.FARSI_LANGUAGE_STR))){
            searchSymbolRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));
        }

        // Marked loading before the call; both the onNext and onError paths clear it again.
        pagingHandler.setServiceLoading(true);
        ServiceExchanges service = ServiceFactory.createRetrofitService(
                ServiceExchanges.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "exchanges",
                getActivity());
        if (subSearch != null) {
            subSearch.unsubscribe();
        }
        // The network call runs on a new thread, and results are observed on the main thread
        // because the subscriber changes the adapter.
        subSearch = service.resp(searchSymbolRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseExchangeSubscriber());
    }

    private class ResponseExchangeSubscriber extends Subscriber<Response<PageableResponse<Exchange>>> {
        @Override
        public void onCompleted() {
        }
        @Override
        public void onError(Throwable e) {
            // Any exception thrown while reporting the failure is only logged.
            try {
                Log.d("onErrorTest", "70");
                ConnectionCheck.showConnectServiceDialog(getActivity());
                // On failure the list is emptied and the loading flag cleared, so the dropdown
                // shows nothing stale.
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.setServiceLoading(false);
            } catch (Exception e2){
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }
        @Override
        public void onNext(Response<PageableResponse<Exchange>> d) {
            Log.d("onnext", "75");
            // A first page starts a fresh result set: old items are cleared and paging reset
            // before newDataArrived records this page, so results for a new query are not appended
            // to the previous query's results.
            if (d.getResponse().getFirst()){
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
            }
            pagingHandler.newDataArrived(d);
            // Null content empties the list instead of appending, so the dropdown shows no entries
            // for that response.
            if (d.getResponse().getContent()!=null) {
                symbolArrayList.addAll(d.getResponse().getContent());
            } else{
                symbolArrayList.clear();
            }
            adapterSymbol.notifyDataSetChanged();
            pagingHandler.setServiceLoading(false);
        }
    }

    private void edSearchTextChangedListener() {
        edSearch.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * Debounces typing: onTextChanged cancels any pending timer, and afterTextChanged schedules a
     * new one, which is why a new Timer is created each time.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // user is typing: reset already started timer (if existing)
            if (timer != null) {
                timer.cancel();
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Text shorter than the int_2 resource but not empty starts no search; the pending
            // timer was already cancelled, so the list keeps its last results.
            if (s.length() >= getResources().getInteger(R.integer.int_2)) {
                timer = new Timer();
                // The task runs on the Timer's own thread and hands the search to the main thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(() -> {
                            pagingHandler.reset();
                            // The text is read when the task runs, so it matches the field at that
                            // time, trimmed of surrounding spaces.
                            searchString = s.toString().trim();
                            serviceSearchExchange(searchString);
                        });
                    }
                }, DELAY);
            } else if (s.length() == 0) {
                symbolArrayList.clear();
                adapterSymbol.notifyDataSetChanged();
                pagingHandler.reset();
                searchString = "";
                serviceSearchExchange(searchString);
            }
        }
    }


    /**
     * Validation order matters: a missing symbol stops first, then a blank certificate number
     * stops only for the certificate type, each showing a yellow notice and sending nothing.
     */
    private void serviceAddChangeBroker() {
        if (changeBrokerRequest.getSymbolISIN() == null) {
          RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100,
                  getResources().getString(R.string.change_broker_symbol_validation)));
            return;
        }
        // For the certificate type a non-blank number is stored trimmed.
        if (!edCertNum.getText().toString().trim().equals("") && (isLastTradePriceRadio == false)) {
            changeBrokerRequest.setCertificateNumber(edCertNum.getText().toString().trim());
        } else if ((edCertNum.getText().toString().trim().equals("")) && (isLastTradePriceRadio == false)) {
          RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100,
                  getResources().getString(R.string.change_broker_cert_num_validation)));
            return;
        }else if(isLastTradePriceRadio == true){
            // For last-trade-price the number is blanked even if the hidden field still holds text
            // from an earlier certificate choice.
            changeBrokerRequest.setCertificateNumber("");
        }

        if (!(edDesc.getText().toString().trim().equals(""))) {
            // Commas are stripped from the trimmed description; a blank description is sent as an
            // empty string.
            changeBrokerRequest.setDescription(StringUtil.removeComma(edDesc.getText().toString().trim()));
        }else {
            changeBrokerRequest.setDescription("");
        }

        if(isLastTradePriceRadio == false){
            changeBrokerRequest.setChangeBrokerType(ChangeBrokerType.STOCK_PAPER);
        }else{
            changeBrokerRequest.setChangeBrokerType(ChangeBrokerType.LAST_TRADE_IN_BROKER);
        }

        // The language is always the Farsi constant here, unlike the search request, which follows
        // the setting.
        changeBrokerRequest.setLanguage(getResources().getString(R.string.CN_LANGUAGE_FA));

        // Progress starts here, and both the onNext and onError paths of the subscriber stop it.
        ActivityChangeBroker.startProgress();
        ServiceAddChangeBroker service = ServiceFactory.createRetrofitService(ServiceAddChangeBroker.class,
                ConstantApp.getServiceUrl("not_rlc"),
                "add-change-broker",
                getActivity());
        service.resp(changeBrokerRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseAddChangeBrokerSubscriber());
    }


    private class ResponseAddChangeBrokerSubscriber extends Subscriber<Response> {
        @Override
        public void onCompleted() {
        }
        @Override
        public void onError(Throwable e) {
            try {
                Log.d("onErrorTest", "71");
                ActivityChangeBroker.stopProgress();
                ConnectionCheck.showConnectServiceDialog(getActivity());
              // A failed call reports failure with an empty error code.
              RxBus.getInstance().send(new Events.EventAddSymbolChangeBroker("addSymbolChangeBroker",
                      false, ""));
                Logger.d(e.getMessage());
            } catch (Exception e2){
                Log.d("onErrorTest", "e2" + e2.getMessage());
            }
        }
        @Override
        public void onNext(Response d) {
            Log.d("onnext", "76");
            ActivityChangeBroker.stopProgress();
            // Only a non-null, non-empty error code counts as failure.
            if (d.getErrorCode() != null && !d.getErrorCode().isEmpty() && !("").equalsIgnoreCase(d.getErrorCode().toString())) {
                // ActivityChangeBroker shows the failure notice that matches the code.
                RxBus.getInstance().send(new Events.EventAddSymbolChangeBroker("addSymbolChangeBroker",
                        false, d.getErrorCode().toString()));
                return;
            }
            // A response without an error code reopens ActivityChangeBroker.
            Intent intent = new Intent(getActivity(), ActivityChangeBroker.class);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancelling the timer and removing all pending posts stops a scheduled search from running
     * after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Keeps isLastTradePriceRadio and the visibility of the certificate fields in step with the
     * checked button.
     */
    private void rdCalcGroupTypeCkeckChangedListener(RadioGroup rdGroupType){
        rdGroupType.setOnCheckedChangeListener((group, checkedId) -> {
            int id = group.getCheckedRadioButtonId();
            // A value of -1 means no button is checked, and then nothing changes.
            if (id != -1) {
                if (id == R.id.rd_last_trade_price) {
                    isLastTradePriceRadio = true;
                    // This re-checks the button that is already checked.
                    rdGroupType.check(R.id.rd_last_trade_price);
                    edCertNum.setVisibility(View.GONE);
                    tvCertNum.setVisibility(View.GONE);
                } else if (id == R.id.rd_certificate) {
                    isLastTradePriceRadio = false;
                    rdGroupType.check(R.id.rd_certificate);
                    edCertNum.setVisibility(View.VISIBLE);
                    tvCertNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void handlerBus(@NonNull Object event) {
        super.handlerBus(event);
        // Only the symbol-selection event is handled; storing its ISIN lets serviceAddChangeBroker
        // pass its first check.
        if (event instanceof Events.EventSelectedSymbolChangeBroker) {
            changeBrokerRequest.setSymbolISIN(((Events.EventSelectedSymbolChangeBroker) (event)).getSymbol().getSymbolISIN());
        }
    }
}

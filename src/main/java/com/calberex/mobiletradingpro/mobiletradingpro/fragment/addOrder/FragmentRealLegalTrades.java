/*
 * Fetches and shows the natural and legal buy and sell figures for one symbol. onCreateView binds
 * the views, then reads an Order or an Exchange from the host activity's intent, with the order
 * taking priority, and requests that symbol's figures. Later symbol-change events on the bus
 * repeat the request through handlerBus. realLegalService runs the call off the main thread,
 * delivers results on the main thread, and keeps only the newest call subscribed. On success
 * showNaturalLegal fills the texts and range bars; otherwise a no-data message or a connection
 * dialog replaces them.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.addOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realLegalTrades.RealLegalTradesRequest;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.orderList.Order;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realLegalTrades.NaturalLegal;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceRealLegalTrades;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.RealLegalRangeBar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Natural (real) and legal buy/sell volumes of the symbol being ordered, from natural-legal.
 * The symbol comes from the same intent extras FragmentChart reads.
 */
public class FragmentRealLegalTrades extends FragmentBase {

    /**
     * ButterKnife.bind in onCreateView fills these fields, so they are null until then;
     * ButterKnife also requires that they are not private.
     */
    @BindView(R.id.tv_real_legal_exception)
    CTextView tvRealLegalException;
    @BindView(R.id.rel_real_legal)
    RelativeLayout relRealLegal;
    @BindView(R.id.buy_range)
    RealLegalRangeBar buyRangeBar;
    @BindView(R.id.sell_range)
    RealLegalRangeBar sellRangeBar;
    @BindView(R.id.tv_value_legal_buy)
    CTextView tvValueLegalBuy;
    @BindView(R.id.tv_value_real_buy)
    CTextView tvValueRealBuy;
    @BindView(R.id.tv_value_real_sell)
    CTextView tvValueRealSell;
    @BindView(R.id.tv_value_legal_sell)
    CTextView tvValueLegalSell;
    @BindView(R.id.tv_buy_count)
    CTextView tvBuyCount;
    @BindView(R.id.tv_sell_count)
    CTextView tvSellCount;
    @BindView(R.id.loading_view_background)
    LinearLayout loadingView;

    /**
     * The call in flight, if any; each new request unsubscribes it first.
     */
    private Subscription realLegalSubscription;

    public FragmentRealLegalTrades() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_real_legal_trades, container, false);
        // Binding has to come first, because realLegalService uses loadingView at once.
        ButterKnife.bind(this, v);

        if (getActivity() != null && getActivity().getIntent() != null) {
            // If both extras are present, the order's symbol wins. If neither is present, no
            // request is made and the inflated layout is shown unchanged.
            Order order = (Order) getActivity().getIntent().getSerializableExtra(FragmentChart.EDITORDEROBJ);
            Exchange exchange = (Exchange) getActivity().getIntent().getSerializableExtra(FragmentChart.FAVOURITEOBJ);
            if (order != null) {
                realLegalService(order.getSymbolISIN().trim());
            } else if (exchange != null) {
                realLegalService(exchange.getSymbolISIN().trim());
            }
        }
        return v;
    }

    /** A symbol picked on the order screen (its search, or a list) reloads the trades for it. */
    @Override
    protected void handlerBus(Object o) {
        // The message must match the text exactly apart from case. An event whose symbol has a
        // null ISIN is ignored. A null getActivity() means the fragment is not attached.
        if (getActivity() != null && o instanceof Events.EventSelectedSymSendOrder
                && ((Events.EventSelectedSymSendOrder) o).getMessage().equalsIgnoreCase("changeSelectedSymbolSendOrder")
                && ((Events.EventSelectedSymSendOrder) o).getSymbol().getSymbolISIN() != null) {
            realLegalService(((Events.EventSelectedSymSendOrder) o).getSymbol().getSymbolISIN().trim());
        }
    }

    private void realLegalService(String symbolIsin) {
        RealLegalTradesRequest request = new RealLegalTradesRequest();
        request.setSymbolISIN(symbolIsin);

        // A new Retrofit service is built on every call, from the address ConstantApp gives for
        // "rlc" and the name "natural-legal".
        ServiceRealLegalTrades service = ServiceFactory.createRetrofitService(ServiceRealLegalTrades.class,
                ConstantApp.getServiceUrl("rlc"), "natural-legal", getActivity());

        // The loading cover goes up before the call; onNext and onError both take it down, but
        // only while the fragment is still attached.
        loadingView.setVisibility(View.VISIBLE);
        // Unsubscribing stops the earlier call's callbacks, so a slow answer for the previous
        // symbol cannot overwrite the figures for the new one.
        if (realLegalSubscription != null) {
            realLegalSubscription.unsubscribe();
        }
        realLegalSubscription = service.resp(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<NaturalLegal>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A callback can arrive after the fragment has left its activity;
                        // returning then avoids getResources() and a dialog that need one.
                        if (getActivity() == null) return;
                        loadingView.setVisibility(View.GONE);
                        // The figures shown before stay as they were; only the cover is removed
                        // and the connection dialog opens.
                        ConnectionCheck.showConnectServiceDialog(getActivity());
                    }

                    @Override
                    public void onNext(Response<NaturalLegal> response) {
                        if (getActivity() == null) return;
                        loadingView.setVisibility(View.GONE);
                        // An unsuccessful response and a null payload are treated alike: the
                        // figures block is hidden and the no-data text is shown.
                        if (response.isSuccessful() && response.getResponse() != null) {
                            showNaturalLegal(response.getResponse());
                        } else {
                            relRealLegal.setVisibility(View.GONE);
                            tvRealLegalException.setVisibility(View.VISIBLE);
                            tvRealLegalException.setText(getResources().getString(R.string.send_order_no_data));
                        }
                    }
                });
    }

    private void showNaturalLegal(NaturalLegal naturalLegal) {
        // Making the block visible and hiding the message undoes any no-data state left by an
        // earlier symbol.
        relRealLegal.setVisibility(View.VISIBLE);
        tvRealLegalException.setVisibility(View.GONE);

        // Each value is turned to text with String.valueOf and then passed through
        // StringUtil.insertComma before display.
        tvValueRealBuy.setText(StringUtil.insertComma(String.valueOf(naturalLegal.getRealBuy())));
        tvValueLegalBuy.setText(StringUtil.insertComma(String.valueOf(naturalLegal.getLegalBuy())));
        tvValueRealSell.setText(StringUtil.insertComma(String.valueOf(naturalLegal.getRealSell())));
        tvValueLegalSell.setText(StringUtil.insertComma(String.valueOf(naturalLegal.getLegalSell())));
        tvBuyCount.setText(StringUtil.insertComma(String.valueOf(naturalLegal.getBuyCount())));
        tvSellCount.setText(StringUtil.insertComma(String.valueOf(naturalLegal.getSellCount())));

        // Each bar gets its natural and legal values as a pair, and invalidate() then asks it to
        // redraw with them.
        buyRangeBar.setRealPrice(naturalLegal.getRealBuy());
        buyRangeBar.setLegalPrice(naturalLegal.getLegalBuy());
        buyRangeBar.invalidate();
        sellRangeBar.setRealPrice(naturalLegal.getRealSell());
        sellRangeBar.setLegalPrice(naturalLegal.getLegalSell());
        sellRangeBar.invalidate();
    }

    public interface onRealLegalTradesSelectedListener {
        void onRealLegalTradesSelected(int i);
    }
}

/*
 * Shows a list of favourite symbols as RecyclerView rows whose columns are filled from a
 * configurable list of fields. onCreateViewHolder picks the portrait or landscape row layout and
 * records the orientation; the holder constructor reads that orientation to decide whether to look
 * up columns 5 to 7. onBindViewHolder walks the active fields in order and formats each one from
 * the item's price data into plain text or a two-line spannable. It writes the i-th field to the
 * i-th column, then applies row colours and a state icon. Tapping a row makes it the selected
 * item, which triggers a full rebind so the highlight moves, and opens the send-order screen for
 * that symbol.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.daimajia.swipe.SwipeLayout;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AdapterFavourites extends RecyclerView.Adapter<AdapterFavourites.MyViewHolder> {

    /**
     * Read by the click listener to choose the tablet or phone order screen. It is written from
     * the ten_inch_device resource both when a holder is built and on every bind, so it is set
     * before any row can be tapped.
     */
    private Boolean isBigTablet;

    private final String TAG = AdapterFavourites.class.getSimpleName();
    /**
     * Intent extra key under which the tapped symbol's Exchange is passed to the send-order
     * activity.
     */
    private final String FAVOURITEOBJ = "sendOrderFavorites";
    private Activity activity;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder read the caller's own
     * list, and the caller must notify the adapter after changing it.
     */
    private List<PriceWithFirstQueue> listFavours;
    /**
     * The order of this list is the column order: the first active field goes to column 1, the
     * second to column 2, and so on.
     */
    private List<FavouriteFields> listActiveFields;
    /**
     * Adapter position of the highlighted row. Positions are never negative, so -1 means no row is
     * highlighted at first.
     */
    private int selectedItem = -1;
    private Setting setting ;
    /**
     * Decides whether holders look up, fill and colour columns 5 to 7. It is set by
     * checkOrientation or setIsLandscapeOrientation.
     */
    private Boolean isLandscapeOrientation = false;


    /**
     * A non-static inner class, so its constructor can read the adapter's orientation flag and
     * write its tablet flag.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;

        @BindView(R.id.card_view_portfolio)
        public CardView cardView;

        @BindView(R.id.tv_col_1)
        public TextView tvCol1;

        @BindView(R.id.tv_col_2)
        public TextView tvCol2;

        @BindView(R.id.tv_col_3)
        public TextView tvCol3;

        @BindView(R.id.tv_col_4)
        public TextView tvCol4;

        /**
         * These are not bound by annotation. They stay null unless the adapter's landscape flag
         * was true when the holder was constructed.
         */
        public TextView tvCol5;
        public TextView tvCol6;
        public TextView tvCol7;
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;

        /**
         * Closing-price change without sign or commas, stored each time the CLOSE_PRICE_AND_CHANGE
         * field is bound.
         */
        String tempCLosingPercent;
        public Context context;
        /**
         * The background colour last applied by setBackColorTextViews, either the stripe colour or
         * the selection colour.
         */
        public int colorCode;
        public BigDecimal holderReferencePrice;

        public PriceWithFirstQueue priceWithFirstQueueItem = new PriceWithFirstQueue();
        public List<FavouriteFields> listActiveFields = new ArrayList<>();

        /**
         * Bound position and starting column; onBindViewHolder always writes 1 into columnNumber.
         */
        int rowNumber, columnNumber;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(MyViewHolder.this, itemView);
            isBigTablet = itemView.getContext().getResources().getBoolean(R.bool.ten_inch_device);
            // the extra columns exist only in the landscape layout
            if (isLandscapeOrientation) {
                tvCol5 = (TextView) itemView.findViewById(R.id.tv_col_5);
                tvCol6 = (TextView) itemView.findViewById(R.id.tv_col_6);
                tvCol7 = (TextView) itemView.findViewById(R.id.tv_col_7);
            }

        }

    }

    /**
     * Lets the owner set the flag either way. checkOrientation can only turn it on, so this is the
     * only way to turn it back off.
     */
    public void setIsLandscapeOrientation(boolean v) {
        this.isLandscapeOrientation = v;
    }

    public AdapterFavourites(List<PriceWithFirstQueue> listTempFavours, List<FavouriteFields> listActiveFields, Activity activityMain) {
        this.listFavours = listTempFavours;
        this.activity = activityMain;
        this.listActiveFields = listActiveFields;
        // The Setting instance is fetched once here and read later for the theme when change
        // colours are chosen and for the language when state icons are placed.
        setting = Setting.getInstance(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before the holder is created, because the MyViewHolder constructor reads
        // isLandscapeOrientation to decide whether to find tv_col_5 to tv_col_7.
        checkOrientation(parent.getContext());

        View itemView = null;
        // The layout follows the parent's current orientation. Inflating with attachToRoot set to
        // false leaves attaching the view to the RecyclerView.
        if ((parent.getContext().getResources().getConfiguration().orientation) == ORIENTATION_LANDSCAPE) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_portfolio_land, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_portfolio, parent, false);
        }

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The activity, not the parent's context, is what the click listener uses to start the
        // order screen.
        holder.context = activity;
        // Re-read on every bind, so the click listener uses the value for the current activity's
        // resources.
        isBigTablet = activity.getResources().getBoolean(R.bool.ten_inch_device);
        // Final copy of the position, captured by the click listener below and also used for
        // striping and selection.
        final int row = position;
        int column = 1;
        PriceWithFirstQueue priceWithFirstQueue = listFavours.get(position);

        if (NullChecker.NotNull(priceWithFirstQueue.getReferencePrice())) {
            holder.holderReferencePrice = priceWithFirstQueue.getReferencePrice();
        }

        holder.rowNumber = row;
        holder.columnNumber = column;
        holder.priceWithFirstQueueItem = priceWithFirstQueue;


        // Set on every bind, replacing the listener left from the row this recycled holder showed
        // before.
        holder.rippleLayout.setOnClickListener(v -> {
            // Selecting first means the highlight moves even when the tap goes no further because
            // the symbol has no ISIN.
            setSelectedItem(row);
            // Without a short name or an ISIN there is no symbol to order, so the tap only selects
            // the row.
            Exchange exchange = new Exchange();
            if (NullChecker.NotNull(priceWithFirstQueue.getSymbolShortName())) {
                exchange = new Exchange(priceWithFirstQueue.getSymbolISIN(), priceWithFirstQueue.getSymbolShortName(),
                        priceWithFirstQueue.getSymbolCompleteName());
            }
            if (!NullChecker.NotNull(exchange.getSymbolISIN()))
                return;
            RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));
            Setting.getInstance(activity).setIsinSendOrder(exchange.getSymbolISIN().trim());
            Setting.getInstance(activity).setFirstRunActivitySendOrder(false);
            // Ten-inch devices, per isBigTablet, open ActivitySendOrderTablet and others open
            // ActivitySendOrder. Both receive the Exchange under FAVOURITEOBJ and are started from
            // the activity stored in holder.context.
            Intent intent;
            if (isBigTablet) {
                intent = new Intent(holder.context, ActivitySendOrderTablet.class);
            } else {
                intent = new Intent(holder.context, ActivitySendOrder.class);
            }
            intent.putExtra(FAVOURITEOBJ, exchange);
            holder.context.startActivity(intent);

        });


        try {
            // The holder keeps its own copy of the active fields, refilled on each bind; any
            // exception from the copy is logged and binding goes on.
            holder.listActiveFields.clear();
            holder.listActiveFields.addAll(listActiveFields);
        } catch (Exception ex) {
            Logger.d(TAG, ex);
        }
        // Each pass starts with data and sce set to null, so a field whose value is missing clears
        // its column instead of leaving text from the row this holder showed before. Any field
        // without a case in the switch likewise clears its column.
        for (FavouriteFields field : listActiveFields) {

            String data = null;
            SpannableString sce = null;
            switch (field) {
                case SYMBOL_NAME:
                    if (NullChecker.NotNull(priceWithFirstQueue.getSymbolShortName())) {
                        data = priceWithFirstQueue.getSymbolShortName();
                    }
                    break;
                case COMPANY_NAME:
                    if (NullChecker.NotNull(priceWithFirstQueue.getSymbolCompleteName())) {
                        data = priceWithFirstQueue.getSymbolCompleteName() != null ? priceWithFirstQueue.getSymbolCompleteName() : "";
                    }
                    break;
                // Volume and total trade value go through truncateNumber; count, basis volume and
                // the price fields go through insertComma.
                case VOLUME:
                    data = priceWithFirstQueue.getTotalNumberOfSharesTraded() != null ? StringUtil.truncateNumber(priceWithFirstQueue.getTotalNumberOfSharesTraded().toString()) : null;
                    break;
                case COUNT:
                    data = priceWithFirstQueue.getTotalNumberOfTrades() != null ? StringUtil.insertComma(priceWithFirstQueue.getTotalNumberOfTrades().toString()) : null;
                    break;
                case TOTAL_TRADE_VALUE:
                    // toBigInteger drops the fraction before formatting, as it does in the
                    // yesterday and first price cases: a value of 12345.67 is passed on as
                    // "12345".
                    data = priceWithFirstQueue.getTotalTradeValue() != null ? StringUtil.truncateNumber(priceWithFirstQueue.getTotalTradeValue().toBigInteger().toString()) : null;
                    break;
                case BASIS_VOLUME:
                    if (priceWithFirstQueue.getBasisVolume() != null) {
                        try {
                            // intValue() drops any fraction. A formatting error is caught, and the
                            // column is then cleared for this field.
                            String basisVol = priceWithFirstQueue.getBasisVolume() != null ? priceWithFirstQueue.getBasisVolume().intValue() + "" : null;
                            data = StringUtil.insertComma(basisVol);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case YESTERDAY_PRICE:
                    data = priceWithFirstQueue.getReferencePrice() != null ? StringUtil.insertComma(priceWithFirstQueue.getReferencePrice().toBigInteger().toString()) : null;

                    break;
                case FIRST_PRICE:
                    data = priceWithFirstQueue.getFirstTradePrice() != null ? StringUtil.insertComma(priceWithFirstQueue.getFirstTradePrice().toBigInteger().toString()) : null;

                    break;
                case LAST_TRADED_PRICE_AND_CHANGE:
                    // The top line is the comma-formatted last traded price, or empty when
                    // NullChecker rejects the value.
                    String lastTradedPrice = NullChecker.NotNull(priceWithFirstQueue.getLastTradedPrice()) ? priceWithFirstQueue.getLastTradedPrice() != null ? StringUtil.insertComma(priceWithFirstQueue.getLastTradedPrice().toString().trim()) : "0" : "";

                    String tempPriceVar = "";
                    if (NullChecker.NotNull(priceWithFirstQueue.getPriceVar())) {
                        // The change is shown without its sign; the direction is carried by the
                        // colour set in getSpannableStringLastPrice, so a negative change appears
                        // as its absolute value in red.
                        String absoluteValue = priceWithFirstQueue.getPriceVar() != null ? StringUtil.insertComma(String.valueOf(Math.abs(priceWithFirstQueue.getPriceVar()))) : "0";
                        tempPriceVar = absoluteValue;
                    }


                    // Without a symbol state, sce stays null and this column is cleared.
                    if (NullChecker.NotNull(priceWithFirstQueue.getSymbolState())) {
                        sce = getSpannableStringLastPrice(priceWithFirstQueue, lastTradedPrice, tempPriceVar);
                    }
                    break;
                case CLOSE_PRICE_AND_CHANGE:
                    // Same shape as the last-price case, but this spannable is built even without
                    // a symbol state, and the unsigned change is also kept on the holder with its
                    // commas removed.
                    String lastInsertedPrice = NullChecker.NotNull(priceWithFirstQueue.getClosingPrice()) ? priceWithFirstQueue.getClosingPrice() != null ? StringUtil.insertComma(priceWithFirstQueue.getClosingPrice().toString().trim()) : "0" : "";
                    String tempClosepriceVar = "";
                    if (NullChecker.NotNull(priceWithFirstQueue.getClosingPriceVar())) {
                        // BigDecimal.abs keeps the scale, so a change of -2.50 is passed on as
                        // "2.50".
                        String absoluteValue = priceWithFirstQueue.getClosingPriceVar() != null ? StringUtil.insertComma(String.valueOf(priceWithFirstQueue.getClosingPriceVar().abs())) : "0";
                        tempClosepriceVar = absoluteValue;
                    }
                    holder.tempCLosingPercent = (StringUtil.removeComma(tempClosepriceVar));
                    sce = getSpannableStringClosingPrice(priceWithFirstQueue, lastInsertedPrice, tempClosepriceVar);
                    break;
                case BEST_SELL_AND_BUY_PRICE:
                    // getQueueFirstRow() is used without a null test, so these two cases need the
                    // item to have a first queue row. Buy goes on the top line and sell on the
                    // second.
                    String bestBuyPrice = NullChecker.NotNull(priceWithFirstQueue.getQueueFirstRow().getBestBuyPrice()) ? priceWithFirstQueue.getQueueFirstRow().getBestBuyPrice() != null ? StringUtil.insertComma(priceWithFirstQueue.getQueueFirstRow().getBestBuyPrice().toString().trim()) : "0" : "";
                    String tempBestSellPrice = "";
                    if (NullChecker.NotNull(priceWithFirstQueue.getQueueFirstRow().getBestSellPrice())) {
                        String absoluteValue = priceWithFirstQueue.getQueueFirstRow().getBestSellPrice() != null ? StringUtil.insertComma(priceWithFirstQueue.getQueueFirstRow().getBestSellPrice().toString().trim()) : "0";
                        tempBestSellPrice = absoluteValue;
                    }


                    // Both lines keep the same size and get no colour, unlike the price-change
                    // cases.
                    sce = getSpannableStringBestPrice(bestBuyPrice, tempBestSellPrice);

                    if (NullChecker.NotNull(priceWithFirstQueue.getQueueFirstRow().getBestBuyPrice())) {
                        Log.i("listactiv", priceWithFirstQueue.getQueueFirstRow().getBestBuyPrice() + "   " + sce);
                    }


                    break;
                case BEST_SELL_AND_BUY_VOLUME:
                    // Same two-line layout as the best-price case, with quantities in place of
                    // prices.
                    String bestBuyVolume = NullChecker.NotNull(priceWithFirstQueue.getQueueFirstRow().getBestBuyQuantity()) ? priceWithFirstQueue.getQueueFirstRow().getBestBuyQuantity() != null ? StringUtil.insertComma(priceWithFirstQueue.getQueueFirstRow().getBestBuyQuantity().toString().trim()) : "0" : "";
                    String tempBestSellVolume = "";
                    if (NullChecker.NotNull(priceWithFirstQueue.getQueueFirstRow().getBestSellQuantity())) {
                        String absoluteValue = priceWithFirstQueue.getQueueFirstRow().getBestSellQuantity() != null ? StringUtil.insertComma(priceWithFirstQueue.getQueueFirstRow().getBestSellQuantity().toString().trim()) : "0";
                        tempBestSellVolume = absoluteValue;
                    }


                    sce = getSpannableStringBestPrice(bestBuyVolume, tempBestSellVolume);


                    break;


            }

            // portrait shows the first four fields, landscape up to seven
            if (!isLandscapeOrientation) {
                // A column number beyond the layout's count matches no case, so that field's value
                // is computed and then dropped. For example, with five active fields in portrait,
                // the fifth is discarded.
                switch (column) {
                    case 1:
                        setTextHolder(holder.tvCol1, data, sce);
                        break;
                    case 2:
                        setTextHolder(holder.tvCol2, data, sce);
                        break;
                    case 3:
                        // Logs the column's previous text next to the new values before it is
                        // replaced.
                        Log.i("\nlistactiv2", "\n" + holder.tvCol3.getText()+"\n--------------\n" +"  " + sce+"\n--------------\n" + data+"\n________________\n");
                        setTextHolder(holder.tvCol3, data, sce);
                        break;
                    case 4:
                        setTextHolder(holder.tvCol4, data, sce);
                        break;

                }
            }
            else {
                // tvCol5 to tvCol7 are non-null here only if the holder was built while the
                // landscape flag was set. Otherwise setTextHolder catches and prints the exception
                // from the null view.
                switch (column) {
                    case 1:
                        setTextHolder(holder.tvCol1, data, sce);
                        break;
                    case 2:
                        setTextHolder(holder.tvCol2, data, sce);
                        break;
                    case 3:
                        setTextHolder(holder.tvCol3, data, sce);
                        break;
                    case 4:
                        setTextHolder(holder.tvCol4, data, sce);
                        break;
                    case 5:
                        setTextHolder(holder.tvCol5, data, sce);
                        break;
                    case 6:
                        setTextHolder(holder.tvCol6, data, sce);
                        break;
                    case 7:
                        setTextHolder(holder.tvCol7, data, sce);
                        break;

                }
            }

            // Advances for every field, even empty ones, so each field keeps its fixed column
            // position.
            column++;
        }
        // The card colour is reset on every bind. The row colour and the state icon then follow;
        // the colour depends only on row and selectedItem, and the icon only on the symbol state
        // and the language setting.
        holder.cardView.setBackgroundColor(activity.getResources().getColor(R.color.color_dark_blue_4));
        setBackColorTextViews(holder, row);
        setDrawableState(holder, priceWithFirstQueue);
    }

    @NonNull
    private SpannableString getSpannableStringBestPrice(String lastTradedPrice, String tempPriceVar) {
        SpannableString spannable;
        // Spans split at the length of the top text. For "1,200" over "1,250" the first span
        // covers 0 to 5 and the second 5 to 11, which includes the line break.
        spannable = new SpannableString(lastTradedPrice + "\n" + tempPriceVar);

        spannable.setSpan(new RelativeSizeSpan(1f), 0, lastTradedPrice.length(), 0); // set size
        spannable.setSpan(new RelativeSizeSpan(1f), lastTradedPrice.length(), spannable.length(), 0); // set size

        return spannable;
    }

    @NonNull
    private SpannableString getSpannableStringClosingPrice(PriceWithFirstQueue priceWithFirstQueue, String lastTradedPrice, String tempPriceVar) {
        SpannableString spannable;
        spannable = new SpannableString(lastTradedPrice + "\n" + tempPriceVar);

        spannable.setSpan(new RelativeSizeSpan(1f), 0, lastTradedPrice.length(), 0); // set size
        // The second line, including the line break, is drawn at 0.8 of the text size.
        spannable.setSpan(new RelativeSizeSpan(.8f), lastTradedPrice.length(), spannable.length(), 0); // set size

        // Colour shows the direction: above zero uses color_accent, below zero color_red_4, and
        // zero uses color_gray_alpha or white depending on setting.getStateTheme(). A null change
        // leaves the second line uncoloured.
        if (NullChecker.NotNull(priceWithFirstQueue.getClosingPriceVar())) {
            // compareTo ignores scale, so 0.00 counts as zero here, where BigDecimal.equals would
            // not match it.
            if (priceWithFirstQueue.getClosingPriceVar().compareTo(BigDecimal.ZERO) > 0) {
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), lastTradedPrice.length(), spannable.length(), 0);
            } else if (priceWithFirstQueue.getClosingPriceVar().compareTo(BigDecimal.ZERO) < 0) {
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), lastTradedPrice.length(), spannable.length(), 0);
            } else {
                if (setting.getStateTheme()) {
                    spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_gray_alpha)), lastTradedPrice.length(), spannable.length(), 0); // set color
                } else {
                    spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), lastTradedPrice.length(), spannable.length(), 0); // set color
                }
            }
        }
        return spannable;
    }


    @NonNull
    private SpannableString getSpannableStringLastPrice(PriceWithFirstQueue priceWithFirstQueue, String lastTradedPrice, String tempPriceVar) {
        SpannableString spannable;
        spannable = new SpannableString(lastTradedPrice + "\n" + tempPriceVar);

        spannable.setSpan(new RelativeSizeSpan(1f), 0, lastTradedPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size
        spannable.setSpan(new RelativeSizeSpan(.8f), lastTradedPrice.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set size


        if (NullChecker.NotNull(priceWithFirstQueue.getPriceVar())) {
            // Same colour rule as the closing price, compared through doubleValue on the boxed
            // number.
            if (priceWithFirstQueue.getPriceVar().doubleValue() > 0) {
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), lastTradedPrice.length(), spannable.length(), 0);
            } else if (priceWithFirstQueue.getPriceVar().doubleValue() < 0) {
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), lastTradedPrice.length(), spannable.length(), 0);
            } else {
                if (setting.getStateTheme()) {
                    spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_gray_alpha)), lastTradedPrice.length(), spannable.length(), 0);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), lastTradedPrice.length(), spannable.length(), 0);
                }
            }
        }
        return spannable;
    }

    /**
     * Green circle for AUTHORIZED and AUTHORIZED_RESERVED; red circle for the frozen, suspended
     * and forbidden states. It is placed left of the text for English and right of it for Farsi.
     * Any other language or state shows no icon on tvCol1.
     */
    private void setDrawableState(MyViewHolder holder, PriceWithFirstQueue priceWithFirstQueue) {
        // Cleared first so a recycled holder does not keep the icon from the row it showed before.
        holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (NullChecker.NotNull(priceWithFirstQueue.getSymbolState())) {
            if (priceWithFirstQueue.getSymbolState() == SymbolState.AUTHORIZED ||
                    priceWithFirstQueue.getSymbolState() == SymbolState.AUTHORIZED_RESERVED) {
                // getLanguage() is called with equals on its result, so it must be non-null
                // whenever the symbol is in one of the listed states.
                if (setting.getLanguage().equals(activity.getString(R.string.ENGLISH_LANGUAGE_STR)))
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.ic_circle_green2), null, null, null);
                else if (setting.getLanguage().equals(activity.getString(R.string.FARSI_LANGUAGE_STR)))
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.ic_circle_green2), null);


            } else if (priceWithFirstQueue.getSymbolState() == SymbolState.AUTHORIZED_FROZEN ||
                    priceWithFirstQueue.getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED ||
                    priceWithFirstQueue.getSymbolState() == SymbolState.FORBIDDEN ||
                    priceWithFirstQueue.getSymbolState() == SymbolState.FORBIDDEN_FROZEN ||
                    priceWithFirstQueue.getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED ||
                    priceWithFirstQueue.getSymbolState() == SymbolState.FORBIDDEN_RESERVED) {
                if (setting.getLanguage().equals(activity.getString(R.string.ENGLISH_LANGUAGE_STR)))
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.ic_circle_red), null, null, null);
                else if (setting.getLanguage().equals(activity.getString(R.string.FARSI_LANGUAGE_STR)))
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.ic_circle_red), null);

            }

        }
    }

    private void setBackColorTextViews(MyViewHolder holder, int row) {
        // Rows are split by the row number modulo the int_2 resource, compared with the int_0
        // resource. Matching rows use color_light_blue_2 and the rest color_light_blue_3, while
        // the selected row uses color_accent_alpha in either branch. colorCode always matches the
        // colour applied.
        if (row % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            if (row == getSelectedItem()) {
                holder.colorCode = activity.getResources().getColor(R.color.color_accent_alpha);
                holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));

                // Columns 5 to 7 are coloured only in landscape, where the holder must have found
                // them.
                if (isLandscapeOrientation) {
                    holder.tvCol5.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol6.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol7.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                }
            } else {
                holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_2);
                holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));

                if (isLandscapeOrientation) {
                    // In this branch alone, any exception from the extra columns is sent to
                    // Crashlytics instead of leaving the method.
                    try {
                        holder.tvCol5.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                        holder.tvCol6.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                        holder.tvCol7.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_2));
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            }


        } else {
            if (row == getSelectedItem()) {
                holder.colorCode = activity.getResources().getColor(R.color.color_accent_alpha);
                holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));

                if (isLandscapeOrientation) {
                    holder.tvCol5.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol6.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol7.setBackgroundColor(activity.getResources().getColor(R.color.color_accent_alpha));
                }

            } else {
                holder.colorCode = activity.getResources().getColor(R.color.color_light_blue_3);
                holder.tvCol1.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol2.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol3.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol4.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));

                if (isLandscapeOrientation) {
                    holder.tvCol5.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                    holder.tvCol6.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                    holder.tvCol7.setBackgroundColor(activity.getResources().getColor(R.color.color_light_blue_3));
                }
            }
        }
    }

    /**
     * data takes precedence over sce. When both are null, the view's text is cleared.
     * Exceptions are printed and swallowed.
     */
    private void setTextHolder(TextView tv, String data, SpannableString sce) {
        try {
            if (data != null) {
                tv.setText(data);
            } else if (sce != null) {
                tv.setText(sce, TextView.BufferType.SPANNABLE);
            } else {
                tv.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void checkOrientation(Context context) {
        // Only switches the flag on; a later portrait layout leaves it true unless
        // setIsLandscapeOrientation(false) is called.
        if ((context.getResources().getConfiguration().orientation) == ORIENTATION_LANDSCAPE) {
            isLandscapeOrientation = true;
        }
    }


    @Override
    public int getItemCount() {
        return listFavours.size();
    }

    private int getSelectedItem() {
        return selectedItem;
    }

    private void setSelectedItem(int row) {
        // Re-tapping the selected row returns early and skips a full rebind. Otherwise
        // notifyDataSetChanged rebinds every visible row, so the old highlight is cleared and the
        // new one drawn.
        if (getSelectedItem() == row) {
            return;
        }
        this.selectedItem = row;
        notifyDataSetChanged();
    }


}

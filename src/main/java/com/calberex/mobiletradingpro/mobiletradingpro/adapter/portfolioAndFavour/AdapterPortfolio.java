/*
 * Shows a customer's daily stock portfolio as a RecyclerView list, with one row per holding and
 * columns filled in the order of a list of active fields. onCreateViewHolder first checks the
 * parent's orientation and then inflates a portrait or landscape row. The holder reads that
 * landscape flag to decide whether to look up three extra columns. onBindViewHolder turns each
 * active field into plain or styled text through the private builders, writes the first into the
 * title column and the rest into the following columns, then sets row colours and a state icon.
 * Tapping a row marks it as selected and redraws the list. When the holding has an ISIN and a
 * short name, the tap also posts the symbol on the bus and opens the order screen.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.portfolioAndFavour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityLogin;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.DailyCustomerStockPortfolio;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps the orientation and tablet flags in its own fields because the inner
 * MyViewHolder reads and writes them during construction.
 */
public class AdapterPortfolio extends RecyclerView.Adapter<AdapterPortfolio.MyViewHolder> {
    /**
     * Puts two values in one cell as two lines, with the first value on top.
     */
    private static final String STRINGLITERALFORMAT = "%s\n%s";
    private static final String TAG = "AdapterPortfolio";
    /**
     * Intent extra key under which the tapped symbol's Exchange is passed to the order screen.
     */
    private final String FAVOURITEOBJ = "sendOrderFavorites";
    /**
     * Held by reference, not copied, so getItemCount and binding see whatever the caller later
     * puts in this list; the caller has to notify the adapter after changing it.
     */
    private List<DailyCustomerStockPortfolio> listPortfolio;
    /**
     * The order of this list decides the layout: the first field fills the title column and the
     * next fields fill columns 2, 3 and so on.
     */
    private List<PortfolioFields> portfolioActiveFields;
    private Activity activity;
    private Setting setting;
    /**
     * Switched on by checkOrientation when a holder is created in landscape. The holder
     * constructor, the column switch and the row colouring all read it.
     */
    private Boolean isLandscapeOrientation = false;
    /**
     * Read by the tap handler to choose the tablet or phone order screen. onBindViewHolder and
     * every holder constructor refresh it from a boolean resource.
     */
    private Boolean isBigTablet;
    /**
     * Adapter position of the highlighted row. -1 matches no position, so no row is highlighted at
     * first.
     */
    private int selectedItem = -1;

    public AdapterPortfolio(List<DailyCustomerStockPortfolio> listPortfolio, List<PortfolioFields> portfolioActiveFields, Activity activity) {
        this.listPortfolio = listPortfolio;
        this.activity = activity;
        this.portfolioActiveFields = portfolioActiveFields;
        this.setting = Setting.getInstance(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Has to run before the holder is built, because the MyViewHolder constructor reads the
        // landscape flag to decide whether to look up columns 5 to 7.
        checkOrientation(parent.getContext());
        View itemView;
        if (parent.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_portfolio_land, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_portfolio, parent, false);
        }
        return new MyViewHolder(itemView);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.context = this.activity;
        // Refreshed on every bind so the tap handler below never unboxes a null flag.
        this.isBigTablet = activity.getResources().getBoolean(R.bool.ten_inch_device);

        final DailyCustomerStockPortfolio portfolio = listPortfolio.get(position);

        BigDecimal value = BigDecimal.ZERO;

        // The listener captures this bind's position and portfolio; a later bind of the same
        // holder replaces it with a new one.
        holder.rippleLayout.setOnClickListener(view -> {
            setSelectedItem(position);

            Exchange exchange = new Exchange();
            // If the ISIN or the short name is null there is no symbol to order, so the tap only
            // selects the row.
            if (NullChecker.NotNull(portfolio.getSymbolISIN()) && NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getSymbolShortName())) {
                exchange = new Exchange(portfolio.getSymbolISIN(), portfolio.getPriceWithFirstQueue().getSymbolShortName());
            } else {
                return;
            }
            // Posts the chosen symbol on the shared RxBus, tagged changeSelectedSymbolSendOrder,
            // before the order screen is started.
            RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(exchange, "changeSelectedSymbolSendOrder"));

            // Both settings are written before startActivity, so they are already saved when the
            // order screen starts.
            Setting.getInstance(holder.context).setIsinSendOrder(exchange.getSymbolISIN().trim());
            Setting.getInstance(holder.context).setFirstRunActivitySendOrder(false);

            Intent intent;
            if (isBigTablet) {
                intent = new Intent(holder.context, ActivitySendOrderTablet.class);
            } else {
                intent = new Intent(holder.context, ActivitySendOrder.class);
            }
            // Exchange is put into the Intent as an extra, so the class must stay storable in an
            // Intent.
            intent.putExtra(FAVOURITEOBJ, exchange);
            holder.context.startActivity(intent);
        });

        // Copies the row's data and the active field list into the holder. Any failure here is
        // only logged, and binding carries on.
        try {
            holder.dailyCustomerStockPortfolioItem = portfolio;
            holder.listActiveFields.clear();
            holder.listActiveFields.addAll(portfolioActiveFields);
        } catch (Exception e) {
            Logger.d(TAG, e);
        }

        // Column number for the current field. It starts at 1 for the title column and goes up by
        // one for each active field, whether or not that field produced text.
        int position2 = 1;
        for (PortfolioFields fields : portfolioActiveFields) {
            // Reset for every field. Each case fills at most one of value1 (plain text), value2
            // (styled text) or value3 (title text), and the other two stay null.
            String value1 = null;
            String finalValue = null;
            SpannableString value2 = null;
            SpannableString value3 = null;

            switch (fields) {
                case SYMBOL_NAME:
                    // Only the title column shows value3, so this case has an effect only when
                    // SYMBOL_NAME is the first active field. In any other slot it fills neither
                    // value1 nor value2, so that column is cleared. If the first field is not
                    // SYMBOL_NAME, the title is cleared.
                    if (NullChecker.NotNull(portfolio.getSymbolShortName())) {
                        // Create the Typeface you want to apply to certain text
                        String fontName = activity.getResources().getString(R.string.font_name_califr);
                        // The font is loaded from assets again on every bind of a row that has a
                        // short name.
                        Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontName);

                        ActivityLogin.CustomTFSpan typefaceSpan = new ActivityLogin.CustomTFSpan(tf);

                        String finalSpannableString = portfolio.getSymbolShortName() + "\n" + portfolio.getCurrentCount();
                        // Apply the custom typeface to the spannable
                        value3 = new SpannableString(finalSpannableString);
                        // The custom typeface covers the whole title, both the name line and the
                        // count line.
                        value3.setSpan(typefaceSpan, 0, value3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        try {
                            // The colour span starts at the newline and covers the current count
                            // shown on the second line plus 1 for "\n". For "ABC" and a current count
                            // of 1500 it covers 3..8. If setSpan throws, the title is cleared.
                            value3.setSpan(new ForegroundColorSpan(holder.context.getResources().getColor(R.color.color_dark_blue_252)),
                                    portfolio.getSymbolShortName().length(), portfolio.getSymbolShortName().length() + String.valueOf(portfolio.getCurrentCount()).length() + 1, 0);

                        } catch (Exception e) {
                            Crashlytics.logException(e);
                            value3 = null;
                        }
                    }
                    break;
                case BUY_SELL:
                    // New buy and sell amounts on two lines, integer parts only. toBigInteger
                    // drops any fraction, so 1500.75 shows as 1500, and a null amount shows 0.
                    value1 = String.format(STRINGLITERALFORMAT,
                            StringUtil.insertComma(String.valueOf(portfolio.getNewBuy() != null ? portfolio.getNewBuy().toBigInteger() : "0")),
                            StringUtil.insertComma(String.valueOf(portfolio.getNewSell() != null ? portfolio.getNewSell().toBigInteger() : 0)));
                    break;
                case SELL_VALUE:
                    // Market value of the holding on one line; getSellValue decides which price it
                    // uses.
                    value1 = getSellValue(portfolio);
                    break;
                case TRADE_VOLUME:
                    // With no traded volume, value1 stays null and the column is cleared.
                    if (portfolio.getPriceWithFirstQueue().getTotalNumberOfSharesTraded() != null)
                        value1 = StringUtil.insertComma(String.valueOf(portfolio.getPriceWithFirstQueue().getTotalNumberOfSharesTraded()));
                    break;
                case BUY_SELL_MEAN:
                    // Average buy and sell prices on two lines, cut to their integer parts in the
                    // same way; a null average shows 0.
                    value1 = String.format(STRINGLITERALFORMAT,
                            StringUtil.insertComma(String.valueOf(portfolio.getAveragePriceBuy() != null ? portfolio.getAveragePriceBuy().toBigInteger() : "0")),
                            StringUtil.insertComma(String.valueOf(portfolio.getAveragePriceSell() != null ? portfolio.getAveragePriceSell().toBigInteger() : "0")));
                    break;
                case INSTANT_STOCK_OWNED:
                    // value is declared before the loop and starts at zero, so a holding whose
                    // count NullChecker rejects shows 0.
                    if (NullChecker.NotNull(portfolio.getCurrentCount())) {
                        value = portfolio.getCurrentCount();
                    }
                    if (value != null) {
                        value1 = StringUtil.insertComma(String.valueOf(value.toBigInteger()));
                    }
                    break;
                case LAST_PRICE_AND_CHANGE:
                    // First line of the cell: the last traded price, or 0 when it is null.
                    finalValue = portfolio.getPriceWithFirstQueue().getLastTradedPrice() != null ?
                            StringUtil.insertComma(portfolio.getPriceWithFirstQueue().getLastTradedPrice().toString().trim()) : "0";
                    // Second line: the size of the price change without its sign, which is carried
                    // only by the colour set in getSpannableStringClosingPrice. The line is empty
                    // when NullChecker rejects the change.
                    String value4 = NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getPriceVar()) ?
                            portfolio.getPriceWithFirstQueue().getPriceVar() != null ?
                                    StringUtil.insertComma(String.valueOf(Math.abs(portfolio.getPriceWithFirstQueue().getPriceVar()))) : "0" : "";
                    if (NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getSymbolState())) {
                        // For the same six restricted states that get a red icon in
                        // setDrawableState, the change line shows 0. Its colour still follows the
                        // sign of the actual change.
                        if (portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_FROZEN
                                || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED
                                || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN
                                || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_FROZEN
                                || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED
                                || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_RESERVED) {
                            value4 = "0";
                        }
                    }

                    value2 = getSpannableStringClosingPrice(portfolio, finalValue, value4);

                    break;
                case BEST_SELL_AND_BUY_PRICE:
                    // Best buy and sell prices from the first row of the order queue.
                    value2 = getSpannableStringBestPrice(portfolio);

                    break;
                case BEST_SELL_AND_BUY_VOLUME:
                    // Best buy and sell quantities from the first row of the order queue.
                    value2 = getSpannableStringBestVolume(portfolio);

                    break;
                case TODAY_BUY_SELL:
                    // Today's total bought and sold quantities on two lines, integer parts only;
                    // null shows 0.
                    value1 = String.format(STRINGLITERALFORMAT,
                            StringUtil.insertComma(portfolio.getTotalQuantityBuy() != null ? String.valueOf(portfolio.getTotalQuantityBuy().toBigInteger()) : "0"),
                            StringUtil.insertComma(portfolio.getTotalQuantitySell() != null ? String.valueOf(portfolio.getTotalQuantitySell().toBigInteger()) : "0"));
                    break;
            }

            // Portrait rows have four columns, so only the first four active fields are shown
            // there. Landscape adds columns 5 to 7. A field past the last column is still built
            // but never shown.
            if (!isLandscapeOrientation) {
                switch (position2) {
                    case 1:
                        setTitleTextHolder(holder.tvCol1, value3);
                        break;
                    case 2:
                        setTextHolder(holder.tvCol2, value1, value2);
                        break;
                    case 3:
                        setTextHolder(holder.tvCol3, value1, value2);
                        break;
                    case 4:
                        setTextHolder(holder.tvCol4, value1, value2);
                        break;
                }
            } else {
                switch (position2) {
                    case 1:
                        setTitleTextHolder(holder.tvCol1, value3);
                        break;
                    case 2:
                        setTextHolder(holder.tvCol2, value1, value2);
                        break;
                    case 3:
                        setTextHolder(holder.tvCol3, value1, value2);
                        break;
                    case 4:
                        setTextHolder(holder.tvCol4, value1, value2);
                        break;
                    case 5:
                        // tvCol5 to tvCol7 are looked up only by holders built in landscape and
                        // may be null; setTextHolder skips a null view.
                        setTextHolder(holder.tvCol5, value1, value2);
                        break;
                    case 6:
                        setTextHolder(holder.tvCol6, value1, value2);
                        break;
                    case 7:
                        setTextHolder(holder.tvCol7, value1, value2);
                        break;
                }
            }
            position2++;
        }

        // Reset on every bind, so a recycled card keeps no colour from its earlier row.
        holder.cardView.setBackgroundColor(this.activity.getResources().getColor(R.color.color_dark_blue_4));
        // The background depends on position parity and on the selected row, so every bind
        // recolours all columns of the recycled holder.
        setBackColorTextView(holder, position);
        // Runs last and sets or clears the title column's state icon.
        setDrawableState(holder, portfolio);

    }

    /**
     * The flag is only switched on here; a portrait context leaves whatever value it already had.
     */
    private void checkOrientation(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.isLandscapeOrientation = true;

        }
    }

    @NonNull
    private SpannableString getSpannableStringClosingPrice(DailyCustomerStockPortfolio portfolio, String finalValue, String value4) {
        // Example: a finalValue of 5 characters and a value4 of 3 give a 9-character string.
        // Characters 0 to 5 get normal size. Characters 5 to 9, which are the newline and the
        // change, get 0.8 size and the sign colour.
        SpannableString spannableStringClosingPrice = new SpannableString(finalValue + "\n" + value4);
        RelativeSizeSpan largeSize = new RelativeSizeSpan(1f); //normal size
        RelativeSizeSpan smallerSize = new RelativeSizeSpan(0.8f); //small size
        spannableStringClosingPrice.setSpan(largeSize, 0, finalValue.length(), 0);
        spannableStringClosingPrice.setSpan(smallerSize, finalValue.length(), spannableStringClosingPrice.length(), 0);
        // The colour covers the newline and the change line: positive is accent, negative is red
        // and zero is white. When NullChecker rejects the change, no colour span is added.
        if (NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getPriceVar())) {
            if (portfolio.getPriceWithFirstQueue().getPriceVar() > 0) {
                spannableStringClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_accent)), finalValue.length(), spannableStringClosingPrice.length(), 0);
            } else if (portfolio.getPriceWithFirstQueue().getPriceVar() < 0) {
                spannableStringClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red_4)), finalValue.length(), spannableStringClosingPrice.length(), 0);
            } else {
                spannableStringClosingPrice.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.white)), finalValue.length(), spannableStringClosingPrice.length(), 0);
            }
        }

        return spannableStringClosingPrice;
    }

    @Nullable
    private String getSellValue(DailyCustomerStockPortfolio portfolio) {
        String value5;
        // Without a current count, or in trading without a last price, the value stays 0.
        BigDecimal resultSellPrice = BigDecimal.ZERO;
        // Needs both the group state and the count. If either is null, the result stays zero.
        if (portfolio.getPriceWithFirstQueue().getGroupState() != null && portfolio.getCurrentCount() != null) {
            // Outside CONTINUOUS_TRADING and OPENING_CLOSING the count is multiplied by the
            // closing price. In those two states the last traded price is used instead, when it
            // exists.
            if (!portfolio.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) &&
                    !portfolio.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING)) {
                resultSellPrice = portfolio.getCurrentCount().multiply(portfolio.getPriceWithFirstQueue().getClosingPrice());
            } else if (portfolio.getPriceWithFirstQueue().getLastTradedPrice() != null) {
                // longValue drops any fraction of the last price before the multiplication. For
                // example, a count of 100 and a last price of 1234.7 give 123400.
                resultSellPrice = portfolio.getCurrentCount().multiply(new BigDecimal(portfolio.getPriceWithFirstQueue().getLastTradedPrice().longValue()));
            }
        }
        // Formats the product through BigDecimal.toString, so any decimal places of the multiplied
        // values stay in the text; zero gives 0.
        value5 = StringUtil.insertComma(resultSellPrice.toString());
        return value5;
    }

    @NonNull
    private SpannableString getSpannableStringBestVolume(DailyCustomerStockPortfolio portfolio) {
        // Best buy quantity goes on the first line and best sell quantity on the second. A
        // quantity that NullChecker rejects leaves its line empty instead of showing 0.
        String bestBuyPrice = NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyQuantity()) ?
                portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyQuantity() != null ?
                        StringUtil.insertComma(portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyQuantity().toString().trim()) : "0" : "";
        String bestSellPrice = NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestSellQuantity()) ?
                portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestSellQuantity() != null ?
                        StringUtil.insertComma(portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestSellQuantity().toString().trim()) : "0" : "";
        SpannableString spannableStringBestVolume = new SpannableString(bestBuyPrice + "\n" + bestSellPrice);
        RelativeSizeSpan largeSize = new RelativeSizeSpan(1f); //normal size
        // Both spans use a factor of 1, so the two lines are drawn at the same size.
        RelativeSizeSpan smallerSize = new RelativeSizeSpan(1f);
        spannableStringBestVolume.setSpan(largeSize, 0, bestBuyPrice.length(), 0);
        spannableStringBestVolume.setSpan(smallerSize, bestBuyPrice.length(), spannableStringBestVolume.length(), 0);
        return spannableStringBestVolume;
    }

    @NonNull
    private SpannableString getSpannableStringBestPrice(DailyCustomerStockPortfolio portfolio) {
        // Best buy price goes above best sell price. A null price shows 0, unlike the volume cell,
        // which leaves the line empty.
        String bestBuyPrice = portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyPrice() != null ?
                StringUtil.insertComma(portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestBuyPrice().toString().trim()) : "0";
        String bestSellPrice = portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestSellPrice() != null ?
                StringUtil.insertComma(portfolio.getPriceWithFirstQueue().getQueueFirstRow().getBestSellPrice().toString().trim()) : "0";
        SpannableString spannableStringBestPrice = new SpannableString(bestBuyPrice + "\n" + bestSellPrice);
        RelativeSizeSpan largeSize = new RelativeSizeSpan(1f); //normal size
        // As in the volume cell, both factors are 1, so neither line is resized.
        RelativeSizeSpan smallerSize = new RelativeSizeSpan(1f);
        spannableStringBestPrice.setSpan(largeSize, 0, bestBuyPrice.length(), 0);
        spannableStringBestPrice.setSpan(smallerSize, bestBuyPrice.length(), spannableStringBestPrice.length(), 0);
        return spannableStringBestPrice;
    }

    /**
     * Placement follows the language: the circle goes on the left for English and on the right for
     * Farsi. Other languages, and states not listed, show no icon.
     */
    private void setDrawableState(MyViewHolder holder, DailyCustomerStockPortfolio portfolio) {
        // Cleared first because holders are reused. Without this step a row could keep the icon of
        // the holding it showed before, for example when the state is null, is not listed, or the
        // language is neither English nor Farsi.
        holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Green circle for tradable states, red circle for frozen, suspended or forbidden ones
        if (NullChecker.NotNull(portfolio.getPriceWithFirstQueue().getSymbolState())) {
            if (portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED
                    || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_RESERVED) {
                // Use Circle Green Drawable
                if (setting.getLanguage().equals(activity.getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.ic_circle_green2), null, null, null);
                } else if (setting.getLanguage().equals(activity.getString(R.string.FARSI_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.ic_circle_green2), null);
                }
            } else if (portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_FROZEN
                    || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED
                    || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN
                    || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_FROZEN
                    || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED
                    || portfolio.getPriceWithFirstQueue().getSymbolState() == SymbolState.FORBIDDEN_RESERVED) {
                // use circle red drawable
                if (setting.getLanguage().equals(activity.getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.ic_circle_red), null, null, null);
                } else if (setting.getLanguage().equals(activity.getString(R.string.FARSI_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.ic_circle_red), null);
                }
            }
        }
    }

    private void setBackColorTextView(MyViewHolder holder, int position) {
        // The selected row gets the accent colour whatever its parity. Other rows alternate
        // between two light blue colours, chosen by comparing position modulo one integer resource
        // against another.
        if (position % activity.getResources().getInteger(R.integer.int_2) == activity.getResources().getInteger(R.integer.int_0)) {
            if (position == getSelectedItem()) {
                // colorCode records the background applied to this row, kept in step with the
                // column colours set below.
                holder.colorCode = this.activity.getResources().getColor(R.color.color_accent_alpha);
                holder.tvCol1.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol2.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol3.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol4.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                if (isLandscapeOrientation) {
                    holder.tvCol5.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol6.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol7.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));

                }

            } else {
                holder.colorCode = this.activity.getResources().getColor(R.color.color_light_blue_2);
                holder.tvCol1.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol2.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol3.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol4.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                if (isLandscapeOrientation) {
                    // tvCol5 to tvCol7 stay null for holders built while the landscape flag was
                    // false, so each one is checked before use.
                    if (holder.tvCol5 != null) {
                        holder.tvCol5.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                    }
                    if (holder.tvCol6 != null) {
                        holder.tvCol6.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                    }
                    if (holder.tvCol7 != null) {
                        holder.tvCol7.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_2));
                    }

                }
            }

        } else {
            if (position == getSelectedItem()) {
                holder.colorCode = this.activity.getResources().getColor(R.color.color_accent_alpha);
                holder.tvCol1.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol2.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol3.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                holder.tvCol4.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                if (isLandscapeOrientation) {
                    holder.tvCol5.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol6.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));
                    holder.tvCol7.setBackgroundColor(this.activity.getResources().getColor(R.color.color_accent_alpha));

                }

            } else {
                holder.colorCode = this.activity.getResources().getColor(R.color.color_light_blue_3);
                holder.tvCol1.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol2.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol3.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol4.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                if (isLandscapeOrientation) {
                    // An exception from the extra columns, such as one being null, is reported to
                    // Crashlytics instead of stopping the bind.
                    try {
                        holder.tvCol5.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                        holder.tvCol6.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                        holder.tvCol7.setBackgroundColor(this.activity.getResources().getColor(R.color.color_light_blue_3));
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }
            }
        }
    }

    /**
     * Plain text wins over styled text. If both are null, the view is cleared.
     */
    private void setTextHolder(TextView myTextView, @Nullable String finalValue, SpannableString value) {
        // The view is null for columns 5 to 7 on holders that did not look them up; in that case
        // nothing is written.
        if (myTextView != null) {
            if (finalValue != null) {
                myTextView.setText(finalValue);
            } else if (value != null) {
                myTextView.setText(value);
            } else {
                myTextView.setText("");
            }
        }
    }

    /**
     * A null title clears the text. tvCol1 is a required binding, so it is not checked for null.
     */
    private void setTitleTextHolder(TextView myTextView, SpannableString value) {
        if (value != null) {
            myTextView.setText(value);
        } else {
            myTextView.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so it changes as soon as the caller
        // changes that list.
        return listPortfolio.size();
    }

    private int getSelectedItem() {
        return selectedItem;
    }

    private void setSelectedItem(int selectedItem) {
        // Tapping the already selected row changes nothing and skips the redraw.
        if (getSelectedItem() == selectedItem)
            return;

        this.selectedItem = selectedItem;

        // Redraws the whole list because both the old and the new selected rows must be
        // recoloured, and only the new position is passed in.
        notifyDataSetChanged();

    }

    /**
     * Inner, non-static class, so the constructor can read and write the adapter's
     * isLandscapeOrientation and isBigTablet fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_col_1)
        public TextView tvCol1;
        @BindView(R.id.tv_col_2)
        public TextView tvCol2;
        @BindView(R.id.tv_col_3)
        public TextView tvCol3;
        @BindView(R.id.tv_col_4)
        public TextView tvCol4;
        /**
         * Not bound by ButterKnife. The constructor fills these three only when the landscape flag
         * is set; otherwise they stay null.
         */
        public TextView tvCol5;
        public TextView tvCol6;
        public TextView tvCol7;
        @BindView(R.id.card_view_portfolio)
        public CardView cardView;
        // adapter objects
        public int colorCode;
        /**
         * Set to the adapter's activity on every bind. The tap handler uses it for settings and to
         * start the order screen.
         */
        public Context context;
        /**
         * Cleared and refilled with the adapter's active fields on every bind.
         */
        public List<PortfolioFields> listActiveFields = new ArrayList<>();
        public DailyCustomerStockPortfolio dailyCustomerStockPortfolioItem = new DailyCustomerStockPortfolio();
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;

        public MyViewHolder(View view) {
            super(view);
            // Binds the ButterKnife fields first; the landscape lookups below search the same
            // view.
            ButterKnife.bind(this, view);
            isBigTablet = view.getContext().getResources().getBoolean(R.bool.ten_inch_device);

            // Depends on onCreateViewHolder having called checkOrientation before building this
            // holder.
            if (isLandscapeOrientation) {
                tvCol5 = (TextView) view.findViewById(R.id.tv_col_5);
                tvCol6 = (TextView) view.findViewById(R.id.tv_col_6);
                tvCol7 = (TextView) view.findViewById(R.id.tv_col_7);

            }
        }
    }
}

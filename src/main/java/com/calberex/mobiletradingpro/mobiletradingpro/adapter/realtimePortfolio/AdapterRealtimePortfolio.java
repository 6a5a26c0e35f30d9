/*
 * Shows portfolio holdings in a RecyclerView, one row per RealTimePortfolioList entry, with
 * columns chosen and ordered by portfolioActiveFields. onCreateViewHolder stores the screen size
 * and orientation in adapter fields and picks a row layout. The MyViewHolder constructor reads
 * those same fields to decide which extra columns to look up. onBindViewHolder derives BigDecimal
 * values such as pure market value, profit/loss and break-even price, writes each active field
 * into the next column, then colors the row and adds a symbol-state icon. Taps lead to swipe
 * actions or a dialog, which post RxBus events and may open the send-order screen.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crashlytics.android.Crashlytics;
import com.daimajia.swipe.SwipeLayout;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrder;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivitySendOrderTablet;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.request.realtimePortfolioList.GroupState;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioList;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.PriceWithFirstQueue;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.SymbolState;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.GetScreenInches;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.DialogSwipLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterRealtimePortfolio extends RecyclerView.Adapter<AdapterRealtimePortfolio.MyViewHolder> {

    /**
     * Trading window used by calculateMarketTime: 08:30:00 to 13:00:00 on the current day, in the
     * device's default time zone.
     */
    private static final int MARKET_START_HOUR=8;
    private static final int MARKET_START_MINUTE=30;
    private static final int MARKET_START_SECOND=0;
    private static final int MARKET_END_HOUR=13;
    private static final int MARKET_END_MINUTE=0;
    private static final int MARKET_END_SECOND=0;
    /**
     * Prints at most two fraction digits, with no grouping and no trailing zeros. For example,
     * 24.78 prints as 24.78 and 25.0000 prints as 25.
     */
    private final NumberFormat formatter = new DecimalFormat("####.##");
    /**
     * Read from the ten_inch_device boolean resource, both in the holder constructor and on every
     * bind. It selects the tablet column mapping and the tablet send-order screen.
     */
    Boolean isBigTablet;
    /**
     * Intent extra key under which the selected Exchange is passed to the send-order activity.
     */
    private final String FAVOURITEOBJ = "sendOrderFavorites";
    /**
     * Decides which columns the holder looks up and which columns bind fills and colors.
     * checkOrientation can only set it to true; only setIsLandscapeOrientation can make it false
     * again.
     */
    private Boolean isLandscapeOrientation = false;
    /**
     * Held by reference, not copied. getItemCount and the PORTFOLIO_PERCENT total both read it
     * directly, so changes the caller makes are seen on the next bind.
     */
    private List<RealTimePortfolioList> listPortfolio;
    /**
     * Fields in column order: the first entry goes to tvCol1, the second to tvCol2, and so on.
     */
    private List<RealTimePortfolioFields> portfolioActiveFields;
    /**
     * Recomputed by calculateMarketTime on every bind and copied into the holder.
     */
    private Boolean isMarketTime;
    /**
     * Physical screen size from GetScreenInches, stored on each onCreateViewHolder. Values above
     * 4.9 give portrait phones a fifth column.
     */
    private double screenInchesValue;

    /**
     * Both lists are kept as given. The adapter never modifies either one.
     */
    public AdapterRealtimePortfolio(List<RealTimePortfolioList> listPortfolio, List<RealTimePortfolioFields> portfolioActiveFields) {
        this.listPortfolio = listPortfolio;
        this.portfolioActiveFields = portfolioActiveFields;
    }

    /**
     * Picks one of three row layouts from orientation, screen size and the ten_inch_device flag.
     * It then builds the holder, which finds its extra columns from that same state.
     */
    @NonNull
    @Override
    public AdapterRealtimePortfolio.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview;
        // Screen size and orientation must be stored before MyViewHolder is built, because its
        // constructor reads both fields to decide which optional columns to look up.
        screenInchesValue = new GetScreenInches().getScreenInches(parent.getContext());
        checkOrientation(parent.getContext());
        // Landscape uses the land layout, whose rows the holder reads up to tv_col_7. Portrait
        // phones above 4.9 inches use the portfolio4 layout; ten-inch devices and smaller phones
        // use the default one.
        if (parent.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_realtime_portfolio_land, parent, false);
        } else {
            if (screenInchesValue > 4.9 && !parent.getContext().getResources().getBoolean(R.bool.ten_inch_device))
                itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_realtime_portfolio4, parent, false);
            else
                itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_realtime_portfolio, parent, false);

        }
        return new MyViewHolder(itemview);
    }

    /**
     * Compute pure market of given entity
     *
     * @param entity portfolio instance
     * @return pure market
     */
    private BigDecimal pureMarketValue(RealTimePortfolioList entity) {
        // Uses the last traded price while the group is in continuous trading or opening/closing,
        // and the closing price otherwise. Quantity times price is then reduced by the broker and
        // other sell commissions. Example: 1,000 shares at 5,000 with commissions 0.005 and 0.004
        // give 1,000 × 5,000 × 0.991 = 4,955,000. A missing group state gives zero. A missing
        // broker commission also gives zero, because the factor itself becomes zero.
        return (!NullChecker.NotNull(entity.getPriceWithFirstQueue().getGroupState()) ?
                BigDecimal.ZERO : (entity.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) || entity.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING)) ?
                new BigDecimal(entity.getRemainQuantity()).multiply(new BigDecimal(entity.getPriceWithFirstQueue().getLastTradedPrice())) :
                new BigDecimal(entity.getRemainQuantity()).multiply(entity.getPriceWithFirstQueue().getClosingPrice()))
                .multiply(!NullChecker.NotNull(entity.getCommissionDetail().getSellCommissionBroker()) ?
                        BigDecimal.ZERO :
                        BigDecimal.ONE.subtract(entity.getCommissionDetail().getSellCommissionBroker().add(entity.getCommissionDetail().getSellCommissionOther())));
    }

    /**
     * Compute total pure market value
     *
     * @param entities portfolio entities
     * @return total pure market value
     */
    private BigDecimal totalPureMarketValue(List<RealTimePortfolioList> entities) {
        // Sums pureMarketValue over every entry. An empty list gives zero, and a zero total makes
        // the PORTFOLIO_PERCENT division throw.
        BigDecimal totalPureMarketValue = BigDecimal.ZERO;
        for (RealTimePortfolioList entity : entities)
            totalPureMarketValue = totalPureMarketValue.add(pureMarketValue(entity));
        return totalPureMarketValue;
    }

    /**
     * Computes every derived value once per bind. It then walks portfolioActiveFields, turns each
     * field into text plus a color, and writes it to the column that matches its position.
     */
    @Override
    public void onBindViewHolder(@NonNull final AdapterRealtimePortfolio.MyViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        holder.context = context;
        // The market-time check runs against the clock on every bind, so a row rebound after 13:00
        // gets false.
        calculateMarketTime();
        holder.isMarketTimeHolder = isMarketTime;
        isBigTablet = holder.itemView.getContext().getResources().getBoolean(R.bool.ten_inch_device);
        final RealTimePortfolioList list = listPortfolio.get(position);

        //Samsung and LG devices use swipe actions, other devices a dialog
        String deviceMan = Build.MANUFACTURER;

        // Matching uses the lowercased manufacturer string, so any manufacturer name that contains
        // "lg" also takes the swipe branch.
        if (deviceMan.toLowerCase().contains("samsung") || deviceMan.toLowerCase().contains("lg")) {
            //open rel view by click ripple
            holder.rippleLayout.setOnClickListener(view -> holder.swipeItemLayout.open());

            //PullOut shows the drag view beside the surface instead of behind it
            holder.swipeItemLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            //add drag and add your view to this swipe layout
            if (Setting.getInstance().getLanguage().equals(holder.itemView.getContext().getResources().getString(R.string.FARSI_LANGUAGE_STR)))
                holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Left, holder.relSwipe);
            else
                holder.swipeItemLayout.addDrag(SwipeLayout.DragEdge.Right, holder.relSwipe);

            //this is click listener for send order icon
            holder.imSendOrder.setOnClickListener(view -> {
                //prepare eventSelectedSymbolSendOrder
                Exchange eventSelectedSymbolSendOrder = new Exchange();
                // The ISIN comes from the row and the short name from its price data. The event,
                // the stored ISIN and the intent extra all use this one object.
                eventSelectedSymbolSendOrder = new Exchange(list.getSymbolIsin(), list.getPriceWithFirstQueue().getSymbolShortName());
                // Without an ISIN there is no symbol to order, and the send-order screen would fail
                // on it.
                if (!NullChecker.NotNull(eventSelectedSymbolSendOrder.getSymbolISIN()))
                    return;

                RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(eventSelectedSymbolSendOrder, "changeSelectedSymbolSendOrder"));

                // Both settings are written before startActivity is called. The ISIN is stored
                // trimmed.
                Setting.getInstance(context).setIsinSendOrder(eventSelectedSymbolSendOrder.getSymbolISIN().trim());
                Setting.getInstance(context).setFirstRunActivitySendOrder(false);
                Intent intent;
                // Ten-inch devices open the tablet send-order screen and everything else opens the
                // phone one. Both get the same Exchange extra.
                if (isBigTablet)
                    intent = new Intent(context, ActivitySendOrderTablet.class);
                else
                    intent = new Intent(context, ActivitySendOrder.class);

                intent.putExtra(FAVOURITEOBJ, eventSelectedSymbolSendOrder);
                context.startActivity(intent);
            });

            //this is click listener for details icon
            holder.imDetails.setOnClickListener(view -> holder.requestRealTimePortfolioDetails());

        } else {

            //click listener this is for show details in dialog
            holder.swipeItemLayout.setRightSwipeEnabled(false);
            // The swipe layout stays in place with both directions disabled, so a tap on the
            // ripple opens the dialog instead.
            holder.swipeItemLayout.setLeftSwipeEnabled(false);
            holder.rippleLayout.setOnClickListener(v -> {

                // A new dialog is built on every tap. The positive button requests details, the
                // negative one starts an order, and both close the dialog.
                final DialogSwipLayout layout = new DialogSwipLayout(context);
                layout.setTitle(context.getResources().getString(R.string.real_time_portfolio_title_longclick));
                layout.setPositveButton(context.getResources().getString(R.string.real_time_portfolio_details_swipe), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.requestRealTimePortfolioDetails();
                        layout.dismiss();
                    }
                });

                layout.setNegativeButton(context.getResources().getString(R.string.portfolio_send_order2), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //prepare eventSelectedSymbolSendOrder
                        Exchange eventSelectedSymbolSendOrder = new Exchange();
                        // The empty Exchange is replaced only when both the ISIN and the short
                        // name are present. Without them there is no symbol to order, so the
                        // dialog only closes.
                        if (NullChecker.NotNull(list.getSymbolIsin()) && NullChecker.NotNull(list.getPriceWithFirstQueue().getSymbolShortName()))
                            eventSelectedSymbolSendOrder = new Exchange(list.getSymbolIsin(), list.getPriceWithFirstQueue().getSymbolShortName());
                        else {
                            layout.dismiss();
                            return;
                        }
                        // Same steps as the swipe path, in the same order: event, trimmed ISIN,
                        // first-run flag, then the activity chosen by device size.
                        RxBus.getInstance().send(new Events.EventSelectedSymSendOrder(eventSelectedSymbolSendOrder, "changeSelectedSymbolSendOrder"));

                        Setting.getInstance(context).setIsinSendOrder(eventSelectedSymbolSendOrder.getSymbolISIN().trim());

                        //check for is first run activity or no
                        Setting.getInstance(context).setFirstRunActivitySendOrder(false);

                        //go to activity send Order
                        Intent intent;
                        if (isBigTablet)
                            intent = new Intent(context, ActivitySendOrderTablet.class);
                        else
                            intent = new Intent(context, ActivitySendOrder.class);
                        intent.putExtra(FAVOURITEOBJ, eventSelectedSymbolSendOrder);
                        context.startActivity(intent);
                        layout.dismiss();
                    }
                });
                layout.show();
            });
        }

        //calculate break-even price by formula: p*(1-s-t)=n || s=sellBrokerCommission, t=sellTaxCommission
        BigDecimal totalSellCommissionPercent = !NullChecker.NotNull(list.getCommissionDetail().getSellCommissionBroker()) ?
                BigDecimal.ZERO : list.getCommissionDetail().getSellCommissionBroker().
                add(list.getCommissionDetail().getSellCommissionOther());
        // Share of the sale price kept after commissions. For example, 0.005 + 0.004 gives 0.991.
        // A missing broker commission gives 1, so the break-even price then equals the average
        // price.
        BigDecimal sellFactor = BigDecimal.ONE.subtract(totalSellCommissionPercent);

        // The holder keeps the bound entity for requestRealTimePortfolioDetails. Its field list is
        // cleared before refilling, so a recycled holder never keeps the previous row's list.
        holder.realTimePortfolioListItem = list;
        holder.listActiveFields.clear();
        holder.listActiveFields.addAll(portfolioActiveFields);

        /*fill fields for portfolio */
        //Done cost of a symbol in a portfolio
        BigDecimal doneCost = list.getTotalRemainPrice();

        //Current pure market of a symbol in a portfolio
        BigDecimal pureMarket = pureMarketValue(list);
        holder.pureMarket = pureMarketValue(list);

        //Total done profit/loss percent of a symbol in a portfolio
        BigDecimal totalDonePL = doneCost.compareTo(BigDecimal.ZERO) == 0 ?
                BigDecimal.ZERO : pureMarket.subtract(doneCost).multiply(BigDecimal.valueOf(100)).divide(doneCost, 2, BigDecimal.ROUND_HALF_UP);

        //Assets profit/loss
        BigDecimal assetPL = pureMarket.subtract(doneCost);

        //PL of sold symbol in a portfolio
        BigDecimal totalSellCostAndBenefit = holder.realTimePortfolioListItem.getTotalSoldCostAndBenefit();
        // 1-based number of the column the current field goes to. It advances once per field,
        // whether or not that column exists in the current layout.
        int activeFieldIndex = 1;
        // Values that can be negative are shown unsigned; getColor carries their sign as
        // green-accent, red or white.
        for (RealTimePortfolioFields field : portfolioActiveFields) {
            // Remains null if a case fails or is unhandled, and setTextHolder then clears the
            // column.
            String tvValue = null;
            // White is the default color. It is also kept when a case throws and the value falls
            // back to "-".
            int tvColor = context.getResources().getColor(R.color.color_white);
            switch (field) {
                case SYMBOL_NAME:
                    tvValue = list.getPriceWithFirstQueue().getSymbolShortName();
                    tvColor = context.getResources().getColor(R.color.color_white);
                    break;
                case SYMBOL_COUNT:
                    tvValue = StringUtil.insertComma(String.valueOf(list.getRemainQuantity()));
                    tvColor = context.getResources().getColor(R.color.color_white);
                    break;
                case BUY_AVG:
                    // The average price is cut to its integer part before abs, not rounded, so
                    // 5045.9 becomes 5045. The color still follows the full value.
                    tvValue = StringUtil.insertComma(String.valueOf(list.getAveragePrice().toBigInteger().abs()));
                    tvColor = getColor(list.getAveragePrice(), context);
                    break;
                case DONE_COST:
                    // Done cost is rounded half-up to whole units and shown unsigned; its sign
                    // sets the color.
                    tvValue = StringUtil.insertComma(String.valueOf(doneCost.abs().setScale(0, RoundingMode.HALF_UP)));
                    tvColor = getColor(list.getTotalRemainPrice(), context);
                    break;
                case LAST_TRADE_PRICE:
                    try{
                        // A null group state throws here. The catch then shows "-" with the
                        // default white color.
                        tvValue = list.getPriceWithFirstQueue().getGroupState().equals(GroupState.CONTINUOUS_TRADING) ||
                                list.getPriceWithFirstQueue().getGroupState().equals(GroupState.OPENING_CLOSING) ?
                                StringUtil.insertComma(String.valueOf(list.getPriceWithFirstQueue().getLastTradedPrice())) :
                                StringUtil.insertComma(String.valueOf(list.getPriceWithFirstQueue().getClosingPrice()));
                        tvColor = context.getResources().getColor(R.color.color_white);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        tvValue = "-";
                    }

                    break;
                case PURE_MARKET_VALUE:
                    // Rounded half-up to whole units, with the sign kept.
                    tvValue = StringUtil.insertComma(String.valueOf(pureMarket.setScale(0, RoundingMode.HALF_UP)));
                    tvColor = context.getResources().getColor(R.color.color_white);
                    break;
                case ASSET_PROFITLOSS_PERCENT:
                    // totalDonePL is already at two decimal places. Example: pure market 4,955,000
                    // against done cost 4,500,000 gives 455,000 × 100 / 4,500,000 = 10.11. A zero
                    // done cost shows 0.
                    tvValue = StringUtil.insertComma(String.valueOf(totalDonePL.abs()));
                    tvColor = getColor(totalDonePL, context);
                    break;
                case BREAK_EVEN_SELL_PRICE:
                    // Break-even price is the average price divided by sellFactor, rounded half-up
                    // (mode 4) to whole units. Example: 5,000 / 0.991 = 5,045.41, which shows as
                    // 5045.
                    tvValue = StringUtil.insertComma(String.valueOf(list.getAveragePrice().divide(sellFactor, 0, 4).abs()));
                    tvColor = context.getResources().getColor(R.color.color_white);
                    break;
                case SOLD_COUNT:
                    // Shown as a plain count, with no color logic.
                    tvValue = StringUtil.insertComma(String.valueOf(list.getTotalSellCount()));
                    tvColor = context.getResources().getColor(R.color.color_white);
                    break;
                case PURE_VALUE_SOLD_SYMBOL:
                    // Sold value is truncated to its integer part, with its sign kept, and always
                    // shown white.
                    tvValue = StringUtil.insertComma(String.valueOf(list.getTotalSoldPrice().toBigInteger()));
                    tvColor = context.getResources().getColor(R.color.color_white);
                    break;
                case ASSET_PROFITLOSS_VALUE:
                    // Rounded half-up to two places, then everything from the first "." on is
                    // dropped. So 1234.567 becomes 1234.57, and only 1234 is shown.
                    tvValue = StringUtil.insertComma(String.valueOf(assetPL.abs().setScale(2, 4)));
                    tvValue = tvValue.contains(".") ? tvValue.substring(0, tvValue.indexOf(".")) : tvValue;
                    tvColor = getColor(assetPL, context);
                    break;
                case SOLD_SYM_PROFITLOSS:
                    // The realized result of sold shares is rounded half-up to whole units and
                    // shown unsigned; its sign sets the color.
                    tvValue = StringUtil.insertComma(String.valueOf(list.getTotalSoldCostAndBenefit().abs().setScale(0, RoundingMode.HALF_UP)));
                    tvValue = tvValue.contains(".") ? tvValue.substring(0, tvValue.indexOf(".")) : tvValue;
                    tvColor = getColor(list.getTotalSoldCostAndBenefit(), context);
                    break;
                case TOTAL_PROFITLOSS:
                    // Total profit/loss is the open position's assetPL plus the realized result of
                    // sold shares. Example: assetPL 455,000 and a sold result of -100,000 give
                    // 355,000, shown unsigned in the accent color.
                    BigDecimal totalProfitLoss = assetPL.add(totalSellCostAndBenefit);
                    tvValue = StringUtil.insertComma(String.valueOf(totalProfitLoss.abs().setScale(2, 4)));
                    tvValue = tvValue.contains(".") ? tvValue.substring(0, tvValue.indexOf(".")) : tvValue;
                    tvColor = getColor(totalProfitLoss, context);
                    break;
                case PORTFOLIO_PERCENT:
                    try {
                        // Recomputes the total over all rows on every bind. The division is scaled
                        // to 4 places, half-up, then multiplied by 100. Example: 4,955,000 /
                        // 20,000,000 = 0.2478, shown as 24.78%. A zero total throws
                        // ArithmeticException, which is logged, and the column then shows "-".
                        holder.percentOfPortfolio = (pureMarketValue(list).divide(totalPureMarketValue(listPortfolio), 4, 4)).multiply(BigDecimal.valueOf(100));
                        // Example: a share of 0.2478 times 100 gives 24.7800, which the formatter
                        // prints as "24.78%".
                        tvValue = formatter.format(holder.percentOfPortfolio) + "%";
                        tvColor = context.getResources().getColor(R.color.color_white);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        tvValue = "-";
                    }
                    break;
                default:
                    break;
            }

            // Column mapping: portrait phones fill tvCol1 to tvCol4, plus tvCol5 only above 4.9
            // inches. Ten-inch portrait fills up to tvCol6 and landscape up to tvCol7. Fields past
            // the last column are computed but never shown.
            if (!isLandscapeOrientation) {
                if (!isBigTablet) {
                    switch (activeFieldIndex) {
                        case 1:
                            setTextHolder(holder.tvCol1, tvValue, tvColor);
                            break;
                        case 2:
                            setTextHolder(holder.tvCol2, tvValue, tvColor);
                            break;
                        case 3:
                            setTextHolder(holder.tvCol3, tvValue, tvColor);
                            break;
                        case 4:
                            setTextHolder(holder.tvCol4, tvValue, tvColor);
                            break;
                        case 5:
                            // Same 4.9-inch test the holder constructor used to look up tvCol5, so
                            // this writes only to a view that was found.
                            if (screenInchesValue > 4.9)
                                setTextHolder(holder.tvCol5, tvValue, tvColor);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (activeFieldIndex) {
                        case 1:
                            setTextHolder(holder.tvCol1, tvValue, tvColor);
                            break;
                        case 2:
                            setTextHolder(holder.tvCol2, tvValue, tvColor);
                            break;
                        case 3:
                            setTextHolder(holder.tvCol3, tvValue, tvColor);
                            break;
                        case 4:
                            setTextHolder(holder.tvCol4, tvValue, tvColor);
                            break;
                        case 5:
                            // On ten-inch devices in portrait, the holder looks up tvCol5 and
                            // tvCol6.
                            setTextHolder(holder.tvCol5, tvValue, tvColor);
                            break;
                        case 6:
                            setTextHolder(holder.tvCol6, tvValue, tvColor);
                            break;
                        default:
                            break;
                    }
                }

            } else {
                switch (activeFieldIndex) {
                    case 1:
                        setTextHolder(holder.tvCol1, tvValue, tvColor);
                        break;
                    case 2:
                        setTextHolder(holder.tvCol2, tvValue, tvColor);
                        break;
                    case 3:
                        setTextHolder(holder.tvCol3, tvValue, tvColor);
                        break;
                    case 4:
                        setTextHolder(holder.tvCol4, tvValue, tvColor);
                        break;
                    case 5:
                        // Holders created in landscape look up tvCol5 to tvCol7.
                        setTextHolder(holder.tvCol5, tvValue, tvColor);
                        break;
                    case 6:
                        setTextHolder(holder.tvCol6, tvValue, tvColor);
                        break;
                    case 7:
                        setTextHolder(holder.tvCol7, tvValue, tvColor);
                        break;
                    default:
                        break;
                }
            }
            activeFieldIndex++;
        }

        // The card color is set on every bind. The alternating column backgrounds and the
        // symbol-state icon on tvCol1 follow.
        holder.cardView.setBackgroundColor(context.getResources().getColor(R.color.color_dark_blue_4));
        setBackColorTextView(holder, position, context);
        setDrawableState(holder, list.getPriceWithFirstQueue(), context);

    }

    /**
     * Only ever switches the flag on. A later portrait holder keeps it true unless
     * setIsLandscapeOrientation resets it.
     */
    private void checkOrientation(Context context) {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscapeOrientation = true;
        }
    }

    /**
     * Builds today's 08:30:00 and 13:00:00 from the current date and compares the current instant
     * with strict after/before checks. Thursday and Friday are excluded. So Wednesday at 10:00
     * gives true, while Thursday at 10:00 or Wednesday at 13:30 gives false.
     */
    private void calculateMarketTime() {
        Date date = new Date(System.currentTimeMillis());
        Calendar marketStartTime = Calendar.getInstance();
        marketStartTime.setTime(date);
        marketStartTime.set(Calendar.HOUR_OF_DAY, MARKET_START_HOUR);
        marketStartTime.set(Calendar.MINUTE, MARKET_START_MINUTE);
        marketStartTime.set(Calendar.SECOND, MARKET_START_SECOND);

        Calendar marketEndTime = Calendar.getInstance();
        Calendar cl = Calendar.getInstance();
        marketEndTime.setTime(date);
        marketEndTime.set(Calendar.HOUR_OF_DAY, MARKET_END_HOUR);
        marketEndTime.set(Calendar.MINUTE, MARKET_END_MINUTE);
        marketEndTime.set(Calendar.SECOND, MARKET_END_SECOND);

        Date now = cl.getTime();

        isMarketTime = (now.after(marketStartTime.getTime()) &&
                now.before(marketEndTime.getTime()) &&
                cl.get(Calendar.DAY_OF_WEEK) != Calendar.THURSDAY &&
                cl.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY);
    }

    /**
     * Compute color of given value.
     *
     * @param value   instance of BigDecimal
     * @param context context instance
     * @return integer value of color
     */
    private int getColor(BigDecimal value, Context context) {
        // compareTo ignores scale, so 0.00 counts as zero and shows white. Positive values get
        // color_accent and negative ones color_red_3.
        return value.compareTo(BigDecimal.ZERO) > 0 ? context.getResources().getColor(R.color.color_accent) : value.compareTo(BigDecimal.ZERO) < 0 ? context.getResources().getColor(R.color.color_red_3) : context.getResources().getColor(R.color.color_white);
    }

    /**
     * The icon goes at the start of the text: left for English, right for Farsi. Any other
     * language, a null state, or a state not listed shows no icon.
     */
    private void setDrawableState(MyViewHolder holder, PriceWithFirstQueue item, Context context) {
        // The icon is cleared first, so a recycled row never keeps the previous symbol's icon.
        holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        Setting setting = Setting.getInstance(context);
        //check for active and inactive symbol
        if (NullChecker.NotNull(item.getSymbolState())) {
            // AUTHORIZED and AUTHORIZED_RESERVED get the green icon. The frozen, suspended and
            // forbidden states listed below get the red one.
            if (item.getSymbolState() == SymbolState.AUTHORIZED || item.getSymbolState() == SymbolState.AUTHORIZED_RESERVED) {
                if (setting.getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_circle_green2), null, null, null);
                } else if (setting.getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_circle_green2), null);
                }
            } else if (item.getSymbolState() == SymbolState.AUTHORIZED_FROZEN ||
                    item.getSymbolState() == SymbolState.AUTHORIZED_SUSPENDED ||
                    item.getSymbolState() == SymbolState.FORBIDDEN ||
                    item.getSymbolState() == SymbolState.FORBIDDEN_FROZEN ||
                    item.getSymbolState() == SymbolState.FORBIDDEN_SUSPENDED ||
                    item.getSymbolState() == SymbolState.FORBIDDEN_RESERVED) {
                if (setting.getLanguage().equals(context.getString(R.string.ENGLISH_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_circle_red), null, null, null);
                } else if (setting.getLanguage().equals(context.getString(R.string.FARSI_LANGUAGE_STR))) {
                    holder.tvCol1.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_circle_red), null);
                }
            }
        }
    }

    private void setBackColorTextView(MyViewHolder holder, int position, Context context) {
        // Rows whose position modulo the int_2 resource equals int_0 get color_light_blue_2, and
        // the rest get color_light_blue_3. colorCode records the color chosen for the holder.
        if (position % context.getResources().getInteger(R.integer.int_2) == context.getResources().getInteger(R.integer.int_0)) {
            holder.colorCode = context.getResources().getColor(R.color.color_light_blue_2);
            holder.tvCol1.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol2.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol3.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            holder.tvCol4.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            // Only the columns the holder looked up are colored. These conditions mirror the
            // MyViewHolder constructor, and they must stay in step with it, or a call would reach
            // a null view.
            if (isLandscapeOrientation) {
                holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol6.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
                holder.tvCol7.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
            } else {
                if (screenInchesValue > 4.9 && !isBigTablet)
                    holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
                if (isBigTablet) {
                    holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
                    holder.tvCol6.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_2));
                }
            }
        } else {
            holder.colorCode = context.getResources().getColor(R.color.color_light_blue_3);
            holder.tvCol1.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol2.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol3.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            holder.tvCol4.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            // Same column conditions as the branch above, using the second row color.
            if (isLandscapeOrientation) {
                holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol6.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
                holder.tvCol7.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
            } else {
                if (screenInchesValue > 4.9 && !isBigTablet)
                    holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
                if (isBigTablet) {
                    holder.tvCol5.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
                    holder.tvCol6.setBackgroundColor(context.getResources().getColor(R.color.color_light_blue_3));
                }

            }
        }
    }

    /**
     * A null value clears the view's text, so a recycled holder never shows the previous row's
     * content.
     */
    private void setTextHolder(TextView textView, String textValue, int textColor) {
        // On null, the text is emptied and the previous text color is left as it was.
        if (textValue != null) {
            textView.setText(textValue);
            textView.setTextColor(textColor);
        } else {
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so RecyclerView must be notified after the caller
        // changes it.
        return listPortfolio.size();
    }

    /**
     * The only way to set the flag back to false. It affects holders created, and rows bound,
     * after the call.
     */
    public void setIsLandscapeOrientation(boolean isLandscapeOrientation) {
        this.isLandscapeOrientation = isLandscapeOrientation;
    }

    /**
     * Inner class: its constructor reads the adapter's isLandscapeOrientation and
     * screenInchesValue, and writes isBigTablet.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Fields with BindView are filled by ButterKnife.bind in the constructor, so each of these
         * ids must exist in every row layout.
         */
        @BindView(R.id.ripple)
        MaterialRippleLayout rippleLayout;
        //define swipe and ripple layouts
        @BindView(R.id.swipe_item)
        SwipeLayout swipeItemLayout;
        @BindView(R.id.rel_swipe)
        RelativeLayout relSwipe;
        @BindView(R.id.im_send_order)
        ImageView imSendOrder;
        @BindView(R.id.im_details)
        ImageView imDetails;
        @BindView(R.id.tv_col_1)
        public TextView tvCol1;
        @BindView(R.id.tv_col_2)
        public TextView tvCol2;
        @BindView(R.id.tv_col_3)
        public TextView tvCol3;
        @BindView(R.id.tv_col_4)
        public TextView tvCol4;
        /**
         * Looked up by findViewById only for the layouts that use them, and null otherwise. Every
         * write to them in the adapter is guarded by matching conditions.
         */
        public TextView tvCol5;
        public TextView tvCol6;
        public TextView tvCol7;
        /**
         * Cleared and refilled on every bind.
         */
        public List<RealTimePortfolioFields> listActiveFields = new ArrayList<>();
        /**
         * Replaced with the bound row on every bind.
         */
        public RealTimePortfolioList realTimePortfolioListItem = new RealTimePortfolioList();
        @BindView(R.id.card_view_portfolio)
        public CardView cardView;
        /**
         * Background color that setBackColorTextView chose for this row.
         */
        public int colorCode;
        public Context context;
        /**
         * pureMarket is set on every bind. percentOfPortfolio is set only when the
         * PORTFOLIO_PERCENT column is active and its division succeeds.
         */
        BigDecimal percentOfPortfolio, pureMarket;
        Boolean isMarketTimeHolder;

        public MyViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the BindView fields and fails if any of those ids is missing
            // from the inflated layout.
            ButterKnife.bind(this, itemView);
            // Written here as well, because the constructor runs before the first bind sets the
            // flag.
            isBigTablet = itemView.getContext().getResources().getBoolean(R.bool.ten_inch_device);
            // Uses the orientation and screen size that onCreateViewHolder stored just before
            // building this holder.
            if (isLandscapeOrientation) {
                tvCol5 = (TextView) itemView.findViewById(R.id.tv_col_5);
                tvCol6 = (TextView) itemView.findViewById(R.id.tv_col_6);
                tvCol7 = (TextView) itemView.findViewById(R.id.tv_col_7);
            } else {
                if (screenInchesValue > 4.9 && !isBigTablet)
                    tvCol5 = (TextView) itemView.findViewById(R.id.tv_col_5);
                if (isBigTablet) {
                    tvCol5 = (TextView) itemView.findViewById(R.id.tv_col_5);
                    tvCol6 = (TextView) itemView.findViewById(R.id.tv_col_6);
                }
            }
        }


        /**
         * Sends RealTimePortfolio details request with symbol's isin.
         */
        final void requestRealTimePortfolioDetails() {
            // Posts the bound row's ISIN on RxBus; nothing is returned or shown here.
            RxBus.getInstance().send(new Events.EventRequestRealTimePortfolioDetails(realTimePortfolioListItem.getSymbolIsin()));
        }
    }
}

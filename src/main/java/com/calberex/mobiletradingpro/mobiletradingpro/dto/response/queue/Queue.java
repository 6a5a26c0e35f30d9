/*
 * Keeps the latest five-level buy and sell book for one instrument, taken from Lightstreamer item
 * updates, and pushes it into one row of a RecyclerView of book levels. update accepts only the
 * item whose name equals the ISIN held in Setting plus "_lightrlc". It copies every changed field
 * into this object while holding its lock, then posts a task that looks up the view holder at pos
 * and calls fill. fill takes the same lock, broadcasts the instrument-wide values on RxBus and
 * writes only the book level that matches the holder's adapter position, blinking cells whose
 * value rose or fell. Each per-level value has a boolean flag that update sets and fill clears
 * once the cell shows the new value.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder.AdapterSendOrderBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubBuySell;
import com.calberex.mobiletradingpro.mobiletradingpro.util.AndroidUtil;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.math.BigDecimal;

/**
 * One instance is bound to a single adapter position through pos. The parsed fields are shared
 * between update and fill, and fill may run later through the handler. The synchronized block in
 * update and the synchronized fill lock the same instance, so fill never sees only part of one
 * update's parsed values.
 */
public class Queue {

    /**
     * Prefix for every log line, joined to the message with no separator; setTAG replaces it.
     */
    private String TAG = "Queue";

    /**
     * Last VarSign text received. setSign only checks whether it is set, meaning not null and not
     * the text "null", to decide whether any cell effect runs at all.
     */
    private String lsVarSign;
    /**
     * Name of the most recent item passed to update, whether it matched or not; fill repeats the
     * item check against it.
     */
    private String lsItemName;

    /**
     * Plain bean values reached only through the accessors below; update and fill neither read nor
     * write them.
     */
    private Long noBestBuy;
    private Long noBestSell;
    private Long bestBuyPrice;
    private Long bestSellPrice;
    private Long bestSellQuantity;
    private Long bestBuyQuantity;

    /**
     * Dirty flags, one per book level and field. The matching checkChange method sets a flag when
     * a new value parses, and fill clears it once the cell shows that value, so a cell is
     * rewritten only after a fresh value arrives.
     */
    private boolean isLsBestBuyLimitPrice1 = false;
    private boolean isLsBestBuyLimitPrice2 = false;
    private boolean isLsBestBuyLimitPrice3 = false;
    private boolean isLsBestBuyLimitPrice4 = false;
    private boolean isLsBestBuyLimitPrice5 = false;

    private boolean isLsBestSellLimitPrice1 = false;
    private boolean isLsBestSellLimitPrice2 = false;
    private boolean isLsBestSellLimitPrice3 = false;
    private boolean isLsBestSellLimitPrice4 = false;
    private boolean isLsBestSellLimitPrice5 = false;

    private boolean isLsBestBuyLimitQuantity1 = false;
    private boolean isLsBestBuyLimitQuantity2 = false;
    private boolean isLsBestBuyLimitQuantity3 = false;
    private boolean isLsBestBuyLimitQuantity4 = false;
    private boolean isLsBestBuyLimitQuantity5 = false;

    private boolean isLsBestSellLimitQuantity1 = false;
    private boolean isLsBestSellLimitQuantity2 = false;
    private boolean isLsBestSellLimitQuantity3 = false;
    private boolean isLsBestSellLimitQuantity4 = false;
    private boolean isLsBestSellLimitQuantity5 = false;

    private boolean isLsNumberOfOrdersAtBestBuy1 = false;
    private boolean isLsNumberOfOrdersAtBestBuy2 = false;
    private boolean isLsNumberOfOrdersAtBestBuy3 = false;
    private boolean isLsNumberOfOrdersAtBestBuy4 = false;
    private boolean isLsNumberOfOrdersAtBestBuy5 = false;

    private boolean isLsNumberOfOrdersAtBestSell1 = false;
    private boolean isLsNumberOfOrdersAtBestSell2 = false;
    private boolean isLsNumberOfOrdersAtBestSell3 = false;
    private boolean isLsNumberOfOrdersAtBestSell4 = false;
    private boolean isLsNumberOfOrdersAtBestSell5 = false;

    /**
     * Colour resource id that starts as color_red_1; only clean changes it.
     */
    private int mcolor = R.color.color_red_1;
    /**
     * Overwritten from Setting at the start of every update, so a value set through setIsinFilter
     * lasts only until the next update.
     */
    private String isinFilter;
    /**
     * Adapter position whose view holder extractHolder looks up; fixed at construction.
     */
    private int pos;

    public String getIsinFilter() {
        return this.isinFilter;
    }

    public void setIsinFilter(String isinFilter) {
        this.isinFilter = isinFilter;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    /**
     * Only pos is stored; the filter argument is not kept, and isinFilter stays null until the
     * first update or a setIsinFilter call.
     */
    public Queue(String filter, int pos) {
        this.pos = pos;
    }

    public Long getBestBuyPrice() {
        return this.bestBuyPrice;
    }

    public void setBestBuyPrice(Long bestBuyPrice) {
        this.bestBuyPrice = bestBuyPrice;
    }

    public Long getBestSellPrice() {
        return this.bestSellPrice;
    }

    public void setBestSellPrice(Long bestSellPrice) {
        this.bestSellPrice = bestSellPrice;
    }

    public Long getBestSellQuantity() {
        return this.bestSellQuantity;
    }

    public void setBestSellQuantity(Long bestSellQuantity) {
        this.bestSellQuantity = bestSellQuantity;
    }

    public Long getBestBuyQuantity() {
        return this.bestBuyQuantity;
    }

    public void setBestBuyQuantity(Long bestBuyQuantity) {
        this.bestBuyQuantity = bestBuyQuantity;
    }

    public Long getNoBestBuy() {
        return this.noBestBuy;
    }

    public void setNoBestBuy(Long noBestBuy) {
        this.noBestBuy = noBestBuy;
    }

    public Long getNoBestSell() {
        return this.noBestSell;
    }

    public void setNoBestSell(Long noBestSell) {
        this.noBestSell = noBestSell;
    }

    /**
     * Latest parsed value of each book field for levels 1 to 5, with its sign as delivered; fill
     * shows the absolute value. A level keeps its old value when an update leaves the field
     * unchanged or it fails to parse, except where a catch block sets it to null.
     */
    private Long lsBestSellLimitPrice1;
    private Long lsBestSellLimitPrice2;
    private Long lsBestSellLimitPrice3;
    private Long lsBestSellLimitPrice4;
    private Long lsBestSellLimitPrice5;

    private Long lsBestBuyLimitPrice1;
    private Long lsBestBuyLimitPrice2;
    private Long lsBestBuyLimitPrice3;
    private Long lsBestBuyLimitPrice4;
    private Long lsBestBuyLimitPrice5;

    private Long lsBestSellLimitQuantity1;
    private Long lsBestSellLimitQuantity2;
    private Long lsBestSellLimitQuantity3;
    private Long lsBestSellLimitQuantity4;
    private Long lsBestSellLimitQuantity5;

    private Long lsBestBuyLimitQuantity1;
    private Long lsBestBuyLimitQuantity2;
    private Long lsBestBuyLimitQuantity3;
    private Long lsBestBuyLimitQuantity4;
    private Long lsBestBuyLimitQuantity5;

    private Long lsNumberOfOrdersAtBestSell1;
    private Long lsNumberOfOrdersAtBestSell2;
    private Long lsNumberOfOrdersAtBestSell3;
    private Long lsNumberOfOrdersAtBestSell4;
    private Long lsNumberOfOrdersAtBestSell5;

    private Long lsNumberOfOrdersAtBestBuy1;
    private Long lsNumberOfOrdersAtBestBuy2;
    private Long lsNumberOfOrdersAtBestBuy3;
    private Long lsNumberOfOrdersAtBestBuy4;
    private Long lsNumberOfOrdersAtBestBuy5;

    /**
     * Instrument-wide figures not tied to a book level. fill broadcasts most of them on RxBus
     * whenever they are set, not only when they change; lsYesterdayPrice is parsed but fill does
     * not send it.
     */
    private BigDecimal lsLastTradedPrice;
    private BigDecimal lsLastTradedPricePercent;
    private BigDecimal lsClosingPrice;
    private BigDecimal lsLowPrice;
    private BigDecimal lsHighPrice;

    private Long lsTotalNumberOfSharesTraded;
    private Long lsYesterdayPrice;
    private Long lsPreClosingPrice;

    private String lsTradeDate;

    /**
     * Entry point for each Lightstreamer update. The filter is reread from Setting on every call,
     * so changing the instrument there takes effect on the next update. Items with any other name
     * are only logged. For a matching item the fields are parsed under this object's lock, and the
     * screen work is posted to context.handler rather than done here, so fill runs later with
     * whatever state is current at that point.
     */
    public void update(final ItemUpdate iu, final MainSubBuySell.Context context) {

        setIsinFilter(Setting.getInstance().getIsinSendOrder());
        // Stored before the item check, so it holds the name of every update, including ones that
        // are then rejected.
        lsItemName = iu.getItemName();

        // The comparison ignores case but needs the whole name: with filter "ABC", both
        // "abc_lightrlc" and "ABC_LIGHTRLC" pass, while "ABC" or "ABC_other" do not.
        // String.valueOf turns a null item name into "null", which can never equal the filter plus
        // the suffix, so a null name is rejected without an exception.
        if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {

            // Each checkChange call reads and writes only its own fields, so the order of the
            // calls does not change the result. Holding the lock for the whole batch keeps fill
            // from running between them.
            synchronized (this) {
                chckChangeVarSign(iu);

                // Sell prices, quantities and order counts for levels 1 to 5, then the same for
                // the buy side. Each call sets its own value and, when that value parses, its own
                // dirty flag.
                checkChangeBestSellLimitPrice1(iu);
                checkChangeBestSellLimitPrice2(iu);
                checkChangeBestSellLimitPrice3(iu);
                checkChangeBestSellLimitPrice4(iu);
                checkChangeBestSellLimitPrice5(iu);

                checkChangeBestSellLimitQuantity1(iu);
                checkChangeBestSellLimitQuantity2(iu);
                checkChangeBestSellLimitQuantity3(iu);
                checkChangeBestSellLimitQuantity4(iu);
                checkChangeBestSellLimitQuantity5(iu);

                checkChangeNumberOfOrdersAtBestSell1(iu);
                checkChangeNumberOfOrdersAtBestSell2(iu);
                checkChangeNumberOfOrdersAtBestSell3(iu);
                checkChangeNumberOfOrdersAtBestSell4(iu);
                checkChangeNumberOfOrdersAtBestSell5(iu);

                checkChangeBestBuyLimitPrice1(iu);
                checkChangeBestBuyLimitPrice2(iu);
                checkChangeBestBuyLimitPrice3(iu);
                checkChangeBestBuyLimitPrice4(iu);
                checkChangeBestBuyLimitPrice5(iu);

                checkChangeBestBuyLimitQuantity1(iu);
                checkChangeBestBuyLimitQuantity2(iu);
                checkChangeBestBuyLimitQuantity3(iu);
                checkChangeBestBuyLimitQuantity4(iu);
                checkChangeBestBuyLimitQuantity5(iu);

                checkChangeNumberOfOrdersAtBestBuy1(iu);
                checkChangeNumberOfOrdersAtBestBuy2(iu);
                checkChangeNumberOfOrdersAtBestBuy3(iu);
                checkChangeNumberOfOrdersAtBestBuy4(iu);
                checkChangeNumberOfOrdersAtBestBuy5(iu);

                // Instrument-wide values. Unlike the level fields these set no flag, because fill
                // checks only whether they are set and resends them on every call.
                checkChangeLastTradedPrice(iu);
                checkChangeLastTradedDate(iu);
                checkChangeLastTradedPricePercent(iu);

                checkChangeClosingPrice(iu);
                checkChangeLowPrice(iu);
                checkChangeHighPrice(iu);
                checkChangeYesterdayPrice(iu);
                checkChangeTotalNumberOfSharesTrade(iu);
            }

            // The holder is looked up when the task runs, so it reflects the RecyclerView at that
            // moment. When no holder is bound at pos, fill is skipped and the dirty flags stay set
            // until a later update posts another task.
            context.handler.post(new Runnable() {
                @Override
                public void run() {

                    final AdapterSendOrderBuySell.MyViewHolder holder = extractHolder(context.recyclerView);
                    if (holder != null) {
                        // fill catches exceptions inside its own try block, so this catch sees
                        // only what escapes it, such as an exception from the two Setting reads
                        // placed before that try.
                        try {
                            fill(holder);
                        } catch (Exception e) {
                            // The stack trace is printed and the task ends normally; nothing is
                            // retried.
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // No parsed value or flag changes here, but lsItemName and isinFilter were already
            // updated above. A later direct call to fill therefore fails its item checks as well.
            Logger.d(TAG + "different ls items");
        }
    }

    /**
     * The scalar fields share one pattern: a changed value replaces the field, an unchanged one
     * keeps the previous value, and any exception from reading or parsing sets the field to null
     * so that fill stops broadcasting it. Long.valueOf accepts only whole numbers, so text such as
     * "1500.0" throws here and clears the field.
     */
    private void checkChangeTotalNumberOfSharesTrade(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("TotalNumberOfSharesTraded")) {
                lsTotalNumberOfSharesTraded = Long.valueOf(iu.getValue("TotalNumberOfSharesTraded"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsTotalNumberOfSharesTraded = null;
        }
    }

    /**
     * Parsed as BigDecimal, so decimal text such as "12.50" is kept exactly; fill sends its
     * absolute value.
     */
    private void checkChangeHighPrice(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("HighPrice")) {
                lsHighPrice = new BigDecimal(iu.getValue("HighPrice"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsHighPrice = null;
        }
    }

    /**
     * Parsed as a whole number, like the level prices; text with a decimal point throws and sets
     * the field to null.
     */
    private void checkChangeYesterdayPrice(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("YesterdayPrice")) {
                lsYesterdayPrice = Long.valueOf(iu.getValue("YesterdayPrice"));
            } else {
                Logger.d(TAG + "lsYesterdayPrice nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsYesterdayPrice = null;
        }
    }

    /**
     * Same pattern as the high price: BigDecimal parse, absolute value broadcast, and null after a
     * failure.
     */
    private void checkChangeLowPrice(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("LowPrice")) {
                lsLowPrice = new BigDecimal(iu.getValue("LowPrice"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsLowPrice = null;
        }
    }

    /**
     * fill sends the absolute value, so a received "-105.5" goes out as 105.5.
     */
    private void checkChangeClosingPrice(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("ClosingPrice")) {
                lsClosingPrice = new BigDecimal(iu.getValue("ClosingPrice"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsClosingPrice = null;
        }
    }

    /**
     * Reads the PriceVar field into the percent value. fill sends it with its sign kept, unlike
     * the closing, low and high prices.
     */
    private void checkChangeLastTradedPricePercent(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("PriceVar")) {
                lsLastTradedPricePercent = new BigDecimal(iu.getValue("PriceVar"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsLastTradedPricePercent = null;
        }
    }

    /**
     * fill sends this price exactly as received, sign included, whenever it is set.
     */
    private void checkChangeLastTradedPrice(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("LastTradedPrice")) {
                lsLastTradedPrice = new BigDecimal(iu.getValue("LastTradedPrice"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsLastTradedPrice = null;
        }
    }

    /**
     * String.valueOf stores a null value as the text "null". fill treats that text the same as an
     * unset field and does not send it.
     */
    private void checkChangeLastTradedDate(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("TradeDate")) {
                lsTradeDate = String.valueOf(iu.getValue("TradeDate"));
                Logger.d(TAG + iu.getValue("TradeDate"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsTradeDate = null;
        }
    }

    /**
     * The level fields follow a second pattern. On a change the value is parsed and its flag set.
     * An unchanged field does nothing. On an exception the old value and flag both stay, so fill
     * keeps the last good value on screen. The methods appear out of level order, which has no
     * effect because each touches only its own pair of fields.
     */
    private void checkChangeNumberOfOrdersAtBestBuy3(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestBuy_3")) {
                lsNumberOfOrdersAtBestBuy3 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestBuy_3"));
                isLsNumberOfOrdersAtBestBuy3 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 4 buy order count, shown when the holder is at adapter position 3.
     */
    private void checkChangeNumberOfOrdersAtBestBuy4(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestBuy_4")) {
                lsNumberOfOrdersAtBestBuy4 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestBuy_4"));
                isLsNumberOfOrdersAtBestBuy4 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 5 buy order count, shown when the holder is at adapter position 4.
     */
    private void checkChangeNumberOfOrdersAtBestBuy5(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestBuy_5")) {
                lsNumberOfOrdersAtBestBuy5 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestBuy_5"));
                isLsNumberOfOrdersAtBestBuy5 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 2 buy order count, shown when the holder is at adapter position 1.
     */
    private void checkChangeNumberOfOrdersAtBestBuy2(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestBuy_2")) {
                lsNumberOfOrdersAtBestBuy2 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestBuy_2"));
                isLsNumberOfOrdersAtBestBuy2 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 1 buy order count, read by fill only when the holder is at adapter position 0. Level n
     * always maps to adapter position n minus 1.
     */
    private void checkChangeNumberOfOrdersAtBestBuy1(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestBuy_1")) {
                lsNumberOfOrdersAtBestBuy1 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestBuy_1"));
                isLsNumberOfOrdersAtBestBuy1 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Quantities are parsed as Long here but narrowed to int in fill before they are compared and
     * shown.
     */
    private void checkChangeBestBuyLimitQuantity4(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitQuantity_4")) {
                lsBestBuyLimitQuantity4 = Long.valueOf(iu.getValue("BestBuyLimitQuantity_4"));
                isLsBestBuyLimitQuantity4 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 3 buy quantity; a value that is not a whole number leaves the previous quantity and
     * flag in place.
     */
    private void checkChangeBestBuyLimitQuantity3(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitQuantity_3")) {
                lsBestBuyLimitQuantity3 = Long.valueOf(iu.getValue("BestBuyLimitQuantity_3"));
                isLsBestBuyLimitQuantity3 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 5 buy quantity, shown at adapter position 4.
     */
    private void checkChangeBestBuyLimitQuantity5(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitQuantity_5")) {
                lsBestBuyLimitQuantity5 = Long.valueOf(iu.getValue("BestBuyLimitQuantity_5"));
                isLsBestBuyLimitQuantity5 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 2 buy quantity, shown at adapter position 1.
     */
    private void checkChangeBestBuyLimitQuantity2(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitQuantity_2")) {
                lsBestBuyLimitQuantity2 = Long.valueOf(iu.getValue("BestBuyLimitQuantity_2"));
                isLsBestBuyLimitQuantity2 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 1 buy quantity. fill also passes it to setBestBuyQuantity on entry 0 of
     * holder.listOrdersHolder.
     */
    private void checkChangeBestBuyLimitQuantity1(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitQuantity_1")) {
                lsBestBuyLimitQuantity1 = Long.valueOf(iu.getValue("BestBuyLimitQuantity_1"));
                isLsBestBuyLimitQuantity1 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 3 buy price; fill keeps it as a Long and uses it for the buy-side text colour.
     */
    private void checkChangeBestBuyLimitPrice3(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitPrice_3")) {
                lsBestBuyLimitPrice3 = Long.valueOf(iu.getValue("BestBuyLimitPrice_3"));
                isLsBestBuyLimitPrice3 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 4 buy price, shown at adapter position 3.
     */
    private void checkChangeBestBuyLimitPrice4(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitPrice_4")) {
                lsBestBuyLimitPrice4 = Long.valueOf(iu.getValue("BestBuyLimitPrice_4"));
                isLsBestBuyLimitPrice4 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Besides setting the flag on a change, this method logs an unchanged field, and on failure it
     * nulls the value while leaving isLsBestBuyLimitPrice5 as it was.
     */
    private void checkChangeBestBuyLimitPrice5(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitPrice_5")) {
                lsBestBuyLimitPrice5 = Long.valueOf(iu.getValue("BestBuyLimitPrice_5"));
                isLsBestBuyLimitPrice5 = true;
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsBestBuyLimitPrice5 = null;
        }
    }

    /**
     * Level 2 buy price, shown at adapter position 1.
     */
    private void checkChangeBestBuyLimitPrice2(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitPrice_2")) {
                lsBestBuyLimitPrice2 = Long.valueOf(iu.getValue("BestBuyLimitPrice_2"));
                isLsBestBuyLimitPrice2 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 1 buy price, shown at adapter position 0.
     */
    private void checkChangeBestBuyLimitPrice1(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestBuyLimitPrice_1")) {
                lsBestBuyLimitPrice1 = Long.valueOf(iu.getValue("BestBuyLimitPrice_1"));
                isLsBestBuyLimitPrice1 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 3 sell order count, shown at adapter position 2.
     */
    private void checkChangeNumberOfOrdersAtBestSell3(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestSell_3")) {
                lsNumberOfOrdersAtBestSell3 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestSell_3"));
                isLsNumberOfOrdersAtBestSell3 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 4 sell order count, shown at adapter position 3. As with the scalar methods, an
     * unchanged field logs "nochange".
     */
    private void checkChangeNumberOfOrdersAtBestSell4(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestSell_4")) {
                lsNumberOfOrdersAtBestSell4 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestSell_4"));
                isLsNumberOfOrdersAtBestSell4 = true;
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            // As with buy price level 5, a parse failure sets this count to null. Unlike there,
            // its flag is also cleared.
            lsNumberOfOrdersAtBestSell4 = null;
            isLsNumberOfOrdersAtBestSell4 = false;
        }
    }

    /**
     * Level 5 sell order count, shown at adapter position 4.
     */
    private void checkChangeNumberOfOrdersAtBestSell5(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestSell_5")) {
                lsNumberOfOrdersAtBestSell5 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestSell_5"));
                isLsNumberOfOrdersAtBestSell5 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 2 sell order count, shown at adapter position 1.
     */
    private void checkChangeNumberOfOrdersAtBestSell2(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestSell_2")) {
                lsNumberOfOrdersAtBestSell2 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestSell_2"));
                isLsNumberOfOrdersAtBestSell2 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 1 sell order count, shown at adapter position 0.
     */
    private void checkChangeNumberOfOrdersAtBestSell1(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("NumberOfOrdersAtBestSell_1")) {
                lsNumberOfOrdersAtBestSell1 = Long.valueOf(iu.getValue("NumberOfOrdersAtBestSell_1"));
                isLsNumberOfOrdersAtBestSell1 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 3 sell quantity; fill passes it to setBestSellQuantity on entry 2 of
     * holder.listOrdersHolder.
     */
    private void checkChangeBestSellLimitQuantity3(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitQuantity_3")) {
                lsBestSellLimitQuantity3 = Long.valueOf(iu.getValue("BestSellLimitQuantity_3"));
                isLsBestSellLimitQuantity3 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 4 sell quantity, shown at adapter position 3.
     */
    private void checkChangeBestSellLimitQuantity4(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitQuantity_4")) {
                lsBestSellLimitQuantity4 = Long.valueOf(iu.getValue("BestSellLimitQuantity_4"));
                isLsBestSellLimitQuantity4 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 5 sell quantity, shown at adapter position 4.
     */
    private void checkChangeBestSellLimitQuantity5(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitQuantity_5")) {
                lsBestSellLimitQuantity5 = Long.valueOf(iu.getValue("BestSellLimitQuantity_5"));
                isLsBestSellLimitQuantity5 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 2 sell quantity, shown at adapter position 1.
     */
    private void checkChangeBestSellLimitQuantity2(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitQuantity_2")) {
                lsBestSellLimitQuantity2 = Long.valueOf(iu.getValue("BestSellLimitQuantity_2"));
                isLsBestSellLimitQuantity2 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 1 sell quantity, shown at adapter position 0.
     */
    private void checkChangeBestSellLimitQuantity1(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitQuantity_1")) {
                lsBestSellLimitQuantity1 = Long.valueOf(iu.getValue("BestSellLimitQuantity_1"));
                isLsBestSellLimitQuantity1 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 3 sell price; fill uses it for the sell-side text colour.
     */
    private void checkChangeBestSellLimitPrice3(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitPrice_3")) {
                lsBestSellLimitPrice3 = Long.valueOf(iu.getValue("BestSellLimitPrice_3"));
                isLsBestSellLimitPrice3 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 4 sell price, shown at adapter position 3.
     */
    private void checkChangeBestSellLimitPrice4(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitPrice_4")) {
                lsBestSellLimitPrice4 = Long.valueOf(iu.getValue("BestSellLimitPrice_4"));
                isLsBestSellLimitPrice4 = true;

            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 5 sell price, shown at adapter position 4.
     */
    private void checkChangeBestSellLimitPrice5(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitPrice_5")) {
                lsBestSellLimitPrice5 = Long.valueOf(iu.getValue("BestSellLimitPrice_5"));
                isLsBestSellLimitPrice5 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level 2 sell price, shown at adapter position 1.
     */
    private void checkChangeBestSellLimitPrice2(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitPrice_2")) {
                lsBestSellLimitPrice2 = Long.valueOf(iu.getValue("BestSellLimitPrice_2"));
                isLsBestSellLimitPrice2 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * Level prices must be whole numbers for Long.valueOf. A value such as "101.5" throws, is
     * logged, and leaves the previous price and flag unchanged.
     */
    private void checkChangeBestSellLimitPrice1(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("BestSellLimitPrice_1")) {
                lsBestSellLimitPrice1 = Long.valueOf(iu.getValue("BestSellLimitPrice_1"));
                isLsBestSellLimitPrice1 = true;
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
        }
    }

    /**
     * setSign only needs to know whether VarSign is present; its content is stored as text and
     * never compared. A null value becomes the text "null", which setSign treats as absent.
     */
    private void chckChangeVarSign(ItemUpdate iu) {
        try {
            if (iu.isValueChanged("VarSign")) {
                lsVarSign = String.valueOf(iu.getValue("VarSign"));
            } else {
                Logger.d(TAG + "nochange");
            }
        } catch (Exception e) {
            Logger.i(TAG + e);
            lsVarSign = null;
        }
    }

    /**
     * Passes two colours to AndroidUtil.TextViewBlinker.BlinkBackground for one cell. color_red_3
     * is used when the value fell and color_accent when it rose. The second colour is
     * blink_back_dark when getStateTheme() is false and transparent when it is true. Nothing runs
     * until a VarSign value has been received, whatever the direction. The holder argument is not
     * read.
     */
    private void setSign(Button tempView, Context context, boolean increased, AdapterSendOrderBuySell.MyViewHolder holder) {
        // String.valueOf makes a null field and the stored text "null" look the same, so both skip
        // the effect.
        if (!"null".equals(String.valueOf(lsVarSign))) {
            Setting instance = Setting.getInstance(context);
            if (!increased) {
                if (!instance.getStateTheme()) {
                    AndroidUtil.TextViewBlinker.BlinkBackground(tempView, context.getResources().getColor(R.color.color_red_3), context.getResources().getColor(R.color.blink_back_dark));
                } else {
                    AndroidUtil.TextViewBlinker.BlinkBackground(tempView, context.getResources().getColor(R.color.color_red_3), context.getResources().getColor(R.color.transparent));
                }
            } else {
                if (!instance.getStateTheme()) {
                    AndroidUtil.TextViewBlinker.BlinkBackground(tempView, context.getResources().getColor(R.color.color_accent), context.getResources().getColor(R.color.blink_back_dark));
                } else {
                    AndroidUtil.TextViewBlinker.BlinkBackground(tempView, context.getResources().getColor(R.color.color_accent), context.getResources().getColor(R.color.transparent));
                }
            }
        }
    }

    private void setUnSign(Button tempView, Context context) {

    }

    /**
     * Writes this object's state to the screen. It first reads the day price limits, then sends
     * each instrument-wide value that is set on RxBus, then updates only the book level equal to
     * holder.adaptPosition plus one. Any exception inside the try, for example from parsing cell
     * text, is logged and ends the call. Every step after the failing one is skipped, and any flag
     * not yet cleared stays set for the next fill.
     */
    public synchronized void fill(AdapterSendOrderBuySell.MyViewHolder holder) {

        // Day price limits from Setting. They are used only by sellTextColor and buyTextColor to
        // choose the text colour of a price.
        Long minDayPrice = Setting.getMinDayPrice();
        Long maxDayPrice = Setting.getMaxDayPrice();

        try {

            // Each broadcast repeats the item check from update. lsItemName and isinFilter are
            // both set at the start of each update, so the check passes exactly when the most
            // recent update's item matched, unless setIsinFilter has changed the filter since.
            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                // The text check skips an unset value, so nothing is sent before the first
                // LastTradedPrice arrives or after a parse failure nulled it. A set value is sent
                // again on every fill, even if it has not changed.
                if (!"null".equals(String.valueOf(lsLastTradedPrice))) {
                    BigDecimal temp = lsLastTradedPrice;
                    RxBus.getInstance().send(new Events.EventChangeLastTradedPrice("changeLastTradedPrice", temp));
                }
            }

            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                // The date is sent as the stored text; a value that arrived as null was stored as
                // "null" and is skipped here.
                if (!"null".equals(String.valueOf(lsTradeDate))) {
                    RxBus.getInstance().send(new Events.EventChangeLastTradeDate("changeLastTradeDate", lsTradeDate));
                }
            }

            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                // The percent value is sent with its sign kept.
                if (!"null".equals(String.valueOf(lsLastTradedPricePercent))) {
                    BigDecimal temp = lsLastTradedPricePercent;
                    RxBus.getInstance().send(new Events.EventChangeLastTradedPricePercent("changeLastTradedPricePercent", temp));
                }
            }

            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                if (!"null".equals(String.valueOf(lsClosingPrice))) {
                    // abs drops a minus sign, so -250 is sent as 250; the low and high prices
                    // below are treated the same way.
                    BigDecimal temp = lsClosingPrice.abs();
                    RxBus.getInstance().send(new Events.EventChangeClosingPrice("changeClosingPrice", temp));
                }
            }

            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                if (!"null".equals(String.valueOf(lsLowPrice))) {
                    BigDecimal temp = lsLowPrice.abs();
                    RxBus.getInstance().send(new Events.EventLowPrice("changeLowPrice", temp));
                }
            }

            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                if (!"null".equals(String.valueOf(lsHighPrice))) {
                    BigDecimal temp = lsHighPrice.abs();
                    RxBus.getInstance().send(new Events.EventHighPrice("changeHighPrice", temp));
                }
            }

            if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {
                if (!"null".equals(String.valueOf(lsTotalNumberOfSharesTraded))) {
                    // Math.abs unboxes the Long and the event receives the boxed result, so -1200
                    // becomes 1200.
                    Long temp = Math.abs(lsTotalNumberOfSharesTraded);
                    RxBus.getInstance().send(new Events.EventTotalNumberOfSharesTraded("changeTotalNumOfSharesTraded", temp));
                }
            }

            // Level 1 of the book. This block compares the item name exactly, as update does. The
            // blocks for positions 1 to 4 accept any item name that contains the filter, ignoring
            // case. After a matching update both tests pass.
            if (holder.adaptPosition == 0) {

                if (String.valueOf(lsItemName).equalsIgnoreCase(getIsinFilter() + "_lightrlc")) {

                    if (isLsNumberOfOrdersAtBestSell1) {
                        Logger.d("********" + lsItemName + "," + getIsinFilter().toLowerCase());
                        // The Long is narrowed to int before abs, so -12 becomes 12. The shown
                        // count equals the received value only while that value fits in an int.
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestSell1.intValue());
                        // The value already on screen is parsed after StringUtil.removeComma. If
                        // that text does not parse as an int, Integer.parseInt throws and the rest
                        // of this fill is skipped with the flag still set.
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(StringUtil.removeComma(holder.tvValueCountSell.getText().toString())));

                        // The direction is judged against what is on screen, not against the
                        // previously parsed value. For example, with 40 shown, a new 45 passes
                        // true to setSign and a new 38 passes false. A new 40 calls setSign not at
                        // all, yet the text below is still rewritten.
                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, false, holder);
                        }

                        // The text written here is what the next comparison on this cell parses
                        // back.
                        holder.tvValueCountSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountSell, holder.context);
                        // Cleared only after the cell is written, so the value is not drawn again
                        // until update parses a new one.
                        isLsNumberOfOrdersAtBestSell1 = false;
                    }

                    // The same steps for the volume cell. The shown quantity is then also passed
                    // to entry 0 of holder.listOrdersHolder.
                    if (isLsBestSellLimitQuantity1) {
                        int tempInt = Math.abs(lsBestSellLimitQuantity1.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, false, holder);
                        }

                        holder.tvValueVolumeSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeSell, holder.context);
                        isLsBestSellLimitQuantity1 = false;
                        holder.listOrdersHolder.get(0).setBestSellQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestSellLimitPrice1) {
                        Long tempInt = Math.abs(lsBestSellLimitPrice1);
                        // The price keeps its full Long after abs, but the shown text is parsed
                        // with Integer.parseInt, so a shown price must fit in an int for the
                        // comparison to run.
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, false, holder);
                        }

                        holder.tvValuePriceSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceSell, holder.context);
                        isLsBestSellLimitPrice1 = false;

                        // Recolours all three sell cells of this row based on the new price alone,
                        // after the price text has been written.
                        sellTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(0).setBestSellPrice(tempInt);
                    }

                    // best buy
                    if (isLsNumberOfOrdersAtBestBuy1) {
                        // The buy side mirrors the sell side cell for cell. Count, volume and
                        // price are handled independently, so one changed field redraws only its
                        // own cell.
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestBuy1.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, false, holder);
                        }

                        holder.tvValueCountBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountBuy, holder.context);
                        isLsNumberOfOrdersAtBestBuy1 = false;
                    }

                    // The buy volume also goes to entry 0 of listOrdersHolder as a Long built from
                    // the narrowed int.
                    if (isLsBestBuyLimitQuantity1) {
                        int tempInt = Math.abs(lsBestBuyLimitQuantity1.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, false, holder);
                        }

                        holder.tvValueVolumeBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeBuy, holder.context);
                        isLsBestBuyLimitQuantity1 = false;
                        holder.listOrdersHolder.get(0).setBestBuyQuantity(Long.valueOf(tempInt));
                    }

                    // The buy price drives buyTextColor, which recolours the count, price and
                    // volume buy cells together.
                    if (isLsBestBuyLimitPrice1) {
                        Long tempInt = Math.abs(lsBestBuyLimitPrice1);

                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, false, holder);
                        }

                        holder.tvValuePriceBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));

                        setUnSign(holder.tvValuePriceBuy, holder.context);
                        isLsBestBuyLimitPrice1 = false;
                        buyTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(0).setBestBuyPrice(tempInt);
                    }

                }
            }

            // Position 1 shows level 2. From here on the item test is a case-insensitive contains
            // on the filter, so with filter "abc" the name "ABC_lightrlc" passes. String.valueOf
            // around a null filter yields "null".
            if (holder.adaptPosition == 1) {
                if (String.valueOf(lsItemName).toLowerCase().contains(String.valueOf(getIsinFilter()).toString().toLowerCase())) {

                    if (isLsNumberOfOrdersAtBestSell2) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestSell2.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, false, holder);
                        }

                        holder.tvValueCountSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountSell, holder.context);
                        isLsNumberOfOrdersAtBestSell2 = false;
                    }

                    if (isLsBestSellLimitQuantity2) {
                        int tempInt = Math.abs(lsBestSellLimitQuantity2.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, false, holder);
                        }

                        holder.tvValueVolumeSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeSell, holder.context);
                        isLsBestSellLimitQuantity2 = false;
                        // Level 2 values go to entry 1 of listOrdersHolder; in every block the
                        // entry index equals the adapter position.
                        holder.listOrdersHolder.get(1).setBestSellQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestSellLimitPrice2) {
                        Long tempInt = Math.abs(lsBestSellLimitPrice2);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, false, holder);
                        }
                        holder.tvValuePriceSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceSell, holder.context);
                        isLsBestSellLimitPrice2 = false;

                        sellTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(1).setBestSellPrice(tempInt);
                    }

                    // best buy
                    if (isLsNumberOfOrdersAtBestBuy2) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestBuy2.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, false, holder);
                        }

                        holder.tvValueCountBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountBuy, holder.context);
                        isLsNumberOfOrdersAtBestBuy2 = false;
                    }

                    if (isLsBestBuyLimitQuantity2) {
                        int tempInt = Math.abs(lsBestBuyLimitQuantity2.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, false, holder);
                        }

                        holder.tvValueVolumeBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeBuy, holder.context);
                        isLsBestBuyLimitQuantity2 = false;
                        holder.listOrdersHolder.get(1).setBestBuyQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestBuyLimitPrice2) {
                        Long tempInt = Math.abs(lsBestBuyLimitPrice2);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, false, holder);
                        }

                        holder.tvValuePriceBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceBuy, holder.context);
                        isLsBestBuyLimitPrice2 = false;
                        buyTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(1).setBestBuyPrice(tempInt);
                    }

                }
            }

            // Position 2 shows level 3, with the same cell steps and entry 2 of listOrdersHolder.
            if (holder.adaptPosition == 2) {
                if (String.valueOf(lsItemName).toLowerCase().contains(String.valueOf(getIsinFilter()).toString().toLowerCase())) {

                    if (isLsNumberOfOrdersAtBestSell3) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestSell3.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, false, holder);
                        }

                        holder.tvValueCountSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountSell, holder.context);
                        isLsNumberOfOrdersAtBestSell3 = false;
                    }

                    if (isLsBestSellLimitQuantity3) {
                        int tempInt = Math.abs(lsBestSellLimitQuantity3.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, false, holder);
                        }

                        holder.tvValueVolumeSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeSell, holder.context);
                        isLsBestSellLimitQuantity3 = false;
                        holder.listOrdersHolder.get(2).setBestSellQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestSellLimitPrice3) {
                        Long tempInt = Math.abs(lsBestSellLimitPrice3);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, false, holder);
                        }
                        holder.tvValuePriceSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceSell, holder.context);
                        isLsBestSellLimitPrice3 = false;

                        sellTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(2).setBestSellPrice(tempInt);
                    }

                    // best buy
                    if (isLsNumberOfOrdersAtBestBuy3) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestBuy3.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, false, holder);
                        }

                        holder.tvValueCountBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountBuy, holder.context);
                        isLsNumberOfOrdersAtBestBuy3 = false;
                    }

                    if (isLsBestBuyLimitQuantity3) {
                        int tempInt = Math.abs(lsBestBuyLimitQuantity3.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, false, holder);
                        }

                        holder.tvValueVolumeBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeBuy, holder.context);
                        isLsBestBuyLimitQuantity3 = false;
                        holder.listOrdersHolder.get(2).setBestBuyQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestBuyLimitPrice3) {
                        Long tempInt = Math.abs(lsBestBuyLimitPrice3);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, false, holder);
                        }

                        holder.tvValuePriceBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceBuy, holder.context);
                        isLsBestBuyLimitPrice3 = false;
                        buyTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(2).setBestBuyPrice(tempInt);
                    }

                }
            }

            // Position 3 shows level 4. isLsNumberOfOrdersAtBestSell4 may have been cleared by a
            // failed parse in update, and then the count cell keeps its current text.
            if (holder.adaptPosition == 3) {
                if (String.valueOf(lsItemName).toLowerCase().contains(String.valueOf(getIsinFilter()).toString().toLowerCase())) {

                    if (isLsNumberOfOrdersAtBestSell4) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestSell4.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, false, holder);
                        }

                        holder.tvValueCountSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountSell, holder.context);
                        isLsNumberOfOrdersAtBestSell4 = false;
                    }

                    if (isLsBestSellLimitQuantity4) {
                        int tempInt = Math.abs(lsBestSellLimitQuantity4.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, false, holder);
                        }

                        holder.tvValueVolumeSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeSell, holder.context);
                        isLsBestSellLimitQuantity4 = false;
                        holder.listOrdersHolder.get(3).setBestSellQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestSellLimitPrice4) {
                        Long tempInt = Math.abs(lsBestSellLimitPrice4);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, false, holder);
                        }
                        holder.tvValuePriceSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceSell, holder.context);
                        isLsBestSellLimitPrice4 = false;

                        sellTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(3).setBestSellPrice(tempInt);
                    }

                    // best buy
                    if (isLsNumberOfOrdersAtBestBuy4) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestBuy4.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, false, holder);
                        }

                        holder.tvValueCountBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountBuy, holder.context);
                        isLsNumberOfOrdersAtBestBuy4 = false;
                    }

                    if (isLsBestBuyLimitQuantity4) {
                        int tempInt = Math.abs(lsBestBuyLimitQuantity4.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, false, holder);
                        }

                        holder.tvValueVolumeBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeBuy, holder.context);
                        isLsBestBuyLimitQuantity4 = false;
                        holder.listOrdersHolder.get(3).setBestBuyQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestBuyLimitPrice4) {
                        Long tempInt = Math.abs(lsBestBuyLimitPrice4);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, false, holder);
                        }

                        holder.tvValuePriceBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceBuy, holder.context);
                        isLsBestBuyLimitPrice4 = false;
                        buyTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(3).setBestBuyPrice(tempInt);
                    }

                }
            }

            // Position 4 shows level 5. Any other adaptPosition, such as 5 or -1, matches none of
            // these blocks, so fill then only sends the broadcasts.
            if (holder.adaptPosition == 4) {
                if (String.valueOf(lsItemName).toLowerCase().contains(String.valueOf(getIsinFilter()).toString().toLowerCase())) {

                    if (isLsNumberOfOrdersAtBestSell5) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestSell5.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountSell, holder.context, false, holder);
                        }

                        holder.tvValueCountSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountSell, holder.context);
                        isLsNumberOfOrdersAtBestSell5 = false;
                    }

                    if (isLsBestSellLimitQuantity5) {
                        int tempInt = Math.abs(lsBestSellLimitQuantity5.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeSell, holder.context, false, holder);
                        }

                        holder.tvValueVolumeSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeSell, holder.context);
                        isLsBestSellLimitQuantity5 = false;
                        holder.listOrdersHolder.get(4).setBestSellQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestSellLimitPrice5) {
                        Long tempInt = Math.abs(lsBestSellLimitPrice5);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceSell.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceSell, holder.context, false, holder);
                        }
                        holder.tvValuePriceSell.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceSell, holder.context);
                        isLsBestSellLimitPrice5 = false;

                        sellTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(4).setBestSellPrice(tempInt);
                    }

                    // best buy
                    if (isLsNumberOfOrdersAtBestBuy5) {
                        int tempInt = Math.abs(lsNumberOfOrdersAtBestBuy5.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueCountBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueCountBuy, holder.context, false, holder);
                        }

                        holder.tvValueCountBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueCountBuy, holder.context);
                        isLsNumberOfOrdersAtBestBuy5 = false;
                    }

                    if (isLsBestBuyLimitQuantity5) {
                        int tempInt = Math.abs(lsBestBuyLimitQuantity5.intValue());
                        int tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValueVolumeBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValueVolumeBuy, holder.context, false, holder);
                        }

                        holder.tvValueVolumeBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValueVolumeBuy, holder.context);
                        isLsBestBuyLimitQuantity5 = false;
                        holder.listOrdersHolder.get(4).setBestBuyQuantity(Long.valueOf(tempInt));
                    }

                    if (isLsBestBuyLimitPrice5) {
                        Long tempInt = Math.abs(lsBestBuyLimitPrice5);
                        long tempExistInt = Integer.parseInt(StringUtil.removeComma(holder.tvValuePriceBuy.getText().toString()));

                        if (tempExistInt < tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, true, holder);
                        } else if (tempExistInt > tempInt) {
                            setSign(holder.tvValuePriceBuy, holder.context, false, holder);
                        }

                        holder.tvValuePriceBuy.setText(StringUtil.insertComma(String.valueOf(tempInt)));
                        setUnSign(holder.tvValuePriceBuy, holder.context);
                        isLsBestBuyLimitPrice5 = false;
                        buyTextColor(holder.context, holder, minDayPrice, maxDayPrice, tempInt);
                        holder.listOrdersHolder.get(4).setBestBuyPrice(tempInt);
                    }
                }
            }

        } catch (Exception e) {
            // Every failure in the steps above ends up here and is only logged; the method returns
            // normally with the remaining flags untouched.
            Logger.i(TAG + e);
        }
    }

    /**
     * A price counts as in range when it is at least minDayPrice and is either at most maxDayPrice
     * or one of the limits is zero. In range, the three sell cells use color_white; otherwise they
     * use color_white_alpha. With limits 1000 and 1200, 1100 is in range, while 1250 and 990 are
     * not. With maxDayPrice 0 and minDayPrice 1000, 5000 is in range and 990 is not. The
     * comparisons unbox the Longs, so a null limit throws into fill's catch.
     */
    private void sellTextColor(Context context, AdapterSendOrderBuySell.MyViewHolder holder, Long minDayPrice, Long maxDayPrice, Long tempInt) {
        if (tempInt >= minDayPrice && (tempInt <= maxDayPrice || minDayPrice == 0 || maxDayPrice == 0)) {
            holder.tvValueCountSell.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.tvValuePriceSell.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.tvValueVolumeSell.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            holder.tvValueCountSell.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
            holder.tvValuePriceSell.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
            holder.tvValueVolumeSell.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
        }
    }

    /**
     * The same range rule as sellTextColor, applied to the three buy cells. The colour follows
     * only the newest price of this side, so a change in count or volume alone does not recolour
     * the cells.
     */
    private void buyTextColor(Context context, AdapterSendOrderBuySell.MyViewHolder holder, Long minDayPrice, Long maxDayPrice, Long tempInt) {
        if (tempInt >= minDayPrice && (tempInt <= maxDayPrice || minDayPrice == 0 || maxDayPrice == 0)) {
            holder.tvValueCountBuy.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.tvValuePriceBuy.setTextColor(context.getResources().getColor(R.color.color_white));
            holder.tvValueVolumeBuy.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            holder.tvValueCountBuy.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
            holder.tvValuePriceBuy.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
            holder.tvValueVolumeBuy.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
        }
    }

    /**
     * Looks up the holder bound to pos. findViewHolderForAdapterPosition returns null when no
     * holder is laid out for that position, and reading itemView on it then throws. That
     * exception, like a failed cast to MyViewHolder, is caught and turned into null, so callers
     * only need the null check.
     */
    AdapterSendOrderBuySell.MyViewHolder extractHolder(RecyclerView recyclerView) {
        try {
            View view = recyclerView.findViewHolderForAdapterPosition(pos).itemView;
            if (view == null) {
                return null;
            }
            // getChildViewHolder maps the item view back to its holder, which is then cast to the
            // adapter's holder type.
            return (AdapterSendOrderBuySell.MyViewHolder) recyclerView.getChildViewHolder(view);
        } catch (Exception e) {
            Logger.i(TAG + e);
            return null;
        }
    }

    /**
     * Only resets mcolor to the color_white resource; parsed values, flags, pos and the filter are
     * left as they are.
     */
    public void clean() {
        mcolor = R.color.color_white;
    }
}

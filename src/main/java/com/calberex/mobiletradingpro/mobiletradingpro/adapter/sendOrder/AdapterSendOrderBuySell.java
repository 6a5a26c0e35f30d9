/*
 * Shows a list of queue rows, each with count, price and volume buttons for the buy side and for
 * the sell side. onBindViewHolder formats the numbers and shrinks long text. It dims prices
 * outside the day's range from Setting and colors each row according to the theme flag. A click on
 * a price or volume button checks the row with hasValues, then sends two RxBus events: the row's
 * price, and the quantities of rows 0 through the clicked row added together. setParentHeight has
 * to run before rows bind on devices that are not ten inch, because the card height comes from it.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.sendOrder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.queue.Queue;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterSendOrderBuySell extends RecyclerView.Adapter<AdapterSendOrderBuySell.MyViewHolder> {

    /**
     * Held by reference, not copied. When the caller changes this list, the adapter must be
     * notified before the rows reflect it.
     */
    private List<Queue> listOrders;
    private Context context;
    private Setting setting;
    /**
     * Stays 0 until setParentHeight is called. A bind before that gives the card a height of 0 on
     * devices that are not ten inch.
     */
    private int parentHeight;

    /**
     * Setting.getInstance is used for the theme flag. The day's min and max prices are read
     * through static getters at each bind.
     */
    public AdapterSendOrderBuySell(Context context, List<Queue> listOrders) {
        this.listOrders = listOrders;
        this.context = context;
        setting = Setting.getInstance(context);
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item itself. Passing parent still
     * gives the item its layout params.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_buy_sell_send_order, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Resets every value, text size, text color and background that depends on the row, because
     * holders are reused. The click listeners are replaced on each bind, so a holder only ever
     * reacts for its latest row.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The position is captured at bind time, and the click handlers use it both as the row
        // index and as the switch key.
        final int mPosition = position;
        holder.adaptPosition = mPosition;

        // For example, parentHeight 1000 gives a card 200 px high, so about five rows fill the
        // parent. Ten-inch layouts keep the height from the XML.
        if (!this.context.getResources().getBoolean(R.bool.ten_inch_device)) {
            holder.cardView.getLayoutParams().height = parentHeight / 5;
        }

        // The holder list is refilled from listOrders on every bind. The click handlers look rows up by
        // position in this holder list, not in listOrders.
        holder.listOrdersHolder.clear();
        holder.listOrdersHolder.addAll(listOrders);
        Queue queue = listOrders.get(position);
        // Gives up to two fraction digits and no grouping. For example, 1234.567 becomes "1234.57"
        // and 12.0 becomes "12", and the result is then passed to StringUtil.insertComma.
        NumberFormat format = new DecimalFormat("####.##");

        holder.context = context;

        // When the count is null the button is cleared to an empty string, like price and volume.
        if (NullChecker.NotNull(queue.getNoBestBuy())) {
            // String.valueOf followed by parseDouble turns the boxed number into a double,
            // whatever its numeric type.
            holder.tvValueCountBuy.setText(StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestBuy())))));
        } else {
            holder.tvValueCountBuy.setText("");
        }

        // Shrinks long text. Lengths 8–9 get 11sp and lengths of 10 or more get 10sp. Shorter
        // text keeps the layout's size, which is restored on every bind.
        holder.tvValueCountBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.sizeCountBuy);
        // Builds the same formatted string again to test its length. An 8- or 9-character result
        // gets 11sp, and 10 or more characters get 10sp.
        if (NullChecker.NotNull(queue.getNoBestBuy())) {
            if (StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestBuy())))).length() > 7
                    && StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestBuy())))).length() < 10) {
                holder.tvValueCountBuy.setTextSize(11.0F);
            } else if (StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestBuy())))).length() >= 10) {
                holder.tvValueCountBuy.setTextSize(10.0F);
            }
        }

        // Stays empty when the price is null. Length 0 then keeps the size restored on the next
        // line.
        String bestBuyPrice = "";
        if (NullChecker.NotNull(queue.getBestBuyPrice())) {
            bestBuyPrice = StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getBestBuyPrice()))));
        }
        holder.tvValuePriceBuy.setText(bestBuyPrice);

        // The saved size is in pixels and is set with COMPLEX_UNIT_PX. The smaller sizes below use
        // the one-argument setTextSize, which takes sp.
        holder.tvValuePriceBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.sizePriceBuy);
        if (bestBuyPrice.length() > 7
                && bestBuyPrice.length() < 10) {
            holder.tvValuePriceBuy.setTextSize(11.0F);
        } else if (bestBuyPrice.length() >= 10) {
            holder.tvValuePriceBuy.setTextSize(10.0F);
        }

        // The volume follows the same format, empty-on-null and shrink rules as the price.
        String bestBuyQuantity = "";
        if (NullChecker.NotNull(queue.getBestBuyQuantity())) {
            bestBuyQuantity = StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getBestBuyQuantity()))));
        }
        holder.tvValueVolumeBuy.setText(bestBuyQuantity);

        holder.tvValueVolumeBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.sizeVolumeBuy);
        if (bestBuyQuantity.length() > 7
                && bestBuyQuantity.length() < 10) {
            holder.tvValueVolumeBuy.setTextSize(11.0F);
        } else if (bestBuyQuantity.length() >= 10) {
            holder.tvValueVolumeBuy.setTextSize(10.0F);
        }

        // The sell side repeats the buy side's count, price and volume handling field for field,
        // using the sell getters and the sell sizes.
        if (NullChecker.NotNull(queue.getNoBestSell())) {
            holder.tvValueCountSell.setText(StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestSell())))));
        } else {
            holder.tvValueCountSell.setText("");
        }

        holder.tvValueCountSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.sizeCountSell);
        if (NullChecker.NotNull(queue.getNoBestSell())) {
            if (StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestSell())))).length() > 7
                    && StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestSell())))).length() < 10) {
                holder.tvValueCountSell.setTextSize(11.0F);
            } else if (StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getNoBestSell())))).length() >= 10) {
                holder.tvValueCountSell.setTextSize(10.0F);
            }
        }

        String bestSellPrice = "";
        if (NullChecker.NotNull(queue.getBestSellPrice())) {
            bestSellPrice = StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getBestSellPrice()))));
        }
        holder.tvValuePriceSell.setText(bestSellPrice);

        holder.tvValuePriceSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.sizePriceSell);
        if (bestSellPrice.length() > 7
                && bestSellPrice.length() < 10) {
            holder.tvValuePriceSell.setTextSize(11.0F);
        } else if (bestSellPrice.length() >= 10) {
            holder.tvValuePriceSell.setTextSize(10.0F);
        }

        String bestSellQuantity = "";
        if (NullChecker.NotNull(queue.getBestSellQuantity())) {
            bestSellQuantity = StringUtil.insertComma(format.format(Double.parseDouble(String.valueOf(queue.getBestSellQuantity()))));
        }
        holder.tvValueVolumeSell.setText(bestSellQuantity);

        holder.tvValueVolumeSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.sizeVolumeSell);
        if (bestSellQuantity.length() > 7
                && bestSellQuantity.length() < 10) {
            holder.tvValueVolumeSell.setTextSize(11.0F);
        } else if (bestSellQuantity.length() >= 10) {
            holder.tvValueVolumeSell.setTextSize(10.0F);
        }

        // Boxed values are compared with the price below. A bound of 0 on either side switches off
        // the upper limit.
        Long min = Setting.getMinDayPrice();
        Long max = Setting.getMaxDayPrice();

        // Prices inside the range get white text, and the others get color_white_alpha. For
        // example, with min 100 and max 200, a price of 250 is dimmed, but with max 0 the same
        // price stays white. When the price is null, the colors are left as an earlier bind of
        // this holder set them.
        if (NullChecker.NotNull(queue.getBestBuyPrice())) {
            if (queue.getBestBuyPrice() >= min
                    && (queue.getBestBuyPrice() <= max || min == 0 || max == 0)) {
                holder.tvValueCountBuy.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tvValuePriceBuy.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tvValueVolumeBuy.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                holder.tvValueCountBuy.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
                holder.tvValuePriceBuy.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
                holder.tvValueVolumeBuy.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
            }
        }

        // Same rule as the buy side, applied to the sell price and the three sell buttons.
        if (NullChecker.NotNull(queue.getBestSellPrice())) {
            if (queue.getBestSellPrice() >= min
                    && (queue.getBestSellPrice() <= max || min == 0 || max == 0)) {
                holder.tvValueCountSell.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tvValuePriceSell.setTextColor(context.getResources().getColor(R.color.color_white));
                holder.tvValueVolumeSell.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                holder.tvValueCountSell.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
                holder.tvValuePriceSell.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
                holder.tvValueVolumeSell.setTextColor(context.getResources().getColor(R.color.color_white_alpha));
            }
        }

        // Sends the clicked row's raw price, converted with String.valueOf and not the two-decimal
        // format, followed by the total quantity of rows 0 through this row. For example, with buy
        // quantities 100, 200 and 300, a click on row 2 sends the count "600" after insertComma.
        // hasValues makes sure none of those quantities are null before they are added up.
        holder.tvValuePriceBuy.setOnClickListener(view -> {
            if (!hasValues(holder.listOrdersHolder, mPosition, true)) {
                return;
            }
            // Only positions 0 to 4 have a case. A click on a later row passes the check and sends
            // nothing.
            switch (mPosition) {
                case 0:
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()))));
                    break;
                case 1:
                    // Row 1 adds its own quantity to row 0's, so with 100 and 250 it sends 350.
                    String countFirstBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity() + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFirstBuy));
                    break;
                case 2:
                    String countSecondBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countSecondBuy));
                    break;
                case 3:
                    String countThreeBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countThreeBuy));
                    break;
                case 4:
                    String countFourBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 4).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFourBuy));
                    break;
            }
        });

        // The volume button on the buy side sends exactly the same two events as the buy price
        // button.
        holder.tvValueVolumeBuy.setOnClickListener(view -> {
            if (!hasValues(holder.listOrdersHolder, mPosition, true)) {
                return;
            }
            switch (mPosition) {
                case 0:
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()))));
                    break;
                case 1:
                    String countFirstBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity() + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFirstBuy));
                    break;
                case 2:
                    String countSecondBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countSecondBuy));
                    break;
                case 3:
                    String countThreeBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countThreeBuy));
                    break;
                case 4:
                    String countFourBuy = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestBuyQuantity()
                            + holder.listOrdersHolder.get(mPosition - 4).getBestBuyQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestBuyPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFourBuy));
                    break;
            }
        });

        // Sell-side version: it sends the sell price and the sum of the sell quantities of rows 0
        // through this row, after the same hasValues check.
        holder.tvValueVolumeSell.setOnClickListener(view -> {
            if (!hasValues(holder.listOrdersHolder, mPosition, false)) {
                return;
            }
            switch (mPosition) {
                case 0:
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()))));
                    break;
                case 1:
                    String countFirstSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity() + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFirstSell));
                    break;
                case 2:
                    String countSecondSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countSecondSell));
                    break;
                case 3:
                    String countThreeSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countThreeSell));
                    break;
                case 4:
                    String countFourSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 4).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFourSell));
                    break;
            }
        });

        // The sell price button sends the same events as the sell volume button.
        holder.tvValuePriceSell.setOnClickListener(view -> {
            if (!hasValues(holder.listOrdersHolder, mPosition, false)) {
                return;
            }
            switch (mPosition) {
                case 0:
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()))));
                    break;
                case 1:
                    String countFirstSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity() + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFirstSell));
                    break;
                case 2:
                    String countSecondSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countSecondSell));
                    break;
                case 3:
                    String countThreeSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countThreeSell));
                    break;
                case 4:
                    String countFourSell = StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 1).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 2).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 3).getBestSellQuantity()
                            + holder.listOrdersHolder.get(mPosition - 4).getBestSellQuantity()));
                    RxBus.getInstance().send(new Events.EventOrderPriceBox(StringUtil.insertComma(String.valueOf(holder.listOrdersHolder.get(mPosition).getBestSellPrice()))));
                    RxBus.getInstance().send(new Events.EventOrderCountBox(countFourSell));
                    break;
            }
        });

        // When the theme flag is null, no background or margin is set, and the holder keeps
        // whatever an earlier bind left.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                // Alternates the row colors in the true theme. A position whose remainder by the
                // int_2 resource equals the int_0 resource gets color_green_3, and any other
                // position gets color_gray_1.
                if (mPosition % context.getResources().getInteger(R.integer.int_2) == context.getResources().getInteger(R.integer.int_0)) {

                    holder.tvValueVolumeBuy.setBackgroundColor(context.getResources().getColor(R.color.color_green_3));
                    holder.tvValueCountBuy.setBackgroundColor(context.getResources().getColor(R.color.color_green_3));
                    holder.tvValuePriceBuy.setBackgroundColor(context.getResources().getColor(R.color.color_green_3));

                    holder.tvValueVolumeSell.setBackgroundColor(context.getResources().getColor(R.color.color_green_3));
                    holder.tvValueCountSell.setBackgroundColor(context.getResources().getColor(R.color.color_green_3));
                    holder.tvValuePriceSell.setBackgroundColor(context.getResources().getColor(R.color.color_green_3));

                    // The values go straight to MarginLayoutParams, so they are pixels, not dp.
                    // Every branch with a non-null theme uses the same 3-pixel margins.
                    setMargins(holder.linSell, 3, 3,
                            3, 3);
                    setMargins(holder.linBuy, 3, 3,
                            3, 3);
                } else {

                    holder.tvValueVolumeBuy.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                    holder.tvValueCountBuy.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                    holder.tvValuePriceBuy.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));

                    holder.tvValueVolumeSell.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                    holder.tvValueCountSell.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                    holder.tvValuePriceSell.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));

                    setMargins(holder.linSell, 3, 3,
                            3, 3);
                    setMargins(holder.linBuy, 3, 3,
                            3, 3);
                }
            } else {

                // When the theme flag is false, every row gets the gray background, whatever its
                // position.
                holder.tvValueVolumeBuy.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                holder.tvValueCountBuy.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                holder.tvValuePriceBuy.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));

                holder.tvValueVolumeSell.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                holder.tvValueCountSell.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));
                holder.tvValuePriceSell.setBackgroundColor(context.getResources().getColor(R.color.color_gray_1));

                setMargins(holder.linSell, 3, 3,
                        3, 3);
                setMargins(holder.linBuy, 3, 3,
                        3, 3);
            }
        }
    }

    /**
     * True when the row at position has a price and rows 0..position all have a quantity on the
     * given side.
     */
    private boolean hasValues(List<Queue> rows, int position, boolean buy) {
        // The list must hold at least position + 1 rows, or get throws.
        Queue row = rows.get(position);
        if (buy ? row.getBestBuyPrice() == null : row.getBestSellPrice() == null) {
            return false;
        }
        // Checks every row up to and including position, because the click handlers add up all
        // those quantities. For example, at position 2 a null quantity on row 1 returns false, and
        // the click does nothing.
        for (int i = 0; i <= position; i++) {
            if (buy ? rows.get(i).getBestBuyQuantity() == null : rows.get(i).getBestSellQuantity() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing unless the view's layout params support margins. requestLayout makes the new
     * margins take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Reads the caller's list each time, so its size must match what the adapter was last notified
     * of.
     */
    @Override
    public int getItemCount() {
        return listOrders.size();
    }

    /**
     * Holds the six value buttons, the card and the two side containers of one row, together with
     * per-row data that onBindViewHolder fills in.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value_volume_buy)
        public Button tvValueVolumeBuy;

        @BindView(R.id.tv_value_count_buy)
        public Button tvValueCountBuy;

        @BindView(R.id.tv_value_price_buy)
        public Button tvValuePriceBuy;

        @BindView(R.id.tv_value_volume_sell)
        public Button tvValueVolumeSell;

        @BindView(R.id.tv_value_count_sell)
        public Button tvValueCountSell;

        @BindView(R.id.tv_value_price_sell)
        public Button tvValuePriceSell;

        @BindView(R.id.cv_buy_sell)
        CardView cardView;

        @BindView(R.id.lin_buy)
        LinearLayout linBuy;

        @BindView(R.id.lin_sell)
        LinearLayout linSell;

        public Context context;

        /**
         * A per-holder copy of the adapter's rows, taken at the last bind. Clicks read from this
         * copy, so later changes to listOrders without a rebind are not seen.
         */
        public List<Queue> listOrdersHolder = new ArrayList<>();

        /**
         * Set to the bound position on each bind.
         */
        public int adaptPosition;

        /**
         * The original text sizes from the layout, in pixels. Each bind restores them before
         * deciding whether to shrink the text.
         */
        float sizeCountBuy, sizePriceBuy, sizeVolumeBuy, sizeCountSell, sizePriceSell, sizeVolumeSell;

        public MyViewHolder(View view) {
            super(view);
            // Binding has to come first, because the buttons are null until ButterKnife fills them
            // and getTextSize is read from them.
            ButterKnife.bind(this, view);
            sizeCountBuy = tvValueCountBuy.getTextSize();
            sizePriceBuy = tvValuePriceBuy.getTextSize();
            sizeVolumeBuy = tvValueVolumeBuy.getTextSize();
            sizeCountSell = tvValueCountSell.getTextSize();
            sizePriceSell = tvValuePriceSell.getTextSize();
            sizeVolumeSell = tvValueVolumeSell.getTextSize();
        }
    }
}

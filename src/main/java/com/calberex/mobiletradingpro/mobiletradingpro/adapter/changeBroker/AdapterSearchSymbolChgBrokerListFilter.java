/*
 * Shows exchange symbols as "short - complete name" rows and narrows them to the ones containing
 * the typed text. The constructor keeps the caller's list as items, which is also the adapter's
 * own backing list, and copies it into itemsAll. nameFilter searches itemsAll and keeps up to 100
 * matches in suggestions. publishResults then clears and refills the backing list with those
 * matches, so getView reads the filtered rows through items.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.changeBroker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.exchange.Exchange;
import com.calberex.mobiletradingpro.mobiletradingpro.util.NullChecker;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchSymbolChgBrokerListFilter extends ArrayAdapter<Exchange> {

    /**
     * Same "%s - %s" pattern that getView and convertResultToString write inline.
     */
    public static final String SEARCH_VIEW_STRING_FORMAT = "%s - %s";

    private List<Exchange> items = new ArrayList<Exchange>();
    /**
     * Unfiltered copy that only the constructor fills, so each search covers the full original set
     * even after earlier results have replaced items.
     */
    private List<Exchange> itemsAll = new ArrayList<Exchange>();
    private List<Exchange> suggestions = new ArrayList<Exchange>();
    private int viewResourceId;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * passed context here.
     */
    private Setting setting = Setting.getInstance(getContext());


    public AdapterSearchSymbolChgBrokerListFilter(Context context, int viewResourceId, List<Exchange> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll.addAll(items);
        this.suggestions = new ArrayList<Exchange>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = convertView;
        if (mView == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mView = vi.inflate(viewResourceId, null);
        }

        // items is the list that clear() and add() change, so position indexes the current
        // filtered rows.
        Exchange exchange = items.get(position);
        if (exchange != null) {
            TextView tvSymbol = (TextView) mView.findViewById(R.id.tv_symbol);
            // A true theme gives green text and false gives white; null leaves the view's existing
            // color.
            if (setting.getStateTheme() != null) {
                if (setting.getStateTheme()) {
                    tvSymbol.setTextColor(getContext().getResources().getColor(R.color.color_green_5));
                } else {
                    tvSymbol.setTextColor(getContext().getResources().getColor(R.color.color_white));
                }
            }
            // Text is set only when both names are present; otherwise the row is cleared.
            if (NullChecker.NotNull(exchange.getSymbolShortName()) && NullChecker.NotNull(exchange.getSymbolCompleteName())) {
                if (tvSymbol != null) {
                    tvSymbol.setText(String.format("%s - %s", exchange.getSymbolShortName(), exchange.getSymbolCompleteName()));
                }
            } else if (tvSymbol != null) {
                tvSymbol.setText("");
            }
        }
        return mView;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            Exchange exchange = (Exchange) resultValue;
            // Gives the text for a chosen result in the same form as the row text, for example
            // "ABC - Alpha Beta Corp".
            return String.format("%s - %s", exchange.getSymbolShortName(), exchange.getSymbolCompleteName());
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                suggestions = new ArrayList<Exchange>();
                for (Exchange exchange : itemsAll) {
                    // String.contains is case sensitive: the constraint "AB" matches the short
                    // name "XABC" but not "xabc".
                    if ((exchange.getSymbolCompleteName() != null && exchange.getSymbolCompleteName().contains(constraint)) ||
                            (exchange.getSymbolShortName() != null && exchange.getSymbolShortName().contains(constraint))) {
                        // Size is checked before adding, so the list stops at 100 entries and
                        // later matches are dropped.
                        if (suggestions.size() >= 100)
                            break;
                        suggestions.add(exchange);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields no values and a count of 0, which publishResults
                // ignores, so the current rows stay as they are.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Exchange> filterList = (ArrayList<Exchange>) results.values;
            // Only a non-empty result replaces the rows, so a search with no matches leaves the
            // previous list showing.
            if (results != null && results.count > 0) {
                clear();
                try {
                    for (Exchange c : filterList) {
                        // add writes into the same list as items, so the next getView calls see
                        // the filtered entries.
                        add(c);
                    }
                    notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }


}

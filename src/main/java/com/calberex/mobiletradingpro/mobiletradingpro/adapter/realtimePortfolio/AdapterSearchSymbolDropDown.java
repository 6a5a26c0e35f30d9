/*
 * Backs an autocomplete dropdown of exchange symbols. Each row shows "short name - complete name"
 * in a colour chosen by the theme setting. The custom filter searches a copy of the list taken at
 * construction, keeps up to 50 entries whose short or complete name contains the typed text, then
 * replaces the adapter's contents with them. Because the filter empties and refills the adapter,
 * getView's positions always refer to the latest filter result.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.adapter.realtimePortfolio;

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

public class AdapterSearchSymbolDropDown extends ArrayAdapter<Exchange> {
    public static final String SEARCH_VIEW_STRING_FORMAT = "%s - %s";
    /**
     * Same list object handed to super, so ArrayAdapter's clear() and add() in publishResults
     * change this list too, and getView reads rows from it.
     */
    private List<Exchange> items;
    /**
     * Copy of the starting entries that every filter run searches, so narrowing a query and then
     * widening it again can still find entries that the adapter list has lost.
     */
    private List<Exchange> itemsAll = new ArrayList<>();
    private Setting setting = Setting.getInstance(getContext());

    private List<Exchange> suggestions;
    /**
     * Layout inflated for each row in getView.
     */
    private int viewResourceId;

    public AdapterSearchSymbolDropDown(Context context, int resource, List<Exchange> objects) {
        super(context, resource, objects);
        this.items = objects;
        itemsAll.addAll(objects);
        suggestions = new ArrayList<>();
        viewResourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;

        // A recycled row is reused as it is; a new one is inflated only when none is given.
        if (v == null) {

            LayoutInflater vi;
            vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);

        }

        Exchange item = items.get(position);

        if (item != null) {
            TextView customerNameLabel = (TextView) v.findViewById(R.id.tv_symbol);
            // A null theme state leaves the label's current colour; true gives green and false
            // gives black.
            if (setting.getStateTheme() != null) {
                if (setting.getStateTheme()) {
                    customerNameLabel.setTextColor(getContext().getResources().getColor(R.color.color_green_5));
                } else {
                    customerNameLabel.setTextColor(getContext().getResources().getColor(R.color.color_black));
                }
            }
            // Rows with no short name get an empty label.
            if (NullChecker.NotNull(item.getSymbolShortName())) {
                if (customerNameLabel != null) {
                    customerNameLabel.setText(String.format(SEARCH_VIEW_STRING_FORMAT, item.getSymbolShortName(), item.getSymbolCompleteName()));
                }
            } else if (customerNameLabel != null) {
                customerNameLabel.setText("");
            }
        }

        return v;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * Android's Filter runs performFiltering off the UI thread and publishResults on it;
     * suggestions is rebuilt inside performFiltering.
     */
    private Filter nameFilter = new Filter() {

        @Override
        public String convertResultToString(Object resultValue) {
            Exchange exchange = (Exchange) resultValue;

            // Text put into the input when a suggestion is picked, in the same format as the row
            // label: short "AB" with complete "Alpha Bank" gives "AB - Alpha Bank".
            return String.format(SEARCH_VIEW_STRING_FORMAT, exchange.getSymbolShortName(), exchange.getSymbolCompleteName());
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            if (constraint != null) {

                // A new suggestions list is made on every run and handed out as results.values.
                suggestions = new ArrayList<>();

                for (Exchange exchange : itemsAll) {
                    // contains is case-sensitive, and an entry with both names null never matches.
                    if ((exchange.getSymbolCompleteName() != null && exchange.getSymbolCompleteName().contains(constraint))
                            || (exchange.getSymbolShortName() != null && exchange.getSymbolShortName().contains(constraint))) {
                        // at most 50 suggestions are shown
                        if (suggestions.size() >= 50) {
                            break;
                        } else {
                            suggestions.add(exchange);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();

                filterResults.values = suggestions;
                filterResults.count = suggestions.size();

                return filterResults;
            } else {
                // A null constraint yields count 0, which publishResults ignores, so the list
                // stays as it was.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            @SuppressWarnings("unchecked")
            List<Exchange> filterList = (ArrayList<Exchange>) results.values;
            // When nothing matches, the adapter is not cleared and keeps showing the previous
            // rows.
            if (results.count > 0) {
                clear();
                try {
                    for (Exchange exchange : filterList) {
                        add(exchange);
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}

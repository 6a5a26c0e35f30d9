/*
 * Supplies suggestions for an auto-complete symbol search. The full symbol list is copied into
 * itemsAll once, and each filter pass scans that copy for names containing the typed text, keeping
 * at most 50 matches. Publishing a non-empty result clears the adapter and adds the matches. That
 * rewrites the list passed to the constructor, also held as items, which getView reads. An empty
 * or null result leaves the shown list unchanged, and each row and each chosen suggestion is
 * rendered as "short - complete" name.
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

/**
 * Auto complete adapter that shows the symbols matching the search text
 */
public class AdapterSearchSymbolChgBrokerAutoComplete extends ArrayAdapter<Exchange> {

    /**
     * Short name, then complete name; used both for the row text and for the text put in the field
     * when a suggestion is picked.
     */
    public static final String SEARCH_VIEW_STRING_FORMAT = "%s - %s";

    /**
     * Same list object the superclass shows, so the clear and add calls in publishResults change
     * it too.
     */
    private List<Exchange> items = new ArrayList<>();
    /**
     * Snapshot taken at construction; filtering always searches this full set, even after the
     * shown list has been cut down to matches.
     */
    private List<Exchange> itemsAll = new ArrayList<>();
    private List<Exchange> suggestions = new ArrayList<>();
    private int viewResourceId;
    //theme and dark mode feature with color change
    private Setting setting = Setting.getInstance(getContext());


    public AdapterSearchSymbolChgBrokerAutoComplete(Context context, int viewResourceId, List<Exchange> items) {
        super(context, viewResourceId, items);
        this.items = items;
        itemsAll.addAll(items);
        suggestions = new ArrayList<>();
        this.viewResourceId = viewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row root's layout params from the XML are not
            // applied.
            view = vi.inflate(viewResourceId, null);

        }

        Exchange model = items.get(position);
        if (model != null) {
            TextView customerNameLabel = (TextView) view.findViewById(R.id.tv_symbol);

            //theme changing
            if (setting.getStateTheme() != null) {
                if (setting.getStateTheme())
                    customerNameLabel.setTextColor(getContext().getResources().getColor(R.color.color_green_5));
                else
                    customerNameLabel.setTextColor(getContext().getResources().getColor(R.color.color_black));
            }


            // The label is filled only when both names are present, and cleared otherwise.
            if (NullChecker.NotNull(model.getSymbolShortName()) && NullChecker.NotNull(model.getSymbolCompleteName()) && customerNameLabel != null)
                customerNameLabel.setText(String.format(SEARCH_VIEW_STRING_FORMAT, model.getSymbolShortName(), model.getSymbolCompleteName()));
            else if (customerNameLabel != null)
                customerNameLabel.setText("");
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            // Called by the widget with a picked suggestion; the returned string replaces the
            // typed text.
            Exchange model = (Exchange) resultValue;
            return String.format(SEARCH_VIEW_STRING_FORMAT, model.getSymbolShortName(), model.getSymbolCompleteName());
        }

        /**
         * call this on text change when filtering on search text happens
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Runs off the UI thread; a null constraint yields an empty result with count 0, which
            // publishResults ignores.
            if (constraint != null) {
                suggestions = new ArrayList<>();

                for (Exchange model : itemsAll) {
                    // Entries without a complete name are skipped even if their short name
                    // matches; the short name is tested only when the complete name does not
                    // contain the text.
                    if (NullChecker.NotNull(model.getSymbolCompleteName())) {
                        // contains is case-sensitive, so typing "abc" does not match "ABC".
                        if (model.getSymbolCompleteName() != null && model.getSymbolCompleteName().contains(constraint)) {
                            // Once 50 matches are held, the next match ends the scan, so entries
                            // earlier in itemsAll win.
                            if (suggestions.size() < 50) {
                                suggestions.add(model);
                            } else break;
                        } else {
                            if (model.getSymbolShortName() != null && model.getSymbolShortName().contains(constraint)) {
                                if (suggestions.size() < 50)
                                    suggestions.add(model);
                                else break;
                            }
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                // A new suggestions instance is handed out on every call, so a published list is
                // never changed by a later pass.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else return new FilterResults();

        }

        /**
         * publish result after text filtering
         *
         * @param constraint constrains
         * @param results    list of filtered items
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<Exchange> filteredList = (ArrayList<Exchange>) results.values;
            // A zero count leaves the current contents in place, so a search with no matches still
            // shows the last matches.
            if (results != null && results.count > 0) {
                clear();
                try {
                    for (Exchange c : filteredList) {
                        add(c);
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}

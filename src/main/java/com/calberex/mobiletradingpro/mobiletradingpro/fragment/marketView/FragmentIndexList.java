package com.calberex.mobiletradingpro.mobiletradingpro.fragment.marketView;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lightstreamer.client.Subscription;
import com.orhanobut.logger.Logger;
import com.bravetia.customuicomponent.views.CTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.activity.ActivityMarketView;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.indexList.AdapterIndexList;
import com.calberex.mobiletradingpro.mobiletradingpro.core.app.AppConfig;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.constants.ConstantApp;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.baseResponse.Response;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.indexList.IndexDetail;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.LightstreamerClientProxy;
import com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer.MainSubIndexList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.ServiceIndexDetailList;
import com.calberex.mobiletradingpro.mobiletradingpro.service.retrofitServiceFactory.ServiceFactory;
import com.calberex.mobiletradingpro.mobiletradingpro.util.ConnectionCheck;
import com.calberex.mobiletradingpro.mobiletradingpro.widget.InfoDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * {@link FragmentBase} class that handles
 * the index list view of the market view.
 * It fetches the index list from the index-detail service
 * and subscribes to real-time index updates.
 */
public class FragmentIndexList extends FragmentBase {


    /**
     * Items for first subscription in real time model.
     */
    private static final String[] ITEMS_LS_TEMP_SIZE = {
            "index_isin_",
            "index_isin_",
            "index_isin_",
            "index_isin_",
            "index_isin_",
            "index_isin_"

    };

    /**
     * Items for first subscription in real time model, filled in onCreate.
     */
    private static final String[] ITEMS_LS_TEMP = new String[6];

    /**
     * RS Fields
     */
    private static final String[] SUBSCRIPTION_FIELDS = new String[]{

            "ISIN",
            "SymbolTitle",
            "LastIndexValue",
            "IndexChanges",
            "PercentVariation",
            "DayOfEvent"
    };

    /**
     * Data to be displayed for the first Subscription and store in a local List.
     */
    private static List<IndexDetail> listLS = new ArrayList<>(ITEMS_LS_TEMP_SIZE.length);

    /**
     * Main Subscription instance of index list.
     */
    private static Subscription mainSubIndexList;

    /**
     * {@link MainSubIndexList} subscription listener for index list.
     */
    private static MainSubIndexList mainSubIndexListListener;

    /**
     * {@link LightstreamerClientProxy} instance for index list.
     */
    private static LightstreamerClientProxy lsClient;

    /**
     * The instance whose views the listener last took in onStart. Another market screen opened
     * on top starts before this one stops, so only this instance releases them in onStop.
     */
    private static FragmentIndexList listenerOwner;


    static {

        // Runs once per class load. It fills listLS with six placeholder IndexDetail entries, each
        // tagged with its position 0 to 5.
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            listLS.add(new IndexDetail(ITEMS_LS_TEMP_SIZE[i], i));
        }

        // The listener keeps a reference to the list object passed here. Later assignments to
        // listLS do not reach it.
        mainSubIndexListListener = new MainSubIndexList(listLS);
    }

    /**
     * Instance of {@link AdapterIndexList},
     * the class responsible to create views for the index list item.
     */
    private AdapterIndexList adapterIndexList;

    /**
     * instance of {@link Handler} passed to the LS subscription listener.
     */
    private Handler handler;


    /**
     * Index Detail Data Object.
     */
    private List<IndexDetail> indexDetails = new ArrayList<>();

    /**
     * Pending index-detail request, cancelled when the fragment pauses.
     */
    private rx.Subscription indexListRequest;


    @BindView(R.id.rv_index_list)
    RecyclerView rvIndexList;

    @BindView(R.id.tv_title_1)
    CTextView tvIndexTitle;

    @BindView(R.id.tv_title_2)
    CTextView tvLastValue;

    @BindView(R.id.tv_title_3)
    CTextView tvChangeValue;

    @BindView(R.id.tv_title_4)
    CTextView tvChangePercent;

    @BindView(R.id.lin_titles)
    LinearLayout linTitles;

    /**
     * instance of {@link SharedPreferences} to handle sharedPreference actions.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private String TAG = "FragmentIndexList";


    public FragmentIndexList() {
        // Required empty public constructor
    }

    public static FragmentIndexList newInstance() {
        return new FragmentIndexList();
    }

    /**
     * Called to do initial creation of a fragment.
     * <p>
     * This is called after onAttach and before onCreateView(LayoutInflater, ViewGroup, Bundle) or
     * onViewCreated(View, Bundle).
     *
     * @param savedInstanceState If the fragment is being re-created from a
     *                           previous saved state, this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        {
            // The array is static, so every onCreate refills the same six slots shared by all
            // instances.
            for (int i = 0; i < ITEMS_LS_TEMP.length; i++) {
                ITEMS_LS_TEMP[i] = "index_isin_";
            }
        }


        // This is an empty MERGE subscription, so the lifecycle checks have a non-null object
        // before updateIndexList builds the real one.
        mainSubIndexList = new Subscription("MERGE");

        // This resets the static list in place, so the listener from the static block keeps
        // holding the same list.
        listLS.clear();
        for (int i = 0; i < ITEMS_LS_TEMP_SIZE.length; i++) {
            listLS.add(new IndexDetail(ITEMS_LS_TEMP_SIZE[i], i));
        }

        // The Handler binds to the looper of the thread running onCreate. onStart hands it to the
        // listener.
        handler = new Handler();


    }


    /**
     * Called when a fragment is first attached to its context.
     * onCreate(Bundle) will be called after this.
     *
     * @param activity activity that attached to the fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The subscription field is static, so one left by an earlier instance is removed here.
        // This uses the earlier lsClient before it is replaced below.
        if (mainSubIndexList != null && mainSubIndexList.isActive()) {
            lsClient.removeSubscription(mainSubIndexList);
        }

        lsClient = AppConfig.client;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // isSubscribed is checked first, so this relies on onCreate having set mainSubIndexList.
        if (mainSubIndexList.isSubscribed() && mainSubIndexList != null && mainSubIndexList.isActive()) {
            lsClient.removeSubscription(mainSubIndexList);
        }

    }

    /**
     * Called when the Fragment is no longer resumed.  This is generally
     * tied to {@link Activity#onPause() Activity.onPause} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (indexListRequest != null && !indexListRequest.isUnsubscribed()) {
            indexListRequest.unsubscribe();
            ActivityMarketView.hideLoadingView();
        }
        // Live updates stop while the fragment is not resumed. onResume fetches again, and onNext
        // subscribes again.
        if (mainSubIndexList.isSubscribed() && mainSubIndexList != null && mainSubIndexList.isActive()) {
            lsClient.removeSubscription(mainSubIndexList);
        }
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();


        // Points the shared listener at this instance's handler and RecyclerView. onStart runs
        // after onCreateView, so rvIndexList is already bound.
        listenerOwner = this;
        mainSubIndexListListener.changeContext(handler, rvIndexList);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listenerOwner == this) {
            listenerOwner = null;
            mainSubIndexListListener.changeContext(null, null);
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * onCreate(Bundle) and onActivityCreated(Bundle).
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_list, container, false);
        ButterKnife.bind(this, view);

        // Mode 0 is Context.MODE_PRIVATE. onError writes "pagenumber" into this file.
        pref = getActivity().getSharedPreferences("checkTokenExpire", 0); // 0 - for private mode
        editor = pref.edit();

        // The adapter holds indexDetails by reference. onNext changes that list in place and
        // notifies the adapter, and never swaps the list.
        adapterIndexList = new AdapterIndexList(indexDetails, getActivity());

        LinearLayoutManager lLayoutNormalOrder = new LinearLayoutManager(getContext());

        rvIndexList.setHasFixedSize(true);
        rvIndexList.setLayoutManager(lLayoutNormalOrder);
        rvIndexList.setItemAnimator(new DefaultItemAnimator());
        rvIndexList.setNestedScrollingEnabled(false);
        rvIndexList.setAdapter(adapterIndexList);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume. The live subscription is rebuilt from the
        // response in onNext.
        indexListService();

        // Clears the values kept in the current listLS entries.
        for (int i = 0; i < listLS.size(); i++) {
            listLS.get(i).clean();
        }


    }

    /**
     * The interface to handle index list click action.
     */
    public interface onIndexListListener {

        /**
         * call when each index view in index list clicked.
         *
         * @param indexModel stores model to fetch corresponding data
         */
        void onIndexList(int indexModel);
    }

    /**
     * Subscribe to fetch all index data in real time model.
     */
    private void updateIndexList() {
        // The old subscription is removed before the field is replaced, so it cannot stay
        // registered on the client.
        if (mainSubIndexList.isSubscribed() && mainSubIndexList != null && mainSubIndexList.isActive()) {
            lsClient.removeSubscription(mainSubIndexList);
        }

        // A null adapter means onCreateView has not run yet, so nothing is subscribed.
        if (adapterIndexList != null) {

            // Make string item list of index ISIN for subscription.
            String[] itemNames = new String[indexDetails.size()];
            for (int i = 0; i < indexDetails.size(); i++) {
                // Item names are prefixed and lowercased, e.g. ISIN "ABC123" becomes
                // "index_isin_abc123". getIndexISIN must not return null.
                itemNames[i] = "index_isin_" + indexDetails.get(i).getIndexISIN().toLowerCase();
            }

            if (mainSubIndexList.isSubscribed() && mainSubIndexList.isActive()) {
                lsClient.removeSubscription(mainSubIndexList);
            }
            mainSubIndexList = new Subscription("MERGE", itemNames, SUBSCRIPTION_FIELDS);
            mainSubIndexList.setDataAdapter("Index_Adapter");
            // Lightstreamer is asked for at most one update per second. A snapshot is requested so
            // current values arrive at once on subscribe.
            mainSubIndexList.setRequestedMaxFrequency("1");
            mainSubIndexList.setRequestedSnapshot("yes");
            mainSubIndexList.addListener(mainSubIndexListListener);


            // A failure to subscribe is only logged. The list still shows the service data,
            // without live updates.
            try {
                if (mainSubIndexList.isSubscribed() && mainSubIndexList != null && mainSubIndexList.isActive()) {
                    lsClient.removeSubscription(mainSubIndexList);
                }
                lsClient.addSubscription(mainSubIndexList);
            } catch (Exception e) {
                Logger.d(TAG, e);
            }

            adapterIndexList.notifyDataSetChanged();
            rvIndexList.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Handles reqRes service to fetch index list details.
     * <p>
     * Wrapper: {@link Response}
     * <p>
     * Model Data: {@link IndexDetail}
     * <p>
     * Subscriber: {@link ResponseIndexListSubscriber}
     */
    private void indexListService() {

        // onNext or onError hides this loading view.
        ActivityMarketView.showLoadingView();

        // The request runs on a new thread. Results come back on the main thread, because the
        // subscriber touches views.
        indexListRequest = ServiceFactory.createRetrofitService(ServiceIndexDetailList.class, ConstantApp.getServiceUrl("rlc"), "index-detail", getActivity())
                .resp()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseIndexListSubscriber());

    }

    /**
     * Subscriber of reqRes service for calling {@link FragmentIndexList#indexListService()}.
     */
    private class ResponseIndexListSubscriber extends Subscriber<Response<List<IndexDetail>>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // getContext is null once the fragment is detached, and then no dialog is shown.
            if (getContext() != null) {
                new InfoDialog(getContext(), getResources().getString(R.string.dialog_alert_str), getResources().getString(R.string.dialog_alert_service_error2)).show();
            }
            Log.d("onErrorTest", "25");
            Logger.d(String.valueOf(e.getMessage()));
            ActivityMarketView.hideLoadingView();
            linTitles.setVisibility(View.GONE);
            if (getActivity() != null) {
                ConnectionCheck.checkTokenExpire(getActivity(), e);
            }
            editor.putInt("pagenumber", 11);
            editor.apply();
        }

        @Override
        public void onNext(Response<List<IndexDetail>> indexDetailResponse) {

            Log.d("onnext", "74");
            // The non-short-circuit & evaluates isSuccessful even when the response body is null.
            if ((indexDetailResponse.getResponse() != null) & (indexDetailResponse.isSuccessful())) {
                linTitles.setVisibility(View.VISIBLE);
                indexDetails.clear();
                indexDetails.addAll(indexDetailResponse.getResponse());
                adapterIndexList.notifyDataSetChanged();
                ActivityMarketView.hideLoadingView();
            } else {
                linTitles.setVisibility(View.GONE);
                ActivityMarketView.hideLoadingView();
            }


            // This runs in both branches. After a failed response the subscription is built from
            // the previous indexDetails, which may be empty.
            updateIndexList();
        }
    }


}

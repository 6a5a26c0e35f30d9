/*
 * Lists brokers in a RecyclerView fed from the activity-scoped DBViewModel. onCreateView binds the
 * views, creates an adapter over the brokerList field, sizes the RecyclerView after layout and
 * subscribes to getBrokerList on a computation thread. Results arrive on the main thread, where
 * the brokers of the first returned element replace brokerList's contents and the adapter is
 * notified.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.defaultBroker.AdapterDefaultBrokers;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FragmentSettingBroker extends FragmentBase {


    @BindView(R.id.rv_brokers)
    RecyclerView rvBrokers;
    @BindView(R.id.lin_parent)
    LinearLayout linParent;
    private AdapterDefaultBrokers adapterDefaultBrokers;
    private LinearLayoutManager mLayoutManager;
    /**
     * Cleared and refilled in place, never reassigned, because this instance is the one passed to
     * the adapter.
     */
    List<Broker> brokerList = new ArrayList<>();
    private DBViewModel dbViewModel;

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_broker, container, false);
        ButterKnife.bind(this, view);


        // Scoped to the activity, so fragments of the same activity get the same DBViewModel.
        dbViewModel = ViewModelProviders.of(getActivity()).get(DBViewModel.class);

        adapterDefaultBrokers = new AdapterDefaultBrokers(brokerList);
        mLayoutManager = new LinearLayoutManager(getContext());
        rvBrokers.setLayoutManager(mLayoutManager);
        rvBrokers.setItemAnimator(new DefaultItemAnimator());
        rvBrokers.setHasFixedSize(false);
        rvBrokers.setAdapter(adapterDefaultBrokers);
        rvBrokers.setNestedScrollingEnabled(true);
        // Deferred with post so linParent has been measured; the list's height is then set 100
        // pixels below the parent's height and laid out again.
        rvBrokers.post(() -> {
            rvBrokers.getLayoutParams().height = linParent.getHeight() - 100;
            rvBrokers.requestLayout();
        });


        dbViewModel.getBrokerList().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(brokers -> {
            // An empty result leaves the list and adapter unchanged; only element 0 is read and
            // any further elements are ignored.
            if (brokers.size() > 0) {
                brokerList.clear();
                brokerList.addAll(brokers.get(0).getBrokers());
                adapterDefaultBrokers.notifyDataSetChanged();
            }
        }, throwable -> {
            System.out.println("RoomWithRx: " + throwable.getMessage());
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

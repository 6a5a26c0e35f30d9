/*
 * Keeps a list of saved fingerprint login entries in the default Realm and shows them in a
 * RecyclerView, where the user can add, edit or delete entries. Each entry holds a broker, a
 * username and a password. The add button and the bus edit event both open the same dialog through
 * initAddDialog, which rebuilds bOkAddOrEdit; each caller then attaches its own add or edit
 * handler to that button. Spinner picks are copied into the shared selectedBroker, which both add
 * and edit read when they write a row. Every write or delete ends with getDbAllUserFingerInfos,
 * which refills the list behind the adapter. The Realm is opened in onCreateView and closed in
 * onDestroyView.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bravetia.customuicomponent.views.CButton;
import com.bravetia.customuicomponent.views.CEditText;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.adapter.userFingerPrintInfo.AdapterUserFinInfo;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.realm.FingerPrint;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.broker.Broker;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;
import com.calberex.mobiletradingpro.mobiletradingpro.viewmodel.DBViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FragmentFingerPrint extends FragmentBase {
    @BindView(R.id.ripple_add)
    MaterialRippleLayout rippleAdd;
    @BindView(R.id.rv_user_finger_print_info)
    RecyclerView rvUserFinInfo;
    private DBViewModel dbViewModel;
    /**
     * All queries and transactions in this fragment use this instance, so it must stay open
     * between onCreateView and onDestroyView.
     */
    private Realm realm = null;
    private AdapterUserFinInfo adapterUserFinInfo;
    /**
     * The adapter holds this same list object, so it is always refilled in place and never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<FingerPrint> fingerPrintInfoList = new ArrayList<>();
    /**
     * Holds the dialog most recently built by initAddDialog; each open replaces it, and the add
     * and edit handlers dismiss whichever one is current.
     */
    private Dialog addFingerPrint;
    /**
     * A spinner position i is used directly as an index here, so this list must stay in the same
     * order as the names in brokerStringList.
     */
    private List<Broker> brokerObjectList = new ArrayList<>();
    private List<String> brokerStringList = new ArrayList<>();
    private ArrayAdapter<String> adapterBroker;
    /**
     * Updated field by field on each spinner pick and never replaced; add and edit copy its code,
     * names and logo URL into the stored row.
     */
    private Broker selectedBroker;
    /**
     * The dialog rebinds these three views every time it opens, and they are null until the first
     * open; the add and edit handlers read the current ones.
     */
    CEditText edUsername;
    CEditText edPassword;
    CButton bOkAddOrEdit;
    /**
     * Points at the "checkTokenExpire" preferences file; the only write here is the flag set when
     * an entry is added.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_finger_print, container, false);
        // The provider is scoped to the activity, so this view model is shared with anything else
        // in the same activity that asks for DBViewModel.
        dbViewModel = ViewModelProviders.of(getActivity()).get(DBViewModel.class);
        // Must run before rippleAdd or rvUserFinInfo is touched, because it assigns both fields.
        ButterKnife.bind(this, rootView);
        pref = getActivity().getSharedPreferences("checkTokenExpire", Context.MODE_PRIVATE);
        editor = pref.edit();

        realm = Realm.getDefaultInstance();
        adapterUserFinInfo = new AdapterUserFinInfo(fingerPrintInfoList);
        selectedBroker = new Broker();
        // Built once per view and reused by every dialog spinner; it reads brokerStringList, which
        // the broker subscription refills.
        adapterBroker = new ArrayAdapter<>(getActivity(), R.layout.item_list_spinner_wheel, R.id.tv_name, brokerStringList);
        //add data to recycler view main screen
        LinearLayoutManager layoutManagerORDemand = new LinearLayoutManager(getContext());
        rvUserFinInfo.setLayoutManager(layoutManagerORDemand);
        rvUserFinInfo.setItemAnimator(new DefaultItemAnimator());
        rvUserFinInfo.setHasFixedSize(true);
        rvUserFinInfo.setAdapter(adapterUserFinInfo);
        rvUserFinInfo.setNestedScrollingEnabled(true);
        // initAddDialog must run before the click listener is set, because it creates the
        // bOkAddOrEdit instance that the listener is attached to.
        rippleAdd.setOnClickListener(view -> {
            initAddDialog();
            bOkAddOrEdit.setOnClickListener(view1 -> addDbUserFingerInfo());
        });
        // Fills the list from Realm once when the view is created; later refreshes happen only
        // after an add, edit or delete.
        getDbAllUserFingerInfos();
        return rootView;
    }

    @SuppressLint("CheckResult")
    private void initAddDialog() {
        addFingerPrint = new Dialog(getActivity());
        addFingerPrint.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addFingerPrint.setCancelable(true);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_finger_info, null);
        ImageView imgClose = (ImageView) view.findViewById(R.id.imgClose);
        bOkAddOrEdit = (CButton) view.findViewById(R.id.bt_ok);
        Spinner spBroker = (Spinner) view.findViewById(R.id.sp_broker);
        edUsername = (CEditText) view.findViewById(R.id.ed_username);
        edPassword = (CEditText) view.findViewById(R.id.ed_password);

        spBroker.setAdapter(adapterBroker);
        spBroker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the four fields of the broker at the chosen position instead of keeping a
                // reference, so selectedBroker stays the same object across picks.
                selectedBroker.setCode(brokerObjectList.get(i).getCode());
                selectedBroker.setLogoUrl(brokerObjectList.get(i).getLogoUrl());
                selectedBroker.setName(brokerObjectList.get(i).getName());
                selectedBroker.setEnName(brokerObjectList.get(i).getEnName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The list is loaded on a computation thread, and the result is handled on the main thread
        // because it changes the spinner adapter.
        dbViewModel
                .getBrokerList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brokers -> {
                    // Only the first emitted element's broker list is used; an empty emission
                    // leaves the previous entries untouched.
                    if (brokers.size() > 0) {
                        Log.d("onnext", "46");
                        // Both lists are cleared, and the adapter notified, before refilling, so a
                        // repeat emission replaces the entries instead of appending duplicates.
                        brokerObjectList.clear();
                        brokerStringList.clear();
                        adapterBroker.notifyDataSetChanged();
                        brokerObjectList.addAll(brokers.get(0).getBrokers());
                        // Shows English names when the language setting matches the English string
                        // and Farsi names when it matches the Farsi one. For example, three
                        // brokers under English give three enName entries, while any other
                        // language adds no names.
                        for (Broker broker : brokers.get(0).getBrokers()) {
                            if (Setting.getInstance().getLanguage().equals(getActivity().getResources().getString(R.string.ENGLISH_LANGUAGE_STR))) {
                                brokerStringList.add(broker.getEnName());
                            } else if (Setting.getInstance().getLanguage().equals(getActivity().getResources().getString(R.string.FARSI_LANGUAGE_STR))) {
                                brokerStringList.add(broker.getName());
                            }
                        }
                        adapterBroker.notifyDataSetChanged();
                    }
                }, e -> System.out.println("RoomWithRx: " + e.getMessage()));

        imgClose.setOnClickListener(v -> {
            addFingerPrint.dismiss();
        });
        addFingerPrint.setOnDismissListener(dialogInterface -> {
            addFingerPrint.dismiss();
        });
        addFingerPrint.setContentView(view);
        addFingerPrint.show();
    }

    /**
     * Clears first so a reload does not duplicate rows. The Realm results are then copied into a
     * plain ArrayList and added to the list the adapter already holds.
     */
    private void getDbAllUserFingerInfos() {
        fingerPrintInfoList.clear();
        fingerPrintInfoList.addAll(new ArrayList<>(realm.where(FingerPrint.class).findAll()));
        adapterUserFinInfo.notifyDataSetChanged();
    }

    private void addDbUserFingerInfo() {
        // The username is checked before the password. Each empty field sends a yellow
        // notification through RxBus and leaves the dialog open.
        if (edUsername.getText().toString().trim() != null && !TextUtils.isEmpty(edUsername.getText().toString().trim())) {
            if (edPassword.getText().toString().trim() != null && !TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                // Builds a new unmanaged FingerPrint from selectedBroker and the trimmed text
                // fields, and copyToRealm stores it. The preference flag is written inside the
                // same transaction block.
                realm.executeTransaction(realm -> {
                    FingerPrint fingerPrint = new FingerPrint();
                    fingerPrint.setBrokerCode(selectedBroker.getCode());
                    fingerPrint.setBrokerNameFa(selectedBroker.getName());
                    fingerPrint.setBrokerNameEn(selectedBroker.getEnName());
                    fingerPrint.setBrokerLogoUrl(selectedBroker.getLogoUrl());
                    fingerPrint.setUsername(edUsername.getText().toString().trim());
                    fingerPrint.setPassword(edPassword.getText().toString().trim());
                    realm.copyToRealm(fingerPrint);

                    editor.putBoolean("fingerptest" , true);
                    editor.apply();
                    editor.commit();
                });

                // The reload runs after the transaction so the new row appears in the list, and
                // only then is the dialog closed.
                getDbAllUserFingerInfos();
                addFingerPrint.dismiss();
            } else {
                RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, getActivity().getResources().getString(R.string.login_select_password)));
            }
        } else {
            RxBus.getInstance().send(new Events.EventNotiViewColor(R.color.md_yellow_100, getActivity().getResources().getString(R.string.login_select_uname)));
        }
    }

    @Override
    protected void handlerBus(@NonNull Object o) {
        super.handlerBus(o);
        if (o instanceof Events.EventEditSelectedFingerPrint && ((Events.EventEditSelectedFingerPrint) o).getMessage().equalsIgnoreCase("editFingerInfo")) {
            initAddDialog();
            // The OK handler captures the event, so editFingerInfoDB can find the row by its old
            // values even after the user has changed the fields.
            bOkAddOrEdit.setOnClickListener((View view) -> {
                editFingerInfoDB((Events.EventEditSelectedFingerPrint) o);
                addFingerPrint.dismiss();
            });
        }
        if (o instanceof Events.EventDeleteSelectedFingerPrint) {
            Events.EventDeleteSelectedFingerPrint event = (Events.EventDeleteSelectedFingerPrint) o;
            if (event.getMessage().equalsIgnoreCase("deleteFingerInfo")) {
                FingerPrint rowObj = realm.where(FingerPrint.class).findAll().where()
                        .equalTo("brokerCode", event.getFingerPrint().getBrokerCode())
                        .equalTo("username", event.getFingerPrint().getUsername())
                        .equalTo("password", event.getFingerPrint().getPassword())
                        .findFirst();
                if (rowObj != null) {
                    // A new transaction is started only when none is open, and the commit runs in
                    // both cases.
                    if (!realm.isInTransaction()) {
                        realm.beginTransaction();
                    }
                    rowObj.deleteFromRealm();
                    realm.commitTransaction();
                }
                // Runs even when no row matched, so the list is always refreshed from Realm.
                getDbAllUserFingerInfos();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Finds the first row whose broker code, username and password equal the event's entry, then
     * overwrites all six fields with selectedBroker and the trimmed dialog text in one transaction
     * before reloading the list.
     */
    private void editFingerInfoDB(@NonNull Events.EventEditSelectedFingerPrint o) {
        FingerPrint rowObj = realm.where(FingerPrint.class)
                .equalTo("brokerCode", o.getFingerPrint().getBrokerCode())
                .equalTo("username", o.getFingerPrint().getUsername())
                .equalTo("password", o.getFingerPrint().getPassword())
                .findFirst();
        realm.beginTransaction();
        rowObj.setBrokerCode(selectedBroker.getCode());
        rowObj.setBrokerNameFa(selectedBroker.getName());
        rowObj.setBrokerNameEn(selectedBroker.getEnName());
        rowObj.setBrokerLogoUrl(selectedBroker.getLogoUrl());
        rowObj.setUsername(edUsername.getText().toString().trim());
        rowObj.setPassword(edPassword.getText().toString().trim());
        realm.commitTransaction();
        getDbAllUserFingerInfos();
    }
}

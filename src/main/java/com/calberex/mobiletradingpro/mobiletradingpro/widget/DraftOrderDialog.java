/*
 * Dialog fragment offering buy and sell actions for one draft order. newInstance stores the order
 * in the fragment arguments, and onCreate reads it back, so the order is restored when the
 * fragment is recreated. The callback is held only in a field, so it must be set through
 * setCallback before either button is pressed, and set again after recreation.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.room.DraftOrder;

public class DraftOrderDialog extends DialogFragment {

    private static final String KEY_DRAFT_ORDER = "draft_order";

    private DraftOrderCallback callback;
    private DraftOrder draftOrder;

    public static DraftOrderDialog newInstance(DraftOrder draftOrder) {

        Bundle args = new Bundle();
        // putSerializable takes a Serializable, so DraftOrder must implement it.
        args.putSerializable(KEY_DRAFT_ORDER, draftOrder);

        DraftOrderDialog dialog = new DraftOrderDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the dialog was built through newInstance.
        draftOrder = (DraftOrder) getArguments().getSerializable(KEY_DRAFT_ORDER);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Set in onStart, when the dialog window exists, to stretch the dialog to full
                // width with its height fitted to its content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_draft_order, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button buyButton = (Button) view.findViewById(R.id.btn_draftOrder_buy);
        Button sellButton = (Button) view.findViewById(R.id.btn_draftOrder_sell);

        // Neither button dismisses the dialog. A null callback throws when a button is clicked.
        buyButton.setOnClickListener(v -> callback.onBuyClicked(draftOrder));
        sellButton.setOnClickListener(v -> callback.onSellClicked(draftOrder));
    }

    public void setCallback(DraftOrderCallback callback) {
        this.callback = callback;
    }

    public interface DraftOrderCallback{
        void onBuyClicked(DraftOrder draftOrder);
        void onSellClicked(DraftOrder draftOrder);
    }
}

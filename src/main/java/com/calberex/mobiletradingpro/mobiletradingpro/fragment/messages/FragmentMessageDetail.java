/*
 * Shows one message as a title and a body in two justified text views, with HTML stripped from
 * both before display. Both strings arrive through the two-argument constructor, which stores them
 * in fields and in the fragment arguments. onCreate then reloads the fields from those arguments,
 * and onCreateView, which runs after onCreate, binds the views and sets their text. When only the
 * empty constructor is used and no arguments are set, both strings stay null when they are handed
 * to StringUtil.stripHtml.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.fragment.messages;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codesgood.views.JustifiedTextView;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.base.FragmentBase;
import com.calberex.mobiletradingpro.mobiletradingpro.util.StringUtil;

public class FragmentMessageDetail extends FragmentBase {
    @BindView(R.id.tv_title_message)
    JustifiedTextView tvMessageTitle;
    @BindView(R.id.tv_detail_message) JustifiedTextView tvMessageDetail;


    /**
     * Holds the layout inflated in onCreateView, which is also the view returned to the system.
     */
    View view;
    Handler handler = new Handler();
    String messageTitle;
    String messageDetail;

    public FragmentMessageDetail() {

    }

    /**
     * The system recreates fragments through the empty constructor. Title and detail passed here
     * are also kept in the arguments, which onCreate reads back after such a recreation.
     */
    @SuppressLint("ValidFragment")
    public FragmentMessageDetail(String messageTitle, String messageDetail) {
        this.messageTitle = messageTitle;
        this.messageDetail = messageDetail;
        Bundle arguments = new Bundle();
        arguments.putString("messageTitle", messageTitle);
        arguments.putString("messageDetail", messageDetail);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_message_detail, container, false);
        // Binding must come before the setText calls below, because it is what fills
        // tvMessageTitle and tvMessageDetail from the inflated layout; without it both fields
        // would still be null here.
        ButterKnife.bind(this, view);

        // These fields hold the values reloaded in onCreate, so after a recreation through the
        // empty constructor the text still comes from the saved arguments.
        tvMessageTitle.setText(StringUtil.stripHtml(messageTitle));
        tvMessageDetail.setText(StringUtil.stripHtml(messageDetail));
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when no Bundle was ever set, as with the bare empty
        // constructor; the fields then keep what they already held.
        if (getArguments() != null) {
            messageTitle = getArguments().getString("messageTitle");
            messageDetail = getArguments().getString("messageDetail");
        }
    }

}

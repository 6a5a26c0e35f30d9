package com.calberex.mobiletradingpro.mobiletradingpro.money;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calberex.mobiletradingpro.mobiletradingpro.Session;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Reads what program B's screens show: list rows, dialogs, texts. */
public final class Screens {

    private Screens() {
    }

    /** The view of list row {@code position}, scrolled into sight (the list, and the page where the page scrolls). */
    public static View row(RecyclerView list, int position) {
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 10_000);
        list.scrollToPosition(position);
        if (!Session.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 10_000)) {
            throw new AssertionError("the list shows no row " + position);
        }
        return scrolledTo(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The view, with the page scrolled to it as a user scrolls. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** Waits until the list holds this many rows. */
    public static boolean rows(RecyclerView list, int count) {
        return Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10_000);
    }

    /** All texts shown under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until the screen shows this text (e.g. in the notice bar that EventNotiViewColor drops in). */
    public static boolean shows(Activity activity, String text) {
        return Session.waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text), 10_000);
    }

    /** The dialog now showing, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}

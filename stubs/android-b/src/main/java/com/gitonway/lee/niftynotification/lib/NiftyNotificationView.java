// Stand-in for NiftyNotification (com.gitonway.lee.niftynotification.lib), which no registry here serves:
// shows the text in a view added on top of the given view group, for the configured display time.
package com.gitonway.lee.niftynotification.lib;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** One notification; show() slides it in, keeps it for the display duration, slides it out and removes it. */
public final class NiftyNotificationView {
    private final Activity activity;
    private final String text;
    private final Effects effect;
    private final int viewGroupId;
    private final Configuration configuration;

    private NiftyNotificationView(Activity activity, String text, Effects effect, int viewGroupId,
                                  Configuration configuration) {
        this.activity = activity;
        this.text = text;
        this.effect = effect;
        this.viewGroupId = viewGroupId;
        this.configuration = configuration;
    }

    public static NiftyNotificationView build(Activity activity, String text, Effects effect, int viewGroupId,
                                              Configuration configuration) {
        return new NiftyNotificationView(activity, text, effect,
                viewGroupId, configuration != null ? configuration : new Configuration.Builder().build());
    }

    /** Shows the notification in the view group with the given id, or over the activity content if it is absent. */
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        View found = activity.findViewById(viewGroupId);
        ViewGroup group = found instanceof ViewGroup ? (ViewGroup) found
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (group == null) {
            return;
        }
        Configuration cfg = configuration;
        TextView view = new TextView(activity);
        int padding = dp(cfg.textPadding);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setGravity(cfg.textGravity | android.view.Gravity.CENTER_VERTICAL);
        view.setMaxLines(cfg.textLines);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(Color.parseColor(cfg.textColor));
        view.setBackgroundColor(Color.parseColor(cfg.backgroundColor));
        view.setClickable(true);
        view.setOnClickListener(v -> hide(group, v));
        group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(cfg.viewHeight)));
        view.bringToFront();

        // Effects.standard: slide down from above the group's top edge, stay, then slide back up.
        view.setTranslationY(-dp(cfg.viewHeight));
        view.animate().translationY(0).setDuration(cfg.animDuration)
                .withEndAction(() -> view.postDelayed(() -> hide(group, view), cfg.displayDuration))
                .start();
    }

    private void hide(ViewGroup group, View view) {
        if (view.getParent() != group) {
            return;
        }
        view.animate().cancel();
        view.animate().translationY(-view.getHeight()).setDuration(configuration.animDuration)
                .withEndAction(() -> group.removeView(view))
                .start();
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics()));
    }
}

// Stand-in for AutoLinkTextViewV2 (io.github.armcha.autolink), which no registry here serves.
package io.github.armcha.autolink;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/** A text view that colours hashtags, links, phone numbers and e-mail addresses in the text it is given. */
public class AutoLinkTextView extends AppCompatTextView {
    private Set<Mode> modes;
    private Map<Mode, Integer> colors;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addAutoLinkMode(Mode... add) {
        modes().addAll(java.util.Arrays.asList(add));
        recolor();
    }

    public void setHashTagModeColor(int color) { setModeColor(Mode.HASHTAG, color); }

    public void setUrlModeColor(int color) { setModeColor(Mode.URL, color); }

    public void setPhoneModeColor(int color) { setModeColor(Mode.PHONE, color); }

    public void setEmailModeColor(int color) { setModeColor(Mode.EMAIL, color); }

    private void setModeColor(Mode mode, int color) {
        if (colors == null) colors = new EnumMap<>(Mode.class);
        colors.put(mode, color);
        recolor();
    }

    private Set<Mode> modes() {
        if (modes == null) modes = EnumSet.noneOf(Mode.class);
        return modes;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // the super constructor sets the text before the fields exist
        if (text == null || modes == null || modes.isEmpty()) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text.toString());
        boolean[] taken = new boolean[spannable.length()];
        for (Mode mode : modes) { // EnumSet: in order of precedence
            Integer c = colors == null ? null : colors.get(mode);
            int color = c != null ? c : Color.BLUE;
            Matcher m = mode.pattern.matcher(spannable);
            while (m.find()) {
                if (m.end() == m.start() || isTaken(taken, m.start(), m.end())) continue;
                java.util.Arrays.fill(taken, m.start(), m.end(), true);
                // Only a colour span is set, so matched text does not react to taps, unlike the
                // library, where marked text is clickable and reported through onAutoLinkClick.
                spannable.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private static boolean isTaken(boolean[] taken, int start, int end) {
        for (int i = start; i < end; i++) if (taken[i]) return true;
        return false;
    }

    /** Marks the current text again after the modes or colours change. */
    private void recolor() {
        CharSequence text = getText();
        if (text != null && text.length() > 0) setText(text.toString());
    }
}

// Stand-in for AutoLinkTextViewV2 (io.github.armcha.autolink), which no registry here serves.
package io.github.armcha.autolink;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * A kind of text an {@link AutoLinkTextView} marks; Kotlin callers use the MODE_* values of Modes.kt.
 * Declared in order of precedence: where matches overlap, the earlier mode keeps the text (an address's domain is not a link).
 */
public enum Mode {
    EMAIL(Patterns.EMAIL_ADDRESS),
    URL(Patterns.WEB_URL),
    HASHTAG(Pattern.compile("(?<![\\p{L}\\p{N}_])#[\\p{L}\\p{N}_]+")),
    PHONE(Patterns.PHONE);

    final Pattern pattern;

    Mode(Pattern pattern) {
        this.pattern = pattern;
    }
}

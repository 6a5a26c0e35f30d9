// Stand-in for MaterialIntroView's listener (co.mobiwise.materialintro.animation), which no registry here serves.
package co.mobiwise.materialintro.animation;

/** Told when the user dismisses an intro overlay, with that intro's id. */
public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId);
}

/*
 * Media view for AdMob native ads that makes ImageViews placed in it keep their aspect ratio. Each
 * of the four constructors calls init after the parent constructor. init installs a hierarchy
 * listener. When a child is added, the listener applies setAdjustViewBounds(true), so the image's
 * bounds follow its drawable's proportions.
 */
package ir.tapsell.plus.imp.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.MediaView;

import ir.tapsell.plus.NoProguard;

public class AdMobMediaView extends MediaView implements NoProguard {

    public AdMobMediaView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // This replaces any hierarchy listener set earlier. Children added before this call, for
        // example during the parent constructor, are not adjusted.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only direct children trigger this, so ImageViews nested deeper keep their own
                // settings.
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}

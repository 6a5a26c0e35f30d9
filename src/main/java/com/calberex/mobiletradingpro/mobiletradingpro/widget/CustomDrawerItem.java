/*
 * Navigation drawer item with an integer title, an icon and an optional background colour, built
 * through chained with-methods. ItemFactory creates a ViewHolder that finds the title, icon and
 * container views and records the container's starting background. bindView then fills the holder
 * from this item's fields, and the theme flag read from Setting picks the title colour.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.BasePrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.BaseViewHolder;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.util.Setting;

public class CustomDrawerItem extends BasePrimaryDrawerItem<CustomDrawerItem, BaseViewHolder> {

    /**
     * Used only when iconId is null. If neither icon is set, 0 is passed to setImageResource.
     */
    int iconDrawableId;
    IIcon iconId;
    private int title;
    /**
     * 0 means no custom colour, and bindView then restores the holder's original background.
     */
    private int color;

    private Setting setting;


    public CustomDrawerItem() {
        // -1 marks "no title", so bindView leaves the layout's text as it is. Any other value is
        // passed to setText.
        title = -1;
    }

    public CustomDrawerItem withBackgroundColor(int color) {
        this.color = color;
        return this;
    }

    public CustomDrawerItem withTitle(int title) {
        this.title = title;
        return this;
    }

    @Override
    public CustomDrawerItem withIcon(IIcon icon) {
        this.iconId = icon;
        return this;
    }

    public CustomDrawerItem withIconDrawable(int iconId) {
        this.iconDrawableId = iconId;
        return this;
    }

    @Override
    public ViewHolderFactory getFactory() {
        return new ItemFactory();
    }

    @Override
    public int getType() {
        // Every instance reports type 0, so all of these items share a single view type.
        return 0;
    }

    @Override
    public void bindView(BaseViewHolder newViewHolder) {
        // The cast relies on getFactory having produced this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) newViewHolder;

        Context context = viewHolder.itemView.getContext();

        setting = Setting.getInstance(context);

        //bind the basic view parts
        if (title != -1) {
            viewHolder.title.setText(title);
        }

        // An IIcon takes priority. The drawable id is applied only when no IIcon is set.
        if (iconId != null) {
            new ImageHolder(iconId).applyTo(viewHolder.icon);
        } else {
            viewHolder.icon.setImageResource(iconDrawableId);
        }

        // When color is 0 the layout's own background is restored, so a recycled holder does not
        // keep its previous background. A new drawable carries the colour, because
        // setBackgroundColor would recolour the layout's own ColorDrawable in place.
        if (color != 0) {
            viewHolder.relativeLayout.setBackgroundDrawable(new ColorDrawable(color));
        } else {
            viewHolder.relativeLayout.setBackgroundDrawable(viewHolder.defaultBackground);
        }

        // A null theme flag leaves the title's text colour as it is. True gives white and false
        // gives #303030.
        if (setting.getStateTheme() != null) {
            if (setting.getStateTheme()) {
                viewHolder.title.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                viewHolder.title.setTextColor(Color.parseColor("#303030"));

            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_drawer;
    }

    /**
     * our ItemFactory implementation, creates the ViewHolder for this item
     */
    public static class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }

        /**
         * Does the same as create and builds a new holder for the view.
         */
        public ViewHolder factory(View view) {
            return new ViewHolder(view);
        }
    }

    /**
     * our ViewHolder
     */
    private static class ViewHolder extends BaseViewHolder {
        private TextView title;
        private ImageView icon;
        private RelativeLayout relativeLayout;
        private Drawable defaultBackground;

        public ViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.icon = (ImageView) view.findViewById(R.id.im_item);
            this.relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
            // Taken at construction, before any binding, so it holds the layout's own background.
            this.defaultBackground = this.relativeLayout.getBackground();
        }
    }
}

/*
 * Keeps the latest clock value from a streaming item and republishes it on the app's RxBus as a
 * clock-change event. update copies the "Value" field into lsTime and then always calls fill,
 * which sends the event only when lsTime holds a value.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.lightstreamer;

import com.lightstreamer.client.ItemUpdate;
import com.orhanobut.logger.Logger;
import com.calberex.mobiletradingpro.mobiletradingpro.R;
import com.calberex.mobiletradingpro.mobiletradingpro.core.bus.RxBus;
import com.calberex.mobiletradingpro.mobiletradingpro.events.Events;

public class ClockItem {

    private int pos;
    private int mcolor = R.color.color_red_1;
    /**
     * Last clock text received, or null after a failed read.
     */
    private String lsTime;



    public ClockItem(String nameRange, int pos) {
        this.pos = pos;

    }

    public void update(com.lightstreamer.client.ItemUpdate update,MainSubClock.Context context){
        update.isSnapshot();

        try {
            if (update.isValueChanged("Value")) {

                // String.valueOf turns a missing field value into the text "null", which fill then
                // declines to send.
                lsTime = String.valueOf(update.getValue("Value"));

            } else {
                Logger.d("Valuenochange" + update.getValue("Value"));
            }
        }catch(Exception e){
            Logger.d("Value"+e.getMessage().toString());

            lsTime = null;

        }

        // Runs even when "Value" did not change, so an unchanged update resends the previous time.
        fill();


    }
    public void fill(){

        try {
            if(!("null".equals(String.valueOf(lsTime)))){
                RxBus.getInstance().send(new Events.EventChangeClock("changeClock",lsTime));
            }

        }catch(Exception e){
            Logger.d("banafsheee"+e.getMessage().toString());
        }
    }
    public void clean(){
        mcolor = R.color.color_white;
    }
}

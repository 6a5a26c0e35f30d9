/*
 * Persists one long id and one int position in the private "favourites_pref" file, so every
 * instance reads and writes the same two values.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class FavouritesPrefManager {
    private static final String PREF_NAME = "favourites_pref";
    private static final String KEY_ID = "id";
    private static final String KEY_POS = "pos";


    private SharedPreferences sharedPreferences;

    public FavouritesPrefManager(Context context) {

        sharedPreferences = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
    }

    public void setId(long id){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_ID,id);
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // getId sees the new id immediately; an unset id or position reads as 0.
        editor.apply();
    }
    public long getId(){
        return sharedPreferences.getLong(KEY_ID,0);
    }

    public void setPos(int pos){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_POS,pos);
        editor.apply();
    }
    public int getPos(){
        return sharedPreferences.getInt(KEY_POS,0);
    }
}

/*
 * Upgrades a Realm database from schema version 0. Each of the three default-field tables first
 * gains its new name and value columns, then every existing row has its name columns rewritten to
 * fixed enum constant names. Realm passes the stored and target versions to migrate, and only an
 * old version of 0 triggers any change. The column additions must come before each transform,
 * because the transform writes into the columns those additions create.
 */
package com.calberex.mobiletradingpro.mobiletradingpro.dto.realm;

import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.portfolio.PortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.realTimePortfolioList.RealTimePortfolioFields;
import com.calberex.mobiletradingpro.mobiletradingpro.dto.response.symbolPriceWithFirstQueue.FavouriteFields;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmDBMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();
        // Any other old version leaves the schema untouched, so a database already past version 0
        // is opened as it is.
        if (oldVersion == 0) {
            // field1Name to field3Name are not added here, so they must already exist in the
            // version 0 table; setting a column that does not exist would fail inside the
            // transform.
            schema.get("PortfolioDefaultFields")
                    .addField("field4Name",String.class)
                    .addField("field5Name",String.class)
                    .addField("field5Value",int.class)
                    .addField("field6Name",String.class)
                    .addField("field6Value",int.class)
                    .addField("field7Name",String.class)
                    .addField("field7Value",int.class);

            // Runs once for each stored row and overwrites names 1 to 6 with the enum's name()
            // text, for example TRADE_VOLUME for field1Name; field7Name is added but never set
            // here, and no value column is written.
            schema.get("PortfolioDefaultFields")
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("field1Name", PortfolioFields.TRADE_VOLUME.name());
                            obj.set("field2Name", PortfolioFields.TODAY_BUY_SELL.name());
                            obj.set("field3Name", PortfolioFields.INSTANT_STOCK_OWNED.name());
                            obj.set("field4Name", PortfolioFields.BUY_SELL.name());
                            obj.set("field5Name", PortfolioFields.BUY_SELL_MEAN.name());
                            obj.set("field6Name", PortfolioFields.LAST_PRICE_AND_CHANGE.name());
                        }
                    });


            // Favourite rows gain names 4 to 6, but value columns only for 5 and 6.
            schema.get("FavouriteDefaultFields")
                    .addField("field4Name",String.class)
                    .addField("field5Name",String.class)
                    .addField("field6Name",String.class)
                    .addField("field5Value",int.class)
                    .addField("field6Value",int.class);

            schema.get("FavouriteDefaultFields")
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("field1Name", FavouriteFields.LAST_TRADED_PRICE_AND_CHANGE.name());
                            obj.set("field2Name", FavouriteFields.CLOSE_PRICE_AND_CHANGE.name());
                            obj.set("field3Name", FavouriteFields.BEST_SELL_AND_BUY_PRICE.name());
                            obj.set("field4Name", FavouriteFields.BEST_SELL_AND_BUY_VOLUME.name());
                            obj.set("field5Name", FavouriteFields.TOTAL_TRADE_VALUE.name());
                            obj.set("field6Name", FavouriteFields.VOLUME.name());
                        }
                    });



            // Only the sixth name and value pair is new here; the first five columns must already
            // exist for the transform below.
            schema.get("RealTimePortfolioDefaultFields")
                    .addField("field6Name",String.class)
                    .addField("field6Value",int.class);

            schema.get("RealTimePortfolioDefaultFields")
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("field1Name", RealTimePortfolioFields.BREAK_EVEN_SELL_PRICE.name());
                            obj.set("field2Name", RealTimePortfolioFields.LAST_TRADE_PRICE.name());
                            obj.set("field3Name", RealTimePortfolioFields.ASSET_PROFITLOSS_PERCENT.name());
                            obj.set("field4Name", RealTimePortfolioFields.TOTAL_PROFITLOSS.name());
                            obj.set("field5Name", RealTimePortfolioFields.PURE_MARKET_VALUE.name());
                            obj.set("field6Name", RealTimePortfolioFields.BUY_AVG.name());
                        }
                    });

        }


    }



}

/*
 * Turns an inflated root view into the matching binding object through fixed lookup tables, and
 * answers the reverse and name queries that the data binding runtime makes. The single-view
 * getDataBinder first converts the app's R.layout id into a dense index from 1 to 100 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that index
 * accepts, and only then constructs the binding implementation. getLayoutId goes the other way,
 * from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a small integer id into a property name through InnerBrLookup. Every table is static, filled
 * once during class initialization and only read afterwards, so the methods share no mutable state
 * and need no call order. collectDependencies hands the runtime one further mapper to consult for
 * ids this one does not know.
 */
package com.calberex.mobiletradingpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberex.mobiletradingpro.databinding.AboutusFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.ActivityMainBindingImpl;
import com.calberex.mobiletradingpro.databinding.AddAlarmEditFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.AddSymbolFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.AlarmBaseFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.AlarmTabLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.AllCoinAndGoldListBindingImpl;
import com.calberex.mobiletradingpro.databinding.AllCryptoListBindingImpl;
import com.calberex.mobiletradingpro.databinding.AllCurrencyListBindingImpl;
import com.calberex.mobiletradingpro.databinding.BottomsheetBrokersBindingImpl;
import com.calberex.mobiletradingpro.databinding.BottomsheetSavebrokerAddBindingImpl;
import com.calberex.mobiletradingpro.databinding.BottomsheetSavebrokerEditBindingImpl;
import com.calberex.mobiletradingpro.databinding.BottomsheetStocksBindingImpl;
import com.calberex.mobiletradingpro.databinding.ChannelFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.ChannelPageFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.ConfirmCodeFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogActiveSubscriptionBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogAlarmConditionsBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogDeleteBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogExitBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogFreeTrialBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogHelpBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogLoginBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogLogoutPromptBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogMakeNewBasketBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogNewPortfolioBasketWarningBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogPaymentResultBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogPortfolioBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogPurchaseWarningBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogRootBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogSetAlarmConditionsBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogSpinnerSearchBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogStockInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogUpdateBasketBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogUpdateBindingImpl;
import com.calberex.mobiletradingpro.databinding.DialogWarningBindingImpl;
import com.calberex.mobiletradingpro.databinding.EditSymbolFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentChannelInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentChartBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentChartViewBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentChatBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentMainBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentServicesBindingImpl;
import com.calberex.mobiletradingpro.databinding.FragmentWeatherForcastBindingImpl;
import com.calberex.mobiletradingpro.databinding.HistoryBaseFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.HistoryTabLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemActiveAlarmAllAlarmsBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemAddEditAlarmConditionBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemAlarmBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemAlarmConditionBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemBannerBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemBrokerBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemBrokerUsernameBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemCategoryHeaderBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemChannelsBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemCoinAndGoldInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemCryptoInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemCurrencyEnglishBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemCurrencyFarsiBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemCurrencyInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemHistoryAlarmAllAlarmsBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemHistoryBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemInfoBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemMessageInBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemMethodBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemMyBrokerBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemPlanBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemPlanStatusBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemPopupMenuBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemPortfolioDialogBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemPortfolioHeadersBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemPortfolioHomeBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemProPortfolioBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemSavebrokerBrokerBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemSavedBrokerUsernameBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemServiceBindingImpl;
import com.calberex.mobiletradingpro.databinding.ItemStockBindingImpl;
import com.calberex.mobiletradingpro.databinding.LoginUserPassListBindingImpl;
import com.calberex.mobiletradingpro.databinding.MoreOptionsFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.MyPortfolioBaseFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.MyStockPortfolioFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.PhoneNumberFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.PolicyFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.PopupMenuWindowBindingImpl;
import com.calberex.mobiletradingpro.databinding.ProgressBarBindingImpl;
import com.calberex.mobiletradingpro.databinding.SavedBrokerUsernameListBindingImpl;
import com.calberex.mobiletradingpro.databinding.SettingsFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.ShimmerBannerPlaceholderBindingImpl;
import com.calberex.mobiletradingpro.databinding.ShimmerServicePlaceholderBindingImpl;
import com.calberex.mobiletradingpro.databinding.ShimmerVideoBannerPlaceholderBindingImpl;
import com.calberex.mobiletradingpro.databinding.ShowImageDialogBindingImpl;
import com.calberex.mobiletradingpro.databinding.StockInfoFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.StocksListFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.SubscriptionBaseFragmentBindingImpl;
import com.calberex.mobiletradingpro.databinding.SubscriptionPurchaseFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.SubscriptionStatusPageBindingImpl;
import com.calberex.mobiletradingpro.databinding.UserInfoFragmentLayoutBindingImpl;
import com.calberex.mobiletradingpro.databinding.VideoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields, only static tables, so every instance behaves the same. Four
 * things must stay in step for each layout: its index constant, its INTERNAL_LAYOUT_ID_LOOKUP
 * entry, its case in the single-view getDataBinder, and its tag entry in InnerLayoutIdLookup.
 * Dropping a layout from the first three makes getDataBinder return null for it. Dropping it from
 * the last makes getLayoutId return 0 for its tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. Zero is therefore reserved to mean that a layout id is not handled here, and the
   * check in getDataBinder relies on every real index being positive.
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ADDALARMEDITFRAGMENT = 3;

  private static final int LAYOUT_ADDSYMBOLFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_ALARMBASEFRAGMENT = 5;

  private static final int LAYOUT_ALARMTABLAYOUT = 6;

  private static final int LAYOUT_ALLCOINANDGOLDLIST = 7;

  private static final int LAYOUT_ALLCRYPTOLIST = 8;

  private static final int LAYOUT_ALLCURRENCYLIST = 9;

  private static final int LAYOUT_BOTTOMSHEETBROKERS = 10;

  private static final int LAYOUT_BOTTOMSHEETSAVEBROKERADD = 11;

  private static final int LAYOUT_BOTTOMSHEETSAVEBROKEREDIT = 12;

  private static final int LAYOUT_BOTTOMSHEETSTOCKS = 13;

  private static final int LAYOUT_CHANNELFRAGMENT = 14;

  private static final int LAYOUT_CHANNELPAGEFRAGMENT = 15;

  private static final int LAYOUT_CONFIRMCODEFRAGMENT = 16;

  /**
   * The values run in the alphabetical order of the layout names. Only their distinctness matters:
   * two constants with the same value would make the switch in getDataBinder fail to compile with
   * a duplicate case label.
   */
  private static final int LAYOUT_DIALOGACTIVESUBSCRIPTION = 17;

  private static final int LAYOUT_DIALOGALARMCONDITIONS = 18;

  private static final int LAYOUT_DIALOGDELETE = 19;

  private static final int LAYOUT_DIALOGEXIT = 20;

  private static final int LAYOUT_DIALOGFREETRIAL = 21;

  private static final int LAYOUT_DIALOGHELP = 22;

  private static final int LAYOUT_DIALOGINFO = 23;

  private static final int LAYOUT_DIALOGLOGIN = 24;

  private static final int LAYOUT_DIALOGLOGOUTPROMPT = 25;

  private static final int LAYOUT_DIALOGMAKENEWBASKET = 26;

  private static final int LAYOUT_DIALOGNEWPORTFOLIOBASKETWARNING = 27;

  private static final int LAYOUT_DIALOGPAYMENTRESULT = 28;

  private static final int LAYOUT_DIALOGPORTFOLIO = 29;

  private static final int LAYOUT_DIALOGPURCHASEWARNING = 30;

  private static final int LAYOUT_DIALOGROOT = 31;

  private static final int LAYOUT_DIALOGSETALARMCONDITIONS = 32;

  private static final int LAYOUT_DIALOGSPINNERSEARCH = 33;

  private static final int LAYOUT_DIALOGSTOCKINFO = 34;

  private static final int LAYOUT_DIALOGUPDATE = 35;

  private static final int LAYOUT_DIALOGUPDATEBASKET = 36;

  private static final int LAYOUT_DIALOGWARNING = 37;

  private static final int LAYOUT_EDITSYMBOLFRAGMENTLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTCHANNELINFO = 39;

  private static final int LAYOUT_FRAGMENTCHART = 40;

  private static final int LAYOUT_FRAGMENTCHARTVIEW = 41;

  private static final int LAYOUT_FRAGMENTCHAT = 42;

  private static final int LAYOUT_FRAGMENTINFO = 43;

  private static final int LAYOUT_FRAGMENTMAIN = 44;

  private static final int LAYOUT_FRAGMENTSERVICES = 45;

  /**
   * Like every constant here, this value is used only as a switch label and as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP. The spelling of the name follows the layout resource name as it
   * stands.
   */
  private static final int LAYOUT_FRAGMENTWEATHERFORCAST = 46;

  private static final int LAYOUT_HISTORYBASEFRAGMENT = 47;

  private static final int LAYOUT_HISTORYTABLAYOUT = 48;

  private static final int LAYOUT_ITEMACTIVEALARMALLALARMS = 49;

  private static final int LAYOUT_ITEMADDEDITALARMCONDITION = 50;

  private static final int LAYOUT_ITEMALARM = 51;

  private static final int LAYOUT_ITEMALARMCONDITION = 52;

  private static final int LAYOUT_ITEMBANNER = 53;

  private static final int LAYOUT_ITEMBROKER = 54;

  private static final int LAYOUT_ITEMBROKERUSERNAME = 55;

  private static final int LAYOUT_ITEMCATEGORYHEADER = 56;

  private static final int LAYOUT_ITEMCHANNELS = 57;

  private static final int LAYOUT_ITEMCOINANDGOLDINFO = 58;

  private static final int LAYOUT_ITEMCRYPTOINFO = 59;

  /**
   * The English and Farsi currency rows are separate layouts, so they get separate indices (60 and
   * 61) and are built into separate binding classes.
   */
  private static final int LAYOUT_ITEMCURRENCYENGLISH = 60;

  private static final int LAYOUT_ITEMCURRENCYFARSI = 61;

  private static final int LAYOUT_ITEMCURRENCYINFO = 62;

  private static final int LAYOUT_ITEMHISTORY = 63;

  private static final int LAYOUT_ITEMHISTORYALARMALLALARMS = 64;

  private static final int LAYOUT_ITEMINFO = 65;

  private static final int LAYOUT_ITEMMESSAGEIN = 66;

  private static final int LAYOUT_ITEMMETHOD = 67;

  private static final int LAYOUT_ITEMMYBROKER = 68;

  private static final int LAYOUT_ITEMPLAN = 69;

  private static final int LAYOUT_ITEMPLANSTATUS = 70;

  private static final int LAYOUT_ITEMPOPUPMENU = 71;

  private static final int LAYOUT_ITEMPORTFOLIODIALOG = 72;

  private static final int LAYOUT_ITEMPORTFOLIOHEADERS = 73;

  private static final int LAYOUT_ITEMPORTFOLIOHOME = 74;

  private static final int LAYOUT_ITEMPROPORTFOLIO = 75;

  private static final int LAYOUT_ITEMSAVEBROKERBROKER = 76;

  private static final int LAYOUT_ITEMSAVEDBROKERUSERNAME = 77;

  private static final int LAYOUT_ITEMSERVICE = 78;

  /**
   * Indices 49 through 79 cover the layouts whose names begin with item_, kept together by the
   * alphabetical ordering.
   */
  private static final int LAYOUT_ITEMSTOCK = 79;

  private static final int LAYOUT_LOGINUSERPASSLIST = 80;

  private static final int LAYOUT_MOREOPTIONSFRAGMENTLAYOUT = 81;

  private static final int LAYOUT_MYPORTFOLIOBASEFRAGMENTLAYOUT = 82;

  private static final int LAYOUT_MYSTOCKPORTFOLIOFRAGMENTLAYOUT = 83;

  private static final int LAYOUT_PHONENUMBERFRAGMENT = 84;

  private static final int LAYOUT_POLICYFRAGMENTLAYOUT = 85;

  private static final int LAYOUT_POPUPMENUWINDOW = 86;

  private static final int LAYOUT_PROGRESSBAR = 87;

  private static final int LAYOUT_SAVEDBROKERUSERNAMELIST = 88;

  private static final int LAYOUT_SETTINGSFRAGMENT = 89;

  private static final int LAYOUT_SHIMMERBANNERPLACEHOLDER = 90;

  private static final int LAYOUT_SHIMMERSERVICEPLACEHOLDER = 91;

  private static final int LAYOUT_SHIMMERVIDEOBANNERPLACEHOLDER = 92;

  private static final int LAYOUT_SHOWIMAGEDIALOG = 93;

  private static final int LAYOUT_STOCKINFOFRAGMENTLAYOUT = 94;

  private static final int LAYOUT_STOCKSLISTFRAGMENT = 95;

  private static final int LAYOUT_SUBSCRIPTIONBASEFRAGMENT = 96;

  private static final int LAYOUT_SUBSCRIPTIONPURCHASEFRAGMENTLAYOUT = 97;

  private static final int LAYOUT_SUBSCRIPTIONSTATUSPAGE = 98;

  private static final int LAYOUT_USERINFOFRAGMENTLAYOUT = 99;

  /**
   * The highest index, 100, equals the number of layouts handled and the initial capacity given to
   * both lookup tables below. A new layout would take 101 and need entries in both tables and a
   * new switch case.
   */
  private static final int LAYOUT_VIDEOLISTITEM = 100;

  /**
   * Keys are the app's R.layout resource ids, which are large and scattered integers; values are
   * the dense indices 1 to 100 declared above. SparseIntArray keeps its keys sorted and looks them
   * up by binary search, so a lookup costs about seven comparisons for 100 entries and boxes no
   * integers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Each put pairs one resource id with its local index, and the static block runs once, when
    // the class is first initialized. The order of the puts does not matter because SparseIntArray
    // sorts keys on insert. A repeated resource id would overwrite the earlier value instead of
    // adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aboutus_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_alarm_edit_fragment, LAYOUT_ADDALARMEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_symbol_fragment_layout, LAYOUT_ADDSYMBOLFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_base_fragment, LAYOUT_ALARMBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_tab_layout, LAYOUT_ALARMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_coin_and_gold_list, LAYOUT_ALLCOINANDGOLDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_crypto_list, LAYOUT_ALLCRYPTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_currency_list, LAYOUT_ALLCURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_brokers, LAYOUT_BOTTOMSHEETBROKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_savebroker_add, LAYOUT_BOTTOMSHEETSAVEBROKERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_savebroker_edit, LAYOUT_BOTTOMSHEETSAVEBROKEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_stocks, LAYOUT_BOTTOMSHEETSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_fragment, LAYOUT_CHANNELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_page_fragment, LAYOUT_CHANNELPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_code_fragment, LAYOUT_CONFIRMCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_subscription, LAYOUT_DIALOGACTIVESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm_conditions, LAYOUT_DIALOGALARMCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_trial, LAYOUT_DIALOGFREETRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_prompt, LAYOUT_DIALOGLOGOUTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_new_basket, LAYOUT_DIALOGMAKENEWBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_portfolio_basket_warning, LAYOUT_DIALOGNEWPORTFOLIOBASKETWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_result, LAYOUT_DIALOGPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_portfolio, LAYOUT_DIALOGPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_warning, LAYOUT_DIALOGPURCHASEWARNING);
    // dialog_root maps to 31, so a layoutId equal to R.layout.dialog_root reaches the
    // LAYOUT_DIALOGROOT case and nothing else.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_root, LAYOUT_DIALOGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_alarm_conditions, LAYOUT_DIALOGSETALARMCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spinner_search, LAYOUT_DIALOGSPINNERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_info, LAYOUT_DIALOGSTOCKINFO);
    // dialog_update (35) and dialog_update_basket (36) are different resources with different ids.
    // The similar names never collide here because the keys are integer ids, not strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_basket, LAYOUT_DIALOGUPDATEBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_symbol_fragment_layout, LAYOUT_EDITSYMBOLFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_info, LAYOUT_FRAGMENTCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_view, LAYOUT_FRAGMENTCHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_forcast, LAYOUT_FRAGMENTWEATHERFORCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_base_fragment, LAYOUT_HISTORYBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_tab_layout, LAYOUT_HISTORYTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_alarm_all_alarms, LAYOUT_ITEMACTIVEALARMALLALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_edit_alarm_condition, LAYOUT_ITEMADDEDITALARMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm, LAYOUT_ITEMALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_condition, LAYOUT_ITEMALARMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broker, LAYOUT_ITEMBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broker_username, LAYOUT_ITEMBROKERUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header, LAYOUT_ITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channels, LAYOUT_ITEMCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_and_gold_info, LAYOUT_ITEMCOINANDGOLDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crypto_info, LAYOUT_ITEMCRYPTOINFO);
    // The two currency-row layouts get adjacent but separate entries, so the resource id alone
    // decides which binding class getDataBinder builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_english, LAYOUT_ITEMCURRENCYENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_farsi, LAYOUT_ITEMCURRENCYFARSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_info, LAYOUT_ITEMCURRENCYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_alarm_all_alarms, LAYOUT_ITEMHISTORYALARMALLALARMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_in, LAYOUT_ITEMMESSAGEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_method, LAYOUT_ITEMMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_broker, LAYOUT_ITEMMYBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_status, LAYOUT_ITEMPLANSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_menu, LAYOUT_ITEMPOPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_dialog, LAYOUT_ITEMPORTFOLIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_headers, LAYOUT_ITEMPORTFOLIOHEADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portfolio_home, LAYOUT_ITEMPORTFOLIOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_portfolio, LAYOUT_ITEMPROPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savebroker_broker, LAYOUT_ITEMSAVEBROKERBROKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_broker_username, LAYOUT_ITEMSAVEDBROKERUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock, LAYOUT_ITEMSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_user_pass_list, LAYOUT_LOGINUSERPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_options_fragment_layout, LAYOUT_MOREOPTIONSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_portfolio_base_fragment_layout, LAYOUT_MYPORTFOLIOBASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_stock_portfolio_fragment_layout, LAYOUT_MYSTOCKPORTFOLIOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_number_fragment, LAYOUT_PHONENUMBERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policy_fragment_layout, LAYOUT_POLICYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_window, LAYOUT_POPUPMENUWINDOW);
    // progress_bar is one of the layouts listed here, so even a plain progress layout is built
    // through a binding class when inflated with data binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_broker_username_list, LAYOUT_SAVEDBROKERUSERNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_banner_placeholder, LAYOUT_SHIMMERBANNERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_service_placeholder, LAYOUT_SHIMMERSERVICEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_video_banner_placeholder, LAYOUT_SHIMMERVIDEOBANNERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_image_dialog, LAYOUT_SHOWIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_info_fragment_layout, LAYOUT_STOCKINFOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stocks_list_fragment, LAYOUT_STOCKSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_base_fragment, LAYOUT_SUBSCRIPTIONBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_purchase_fragment_layout, LAYOUT_SUBSCRIPTIONPURCHASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_status_page, LAYOUT_SUBSCRIPTIONSTATUSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment_layout, LAYOUT_USERINFOFRAGMENTLAYOUT);
    // After this last put the table holds exactly 100 entries, matching the capacity passed to its
    // constructor. Nothing writes to the table after class initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
  }

  /**
   * Maps one root view to its binding. The resource id chooses the case and the view's tag
   * confirms it, so both must agree. For example, layoutId R.layout.dialog_exit looks up index 20,
   * the tag must equal "layout/dialog_exit_0", and a DialogExitBindingImpl is returned. A layoutId
   * not in the table yields null, which tells the caller that this mapper does not handle it. A
   * known id with a missing or different tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup returns the dense index, or 0 when layoutId is not one of the 100 resource ids
    // registered in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive index means the id belongs to some other module or is not a data-bound
    // layout. Execution skips to the final return null without touching the view, so view may even
    // be null on this path.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours. For a known id a null view fails
      // here with a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so the method refuses outright
      // instead of building a binding over a view tree it cannot confirm.
      if(tag == null) {
        // This RuntimeException is separate from the IllegalArgumentException thrown by the cases
        // below. The null-tag failure is reported the same way for every layout, while a wrong tag
        // names the expected layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 100 cases has the same shape: compare the tag with one fixed string, construct
      // the matching implementation on a match, and otherwise throw. Because every case either
      // returns or throws, no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // equals is called on the string literal, not on the tag, so a tag of another type, such
          // as an Integer, simply compares false and ends in the exception below rather than a
          // ClassCastException. Only the exact "_0" form is accepted, so
          // "layout/aboutus_fragment_1" would also fail.
          if ("layout/aboutus_fragment_0".equals(tag)) {
            return new AboutusFragmentBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which calls its
          // toString. A view inflated from one layout but passed with another layout's id shows up
          // here with both names visible.
          throw new IllegalArgumentException("The tag for aboutus_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // For example, with layoutId R.layout.activity_main the lookup gives 2 and this case is
          // taken. A view tagged "layout/activity_main_0" returns an ActivityMainBindingImpl built
          // with the given component, and any other tag throws.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDALARMEDITFRAGMENT: {
          if ("layout/add_alarm_edit_fragment_0".equals(tag)) {
            return new AddAlarmEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_alarm_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDSYMBOLFRAGMENTLAYOUT: {
          if ("layout/add_symbol_fragment_layout_0".equals(tag)) {
            return new AddSymbolFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_symbol_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMBASEFRAGMENT: {
          if ("layout/alarm_base_fragment_0".equals(tag)) {
            return new AlarmBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMTABLAYOUT: {
          if ("layout/alarm_tab_layout_0".equals(tag)) {
            return new AlarmTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLCOINANDGOLDLIST: {
          if ("layout/all_coin_and_gold_list_0".equals(tag)) {
            return new AllCoinAndGoldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_coin_and_gold_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLCRYPTOLIST: {
          if ("layout/all_crypto_list_0".equals(tag)) {
            return new AllCryptoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_crypto_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLCURRENCYLIST: {
          if ("layout/all_currency_list_0".equals(tag)) {
            return new AllCurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_currency_list is invalid. Received: " + tag);
        }
        // The bottom-sheet layouts follow the same rule as the rest: the binding class is chosen
        // only by the resource id, and the tag serves purely as a check on it.
        case  LAYOUT_BOTTOMSHEETBROKERS: {
          if ("layout/bottomsheet_brokers_0".equals(tag)) {
            return new BottomsheetBrokersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_brokers is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSAVEBROKERADD: {
          if ("layout/bottomsheet_savebroker_add_0".equals(tag)) {
            return new BottomsheetSavebrokerAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_savebroker_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSAVEBROKEREDIT: {
          if ("layout/bottomsheet_savebroker_edit_0".equals(tag)) {
            return new BottomsheetSavebrokerEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_savebroker_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTOCKS: {
          if ("layout/bottomsheet_stocks_0".equals(tag)) {
            return new BottomsheetStocksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_stocks is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELFRAGMENT: {
          if ("layout/channel_fragment_0".equals(tag)) {
            return new ChannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELPAGEFRAGMENT: {
          if ("layout/channel_page_fragment_0".equals(tag)) {
            return new ChannelPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMCODEFRAGMENT: {
          if ("layout/confirm_code_fragment_0".equals(tag)) {
            return new ConfirmCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVESUBSCRIPTION: {
          if ("layout/dialog_active_subscription_0".equals(tag)) {
            return new DialogActiveSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARMCONDITIONS: {
          if ("layout/dialog_alarm_conditions_0".equals(tag)) {
            return new DialogAlarmConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETRIAL: {
          if ("layout/dialog_free_trial_0".equals(tag)) {
            return new DialogFreeTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if ("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        // A tag taken from a different dialog, such as "layout/dialog_logout_prompt_0", does not
        // pass here even though both names start with dialog_l. The comparison is whole-string.
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTPROMPT: {
          if ("layout/dialog_logout_prompt_0".equals(tag)) {
            return new DialogLogoutPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKENEWBASKET: {
          if ("layout/dialog_make_new_basket_0".equals(tag)) {
            return new DialogMakeNewBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_new_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWPORTFOLIOBASKETWARNING: {
          if ("layout/dialog_new_portfolio_basket_warning_0".equals(tag)) {
            return new DialogNewPortfolioBasketWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_portfolio_basket_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTRESULT: {
          if ("layout/dialog_payment_result_0".equals(tag)) {
            return new DialogPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPORTFOLIO: {
          if ("layout/dialog_portfolio_0".equals(tag)) {
            return new DialogPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASEWARNING: {
          if ("layout/dialog_purchase_warning_0".equals(tag)) {
            return new DialogPurchaseWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_warning is invalid. Received: " + tag);
        }
        // dialog_root is matched by its full tag like any other layout. Its name gives it no
        // special handling in this method.
        case  LAYOUT_DIALOGROOT: {
          if ("layout/dialog_root_0".equals(tag)) {
            return new DialogRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_root is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETALARMCONDITIONS: {
          if ("layout/dialog_set_alarm_conditions_0".equals(tag)) {
            return new DialogSetAlarmConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_alarm_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPINNERSEARCH: {
          if ("layout/dialog_spinner_search_0".equals(tag)) {
            return new DialogSpinnerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spinner_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOCKINFO: {
          if ("layout/dialog_stock_info_0".equals(tag)) {
            return new DialogStockInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stock_info is invalid. Received: " + tag);
        }
        // The exact match matters for similarly named layouts. A view tagged
        // "layout/dialog_update_basket_0" passed with the dialog_update id fails this equals and
        // throws, rather than being taken for a dialog_update view.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // The reverse mistake is caught too: a view tagged "layout/dialog_update_0" passed with
        // the dialog_update_basket id reaches this case, fails the comparison and throws.
        case  LAYOUT_DIALOGUPDATEBASKET: {
          if ("layout/dialog_update_basket_0".equals(tag)) {
            return new DialogUpdateBasketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNING: {
          if ("layout/dialog_warning_0".equals(tag)) {
            return new DialogWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITSYMBOLFRAGMENTLAYOUT: {
          if ("layout/edit_symbol_fragment_layout_0".equals(tag)) {
            return new EditSymbolFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_symbol_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELINFO: {
          if ("layout/fragment_channel_info_0".equals(tag)) {
            return new FragmentChannelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_info is invalid. Received: " + tag);
        }
        // fragment_chart and fragment_chart_view differ only by a suffix. Since the comparison is
        // whole-string equality and not a prefix check, a fragment_chart_view root passed with
        // this id is rejected.
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        // Index 41 accepts only "layout/fragment_chart_view_0". A fragment_chart root with its tag
        // "layout/fragment_chart_0" is rejected here, just as the opposite pairing is rejected in
        // case 40.
        case  LAYOUT_FRAGMENTCHARTVIEW: {
          if ("layout/fragment_chart_view_0".equals(tag)) {
            return new FragmentChartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERFORCAST: {
          if ("layout/fragment_weather_forcast_0".equals(tag)) {
            return new FragmentWeatherForcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_forcast is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYBASEFRAGMENT: {
          if ("layout/history_base_fragment_0".equals(tag)) {
            return new HistoryBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYTABLAYOUT: {
          if ("layout/history_tab_layout_0".equals(tag)) {
            return new HistoryTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVEALARMALLALARMS: {
          if ("layout/item_active_alarm_all_alarms_0".equals(tag)) {
            return new ItemActiveAlarmAllAlarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_alarm_all_alarms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEDITALARMCONDITION: {
          if ("layout/item_add_edit_alarm_condition_0".equals(tag)) {
            return new ItemAddEditAlarmConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_edit_alarm_condition is invalid. Received: " + tag);
        }
        // item_alarm and item_alarm_condition share a prefix. The separate indices 51 and 52,
        // together with the exact tag test, keep each row binding tied to its own layout.
        case  LAYOUT_ITEMALARM: {
          if ("layout/item_alarm_0".equals(tag)) {
            return new ItemAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMCONDITION: {
          if ("layout/item_alarm_condition_0".equals(tag)) {
            return new ItemAlarmConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        // The same guard separates item_broker from item_broker_username, so a row view from one
        // list cannot be bound with the other list's binding class.
        case  LAYOUT_ITEMBROKER: {
          if ("layout/item_broker_0".equals(tag)) {
            return new ItemBrokerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_broker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROKERUSERNAME: {
          if ("layout/item_broker_username_0".equals(tag)) {
            return new ItemBrokerUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_broker_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHEADER: {
          if ("layout/item_category_header_0".equals(tag)) {
            return new ItemCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELS: {
          if ("layout/item_channels_0".equals(tag)) {
            return new ItemChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINANDGOLDINFO: {
          if ("layout/item_coin_and_gold_info_0".equals(tag)) {
            return new ItemCoinAndGoldInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_and_gold_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRYPTOINFO: {
          if ("layout/item_crypto_info_0".equals(tag)) {
            return new ItemCryptoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crypto_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYENGLISH: {
          if ("layout/item_currency_english_0".equals(tag)) {
            return new ItemCurrencyEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_english is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYFARSI: {
          if ("layout/item_currency_farsi_0".equals(tag)) {
            return new ItemCurrencyFarsiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_farsi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYINFO: {
          if ("layout/item_currency_info_0".equals(tag)) {
            return new ItemCurrencyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_info is invalid. Received: " + tag);
        }
        // item_history (63) and item_history_alarm_all_alarms (64) are told apart first by
        // resource id and then confirmed by the full tag.
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYALARMALLALARMS: {
          if ("layout/item_history_alarm_all_alarms_0".equals(tag)) {
            return new ItemHistoryAlarmAllAlarmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_alarm_all_alarms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEIN: {
          if ("layout/item_message_in_0".equals(tag)) {
            return new ItemMessageInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHOD: {
          if ("layout/item_method_0".equals(tag)) {
            return new ItemMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBROKER: {
          if ("layout/item_my_broker_0".equals(tag)) {
            return new ItemMyBrokerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_broker is invalid. Received: " + tag);
        }
        // item_plan and item_plan_status pass through the same two-step check; a status row passed
        // with the plan id throws with its own tag in the message.
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSTATUS: {
          if ("layout/item_plan_status_0".equals(tag)) {
            return new ItemPlanStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPMENU: {
          if ("layout/item_popup_menu_0".equals(tag)) {
            return new ItemPopupMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTFOLIODIALOG: {
          if ("layout/item_portfolio_dialog_0".equals(tag)) {
            return new ItemPortfolioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portfolio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTFOLIOHEADERS: {
          if ("layout/item_portfolio_headers_0".equals(tag)) {
            return new ItemPortfolioHeadersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portfolio_headers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPORTFOLIOHOME: {
          if ("layout/item_portfolio_home_0".equals(tag)) {
            return new ItemPortfolioHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_portfolio_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROPORTFOLIO: {
          if ("layout/item_pro_portfolio_0".equals(tag)) {
            return new ItemProPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pro_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEBROKERBROKER: {
          if ("layout/item_savebroker_broker_0".equals(tag)) {
            return new ItemSavebrokerBrokerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_savebroker_broker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDBROKERUSERNAME: {
          if ("layout/item_saved_broker_username_0".equals(tag)) {
            return new ItemSavedBrokerUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_broker_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCK: {
          if ("layout/item_stock_0".equals(tag)) {
            return new ItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
        }
        // login_user_pass_list and saved_broker_username_list are separate layouts with separate
        // indices, 80 and 88, and neither tag is accepted in the other's case.
        case  LAYOUT_LOGINUSERPASSLIST: {
          if ("layout/login_user_pass_list_0".equals(tag)) {
            return new LoginUserPassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_user_pass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREOPTIONSFRAGMENTLAYOUT: {
          if ("layout/more_options_fragment_layout_0".equals(tag)) {
            return new MoreOptionsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_options_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPORTFOLIOBASEFRAGMENTLAYOUT: {
          if ("layout/my_portfolio_base_fragment_layout_0".equals(tag)) {
            return new MyPortfolioBaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_portfolio_base_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSTOCKPORTFOLIOFRAGMENTLAYOUT: {
          if ("layout/my_stock_portfolio_fragment_layout_0".equals(tag)) {
            return new MyStockPortfolioFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_stock_portfolio_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERFRAGMENT: {
          if ("layout/phone_number_fragment_0".equals(tag)) {
            return new PhoneNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POLICYFRAGMENTLAYOUT: {
          if ("layout/policy_fragment_layout_0".equals(tag)) {
            return new PolicyFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for policy_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUWINDOW: {
          if ("layout/popup_menu_window_0".equals(tag)) {
            return new PopupMenuWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_window is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDBROKERUSERNAMELIST: {
          if ("layout/saved_broker_username_list_0".equals(tag)) {
            return new SavedBrokerUsernameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_broker_username_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        // The three shimmer placeholder layouts each get their own binding class and index, from
        // 90 to 92, and are matched just like content layouts.
        case  LAYOUT_SHIMMERBANNERPLACEHOLDER: {
          if ("layout/shimmer_banner_placeholder_0".equals(tag)) {
            return new ShimmerBannerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_banner_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERSERVICEPLACEHOLDER: {
          if ("layout/shimmer_service_placeholder_0".equals(tag)) {
            return new ShimmerServicePlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_service_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERVIDEOBANNERPLACEHOLDER: {
          if ("layout/shimmer_video_banner_placeholder_0".equals(tag)) {
            return new ShimmerVideoBannerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_video_banner_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWIMAGEDIALOG: {
          if ("layout/show_image_dialog_0".equals(tag)) {
            return new ShowImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKINFOFRAGMENTLAYOUT: {
          if ("layout/stock_info_fragment_layout_0".equals(tag)) {
            return new StockInfoFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_info_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKSLISTFRAGMENT: {
          if ("layout/stocks_list_fragment_0".equals(tag)) {
            return new StocksListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stocks_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONBASEFRAGMENT: {
          if ("layout/subscription_base_fragment_0".equals(tag)) {
            return new SubscriptionBaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_base_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONPURCHASEFRAGMENTLAYOUT: {
          if ("layout/subscription_purchase_fragment_layout_0".equals(tag)) {
            return new SubscriptionPurchaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_purchase_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONSTATUSPAGE: {
          if ("layout/subscription_status_page_0".equals(tag)) {
            return new SubscriptionStatusPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_status_page is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENTLAYOUT: {
          if ("layout/user_info_fragment_layout_0".equals(tag)) {
            return new UserInfoFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment_layout is invalid. Received: " + tag);
        }
        // The last index, 100. Any index from 1 to 100 hits one of these cases, so the end of the
        // switch is reached only if the constants and the lookup table fall out of step.
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is unknown to INTERNAL_LAYOUT_ID_LOOKUP, and also if a registered
    // index had no matching case. A known, well-tagged layout always returns or throws inside the
    // switch instead.
    return null;
  }

  /**
   * Multi-view form of the lookup, for layouts whose inflation yields several root views instead
   * of one. None of the 100 layouts registered here has a case in its switch, so for them this
   * method builds no binding and returns null. It still throws when a registered layout's first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so there is no views[0] to index into
    // on that path.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view form; an unregistered id yields 0 and leads
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on later views in the array are never
      // examined. A null first element throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The null-tag rule matches the single-view form, so a registered layout with an untagged
        // first view fails loudly even though no binding would be built.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every index passes through this switch unchanged to the return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for every input that neither returns early nor throws, known layout or not.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, the reverse direction of getDataBinder's tag
   * check. For example, "layout/item_stock_0" returns R.layout.item_stock, while
   * "layout/item_stock_1", "item_stock" or any string not in the table returns 0. Android resource
   * ids are never 0, so a caller can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup. HashMap would accept a null key anyway, but the
    // early return keeps a null tag from reaching InnerLayoutIdLookup at all, so that class is
    // initialized only when a real tag is queried.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, per Java class initialization rules. The tag table is therefore built on the
    // first call to this method and not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is boxed in the map, so a miss returns a null Integer. It must be tested before
    // unboxing: returning tmpVal directly when it is null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer property id into its name through InnerBrLookup. For example, 1 gives
   * "basketViewModel" and 0 gives "_all". Any other id, such as 2 or -1, gives null, because
   * SparseArray.get returns null for a missing key, and the caller receives that null as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout tags, this first access loads InnerBrLookup and runs its static block
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default is substituted here, so callers must handle null for ids outside the two entries.
    return tmpVal;
  }

  /**
   * Returns the other mappers the runtime should also consult. Here there is exactly one, from the
   * data binding base adapters library, so ids or tags this class does not recognize
   * (getDataBinder returning null, getLayoutId returning 0) can be resolved there instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. The list is built fresh on each
    // call, so the caller may modify it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library mapper is created on every call rather than cached in a static
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list never contains this mapper itself, only its dependency.
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. Keeping it in a nested class
   * delays filling the table until convertBrIdToString first needs it, instead of doing so when
   * the outer class is initialized alongside INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 equals the number of entries put below, so the array needs no growth. Keys are
     * the integer ids and values the property names returned to callers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is bound to "_all", a name that does not refer to a single property.
      sKeys.put(0, "_all");
      // Id 1 is the only named property known to this mapper. Adding another would mean a new put
      // here with the next id, or convertBrIdToString returns null for it.
      sKeys.put(1, "basketViewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Its keys must be exactly the
   * string literals tested in the single-view getDataBinder switch, and its values the R.layout
   * ids registered in INTERNAL_LAYOUT_ID_LOOKUP. A tag that passes the check in getDataBinder but
   * is absent here makes getLayoutId return 0 for a view this mapper can in fact bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 100 passed in is only an initial sizing hint. HashMap rounds it up to a 128-slot table
     * whose default 0.75 load factor gives a threshold of 96, so inserting the 97th of the 100
     * entries causes one resize to 256 slots. Lookups are unaffected either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Each put pairs one full tag string, including the "layout/" prefix and the "_0" suffix,
      // with the resource id that getDataBinder expects for the same layout. Duplicate keys would
      // silently replace earlier values.
      sKeys.put("layout/aboutus_fragment_0", com.calberex.mobiletradingpro.R.layout.aboutus_fragment);
      // The R reference is written out in full, but it names the same R class used in the outer
      // static block, so the ids match the keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", com.calberex.mobiletradingpro.R.layout.activity_main);
      sKeys.put("layout/add_alarm_edit_fragment_0", com.calberex.mobiletradingpro.R.layout.add_alarm_edit_fragment);
      sKeys.put("layout/add_symbol_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.add_symbol_fragment_layout);
      sKeys.put("layout/alarm_base_fragment_0", com.calberex.mobiletradingpro.R.layout.alarm_base_fragment);
      sKeys.put("layout/alarm_tab_layout_0", com.calberex.mobiletradingpro.R.layout.alarm_tab_layout);
      sKeys.put("layout/all_coin_and_gold_list_0", com.calberex.mobiletradingpro.R.layout.all_coin_and_gold_list);
      sKeys.put("layout/all_crypto_list_0", com.calberex.mobiletradingpro.R.layout.all_crypto_list);
      sKeys.put("layout/all_currency_list_0", com.calberex.mobiletradingpro.R.layout.all_currency_list);
      sKeys.put("layout/bottomsheet_brokers_0", com.calberex.mobiletradingpro.R.layout.bottomsheet_brokers);
      sKeys.put("layout/bottomsheet_savebroker_add_0", com.calberex.mobiletradingpro.R.layout.bottomsheet_savebroker_add);
      sKeys.put("layout/bottomsheet_savebroker_edit_0", com.calberex.mobiletradingpro.R.layout.bottomsheet_savebroker_edit);
      sKeys.put("layout/bottomsheet_stocks_0", com.calberex.mobiletradingpro.R.layout.bottomsheet_stocks);
      sKeys.put("layout/channel_fragment_0", com.calberex.mobiletradingpro.R.layout.channel_fragment);
      sKeys.put("layout/channel_page_fragment_0", com.calberex.mobiletradingpro.R.layout.channel_page_fragment);
      sKeys.put("layout/confirm_code_fragment_0", com.calberex.mobiletradingpro.R.layout.confirm_code_fragment);
      sKeys.put("layout/dialog_active_subscription_0", com.calberex.mobiletradingpro.R.layout.dialog_active_subscription);
      sKeys.put("layout/dialog_alarm_conditions_0", com.calberex.mobiletradingpro.R.layout.dialog_alarm_conditions);
      sKeys.put("layout/dialog_delete_0", com.calberex.mobiletradingpro.R.layout.dialog_delete);
      sKeys.put("layout/dialog_exit_0", com.calberex.mobiletradingpro.R.layout.dialog_exit);
      sKeys.put("layout/dialog_free_trial_0", com.calberex.mobiletradingpro.R.layout.dialog_free_trial);
      sKeys.put("layout/dialog_help_0", com.calberex.mobiletradingpro.R.layout.dialog_help);
      sKeys.put("layout/dialog_info_0", com.calberex.mobiletradingpro.R.layout.dialog_info);
      sKeys.put("layout/dialog_login_0", com.calberex.mobiletradingpro.R.layout.dialog_login);
      sKeys.put("layout/dialog_logout_prompt_0", com.calberex.mobiletradingpro.R.layout.dialog_logout_prompt);
      sKeys.put("layout/dialog_make_new_basket_0", com.calberex.mobiletradingpro.R.layout.dialog_make_new_basket);
      sKeys.put("layout/dialog_new_portfolio_basket_warning_0", com.calberex.mobiletradingpro.R.layout.dialog_new_portfolio_basket_warning);
      sKeys.put("layout/dialog_payment_result_0", com.calberex.mobiletradingpro.R.layout.dialog_payment_result);
      sKeys.put("layout/dialog_portfolio_0", com.calberex.mobiletradingpro.R.layout.dialog_portfolio);
      sKeys.put("layout/dialog_purchase_warning_0", com.calberex.mobiletradingpro.R.layout.dialog_purchase_warning);
      sKeys.put("layout/dialog_root_0", com.calberex.mobiletradingpro.R.layout.dialog_root);
      sKeys.put("layout/dialog_set_alarm_conditions_0", com.calberex.mobiletradingpro.R.layout.dialog_set_alarm_conditions);
      sKeys.put("layout/dialog_spinner_search_0", com.calberex.mobiletradingpro.R.layout.dialog_spinner_search);
      sKeys.put("layout/dialog_stock_info_0", com.calberex.mobiletradingpro.R.layout.dialog_stock_info);
      // dialog_update and dialog_update_basket are separate keys here as well. HashMap compares
      // whole strings, so "layout/dialog_update_0" never resolves to the basket layout.
      sKeys.put("layout/dialog_update_0", com.calberex.mobiletradingpro.R.layout.dialog_update);
      sKeys.put("layout/dialog_update_basket_0", com.calberex.mobiletradingpro.R.layout.dialog_update_basket);
      sKeys.put("layout/dialog_warning_0", com.calberex.mobiletradingpro.R.layout.dialog_warning);
      sKeys.put("layout/edit_symbol_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.edit_symbol_fragment_layout);
      sKeys.put("layout/fragment_channel_info_0", com.calberex.mobiletradingpro.R.layout.fragment_channel_info);
      // fragment_chart and fragment_chart_view map to different ids, mirroring cases 40 and 41 of
      // the getDataBinder switch.
      sKeys.put("layout/fragment_chart_0", com.calberex.mobiletradingpro.R.layout.fragment_chart);
      sKeys.put("layout/fragment_chart_view_0", com.calberex.mobiletradingpro.R.layout.fragment_chart_view);
      sKeys.put("layout/fragment_chat_0", com.calberex.mobiletradingpro.R.layout.fragment_chat);
      sKeys.put("layout/fragment_info_0", com.calberex.mobiletradingpro.R.layout.fragment_info);
      sKeys.put("layout/fragment_main_0", com.calberex.mobiletradingpro.R.layout.fragment_main);
      sKeys.put("layout/fragment_services_0", com.calberex.mobiletradingpro.R.layout.fragment_services);
      sKeys.put("layout/fragment_weather_forcast_0", com.calberex.mobiletradingpro.R.layout.fragment_weather_forcast);
      sKeys.put("layout/history_base_fragment_0", com.calberex.mobiletradingpro.R.layout.history_base_fragment);
      sKeys.put("layout/history_tab_layout_0", com.calberex.mobiletradingpro.R.layout.history_tab_layout);
      sKeys.put("layout/item_active_alarm_all_alarms_0", com.calberex.mobiletradingpro.R.layout.item_active_alarm_all_alarms);
      sKeys.put("layout/item_add_edit_alarm_condition_0", com.calberex.mobiletradingpro.R.layout.item_add_edit_alarm_condition);
      sKeys.put("layout/item_alarm_0", com.calberex.mobiletradingpro.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_condition_0", com.calberex.mobiletradingpro.R.layout.item_alarm_condition);
      sKeys.put("layout/item_banner_0", com.calberex.mobiletradingpro.R.layout.item_banner);
      sKeys.put("layout/item_broker_0", com.calberex.mobiletradingpro.R.layout.item_broker);
      sKeys.put("layout/item_broker_username_0", com.calberex.mobiletradingpro.R.layout.item_broker_username);
      sKeys.put("layout/item_category_header_0", com.calberex.mobiletradingpro.R.layout.item_category_header);
      sKeys.put("layout/item_channels_0", com.calberex.mobiletradingpro.R.layout.item_channels);
      sKeys.put("layout/item_coin_and_gold_info_0", com.calberex.mobiletradingpro.R.layout.item_coin_and_gold_info);
      sKeys.put("layout/item_crypto_info_0", com.calberex.mobiletradingpro.R.layout.item_crypto_info);
      sKeys.put("layout/item_currency_english_0", com.calberex.mobiletradingpro.R.layout.item_currency_english);
      // Looking up "layout/item_currency_farsi_0" returns R.layout.item_currency_farsi, the same
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to index 61.
      sKeys.put("layout/item_currency_farsi_0", com.calberex.mobiletradingpro.R.layout.item_currency_farsi);
      sKeys.put("layout/item_currency_info_0", com.calberex.mobiletradingpro.R.layout.item_currency_info);
      sKeys.put("layout/item_history_0", com.calberex.mobiletradingpro.R.layout.item_history);
      sKeys.put("layout/item_history_alarm_all_alarms_0", com.calberex.mobiletradingpro.R.layout.item_history_alarm_all_alarms);
      sKeys.put("layout/item_info_0", com.calberex.mobiletradingpro.R.layout.item_info);
      sKeys.put("layout/item_message_in_0", com.calberex.mobiletradingpro.R.layout.item_message_in);
      sKeys.put("layout/item_method_0", com.calberex.mobiletradingpro.R.layout.item_method);
      sKeys.put("layout/item_my_broker_0", com.calberex.mobiletradingpro.R.layout.item_my_broker);
      sKeys.put("layout/item_plan_0", com.calberex.mobiletradingpro.R.layout.item_plan);
      sKeys.put("layout/item_plan_status_0", com.calberex.mobiletradingpro.R.layout.item_plan_status);
      sKeys.put("layout/item_popup_menu_0", com.calberex.mobiletradingpro.R.layout.item_popup_menu);
      sKeys.put("layout/item_portfolio_dialog_0", com.calberex.mobiletradingpro.R.layout.item_portfolio_dialog);
      sKeys.put("layout/item_portfolio_headers_0", com.calberex.mobiletradingpro.R.layout.item_portfolio_headers);
      sKeys.put("layout/item_portfolio_home_0", com.calberex.mobiletradingpro.R.layout.item_portfolio_home);
      sKeys.put("layout/item_pro_portfolio_0", com.calberex.mobiletradingpro.R.layout.item_pro_portfolio);
      sKeys.put("layout/item_savebroker_broker_0", com.calberex.mobiletradingpro.R.layout.item_savebroker_broker);
      sKeys.put("layout/item_saved_broker_username_0", com.calberex.mobiletradingpro.R.layout.item_saved_broker_username);
      sKeys.put("layout/item_service_0", com.calberex.mobiletradingpro.R.layout.item_service);
      sKeys.put("layout/item_stock_0", com.calberex.mobiletradingpro.R.layout.item_stock);
      sKeys.put("layout/login_user_pass_list_0", com.calberex.mobiletradingpro.R.layout.login_user_pass_list);
      sKeys.put("layout/more_options_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.more_options_fragment_layout);
      sKeys.put("layout/my_portfolio_base_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.my_portfolio_base_fragment_layout);
      sKeys.put("layout/my_stock_portfolio_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.my_stock_portfolio_fragment_layout);
      sKeys.put("layout/phone_number_fragment_0", com.calberex.mobiletradingpro.R.layout.phone_number_fragment);
      sKeys.put("layout/policy_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.policy_fragment_layout);
      sKeys.put("layout/popup_menu_window_0", com.calberex.mobiletradingpro.R.layout.popup_menu_window);
      sKeys.put("layout/progress_bar_0", com.calberex.mobiletradingpro.R.layout.progress_bar);
      sKeys.put("layout/saved_broker_username_list_0", com.calberex.mobiletradingpro.R.layout.saved_broker_username_list);
      sKeys.put("layout/settings_fragment_0", com.calberex.mobiletradingpro.R.layout.settings_fragment);
      sKeys.put("layout/shimmer_banner_placeholder_0", com.calberex.mobiletradingpro.R.layout.shimmer_banner_placeholder);
      sKeys.put("layout/shimmer_service_placeholder_0", com.calberex.mobiletradingpro.R.layout.shimmer_service_placeholder);
      sKeys.put("layout/shimmer_video_banner_placeholder_0", com.calberex.mobiletradingpro.R.layout.shimmer_video_banner_placeholder);
      sKeys.put("layout/show_image_dialog_0", com.calberex.mobiletradingpro.R.layout.show_image_dialog);
      sKeys.put("layout/stock_info_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.stock_info_fragment_layout);
      sKeys.put("layout/stocks_list_fragment_0", com.calberex.mobiletradingpro.R.layout.stocks_list_fragment);
      sKeys.put("layout/subscription_base_fragment_0", com.calberex.mobiletradingpro.R.layout.subscription_base_fragment);
      sKeys.put("layout/subscription_purchase_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.subscription_purchase_fragment_layout);
      sKeys.put("layout/subscription_status_page_0", com.calberex.mobiletradingpro.R.layout.subscription_status_page);
      sKeys.put("layout/user_info_fragment_layout_0", com.calberex.mobiletradingpro.R.layout.user_info_fragment_layout);
      // The last of the 100 tag entries. After this static block runs, the map is only read, by
      // getLayoutId.
      sKeys.put("layout/video_list_item_0", com.calberex.mobiletradingpro.R.layout.video_list_item);
    }
  }
}

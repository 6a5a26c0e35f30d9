/*
 * Supplies the fixed catalogue of brokerage entries for the app, each pairing a Persian display
 * name, a drawable resource and a login web address with a numeric id and a newness flag. The only
 * path through it is one call to getBrokersList, which builds and returns the whole catalogue in
 * one expression. No state is shared between calls and no call order is required, because the
 * object holds no fields and every call constructs fresh Broker instances inside a new read-only
 * list.
 */
package com.calberex.mobiletradingpro.utils

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker

/**
 * Declared as a Kotlin object, so there is exactly one instance and the catalogue is reached as
 * BrokersList.getBrokersList() without construction. It keeps nothing between calls, so edits to a
 * returned list cannot affect later calls. The data lives in code rather than in resources, so any
 * change to a name, image or address needs a rebuild. Every image reference goes through the
 * generated R class, so a drawable that is renamed or removed breaks compilation here rather than
 * failing at run time.
 */
object BrokersList {

    /**
     * Returns 105 entries with ids running from 0 to 104 in list order, so for the data as written
     * broker.id equals its index in the returned list. Code that looks a broker up by position
     * relies on this. When adding an entry, append it with the next id, which would be 105 after
     * the last entry. Inserting one in the middle or skipping a number breaks the match between id
     * and index. The result is typed as read-only List, so callers cannot add or remove entries
     * through that type. Because the list is rebuilt on each call, a caller that needs it
     * repeatedly can keep one copy instead of calling again.
     */
    fun getBrokersList(): List<Broker> {
        // Each Broker is built with named arguments, so field order in the constructor does not
        // matter here. Every entry currently passes isNew = false, so any code that filters or
        // badges on that flag finds nothing until some entry sets it to true. Several entries
        // share the same drawable, for example ids 64, 103 and 104, so imageResId cannot serve as
        // a unique key; use id for that. Some addresses end in a fragment after a hash sign or
        // carry an encoded query string. They are stored exactly as written, so whatever opens
        // them must pass the string through whole rather than trimming or re-encoding it.
        return listOf(
            Broker(
                id = 0,
                persianName = "مهر اقتصاد ایرانیان",
                imageResId = R.drawable.ic_mehr_eghtesad,
                url = "https://mobile.meibours.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 1,
                persianName = "آرمان تدبیر نقش جهان",
                imageResId = R.drawable.ic_arman_tadbir,
                url = "https://mobile.armanbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 2,
                persianName = "آرمون بورس",
                imageResId = R.drawable.ic_aemun_bourse,
                url = "https://armoon.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 3,
                persianName = "اطمینان سهم",
                imageResId = R.drawable.ic_etminan_sahm,
                url = "https://etminansahm.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 4,
                persianName = "آینده نگر خوارزمی",
                imageResId = R.drawable.ic_ayandeh_negar_kharazmi,
                url = "https://mobile.kharazmibroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 5,
                persianName = "بانک اقتصاد نوین",
                imageResId = R.drawable.ic_bank_eghtesad_novin,
                url = "https://mobile.enovinbourse.ir/login",
                isNew = false
            ),
            Broker(
                id = 6,
                persianName = "بانک دی",
                imageResId = R.drawable.ic_bank_dey,
                url = "https://mobile.daybroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 7,
                persianName = "بانک ملت",
                imageResId = R.drawable.ic_bank_melat,
                url = "https://mobile.mellatbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 8,
                persianName = "بورس بیمه ایران",
                imageResId = R.drawable.ic_bourse_bime_iran,
                url = "https://boursebimeh.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 9,
                persianName = "بورسیران",
                imageResId = R.drawable.ic_boursiran,
                url = "https://boursiran.exirbroker.ir/mobile/index.html#view/login.html/",
                isNew = false
            ),
            Broker(
                id = 10,
                persianName = "پارس نمودگر",
                imageResId = R.drawable.ic_pars_nemudgar,
                url = "https://parsnem.irbrokersite.ir/Customer/Login",
                isNew = false
            ),
            Broker(
                id = 11,
                persianName = "توسعه اندیشه دانا",
                imageResId = R.drawable.ic_tosee_andishe_dana,
                url = "https://danabrokers.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 12,
                persianName = "شهر",
                imageResId = R.drawable.ic_shahr,
                url = "https://shahr.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 13,
                persianName = "مهر آفرین",
                imageResId = R.drawable.ic_mehr_afarin,
                url = "https://mehr.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 14,
                persianName = "آریا نوین",
                imageResId = R.drawable.ic_aria_novin,
                url = "https://arianovin.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 15,
                persianName = "بازار سهام",
                imageResId = R.drawable.ic_bazar_saham,
                url = "https://mobile.bazarsahambourse.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 16,
                persianName = "برهان سهند",
                imageResId = R.drawable.ic_borhan_sahand,
                url = "https://bsbourse.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 17,
                persianName = "بورس ابزار",
                imageResId = R.drawable.ic_bourse_abzar,
                url = "https://mobile.ebrazonline.ir/login",
                isNew = false
            ),
            Broker(
                id = 18,
                persianName = "سهام پژوهان شایان",
                imageResId = R.drawable.ic_saham_pazhuhan_shayan,
                url = "https://mobile.spshayan.ir/login",
                isNew = false
            ),
            Broker(
                id = 19,
                persianName = "سیماب گون",
                imageResId = R.drawable.ic_simabgun,
                url = "https://simabgoon.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 20,
                persianName = "توانا",
                imageResId = R.drawable.ic_moshaveran_saham,
                url = "https://mobile.onlinetavana.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 21,
                persianName = "گنجینه سپهر پارت",
                imageResId = R.drawable.ic_ganjine_sepehr_part,
                url = "https://sepehr.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 22,
                persianName = "اردیبهشت ایرانیان",
                imageResId = R.drawable.ic_ordibehesht_iranian,
                url = "https://mobile.oibourse.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 23,
                persianName = "ارگ هومن",
                imageResId = R.drawable.ic_arg_human,
                url = "https://argtrader.ir/login",
                isNew = false
            ),
            Broker(
                id = 24,
                persianName = "امین آوید",
                imageResId = R.drawable.ic_amin_avid,
                url = "https://aminbc.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 25,
                persianName = "ایساتیس پویا",
                imageResId = R.drawable.ic_isatis_pooya,
                url = "https://mobile.ipb.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 26,
                persianName = "آبان",
                imageResId = R.drawable.ic_aban,
                url = "https://mobile.aban.net/Account/login",
                isNew = false
            ),
            Broker(
                id = 27,
                persianName = "آتی ساز بازار",
                imageResId = R.drawable.ic_atisaz_bazar,
                url = "https://atisaz.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 28,
                persianName = "آراد ایرانیان",
                imageResId = R.drawable.ic_arad_iranian,
                url = "https://arad.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 29,
                persianName = "بانک آینده",
                imageResId = R.drawable.ic_bank_ayande,
                url = "https://tat.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 30,
                persianName = "بانک تجارت",
                imageResId = R.drawable.ic_bank_tejarat,
                url = "https://tejarat.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 31,
                persianName = "بانک توسعه صادرات",
                imageResId = R.drawable.ic_bank_tosee_saderat,
                url = "https://edbi.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 32,
                persianName = "بانک سامان",
                imageResId = R.drawable.ic_bank_saman,
                url = "https://mobile.samanbourse.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 33,
                persianName = "بانک سپه",
                imageResId = R.drawable.ic_bank_sepah,
                url = "https://mobile.sepahbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 34,
                persianName = "بانک کارآفرین",
                imageResId = R.drawable.ic_bank_karafarin,
                url = "https://karafarin.irbroker.com/login_ot.jsp",
                isNew = false
            ),
            Broker(
                id = 35,
                persianName = "بهمن",
                imageResId = R.drawable.ic_bahman,
                url = "https://mobile.bahmanbroker.ir/login",
                isNew = false
            ),
            Broker(
                id = 36,
                persianName = "تامین سرمانه نوین",
                imageResId = R.drawable.ic_tamin_sarmye_novin,
                url = "https://nibbourse.irbrokersite.ir/",
                isNew = false
            ),
            Broker(
                id = 37,
                persianName = "تدبیرگر سرمایه",
                imageResId = R.drawable.ic_tadbirgar_sarmaye,
                url = "https://tadbirgar.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 38,
                persianName = "تدبیرگران فردا",
                imageResId = R.drawable.ic_tadbirgaran_farda,
                url = "https://tadbir.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 39,
                persianName = "توسعه فردا",
                imageResId = R.drawable.ic_tosee_farda,
                url = "https://tsstock.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 40,
                persianName = "راهنمای سرمایه گذاران",
                imageResId = R.drawable.ic_rahnamay_sarmaye_gozaran,
                url = "https://rahnama.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 41,
                persianName = "نواندیشان بازار سرمایه",
                imageResId = R.drawable.ic_no_andishan_bazar_sarmaye,
                url = "https://noandishan.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 42,
                persianName = "نهایت نگر",
                imageResId = R.drawable.ic_nahayat_negar,
                url = "https://app.nahayatnegar.com/#/",
                isNew = false
            ),
            Broker(
                id = 43,
                persianName = "ایران سهم",
                imageResId = R.drawable.ic_iran_sahm,
                url = "https://online.iransahm.ir/",
                isNew = false
            ),
            Broker(
                id = 44,
                persianName = "آپادانا",
                imageResId = R.drawable.ic_apadana,
                url = "https://apadana.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 45,
                persianName = "آفتاب درخشان خاورمیانه",
                imageResId = R.drawable.ic_aftab_derakhshan_khavarmiane,
                url = "https://online.mesbroker.com/dtts/dtts/customer/login.jsp",
                isNew = false
            ),
            Broker(
                id = 46,
                persianName = "نگاه نوین",
                imageResId = R.drawable.ic_pegah_yavaran_novin,
                url = "https://mobile.negahbourse.ir/",
                isNew = false
            ),
            Broker(
                id = 47,
                persianName = "دلیران پارس",
                imageResId = R.drawable.ic_daliran_pars,
                url = "https://mobile.daliranbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 48,
                persianName = "سپهر باستان",
                imageResId = R.drawable.ic_sepehr_bastan,
                url = "https://mobile.sbonline.ir/login",
                isNew = false
            ),
            Broker(
                id = 49,
                persianName = "ستاره جنوب",
                imageResId = R.drawable.ic_setareh_jonub,
                url = "https://mobile.sjbourse.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 50,
                persianName = "مدبر آسیا",
                imageResId = R.drawable.ic_modaber_asia,
                url = "https://modaber.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 51,
                persianName = "نماد شاهدان",
                imageResId = R.drawable.ic_namad_shahedan,
                url = "https://mobile.nashbro.com/Account/login",
                isNew = false
            ),
            Broker(
                id = 52,
                persianName = "توازن بازار",
                imageResId = R.drawable.ic_tavazon_bazar,
                url = "https://tavazon.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 53,
                persianName = "سینا",
                imageResId = R.drawable.ic_sina,
                url = "https://sina.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 54,
                persianName = "اقتصاد بیدار",
                imageResId = R.drawable.ic_eghtesad_bidar,
                url = "https://ebb.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 55,
                persianName = "آگاه",
                imageResId = R.drawable.ic_agah,
                url = "https://online.agah.com/Auth/Login?ReturnUrl=%2f#/",
                isNew = false
            ),
            Broker(
                id = 56,
                persianName = "بانک پاسارگاد",
                imageResId = R.drawable.ic_bank_pasargad,
                url = "https://www.dttsonline.com/dtts/dtts/customer/login.jsp",
                isNew = false
            ),
            Broker(
                id = 57,
                persianName = "بانک رفاه کارگران",
                imageResId = R.drawable.ic_bank_refah_karegaran,
                url = "https://mobile.refahbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 58,
                persianName = "بانک صادرات ایران",
                imageResId = R.drawable.ic_bank_saderat_iran,
                url = "https://saderat.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 59,
                persianName = "بانک صنعت و معدن",
                imageResId = R.drawable.ic_bank_sanat_o_madan,
                url = "https://smbroker.irbrokersite.ir/Customer/Login",
                isNew = false
            ),
            Broker(
                id = 60,
                persianName = "بانک کشاورزی",
                imageResId = R.drawable.ic_bank_keshavarzi,
                url = "https://agribourse.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 61,
                persianName = "بانک مسکن",
                imageResId = R.drawable.ic_bank_maskan,
                url = "https://mobile.maskanbrokerage.ir/login",
                isNew = false
            ),
            Broker(
                id = 62,
                persianName = "بانک ملی ایران",
                imageResId = R.drawable.ic_bank_meli_iran,
                url = "https://mobile.bmibourse.ir/Account/login/",
                isNew = false
            ),
            Broker(
                id = 63,
                persianName = "پارس ایده بنیان",
                imageResId = R.drawable.ic_pars_ideh_bonyan,
                url = "https://pib.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 64,
                persianName = "پارسیان",
                imageResId = R.drawable.icon_new,
                url = "https://parsian.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 65,
                persianName = "پیشگامان بهپرور",
                imageResId = R.drawable.ic_pishgaman_behparvar,
                url = "https://behbourse.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 66,
                persianName = "توسعه سرمایه دنیا",
                imageResId = R.drawable.ic_tose_sarmaye_donya,
                url = "https://mobile.tsd-broker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 67,
                persianName = "حافظ",
                imageResId = R.drawable.ic_hafez,
                url = "https://mobile.hafezbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 68,
                persianName = "خبرگان سهام",
                imageResId = R.drawable.ic_khobregan_saham,
                url = "https://khobregan.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 69,
                persianName = "رضوی",
                imageResId = R.drawable.ic_razavi,
                url = "https://razavi.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 70,
                persianName = "سهم آشنا",
                imageResId = R.drawable.ic_sahm_ashna,
                url = "https://abco.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 71,
                persianName = "سی ولکس",
                imageResId = R.drawable.ic_si_volex,
                url = "https://seavolex.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 72,
                persianName = "صبا جهاد",
                imageResId = R.drawable.ic_saba_jahad,
                url = "https://mobile.sjb.co.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 73,
                persianName = "فارابی",
                imageResId = R.drawable.ic_farabi,
                url = "https://www.farabixo.com/Account/Login?ReturnUrl=%2f",
                isNew = false
            ),
            Broker(
                id = 74,
                persianName = "کالای خاورمیانه",
                imageResId = R.drawable.ic_kalay_khavarmiane,
                url = "https://mec.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 75,
                persianName = "مبین سرمایه",
                imageResId = R.drawable.ic_mobin_sarmaye,
                url = "https://mobile.mobinsb.ir/Account/Login",
                isNew = false
            ),
            Broker(
                id = 76,
                persianName = "مفید",
                imageResId = R.drawable.ic_mofid,
                url = "https://mobile.mofidonline.com/login",
                isNew = false
            ),
            Broker(
                id = 77,
                persianName = "امین سهم",
                imageResId = R.drawable.ic_amin_sahm,
                url = "https://aminsahm.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 78,
                persianName = "آتیه",
                imageResId = R.drawable.ic_atieh,
                url = "https://mobile.atieh-broker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 79,
                persianName = "بانک انصار",
                imageResId = R.drawable.ic_bank_ansar,
                url = "https://mobile.ansarbankbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 80,
                persianName = "بانک خاورمیانه",
                imageResId = R.drawable.ic_bank_khavarmiane,
                url = "https://mebbco.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 81,
                persianName = "بورس بهگزین",
                imageResId = R.drawable.ic_bourse_behgozin,
                url = "https://behgozin.irbrokersite.ir/Customer/Login",
                isNew = false
            ),
            Broker(
                id = 82,
                persianName = "توسعه سهند",
                imageResId = R.drawable.ic_tosee_sahand,
                url = "https://sahand.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 83,
                persianName = "توسعه معاملات کیان",
                imageResId = R.drawable.ic_tosee_moamelat_kian,
                url = "https://kian.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 84,
                persianName = "دنیای خبره",
                imageResId = R.drawable.ic_donyay_khobre,
                url = "https://dkhobreh.irbrokersite.ir/Customer/Login",
                isNew = false
            ),
            Broker(
                id = 85,
                persianName = "ساوآفرین",
                imageResId = R.drawable.ic_sav_afarin,
                url = "https://mobile.savbroker.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 86,
                persianName = "سرمایه گذاری ملی ایران",
                imageResId = R.drawable.ic_sarmaye_gozari_meli_iran,
                url = "https://mobile.nibi.ir/Account/Login",
                isNew = false
            ),
            Broker(
                id = 87,
                persianName = "سهام بارز",
                imageResId = R.drawable.ic_saham_barez,
                url = "https://sahambarez.irbrokersite.ir/Customer/Login",
                isNew = false
            ),
            Broker(
                id = 88,
                persianName = "سهام گستران شرق",
                imageResId = R.drawable.ic_saham_gostaran_shargh,
                url = "https://sahamgostaran.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 89,
                persianName = "صبا تامین",
                imageResId = R.drawable.ic_saba_tamin,
                url = "https://sabatamin.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 90,
                persianName = "الوند",
                imageResId = R.drawable.ic_arzesh_afarin_alvand,
                url = "https://arzeshafarin.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 91,
                persianName = "امید سهم",
                imageResId = R.drawable.ic_omid_sahm,
                url = "https://omidsahm.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 92,
                persianName = "ایمن بورس",
                imageResId = R.drawable.ic_imen_bourse,
                url = "https://imen.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 93,
                persianName = "بهین پویا",
                imageResId = R.drawable.ic_behin_pouya,
                url = "https://behinpouya.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 94,
                persianName = "جهان سهم",
                imageResId = R.drawable.ic_jahan_sahm,
                url = "https://mobile.jahanonlinetrading.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 95,
                persianName = "راهبرد سرمایه گذاری ایران سهام",
                imageResId = R.drawable.ic_rahbord_sarmayegozari_iran_saham,
                url = "https://rahbord.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 96,
                persianName = "فیروزه آسیا",
                imageResId = R.drawable.ic_firuze_asia,
                url = "https://mobile.firouzehasia.ir/login",
                isNew = false
            ),
            Broker(
                id = 97,
                persianName = "کارآمد",
                imageResId = R.drawable.ic_karamad,
                url = "https://kbc.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 98,
                persianName = "ملل پویا",
                imageResId = R.drawable.ic_melal_pouya,
                url = "https://mobile.melalsecurities.ir/login",
                isNew = false
            ),
            Broker(
                id = 99,
                persianName = "آبتین استاک",
                imageResId = R.drawable.ic_abtin_stock,
                url = "https://abtinstock.irbrokersite.ir/Customer/Login",
                isNew = false
            ),
            Broker(
                id = 100,
                persianName = "دنیای نوین",
                imageResId = R.drawable.ic_donyay_novin,
                url = "https://mobile.dnovinbr.ir/Account/login",
                isNew = false
            ),
            Broker(
                id = 101,
                persianName = "دانایان پارس",
                imageResId = R.drawable.ic_danayan_pars,
                url = "https://online.danayan.broker/Account/MobileLanding",
                isNew = false
            ),
            Broker(
                id = 102,
                persianName = "سرمایه و دانش",
                imageResId = R.drawable.ic_sarmaye_va_danesh,
                url = "https://ck.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 103,
                persianName = "سهم آذین",
                imageResId = R.drawable.icon_new,
                url = "https://sahmazin.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            ),
            Broker(
                id = 104,
                persianName = "سهم یار",
                imageResId = R.drawable.icon_new,
                url = "https://sahmyar.exirbroker.ir/mobile/index.html#view/login.html",
                isNew = false
            )
        )
    }
}

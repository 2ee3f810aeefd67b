/*
 * Resolves payment and currency codes to bundled drawables and loads images from URLs, delivering
 * each result as a Bitmap-bearing ImageDetails through a BitmapCallback. The code path runs a
 * chain of exact string comparisons, renders the chosen resource to a Bitmap and calls the
 * callback before returning. Both URL paths run an ImageLoadTask and block on its future. The path
 * that takes updatedOn groups concurrent requests for one url in the shared PendingCallbacks map,
 * so only the first caller loads. That caller checks the shared ImageCache, falls back to a
 * default drawable if the load yields no image, and answers every waiting callback on its own
 * thread.
 */
package com.payu.assetprovider

import android.content.Context
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.payu.assetprovider.completionmanager.PendingCallbacks
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.imagecache.ImageCache
import com.payu.assetprovider.model.ImageDetails
import com.payu.assetprovider.task.ImageLoadTask

/**
 * _context is used to resolve drawable resources for every lookup and fallback. The one shared
 * instance holds the application's context, so no screen is kept alive by it.
 */
class AssetManager private constructor(var _context: Context) {

    @Keep
    companion object {
        /**
         * Stays null until the first getInstance call. After that, the shown code never clears or
         * replaces it, so the first instance lives for the rest of the process.
         */
        private var INSTANCE: AssetManager? = null

        @Synchronized
        fun getInstance(context: Context): AssetManager {
            // Only the first caller's context matters. Its applicationContext is kept, and later
            // calls ignore their context argument and return the existing instance, whichever
            // component they come from.
            return INSTANCE ?: AssetManager(context.applicationContext).also { INSTANCE = it }
        }
    }

    /*This method will return the placeholder of icons for the cases when image url is not available.*/
    fun get(code: String, callback: BitmapCallback) = get(code, R.drawable.payu_placeholder, callback)

    /*This method will return the placeholder of icons for the cases when image url is not available.*/
    fun get(code: String, defaultDrawableResId: Int, callback: BitmapCallback) {

        // Starts at the caller's default, and any code that matches no branch below keeps it. For
        // example, an unknown code through the two-argument overload ends up as the placeholder
        // resource.
        var logoId = defaultDrawableResId
        // This when has no subject, so branches are tested top to bottom and the first true one
        // wins. Each test is exact, case-sensitive String equality against PaymentTypes.get(), so
        // a code that differs in case or has stray spaces falls through to the default. Lookup
        // cost grows with how far down the matching branch sits.
        when {
            (code == PaymentTypes.ALLB.get()) -> {
                // If two PaymentTypes entries ever returned the same string, only the earlier
                // branch would take effect, because the when stops at the first match.
                logoId = R.drawable.payu_allahabadbank
            }
            (code == PaymentTypes.ADBB.get()) -> {
                // Many codes share one logo. Here three consecutive codes all set the same
                // resource; the mapping repeats the assignment instead of grouping codes in one
                // condition.
                logoId = R.drawable.payu_andhrabank
            }
            (code == PaymentTypes.ANDBENCC.get()) -> {
                logoId = R.drawable.payu_andhrabank
            }
            (code == PaymentTypes.ABNBTPV.get()) -> {
                logoId = R.drawable.payu_andhrabank
            }
            (code == PaymentTypes.ABIRLA.get()) -> {
                logoId = R.drawable.payu_aditya_birla_payments
            }
            (code == PaymentTypes.AXISCNB.get()) -> {
                // This branch and the next five set the same resource, so six different codes
                // render an identical bitmap.
                logoId = R.drawable.payu_axisbank
            }
            (code == PaymentTypes.AXIS.get()) -> {
                logoId = R.drawable.payu_axisbank
            }
            (code == PaymentTypes.AXIB.get()) -> {
                logoId = R.drawable.payu_axisbank
            }
            (code == PaymentTypes.UTIBENCC.get()) -> {
                logoId = R.drawable.payu_axisbank
            }
            (code == PaymentTypes.AXNBTPV.get()) -> {
                logoId = R.drawable.payu_axisbank
            }
            (code == PaymentTypes.AXISD.get()) -> {
                logoId = R.drawable.payu_axisbank
            }
            (code == PaymentTypes.AIRNB.get()) -> {
                logoId = R.drawable.payu_airtel
            }
            (code == PaymentTypes.AMON.get()) -> {
                logoId = R.drawable.payu_airtel
            }
            (code == PaymentTypes.BBRB.get()) -> {
                logoId = R.drawable.payu_bank_of_baroda
            }
            (code == PaymentTypes.BOB.get()) -> {
                logoId = R.drawable.payu_bank_of_baroda
            }
            (code == PaymentTypes.BBCB.get()) -> {
                logoId = R.drawable.payu_bank_of_baroda
            }
            (code == PaymentTypes.BARBENCC.get()) -> {
                logoId = R.drawable.payu_bank_of_baroda
            }
            (code == PaymentTypes.BOBD.get()) -> {
                logoId = R.drawable.payu_bank_of_baroda
            }
            (code == PaymentTypes.BBKB.get()) -> {
                logoId = R.drawable.payu_bankofbahrainkuwait
            }
            (code == PaymentTypes.BHNB.get()) -> {
                logoId = R.drawable.payu_the_bharat_co_op_bank_ltd
            }
            (code == PaymentTypes.BMNN.get()) -> {
                // BMNN resolves to the same drawable as PAYZ and ZIPCASH further down, even though
                // it sits among the bank codes.
                logoId = R.drawable.payu_payzapp
            }
            (code == PaymentTypes.BOIB.get()) -> {
                logoId = R.drawable.payu_bank_of_india
            }
            (code == PaymentTypes.BKIDENCC.get()) -> {
                logoId = R.drawable.payu_bank_of_india
            }
            (code == PaymentTypes.BOMB.get()) -> {
                logoId = R.drawable.payu_bank_of_maharastra
            }
            (code == PaymentTypes.MAHBENCC.get()) -> {
                logoId = R.drawable.payu_bank_of_maharastra
            }
            (code == PaymentTypes.CABB.get()) -> {
                logoId = R.drawable.payu_canara_bank
            }
            (code == PaymentTypes.CNRBENCC.get()) -> {
                logoId = R.drawable.payu_canara_bank
            }
            (code == PaymentTypes.CBNBTPV.get()) -> {
                logoId = R.drawable.payu_canara_bank
            }
            (code == PaymentTypes.CBIB.get()) -> {
                logoId = R.drawable.payu_central_bank_of_india
            }
            (code == PaymentTypes.CBINENCC.get()) -> {
                logoId = R.drawable.payu_central_bank_of_india
            }
            (code == PaymentTypes.CITNB.get()) -> {
                // CITNB, CITIRDR and CITI share their drawable with CPMC and CITIENCC in the later
                // group. A change to that resource affects all five codes.
                logoId = R.drawable.payu_citi
            }
            (code == PaymentTypes.CITIRDR.get()) -> {
                logoId = R.drawable.payu_citi
            }
            (code == PaymentTypes.CITI.get()) -> {
                logoId = R.drawable.payu_citi
            }
            (code == PaymentTypes.CORP.get()) -> {
                logoId = R.drawable.payu_corporation_bank
            }
            (code == PaymentTypes.CRPB.get()) -> {
                logoId = R.drawable.payu_corporation_bank
            }
            (code == PaymentTypes.CRBP.get()) -> {
                logoId = R.drawable.payu_corporation_bank
            }
            (code == PaymentTypes.CSBN.get()) -> {
                logoId = R.drawable.payu_catholic_syrianbank
            }
            (code == PaymentTypes.CSBNBTPV.get()) -> {
                logoId = R.drawable.payu_catholic_syrianbank
            }
            (code == PaymentTypes.CSMSNB.get()) -> {
                logoId = R.drawable.payu_cosmos_bank
            }
            (code == PaymentTypes.COSBENCC.get()) -> {
                logoId = R.drawable.payu_cosmos_bank
            }
            (code == PaymentTypes.CUBB.get()) -> {
                logoId = R.drawable.payu_city_union_bank
            }
            (code == PaymentTypes.CIUBENCC.get()) -> {
                logoId = R.drawable.payu_city_union_bank
            }
            (code == PaymentTypes.DBSB.get()) -> {
                logoId = R.drawable.payu_dbs_bank
            }
            (code == PaymentTypes.DBSSENCC.get()) -> {
                logoId = R.drawable.payu_dbs_bank
            }
            (code == PaymentTypes.DCBB.get()) -> {
                logoId = R.drawable.payu_dcb
            }
            (code == PaymentTypes.DCBLENCC.get()) -> {
                logoId = R.drawable.payu_dcb
            }
            (code == PaymentTypes.DCBCORP.get()) -> {
                logoId = R.drawable.payu_dcb
            }
            (code == PaymentTypes.DENN.get()) -> {
                logoId = R.drawable.payu_dena_bank
            }
            (code == PaymentTypes.DLSB.get()) -> {
                logoId = R.drawable.payu_dhanlaxmi_bank
            }
            (code == PaymentTypes.DLXBENCC.get()) -> {
                logoId = R.drawable.payu_dhanlaxmi_bank
            }
            (code == PaymentTypes.DLSBCORP.get()) -> {
                logoId = R.drawable.payu_dhanlaxmi_bank
            }
            (code == PaymentTypes.DLSNBTPV.get()) -> {
                logoId = R.drawable.payu_dhanlaxmi_bank
            }
            (code == PaymentTypes.DSHB.get()) -> {
                logoId = R.drawable.payu_deutsche_bank
            }
            (code == PaymentTypes.DEUTENCC.get()) -> {
                logoId = R.drawable.payu_deutsche_bank
            }
            (code == PaymentTypes.FEDB.get()) -> {
                logoId = R.drawable.payu_federal_bank
            }
            (code == PaymentTypes.FDRLENCC.get()) -> {
                logoId = R.drawable.payu_federal_bank
            }
            (code == PaymentTypes.FEDERAL.get()) -> {
                logoId = R.drawable.payu_federal_bank
            }
            (code == PaymentTypes.FEDED.get()) -> {
                logoId = R.drawable.payu_federal_bank
            }
            (code == PaymentTypes.HDFB.get()) -> {
                // Six codes, HDFB through HDFNBTPV, all resolve to this one resource.
                logoId = R.drawable.payu_hdfc_bank
            }
            (code == PaymentTypes.HDFCENCC.get()) -> {
                logoId = R.drawable.payu_hdfc_bank
            }
            (code == PaymentTypes.HDFCCONB.get()) -> {
                logoId = R.drawable.payu_hdfc_bank
            }
            (code == PaymentTypes.HDFC.get()) -> {
                logoId = R.drawable.payu_hdfc_bank
            }
            (code == PaymentTypes.HDFCD.get()) -> {
                logoId = R.drawable.payu_hdfc_bank
            }
            (code == PaymentTypes.HDFNBTPV.get()) -> {
                logoId = R.drawable.payu_hdfc_bank
            }
            (code == PaymentTypes.ICIB.get()) -> {
                // Seven consecutive codes, ICIB through ICINBTPV, map to the same drawable, the
                // longest run apart from the ten-code group further down.
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.ICICB.get()) -> {
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.ICICENCC.get()) -> {
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.ICICICNB.get()) -> {
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.ICICI.get()) -> {
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.ICICID.get()) -> {
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.ICINBTPV.get()) -> {
                logoId = R.drawable.payu_icici_bank
            }
            (code == PaymentTypes.IDBB.get()) -> {
                logoId = R.drawable.payu_idbi
            }
            (code == PaymentTypes.IBKLENCC.get()) -> {
                logoId = R.drawable.payu_idbi
            }
            (code == PaymentTypes.IDBC.get()) -> {
                logoId = R.drawable.payu_idbi
            }
            (code == PaymentTypes.IDFCNB.get()) -> {
                logoId = R.drawable.payu_idfc_bank
            }
            (code == PaymentTypes.IDFBENCC.get()) -> {
                logoId = R.drawable.payu_idfc_bank
            }
            (code == PaymentTypes.IDFNBTPV.get()) -> {
                logoId = R.drawable.payu_idfc_bank
            }
            (code == PaymentTypes.INDB.get()) -> {
                logoId = R.drawable.payu_indian_bank
            }
            (code == PaymentTypes.INGB.get()) -> {
                logoId = R.drawable.payu_ing_vysya_bank
            }
            (code == PaymentTypes.INIB.get()) -> {
                // INIB, INDUS and INDBENCC are three codes for one resource.
                logoId = R.drawable.payu_indus_ind_bank
            }
            (code == PaymentTypes.INDUS.get()) -> {
                logoId = R.drawable.payu_indus_ind_bank
            }
            (code == PaymentTypes.INDBENCC.get()) -> {
                logoId = R.drawable.payu_indus_ind_bank
            }
            (code == PaymentTypes.INOB.get()) -> {
                logoId = R.drawable.payu_indian_overseas_bank
            }
            (code == PaymentTypes.IOBAENCC.get()) -> {
                logoId = R.drawable.payu_indian_overseas_bank
            }
            (code == PaymentTypes.IOB.get()) -> {
                logoId = R.drawable.payu_indian_overseas_bank
            }
            (code == PaymentTypes.IOBNBTPV.get()) -> {
                logoId = R.drawable.payu_indian_overseas_bank
            }
            (code == PaymentTypes.JAKB.get()) -> {
                logoId = R.drawable.payu_j_k_bank
            }
            (code == PaymentTypes.JSBNB.get()) -> {
                logoId = R.drawable.payu_janata_sahakari_bank_pune
            }
            (code == PaymentTypes.KRKB.get()) -> {
                logoId = R.drawable.payu_karnataka_bank
            }
            (code == PaymentTypes.KARBENCC.get()) -> {
                logoId = R.drawable.payu_karnataka_bank
            }
            (code == PaymentTypes.KRVB.get()) -> {
                logoId = R.drawable.payu_karur_vysya_bank
            }
            (code == PaymentTypes.KVBLENCC.get()) -> {
                logoId = R.drawable.payu_karur_vysya_bank
            }
            (code == PaymentTypes.KRVBC.get()) -> {
                logoId = R.drawable.payu_karur_vysya_bank
            }
            (code == PaymentTypes.KVBNBTPV.get()) -> {
                logoId = R.drawable.payu_karur_vysya_bank
            }
            (code == PaymentTypes.LAZYPAY.get()) -> {
                logoId = R.drawable.payu_emi_lazy_pay
            }
            (code == PaymentTypes.LVBD.get()) -> {
                logoId = R.drawable.payu_laxmi_vilas_bank
            }
            (code == PaymentTypes.LVRB.get()) -> {
                logoId = R.drawable.payu_laxmi_vilas_bank
            }
            (code == PaymentTypes.LVBNBTPV.get()) -> {
                logoId = R.drawable.payu_laxmi_vilas_bank
            }
            (code == PaymentTypes.LVCB.get()) -> {
                logoId = R.drawable.payu_laxmi_vilas_bank
            }
            (code == PaymentTypes.OBCB.get()) -> {
                logoId = R.drawable.payu_oriental_bank_of_commerce
            }
            (code == PaymentTypes.ORBCENCC.get()) -> {
                logoId = R.drawable.payu_oriental_bank_of_commerce
            }
            (code == PaymentTypes.OBCNBTPV.get()) -> {
                logoId = R.drawable.payu_oriental_bank_of_commerce
            }
            (code == PaymentTypes.PMNB.get()) -> {
                logoId = R.drawable.payu_punjab_maharashtra_co_operative_bank_limited
            }
            (code == PaymentTypes.PNBB.get()) -> {
                logoId = R.drawable.payu_punjab_national_bank
            }
            (code == PaymentTypes.PUNBENCC.get()) -> {
                logoId = R.drawable.payu_punjab_national_bank
            }
            (code == PaymentTypes.PNBNBTPV.get()) -> {
                logoId = R.drawable.payu_punjab_national_bank
            }
            (code == PaymentTypes.CPNB.get()) -> {
                logoId = R.drawable.payu_punjab_national_bank
            }
            (code == PaymentTypes.PSBNB.get()) -> {
                logoId = R.drawable.payu_punjab_sind_bank
            }
            (code == PaymentTypes.PSIBENCC.get()) -> {
                logoId = R.drawable.payu_punjab_sind_bank
            }
            (code == PaymentTypes.RBL.get()) -> {
                logoId = R.drawable.payu_rbl
            }
            (code == PaymentTypes.RATNENCC.get()) -> {
                logoId = R.drawable.payu_rbl
            }
            (code == PaymentTypes.RTN.get()) -> {
                logoId = R.drawable.payu_rbl
            }
            (code == PaymentTypes.RYBS.get()) -> {
                logoId = R.drawable.payu_royal_bank_of_scotland
            }
            (code == PaymentTypes.SBBJB.get()) -> {
                // Ten consecutive codes, SBBJB through SBHB, all set this one resource.
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBNCORP.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBTB.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBI.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBPB.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBINBTPV.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBMB.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBIB.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBINENCC.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SBHB.get()) -> {
                logoId = R.drawable.payu_state_bank_of_india_corporate
            }
            (code == PaymentTypes.SCBNB.get()) -> {
                // Five codes, SCBNB through SCBNBTPV, share this resource.
                logoId = R.drawable.payu_standard_chartered_bank
            }
            (code == PaymentTypes.SDCB.get()) -> {
                logoId = R.drawable.payu_standard_chartered_bank
            }
            (code == PaymentTypes.SCB.get()) -> {
                logoId = R.drawable.payu_standard_chartered_bank
            }
            (code == PaymentTypes.SCBLENCC.get()) -> {
                logoId = R.drawable.payu_standard_chartered_bank
            }
            (code == PaymentTypes.SCBNBTPV.get()) -> {
                logoId = R.drawable.payu_standard_chartered_bank
            }
            (code == PaymentTypes.SOIB.get()) -> {
                logoId = R.drawable.payu_south_india_bank
            }
            (code == PaymentTypes.SIBLENCC.get()) -> {
                logoId = R.drawable.payu_south_india_bank
            }
            (code == PaymentTypes.SRSWT.get()) -> {
                logoId = R.drawable.payu_saraswat_bank
            }
            (code == PaymentTypes.SVCB.get()) -> {
                logoId = R.drawable.payu_shamrao_vithal
            }
            (code == PaymentTypes.SVCNB.get()) -> {
                logoId = R.drawable.payu_shamrao_vithal
            }
            (code == PaymentTypes.SYDB.get()) -> {
                logoId = R.drawable.payu_syndicate_bank
            }
            (code == PaymentTypes.SYNBENCC.get()) -> {
                logoId = R.drawable.payu_syndicate_bank
            }
            (code == PaymentTypes.SYNDB.get()) -> {
                logoId = R.drawable.payu_syndicate_bank
            }
            (code == PaymentTypes.TBON.get()) -> {
                logoId = R.drawable.payu_the_nainital_bank
            }
            (code == PaymentTypes.TMBB.get()) -> {
                logoId = R.drawable.payu_tamilnad_mercantile_bank
            }
            (code == PaymentTypes.TMBLENCC.get()) -> {
                logoId = R.drawable.payu_tamilnad_mercantile_bank
            }
            (code == PaymentTypes.UBIB.get()) -> {
                logoId = R.drawable.payu_union_bankof_india
            }
            (code == PaymentTypes.UBINENCC.get()) -> {
                logoId = R.drawable.payu_union_bankof_india
            }
            (code == PaymentTypes.UBIBC.get()) -> {
                logoId = R.drawable.payu_union_bankof_india
            }
            (code == PaymentTypes.UCOB.get()) -> {
                logoId = R.drawable.payu_uco_bank
            }
            (code == PaymentTypes.UCBAENCC.get()) -> {
                logoId = R.drawable.payu_uco_bank
            }
            (code == PaymentTypes.UNIB.get()) -> {
                logoId = R.drawable.payu_united_bank_of_india
            }
            (code == PaymentTypes.UTBIENCC.get()) -> {
                logoId = R.drawable.payu_united_bank_of_india
            }
            (code == PaymentTypes.VJYB.get()) -> {
                logoId = R.drawable.payu_vijaya_bank
            }
            (code == PaymentTypes.YESB.get()) -> {
                logoId = R.drawable.payu_yes_bank
            }
            (code == PaymentTypes.YES.get()) -> {
                logoId = R.drawable.payu_yes_bank
            }
            (code == PaymentTypes.YESBENCC.get()) -> {
                logoId = R.drawable.payu_yes_bank
            }
            (code == PaymentTypes.YESNBTPV.get()) -> {
                logoId = R.drawable.payu_yes_bank
            }

            /*Payment Codes for Wallets*/
            (code == PaymentTypes.HSBC.get()) -> {
                // The ordering of groups does not affect the result, since every branch compares
                // against a distinct code. The headings only group branches for reading.
                logoId = R.drawable.payu_hsbc
            }
            (code == PaymentTypes.ONEC.get()) -> {
                logoId = R.drawable.payu_one_card
            }
            (code == PaymentTypes.AUSF.get()) -> {
                // AUSF shares this resource with AUBLENCC in the card group below.
                logoId = R.drawable.payu_au_bank
            }
            (code == PaymentTypes.AMZPAY.get()) -> {
                logoId = R.drawable.payu_amazon
            }
            (code == PaymentTypes.BKASH.get()) -> {
                logoId = R.drawable.payu_bkash
            }
            (code == PaymentTypes.CPMC.get()) -> {
                // CPMC and CITIENCC reuse the drawable already chosen for the CIT codes in the
                // bank group.
                logoId = R.drawable.payu_citi
            }
            (code == PaymentTypes.CITIENCC.get()) -> {
                logoId = R.drawable.payu_citi
            }
            (code == PaymentTypes.DONE.get()) -> {
                logoId = R.drawable.payu_done_card
            }
            (code == PaymentTypes.FREC.get()) -> {
                logoId = R.drawable.payu_freecharge
            }
            (code == PaymentTypes.ICASH.get()) -> {
                logoId = R.drawable.payu_icash
            }
            (code == PaymentTypes.IDM.get()) -> {
                logoId = R.drawable.payu_icash
            }
            (code == PaymentTypes.ITZC.get()) -> {
                logoId = R.drawable.payu_itzcash
            }
            (code == PaymentTypes.JIOM.get()) -> {
                logoId = R.drawable.payu_jio_money
            }
            (code == PaymentTypes.OLAM.get()) -> {
                logoId = R.drawable.payu_ola_money
            }
            (code == PaymentTypes.OXICASH.get()) -> {
                logoId = R.drawable.payu_oxigen
            }
            (code == PaymentTypes.PAYCASH.get()) -> {
                logoId = R.drawable.payu_paycash
            }
            (code == PaymentTypes.PAYTM.get()) -> {
                logoId = R.drawable.payu_paytm
            }
            (code == PaymentTypes.PYTMENCC.get()) -> {
                logoId = R.drawable.payu_paytm
            }
            (code == PaymentTypes.PAYZ.get()) -> {
                // PAYZ and ZIPCASH land on the same drawable as BMNN above.
                logoId = R.drawable.payu_payzapp
            }
            (code == PaymentTypes.ZIPCASH.get()) -> {
                logoId = R.drawable.payu_payzapp
            }
            (code == PaymentTypes.PHONEPE.get()) -> {
                // Four codes, PHONEPE, PPINAPP, PPINTENT and PPSDKLES, all map here.
                logoId = R.drawable.payu_phonepe
            }
            (code == PaymentTypes.PPINAPP.get()) -> {
                logoId = R.drawable.payu_phonepe
            }
            (code == PaymentTypes.PPINTENT.get()) -> {
                logoId = R.drawable.payu_phonepe
            }
            (code == PaymentTypes.PPSDKLES.get()) -> {
                logoId = R.drawable.payu_phonepe
            }
            (code == PaymentTypes.TEZ.get()) -> {
                // TEZ and the literal "google_pay" on the next branch both produce this drawable.
                logoId = R.drawable.payu_google_pay
            }
            (code == "google_pay") -> {
                logoId = R.drawable.payu_google_pay
            }
            (code == PaymentTypes.YESW.get()) -> {
                logoId = R.drawable.payu_yespay
            }
            (code == "162b") -> {
                logoId = R.drawable.payu_kotak
            }
            (code == PaymentTypes.KOTAK.get()) -> {
                logoId = R.drawable.payu_kotak
            }
            (code == PaymentTypes.KKBKENCC.get()) -> {
                logoId = R.drawable.payu_kotak
            }
            (code == PaymentTypes.KOTAKD.get()) -> {
                logoId = R.drawable.payu_kotak
            }
            (code == PaymentTypes.VISA.get()) -> {
                logoId = R.drawable.payu_visa
            }
            (code == PaymentTypes.DISCOVER.get()) -> {
                logoId = R.drawable.payu_discover
            }
            (code == PaymentTypes.MAST.get()) -> {
                logoId = R.drawable.payu_master_card
            }
            (code == PaymentTypes.MAES.get()) -> {
                // MAES and SMAE both resolve to this resource.
                logoId = R.drawable.payu_maestro
            }
            (code == PaymentTypes.SMAE.get()) -> {
                logoId = R.drawable.payu_maestro
            }
            (code == PaymentTypes.JCB.get()) -> {
                logoId = R.drawable.payu_jcb
            }
            (code == PaymentTypes.RUPAY.get()) -> {
                // RUPAY and RUPAYCC share one drawable.
                logoId = R.drawable.payu_rupay
            }
            (code == PaymentTypes.RUPAYCC.get()) -> {
                logoId = R.drawable.payu_rupay
            }
            (code == PaymentTypes.AMEX.get()) -> {
                logoId = R.drawable.payu_amex
            }
            (code == PaymentTypes.DINR.get()) -> {
                logoId = R.drawable.payu_dinersclub
            }
            (code == PaymentTypes.USFBENCC.get()) -> {
                logoId = R.drawable.payu_ujjivan_bank
            }
            (code == PaymentTypes.AUBLENCC.get()) -> {
                logoId = R.drawable.payu_au_bank
            }
            (code == PaymentTypes.ESFBENCC.get()) -> {
                logoId = R.drawable.payu_equitas_bank
            }
            (code == PaymentTypes.JSFBENCC.get() || code == PaymentTypes.JANANB.get()) -> {
                logoId = R.drawable.payu_jana_bank
            }

            /*Currencies*/
            (code == PaymentTypes.USD.get()) -> {
                // Currency codes are matched the same way as payment codes, each to its own single
                // resource.
                logoId = R.drawable.payu_usd
            }
            (code == PaymentTypes.EUR.get()) -> {
                logoId = R.drawable.payu_eur
            }
            (code == PaymentTypes.JPY.get()) -> {
                logoId = R.drawable.payu_jpy
            }
            (code == PaymentTypes.GBP.get()) -> {
                logoId = R.drawable.payu_gbp
            }
            (code == PaymentTypes.CHF.get()) -> {
                logoId = R.drawable.payu_chf
            }
            (code == PaymentTypes.SEK.get()) -> {
                logoId = R.drawable.payu_sek
            }
            (code == PaymentTypes.DKK.get()) -> {
                logoId = R.drawable.payu_dkk
            }
            (code == PaymentTypes.NOK.get()) -> {
                logoId = R.drawable.payu_nok
            }
            (code == PaymentTypes.SGD.get()) -> {
                logoId = R.drawable.payu_sgd
            }
            (code == PaymentTypes.AUD.get()) -> {
                logoId = R.drawable.payu_aud
            }
            (code == PaymentTypes.CAD.get()) -> {
                logoId = R.drawable.payu_cad
            }
            (code == PaymentTypes.AED.get()) -> {
                logoId = R.drawable.payu_aed
            }
            (code == PaymentTypes.HKD.get()) -> {
                logoId = R.drawable.payu_hkd
            }
            (code == PaymentTypes.QAR.get()) -> {
                logoId = R.drawable.payu_qar
            }
            (code == PaymentTypes.SAR.get()) -> {
                logoId = R.drawable.payu_sar
            }
            (code == PaymentTypes.OMR.get()) -> {
                logoId = R.drawable.payu_omr
            }
            (code == PaymentTypes.ZAR.get()) -> {
                logoId = R.drawable.payu_zar
            }
            (code == PaymentTypes.MYR.get()) -> {
                logoId = R.drawable.payu_myr
            }
            (code == PaymentTypes.KWD.get()) -> {
                logoId = R.drawable.payu_kwd
            }
            (code == PaymentTypes.MUR.get()) -> {
                logoId = R.drawable.payu_mur
            }
            (code == PaymentTypes.LKR.get()) -> {
                logoId = R.drawable.payu_lkr
            }
            (code == PaymentTypes.KES.get()) -> {
                logoId = R.drawable.payu_kes
            }
            (code == PaymentTypes.NZD.get()) -> {
                logoId = R.drawable.payu_nzd
            }
            (code == PaymentTypes.THB.get()) -> {
                logoId = R.drawable.payu_thb
            }
            (code == PaymentTypes.BDT.get()) -> {
                logoId = R.drawable.payu_bdt
            }
            (code == PaymentTypes.CNY.get()) -> {
                logoId = R.drawable.payu_cny
            }
            (code == PaymentTypes.NPR.get()) -> {
                logoId = R.drawable.payu_npr
            }
            (code == PaymentTypes.BHD.get()) -> {
                logoId = R.drawable.payu_bhd
            }
            (code == PaymentTypes.INR.get()) -> {
                // INR closes the run of one-resource-per-currency branches.
                logoId = R.drawable.payu_inr
            }
            (code == PaymentTypes.BAJFIN.get()) -> {
                // The branches from here on share the same lookup rules as everything above. Only
                // the code string decides the result, not where the branch sits.
                logoId = R.drawable.payu_emi_bajaj_finserv
            }
            (code == PaymentTypes.TWID.get()) -> {
                logoId = R.drawable.payu_rewards_twid
            }
            (code == PaymentTypes.BDBLENCC.get()) -> {
                logoId = R.drawable.payu_bandhan_bank
            }
            (code == PaymentTypes.SODEXO.get()) -> {
                logoId = R.drawable.payu_sodexo
            }
            (code == PaymentTypes.ZESTMONEY.get()) -> {
                logoId = R.drawable.payu_emi_zest_money
            }
            (code == PaymentTypes.SIMPL.get()) -> {
                // Last branch. There is no else, so no match leaves logoId at the default passed
                // in.
                logoId = R.drawable.payu_simpl
            }
        }

        // The resource is resolved through the application context. toBitmap draws the drawable at
        // its intrinsic width and height. A resource id that does not exist makes the lookup throw
        // rather than return null.
        val bmp = ContextCompat.getDrawable(_context, logoId)?.toBitmap()
        // The callback runs synchronously on the calling thread before get returns. It is keyed by
        // the code exactly as passed in, and the ImageDetails carries only the bitmap and
        // DrawableType.Bitmap.
        callback.onBitmapReceived(code, ImageDetails(image = bmp, drawableType = DrawableType.Bitmap))
    }

    /*This method will return Bitmap for the given Url*/
    fun getBitmapFromURL(image: String, callback: BitmapCallback) {
        // A new task is started, and future.get() blocks this thread until it finishes. This
        // overload checks no cache, applies no fallback drawable and registers no pending
        // callback.
        val imageDetails = ImageLoadTask().also {
            it.execute(image)
        }.future.get()

        // Whatever the task produced, including a result without an image, goes straight to the
        // callback, keyed by the url string.
        callback.onBitmapReceived(image, imageDetails)
    }

    /*This method will return Bitmap for the given Url*/
    fun getBitmapFromURL(
        image: String?,
        updatedOn: Long,
        defaultDrawableId: Int,
        callback: BitmapCallback
    ) {
        // Two paths: an empty or missing url is answered immediately, and anything else joins or
        // starts a shared load.
        when {
            // Null and "" both get an empty ImageDetails keyed by "". defaultDrawableId and
            // updatedOn are not used here, nothing is cached, and no pending entry is created.
            image.isNullOrEmpty() -> callback.onBitmapReceived("", ImageDetails())
            else -> {
                // Built from the caller's url, default id and updatedOn. imageUrl serves as the
                // key into both the pending map and the cache. If this request does the load, this
                // object itself may become the cache entry.
                val imageDetails = ImageDetails(image, defaultDrawableId, updatedOn)
                // The pending callbacks map is shared across all calls and threads, so its state
                // outlives any single request and it is read and changed only under its own lock.
                val callbacks = PendingCallbacks.callbacks
                // The block yields a Boolean. Whether this call is the first for the url is
                // decided and the callback registered in one critical section, so two racing
                // callers cannot both see themselves as first.
                val isFirstRequest = synchronized(callbacks) {
                    // A list already present means another thread is loading this url and has not
                    // yet answered.
                    var pending = callbacks[imageDetails.imageUrl]
                    // Only the first request for a url loads it; later ones just wait for the
                    // result
                    val isFirstRequest = pending == null
                    // On a first request the list is created here. It must be put into the map
                    // before the lock is released, so concurrent callers can find it.
                    if (pending == null) {
                        pending = ArrayList()
                    }
                    // The first caller adds itself too, so it is answered by the same loop as the
                    // waiters. Registering the same callback twice makes it get called twice.
                    pending.add(callback)
                    // Writing the list back is needed only when it was just created. For an
                    // existing list it puts the same reference back.
                    callbacks[imageDetails.imageUrl] = pending
                    // This is the block's result, assigned to the outer isFirstRequest.
                    isFirstRequest
                }

                // Callers that only joined a list return at once without a result. Their callbacks
                // run later, on the first caller's thread, once its load completes.
                if (isFirstRequest) {
                    val imageUrl = imageDetails.imageUrl
                    // ImageCache.cache is shared by every call and outlives this request.
                    val cache = ImageCache.cache
                    // The cached entry, if any, carries the updatedOn stored with it when it was
                    // put. That value is compared with the caller's below.
                    val cachedDetails = cache.get(imageUrl)
                    // A cached entry is reused unless the caller's updatedOn is newer. For
                    // example, with 100 cached, a request with 90 or 100 uses the cache, while 150
                    // reloads. Only loads that take the else branch further down are ever cached,
                    // so a fallback result is never stored.
                    if (cachedDetails != null && imageDetails.updatedOn <= cachedDetails.updatedOn) {
                        // Only drawableType and image are copied into the request's own object.
                        // The cached entry itself is neither updated nor handed out, and its
                        // stored updatedOn is kept.
                        imageDetails.drawableType = cachedDetails.drawableType
                        imageDetails.image = cachedDetails.image
                    } else {

                        // This blocks the first caller's thread until the download finishes.
                        // Meanwhile, other callers for the same url keep joining the pending list.
                        val imageDetailsFromRemote = ImageLoadTask().also {
                            it.execute(imageUrl)
                        }.future.get()

                        when {
                            // The default drawable is used only when the load gave no image and a
                            // default id was supplied. If both are missing, the else branch stores
                            // the empty result in the cache. Later requests whose updatedOn is not
                            // newer then get no image without reloading.
                            imageDetailsFromRemote?.image == null && (imageDetails.defaultDrawableId != null) -> {
                                // The condition above has just checked that the default id is
                                // non-null. As with the code lookup, the resource is rendered at
                                // its intrinsic size.
                                imageDetails.image =
                                    ContextCompat.getDrawable(_context, imageDetails.defaultDrawableId!!)
                                        ?.toBitmap()
                                // The fallback result is not put into the cache, so the next first
                                // request for this url tries the remote load again.
                                imageDetails.drawableType = DrawableType.Bitmap
                            }
                            else -> {
                                // The remote result's image and type are copied even when the task
                                // result is null, in which case both become null.
                                imageDetails.image = imageDetailsFromRemote?.image
                                imageDetails.drawableType = imageDetailsFromRemote?.drawableType
                                // The request's object is what gets cached, so the caller's
                                // updatedOn becomes the value that later requests are compared
                                // against.
                                cache.put(imageUrl, imageDetails)
                            }
                        }
                    }

                    // Each waiting callback gets a new ImageDetails holding only image and
                    // drawableType, not the instance kept in the cache. Other fields stay at their
                    // defaults, so callers do not receive the url, default id or updatedOn.
                    // The list is taken out of the map under the lock before it is answered, so a
                    // request that comes later counts as a first request and starts its own load
                    // instead of joining a list that nobody answers again.
                    synchronized(callbacks) { callbacks.remove(imageDetails.imageUrl) }?.forEach {
                        // Callbacks run one after another on this thread, in the order they
                        // joined, each keyed by the request's imageUrl. An exception thrown by one
                        // callback stops the ones after it, and the list has already been removed,
                        // so those are never answered.
                        it.onBitmapReceived(
                            imageDetails.imageUrl,
                            ImageDetails(
                                image = imageDetails.image,
                                drawableType = imageDetails.drawableType
                            )
                        )
                    }
                }
            }
        }
    }
}

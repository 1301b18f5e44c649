/*
 * Shows one reward voucher's details from the rewards server and lets the user buy copies with
 * reward points, paying any shortfall in rupees through Razorpay Checkout. On every resume, init
 * reads the intent extras and queues two Volley requests: voucher_details fills the screen and
 * stores the voucher's point cost and partner id, and get_total_credits stores the user's point
 * balance. These fields are shared state: the purchase dialog, the quantity counters and the cost
 * calculation all read them later, so both responses must have arrived before buying works. A
 * purchase then goes one of two ways: redeemVoucher when the points cover the cost, or PayNow,
 * which creates an order and opens Checkout. Checkout reports its result back to this activity
 * through the listener callbacks at the end.
 */
package com.lanlefen.ui.reward

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivityUser
import com.lanlefen.appSDK.SeeMoreTextView
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.adapter.CouponAdapter
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultListener

import java.text.DecimalFormat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Registers itself as the Razorpay payment-result and external-wallet listener, and as the click
 * listener for the payment result dialog's Ok button.
 */
class VoucherDetail : BaseActivityUser(), PaymentResultListener, ExternalWalletListener, DialogInterface.OnClickListener {

    /**
     * Sent as product_id in the voucher_details, new_available_voucher and redeem requests.
     */
    var product_id = ""
    /**
     * Picks the layout variant in loadData: "partner_item_voucher", "redeem_now", "redeemed" or
     * "expire".
     */
    var page = ""

    var redeemedOn = ""
    /**
     * Read only by the "expire" page, for its date text and code button.
     */
    var expireOn = ""
    var VocherCode = ""

    /**
     * Integer strings parsed with toInt in rewardPopup and purchase, so they must hold whole
     * numbers before the purchase dialog opens.
     */
    var yourPoint = ""
    var voucherQuantity = ""
    /**
     * Point cost of one voucher, copied from coins_to_used in the voucher_details response.
     */
    var rewardPoint_to_used = ""

    /**
     * Purchase date from the intent, shown as "Purchased on ..." on the redeem_now page.
     */
    var date = ""
    var partner_id = ""
    /**
     * Count of coupons left, set asynchronously by newavailableVoucher and read by rewardPopup to
     * cap the quantity.
     */
    var voucher_available = ""
    /**
     * JSON array text of purchased codes, parsed by voucherCodeView; the literal strings "null"
     * and "[]" hide the View Codes button.
     */
    var CouponCode : String = ""

    /**
     * User's point balance as text, set by loadCredit.
     */
    var totalPoint = ""
    var tag = ""

    /**
     * Built in init, before Checkout can call onExternalWalletSelected, which shows it.
     */
    private lateinit var alertDialogBuilder: AlertDialog.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reward_voucher_details)
    }

    /**
     * Runs init on every resume, so the details and balance are fetched again each time the
     * activity returns to the foreground, for example after Checkout closes.
     */
    override fun onResume() {
        super.onResume()
        init()
    }

    fun init() {
        TAG = "VoucherDetail"
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Extras are read only when product_id is present. The !! calls throw if page,
        // voucher_quantity, date or couponCode is missing, while tag keeps its current value when
        // absent.
        if (intent.hasExtra("product_id")){
            product_id = intent.getStringExtra("product_id")!!
            page = intent.getStringExtra("page")!!
            voucherQuantity = intent.getStringExtra("voucher_quantity")!!
            date = intent.getStringExtra("date")!!
            CouponCode = intent.getStringExtra("couponCode")!!
            tag = intent.getStringExtra("tag") ?: tag
        }

        // Loads Razorpay Checkout's resources ahead of time so loadPayment opens faster.
        Checkout.preload(applicationContext)
        alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Payment Result")
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setPositiveButton("Ok",this)

        // Both requests go into the queue together and may answer in either order, which is why
        // loadData and loadCredit each try to format the balance.
        loadData()

        loadCredit()
    }

    /**
     * Fetches the user's point balance, stores it in totalPoint and shows it grouped by thousands.
     */
    private fun loadCredit() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        // The token is read once here and used later by getHeaders when Volley sends the request.
        val api_token = AppSession.getInstance(applicationContext).apiToken

        val url = "https://203.0.113.10:3423/rewards/get_total_credits"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    progressBar?.hide()

                    Log.e("get_total_credits",response.toString())
                    val responses = JSONObject(response)
                    val status = responses.getString("status").toString()

                    // "1" marks success. Any other status leaves totalPoint and the view
                    // unchanged, with no message.
                    if (status == "1") {
                        // data arrives as a nested object; it is turned back into text and parsed
                        // again.
                        val data = responses.getString("data").toString()
                        val responseData = JSONObject(data)

                        val credits = responseData.getString("credits")
                        totalPoint = credits
                        try {
                            // The pattern groups digits by thousands, e.g. "1234567" becomes
                            // "1,234,567". Text that is not an integer throws
                            // NumberFormatException, which is only printed.
                            findViewById<TextView>(R.id.point_you_have).text = DecimalFormat("#,###,###").format(totalPoint.toInt())
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }

                    }
                } catch (e: JSONException) {
                    // Also catches missing keys, because getString throws JSONException when a key
                    // is absent.
                    e.printStackTrace()
                    Log.e("get_total_credits",e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                progressBar?.hide()
                // Only network or HTTP failures get a toast. A JSON error in the success listener
                // is only logged.
                Toast.makeText(applicationContext, "Unable to load your points. Please try again.", Toast.LENGTH_SHORT).show()
                Log.e("get_total_credits",error.message.toString())
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                // Volley sends these pairs form-encoded in the POST body.
                val params: MutableMap<String, String> = HashMap()
                val user_id = AppSession.getInstance(applicationContext).userId.toString()
                params["user_id"] = user_id
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $api_token"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Fetches the voucher's details, fills the shared layout, and shows the section that matches
     * page.
     */
    private fun loadData() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val api_token = AppSession.getInstance(applicationContext).apiToken

        val url = "https://203.0.113.10:3423/rewards/voucher_details"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    progressBar?.hide()

                    Log.e("voucher_details",response.toString())
                    val responses = JSONObject(response)
                    val status = responses.getString("status").toString()

                    if (status == "1") {
                        val data = responses.getString("data").toString()
                        val responseData = JSONObject(data)

                        // Stored for rewardPopup and purchase, which multiply it by the chosen
                        // quantity.
                        val Pts = responseData.getString("coins_to_used")
                        rewardPoint_to_used = Pts

                        partner_id = responseData.getString("partner_id")

                        var newPoint = ""
                        // totalPoint may still be unloaded if get_total_credits has not answered
                        // yet. toInt then throws and the outer catch skips the update. The inner
                        // catch never sees this exception, because setting text does not parse
                        // anything.
                        try {
                           newPoint = DecimalFormat("#,###,###").format(totalPoint.toInt())
                            try {
                            findViewById<TextView>(R.id.point_you_have).text = newPoint
                            }catch (e: NumberFormatException){
                                e.printStackTrace()

                            }
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }

                        var imageUrl = responseData.getString("image")
                        StaticMethods.loadImage(applicationContext,imageUrl,findViewById(R.id.image))

                        val partner_name = findViewById<TextView>(R.id.partner_name)
                        partner_name.text = responseData.getString("name")

                        // Clips the partner text at 160 characters and lets the see_more view
                        // toggle between the short and full text.
                        val queueTextView: SeeMoreTextView = findViewById(R.id.partner_detail)
                        queueTextView.setTextMaxLength(160)
                        queueTextView.setContent(responseData.getString("partner_details"),findViewById<TextView>(R.id.see_more))

                        val see_more = findViewById<TextView>(R.id.see_more)
                        see_more.setOnClickListener {
                            queueTextView.toggle()
                        }

                        // Compares with the text "null", the string a server null turns into when
                        // read as text, and hides the whole product section in that case.
                        if (responseData.getString("product_details") == "null"){
                            findViewById<TextView>(R.id.product_detail_text).visibility = View.GONE
                            val queueTextView: SeeMoreTextView = findViewById(R.id.product_detail)
                            queueTextView.visibility = View.GONE
                        }else{
                            findViewById<TextView>(R.id.product_detail_text).visibility = View.VISIBLE
                            val queueTextView: SeeMoreTextView = findViewById(R.id.product_detail)
                            queueTextView.setTextMaxLength(150)
                            queueTextView.setContent(responseData.getString("product_details"),findViewById<TextView>(R.id.see_more_product))

                            val see_more_product = findViewById<TextView>(R.id.see_more_product)
                            see_more_product.setOnClickListener {
                                queueTextView.toggle()
                            }
                        }

                        findViewById<TextView>(R.id.offer_details).text = responseData.getString("offer_details")
                        findViewById<TextView>(R.id.applicalble_on).text = responseData.getString("applicalble_on")
                        findViewById<TextView>(R.id.redeem_offer).text = responseData.getString("how_to_redeem_offer")
                        findViewById<TextView>(R.id.term_condition).text = responseData.getString("tnc")

                        findViewById<TextView>(R.id.reward_webiste).text = "Visit "+responseData.getString("partner_name") +" website"

                        // Reads partner_website only at click time and opens it through an app
                        // chooser. NEW_TASK is set on both the target intent and the chooser
                        // intent.
                        findViewById<LinearLayout>(R.id.link_layout).setOnClickListener {
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            browserIntent.data = Uri.parse(responseData.getString("partner_website"))
                            val intent = Intent.createChooser(browserIntent, "Open with")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }

                        // A voucher that costs zero points hides the purchase section and button.
                        // The balance is then set again from newPoint, which is empty if the
                        // balance failed to format above.
                        if (rewardPoint_to_used == "0"){
                            findViewById<LinearLayout>(R.id.purchase_layout).visibility = View.GONE
                            findViewById<Button>(R.id.btnPurchase).visibility = View.GONE
                            findViewById<TextView>(R.id.point_you_have).text = newPoint
                        }

                        // Only this page wires btnPurchase to the quantity dialog. On the other
                        // pages the button has no listener set here.
                        if (page=="partner_item_voucher"){
                            findViewById<LinearLayoutCompat>(R.id.partner_item_layout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.offer_redeem_coin).text = "Purchase with"
                            // Throws JSONException if coins_to_used is not an integer. That is
                            // caught below and stops the rest of the page setup.
                            findViewById<TextView>(R.id.minimum_amount).text = DecimalFormat("#,###,###").format(responseData.getString("coins_to_used").toInt())
                            findViewById<Button>(R.id.btnPurchase).setOnClickListener {
                                rewardPopup()
                            }
                        }else if (page=="redeem_now"){
                            findViewById<LinearLayoutCompat>(R.id.redeemed_layout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.offer_redeem_coin).text = "Purchased with "
                            // Unlike the other pages, this cost is shown raw, without thousands
                            // grouping.
                            findViewById<TextView>(R.id.minimum_amount).text = responseData.getString("coins_to_used")
                            findViewById<TextView>(R.id.redeem_date).text = "Purchased on "+date
                            findViewById<LinearLayoutCompat>(R.id.redeem_voucher_layout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.expire_mesge).text = voucherQuantity+" Voucher"

                            findViewById<Button>(R.id.btnCoupon).visibility = View.VISIBLE
                            findViewById<Button>(R.id.btnCoupon).text = "View Codes"

                            // The View Codes button stays visible only when the intent carried an
                            // actual code list.
                            if (CouponCode != "null" && CouponCode != "[]") {
                                findViewById<Button>(R.id.btnCoupon).setOnClickListener {
                                    voucherCodeView()
                                }
                            } else {
                                findViewById<Button>(R.id.btnCoupon).visibility = View.GONE
                            }

                        }else if (page=="redeemed"){
                            findViewById<LinearLayout>(R.id.expire_layout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.offer_redeem_coin).text = "Purchased with "
                            findViewById<TextView>(R.id.minimum_amount).text = DecimalFormat("#,###,###").format(responseData.getString("coins_to_used").toInt())
                            // The redeemed date and the voucher code come from the response. The
                            // expire branch uses expireOn and VocherCode instead.
                            findViewById<TextView>(R.id.expire_date).text = "Redeemed on "+responseData.getString("redeemedOn")
                            findViewById<Button>(R.id.btnexpire).text = responseData.getString("voucher_code")
                        }
                        else if (page=="expire"){
                            findViewById<LinearLayout>(R.id.expire_layout).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.offer_redeem_coin).text = "Purchased with "
                            findViewById<TextView>(R.id.minimum_amount).text = DecimalFormat("#,###,###").format(responseData.getString("coins_to_used").toInt())
                            findViewById<TextView>(R.id.expire_date).text = "Expired on "+expireOn
                            findViewById<Button>(R.id.btnexpire).text = VocherCode
                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("voucher_details",e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("voucher_details",error.message.toString())
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["product_id"] = product_id
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $api_token"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Asks the server how many coupons of this product remain and stores the count in
     * voucher_available. The call returns at once and the field changes only when the response
     * arrives.
     */
    fun newavailableVoucher() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val api_token = AppSession.getInstance(applicationContext).apiToken

        val url = "https://203.0.113.10:3423/rewards/new_available_voucher"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    progressBar?.hide()

                    Log.e("new_available_voucher",response.toString())

                    val responses = JSONObject(response)
                    val status = responses.getString("status").toString()

                    if (status == "1") {

                        val data = JSONArray(responses.getString("data"))

                        // Only the first element of the data array is read. An empty array throws
                        // JSONException, which leaves the count unchanged.
                        val responseData = JSONObject(data.getString(0))

                        voucher_available = responseData.getString("number_of_coupons")

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("new_available_voucher",e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("new_available_voucher",error.message.toString())
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["product_id"] = product_id
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $api_token"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)

    }

    /**
     * Opens the quantity dialog. It shows the balance and unit cost as points and as rupees, and
     * connects plus/minus to the quantity counter and the cost calculation.
     */
    private fun rewardPopup() {

        val builder = AlertDialog.Builder(this)

        // Get the layout inflater
        val inflater = layoutInflater

        val dialogLayout = inflater.inflate(R.layout.payment_view, null)

        // Queued before the dialog is built. The limit below uses whatever voucher_available holds
        // now, not this response.
        newavailableVoucher()

        builder.setView(dialogLayout)
        val dialog = builder.create()

        val cross = dialogLayout.findViewById<ImageView>(R.id.crossPayment)

        val yourcoin = dialogLayout.findViewById<TextView>(R.id.message)
        val coinIHave = dialogLayout.findViewById<TextView>(R.id.coin_have)
        val stvmoney1 = dialogLayout.findViewById<TextView>(R.id.coin_value)
        val stvvalue1 = dialogLayout.findViewById<TextView>(R.id.voucher_price)

        val stvvalue2 = dialogLayout.findViewById<TextView>(R.id.voucher_price_calculation)

        val minus = dialogLayout.findViewById<ImageView>(R.id.minus)
        val text = dialogLayout.findViewById<EditText>(R.id.count_text)
        val plus = dialogLayout.findViewById<ImageView>(R.id.plus)

        val itemP = dialogLayout.findViewById<TextView>(R.id.quantity_cal)

        val price2 =  dialogLayout.findViewById<TextView>(R.id.voucher_price)
        val toPay =  dialogLayout.findViewById<TextView>(R.id.to_pay_point)

        val payamount =  dialogLayout.findViewById<TextView>(R.id.moneyShow)

        val btnPurchase = dialogLayout.findViewById<Button>(R.id.btnPurchase)
        val btnpaynow = dialogLayout.findViewById<Button>(R.id.btnpaynow)

        // Throws NumberFormatException if the balance has not loaded as an integer, and nothing
        // here catches it.
        var newPoint = DecimalFormat("#,###,###").format(totalPoint.toInt())

        coinIHave.text = "($newPoint)"

        // Ten points equal one rupee, with integer division, e.g. 2505 points give "Rs. 250".
        var rate = totalPoint.toInt()/10
        var currency = "Rs. "+rate
        stvmoney1.text = currency

        newPoint = DecimalFormat("#,###,###").format(rewardPoint_to_used.toInt())

        price2.text = "($newPoint)"

        var rpc = rewardPoint_to_used.toInt()/10
        var pv = "Rs. "+rpc
        stvvalue2.text = pv

        // Highest quantity allowed per purchase. It is lowered to the available count when that
        // count is smaller, e.g. "30" gives 30 and "250" keeps 100.
        var voucher_Avl = "100"

        System.out.println("Voucher Available Check "+voucher_available)

        val availableCount = voucher_available.toIntOrNull()
        if (availableCount != null && availableCount < voucher_Avl.toInt()) {
            // if x is less than y
            voucher_Avl = voucher_available
        }
        // A lexicographic string comparison, not a numeric one. "0", an empty string and "-5" all
        // compare at or below "0" and get a limit of 100, while "30" goes to the else branch with
        // voucher_Avl.
        if (voucher_available.compareTo("0") <= 0) {
            // Each click changes the count and then recomputes cost and buttons, so purchase
            // always sees the quantity just set.
            plus.setOnClickListener {
                increaseInteger(text,"100")
                purchase(payamount,yourcoin,itemP,toPay,btnpaynow,btnPurchase,dialog)
            }
            minus.setOnClickListener {
                decreaseInteger(text,"100")
                purchase(payamount,yourcoin,itemP,toPay,btnpaynow,btnPurchase,dialog)

            }
        }
        else {
            plus.setOnClickListener {
                increaseInteger(text,voucher_Avl)
                purchase(payamount,yourcoin,itemP,toPay,btnpaynow,btnPurchase,dialog)
            }
            minus.setOnClickListener {
                decreaseInteger(text,voucher_Avl)
                purchase(payamount,yourcoin,itemP,toPay,btnpaynow,btnPurchase,dialog)

            }
        }
        cross.setOnClickListener {
            dialog.dismiss()
        }

        // Showing a dialog on a finishing activity would fail, so it is skipped. The window size
        // is applied after show because the window is laid out then.
        if (!this.isFinishing){
            dialog.show()
            val dialogWindow = dialog.window
            dialogWindow?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    /**
     * The counter text must hold an integer, or toInt throws. display applies the limits.
     */
    fun increaseInteger(textIncre: TextView, voucherCount: String) {
        display(textIncre.text.toString().toInt() + 1, textIncre,voucherCount)
    }

    fun decreaseInteger(textDecre: TextView, voucherCount: String) {
        display(textDecre.text.toString().toInt() - 1, textDecre,voucherCount)
    }

    /**
     * Accepts only values from 0 up to value. For example, with value "30" and the count at 30,
     * plus gives 31 and returns without any change. Accepted values go both to the view and to no.
     */
    fun display(number: Int, text: TextView, value: String) {
        if ((number > value.toInt()) || (number < 0)){
            return
        }
        text.text = number.toString()
        no = number.toString()
    }

    /**
     * Last quantity accepted by display, as text. purchase parses it, so it must hold an integer
     * by the time a counter is clicked.
     */
    var no = ""

    /**
     * Works out the cost of the chosen quantity and any rupee shortfall, and shows either the
     * points purchase button or a Pay button.
     */
    fun purchase(moneyShow: TextView,message:TextView,quantity_cal:TextView,to_pay_point:TextView,btnpaynow: Button,btnPurchase: Button, dialog: Dialog){
        var rewardpoint = rewardPoint_to_used.toInt()
        val totalPnt = totalPoint.toInt()
        val amount = no.toInt()

        // Example: a cost of 500 points and a quantity of 3 give 1500 points, shown as "Rs. 150"
        // through newRate.
        val multipleAmount = amount * rewardpoint

        val newRate = multipleAmount/10
        var reward_pointVal = 0;
        // With a balance of 1000 and a cost of 1500, the shortfall is (1500-1000)/10 = 50 rupees.
        // Integer division drops remainders, so a 505-point gap also gives 50.
        if (multipleAmount > totalPnt) {
            reward_pointVal = (multipleAmount - totalPnt)/10
        }

        val rs = "Rs. "+reward_pointVal

        moneyShow.text = rs
        message.text ="Purchase Voucher"

        val s = "Rs. "+newRate

        quantity_cal.text = s

        val buyPoint = DecimalFormat("#,###,###").format(multipleAmount)

        to_pay_point.text = buyPoint

        if (reward_pointVal > 0) {
            btnPurchase.visibility = View.GONE
            btnpaynow.visibility = View.VISIBLE
            val payNow = "Pay Rs. " +reward_pointVal
            btnpaynow.text = payNow
            message.text = "You don't have sufficient reward points to buy this Voucher."
            // Checkout and create_order take amounts in paise, so 50 rupees become 5000.
            val amountInPaise = reward_pointVal*100
            // Each call replaces the click listener, so the button always pays the latest
            // shortfall.
            btnpaynow.setOnClickListener {
                PayNow(amountInPaise)
                dialog.dismiss()
            }
        }else {
            btnPurchase.visibility = View.VISIBLE
            btnpaynow.visibility = View.GONE
            // A quantity of zero hides both buttons. Any other quantity sets the purchase listener
            // with the current amount.
            if(amount == 0){
                btnPurchase.visibility = View.GONE
                btnpaynow.visibility = View.GONE

            }else{
                btnPurchase.setOnClickListener {
                    redeemVoucher(amount.toString())
                    dialog.dismiss()
                }
            }

        }
    }

    /**
     * Asks the server to buy quantity vouchers of this product from the partner with points. On
     * status "1" it shows the confirmation dialog; any other status shows nothing.
     */
    fun redeemVoucher(quantity: String) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val api_token = AppSession.getInstance(applicationContext).apiToken
        val url = "https://203.0.113.10:3423/rewards/new_redeem_voucher"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    progressBar?.hide()

                    Log.e("new_redeem_voucher",response.toString())
                    val responses = JSONObject(response)
                    val status = responses.getString("status").toString()

                    if (status == "1") {

                        purchaseConfor()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("new_redeem_voucher",e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("new_redeem_voucher",error.message.toString())
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                params["product_id"] = product_id
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["quantity"] = quantity
                params["partner_id"] = partner_id
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $api_token"
                return headers
            }
        }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Creates a payment order for amount paise in INR. The response must contain every field read
     * below, or getString throws and Checkout never opens.
     */
    fun PayNow(amount: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        val api_token = AppSession.getInstance(applicationContext).apiToken

        val url = "https://203.0.113.10:3423/create_order"
        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, url,
            Response.Listener { response ->
                try {
                    progressBar?.hide()

                    Log.e("create_order",response.toString())
                    val responses = JSONObject(response)

                    val amount = responses.getString("amount")
                    val amount_paid = responses.getString("amount_paid")
                    val amount_due = responses.getString("amount_due")
                    val currency = responses.getString("currency")
                    val receipt = responses.getString("receipt")
                    val offer_id = responses.getString("offer_id")
                    val attempts = responses.getString("attempts")

                    System.out.println("Order Id "+orderId)

                    // Passes the orderId field, plus the currency, amount and receipt from the
                    // order response, into Checkout.
                    loadPayment(orderId,currency,amount,receipt)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.e("create_order",e.message.toString())
                }
            },
            Response.ErrorListener { error ->
                Log.e("create_order",error.message.toString())
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["amount"] = amount.toString()
                params["currency"] = "INR"
                params["receipt"] = "rec_pewep32"
                params["notes"] = "lang"
                params["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                params["tag"] = "create_order"
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["Authorization"] = "Bearer $api_token"
                return headers
            }
        }

        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Order id read by PayNow's response handler and passed to loadPayment.
     */
    var orderId =""

    /**
     * Opens Razorpay Checkout with the key from the manifest and the order's currency and amount,
     * prefilled with the session's email and mobile.
     */
    fun loadPayment(Id: String, currency: String, amuount: String, receipt: String) {
        val activity: Activity = this

        val co = Checkout()
        var keyId = ""
        try {
            val info: ApplicationInfo = activity.packageManager.getApplicationInfo(activity.packageName,
                PackageManager.GET_META_DATA)
            // metaData is null when the manifest has no meta-data, and the resulting
            // NullPointerException is caught below. If only the key is missing, toString turns the
            // null into the text "null".
            keyId = info.metaData.getString("com.razorpay.ApiKey").toString()
        } catch ( e:  PackageManager.NameNotFoundException) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.message)
        }
        catch ( e: NullPointerException) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.message)
        }
        co.setKeyID(keyId)
        if (!TextUtils.isEmpty(keyId)) {
            co.setKeyID(keyId)
        }

        try {
            val options = JSONObject()

            options.put("name", "Example Corp")
            options.put("description", "Rewards")
            options.put("image", "https://assets.example/logo.png")
            options.put("currency", currency)
            options.put("amount", amuount)
            options.put("send_sms_hash",true)

            val prefill = JSONObject()
            prefill.put("email", AppSession.getInstance(applicationContext).email)
            prefill.put("contact", AppSession.getInstance(applicationContext).mobile.toString())
            options.put("prefill", prefill)

            // Opens the Checkout screen over this activity. The outcome comes back through
            // onPaymentSuccess or onPaymentError.
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Called by Checkout when payment fails or is cancelled. The code and response are only
     * printed.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        System.out.println("PAYMENT Error 1 :- "+errorCode)
        System.out.println("PAYMENT Error 0 :- "+response.toString())
    }


    /**
     * Called by Checkout with the payment id once payment succeeds. Nothing else happens here, and
     * onResume will reload the screen.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        System.out.println("PAYMENT Success 0 :- "+razorpayPaymentId.toString())
    }

    /**
     * Shows the result dialog built in init. If paymentData is null, the message shows "null".
     */
    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {
        try {
            alertDialogBuilder.setMessage("External wallet was selected : Payment Data: " + paymentData?.data);
            alertDialogBuilder.show();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-cancelable confirmation after a points purchase. Ok opens the Reward screen with tab "1"
     * and pageCheck "purchase".
     */
    fun purchaseConfor(){
        val myDialog = applicationContext?.let { Dialog(this) }
        myDialog?.setContentView(R.layout.payment_conformation)
        myDialog?.setCancelable(false)
        val dialogWindow = myDialog?.window
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The casts throw if the layout lacks these views, so the ids must match
        // payment_conformation.
        val btnok = myDialog?.findViewById<Button>(R.id.btnok) as Button

        val purchase_text = myDialog?.findViewById<TextView>(R.id.purchase_text) as TextView
        purchase_text.text = "Thank you for purchasing this voucher. Please check your email for the redeeming process."

        btnok.setOnClickListener {
            val intent = Intent(applicationContext, Reward::class.java)
            intent.putExtra("active_tab","1")
            intent.putExtra("pageCheck","purchase")
            startActivity(intent)
            myDialog?.dismiss()
        }

        myDialog?.show()

    }

    /**
     * Lists the purchased codes from CouponCode in a RecyclerView inside a non-cancelable dialog.
     * The dialog can be closed with Ok or the cross.
     */
    fun voucherCodeView(){
        val myDialog = applicationContext?.let { Dialog(this) }
        myDialog?.setContentView(R.layout.voucher_code_view)
        myDialog?.setCancelable(false)
        val dialogWindow = myDialog?.window
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val btnok = myDialog?.findViewById<Button>(R.id.btncopunok) as Button


        val crossPayment = myDialog?.findViewById<ImageView>(R.id.crossCouponPayment) as ImageView

        var voucherListView = myDialog?.findViewById<RecyclerView>(R.id.couponRecycleView) as RecyclerView
        voucherListView.setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false))
        val voucherDataList = ArrayList<DataBin>()
        val couponAdapter = CouponAdapter(applicationContext, voucherDataList)
        voucherListView.adapter = couponAdapter

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.show()

        try {
            // Expects an array of objects that each have voucher_code. A malformed entry stops the
            // loop, the catch discards the error, and the dialog still opens.
            val couponList = JSONArray(CouponCode)

            val couponSize = couponList.length()
            for (n in 0 until couponSize) {
                val `object` = couponList.getJSONObject(n)
                val dataBin = DataBin()
                dataBin.voucherCode = `object`.getString("voucher_code")

                voucherDataList.add(dataBin)
            }
            couponAdapter.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
        }
        progressBar?.hide()

        btnok.setOnClickListener {
            myDialog?.dismiss()
        }

        crossPayment.setOnClickListener {
            myDialog?.dismiss()
        }

        myDialog?.show()

    }

    /**
     * The positive button closes the result dialog by itself, so nothing more is done here.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}

/*
 * Shows one membership tier's price and benefits along with the user's standing on that tier, and
 * takes the user through buying or upgrading with Razorpay Checkout. init queues four independent
 * Volley POSTs. Their listeners run later on the main thread and fill views and shared fields: the
 * tier and offer come from the intent, dateCalculate comes from the user's membership start date,
 * and currentMembershipPrize comes from the membership list. The buy button gets its action only
 * when the user's membership record arrives. It then calls PayNow for a new purchase, or asks the
 * server for an upgrade amount and shows paymentPopup first. PayNow creates a server order and
 * loadPayment opens the checkout, whose outcome returns through the PaymentResultListener
 * callbacks.
 */
package com.lanlefen.ui.reward.membership

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseActivity
import com.lanlefen.appSDK.ConvertTo
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.reward.Reward
import com.lanlefen.ui.reward.membership.adapter.MembershipItemAdapter
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultListener
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the Razorpay result and external-wallet listeners, so the checkout opened in
 * loadPayment reports back to this activity. All network state lives in the mutable fields below,
 * which the request listeners write and later steps read.
 */
class MembershipItemDetails : BaseActivity(), PaymentResultListener, ExternalWalletListener, DialogInterface.OnClickListener{
    /**
     * Built in loadData around list1; both must stay paired, because loadData refills list1 and
     * then only calls notifyDataSetChanged on this adapter.
     */
    lateinit var adapter1: MembershipItemAdapter
    lateinit var customDialog: Dialog
    /**
     * Tier of the page being shown, compared as the strings "1" to "4" everywhere below. It stays
     * empty when the intent has no extra, and then no tier branch matches.
     */
    var membership_Id=""
    /**
     * prize and expiryDays are overwritten for each element of the membership_detail data array,
     * so they end up holding the last element's values.
     */
    var prize=""
    var expiryDays=""
    /**
     * Starts as the tier price passed in the intent and is replaced in init by the discounted
     * price; paymentPopup and the price views read the discounted value.
     */
    var membership_prize_user=""
    var offer_percantage=""
    /**
     * Passed as is to MembershipItemAdapter when loadData builds it.
     */
    var tag=""
    /**
     * Whole days from the user's membership start date to today, set by purchaseDetail and used by
     * paymentPopup for the pro-rata split. It is 0 until that response arrives.
     */
    var dateCalculate:Long=0
    var currentMembershipPrize=""
    /**
     * Backing list of the benefits adapter, with one DataBin per benefit category.
     */
    var list1=java.util.ArrayList<DataBin>()
    private lateinit var  alertDialogBuilder: AlertDialog.Builder
    /**
     * Order id from the create_order_membership response, kept after PayNow returns and passed to
     * loadPayment.
     */
    var orderId=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.membership_detail)
        init()
    }

    /**
     * Reads the intent, prepares checkout and the list, queues the requests and then applies the
     * offer discount. Volley delivers responses on the main thread only after this method returns,
     * so the price listeners always see the already discounted membership_prize_user.
     */
    fun init() {
        TAG = "MembershipDetail"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.toolbar_title).setText("Membership Benefits")
        // Only membership_Id is tested; a caller that passes it must also pass
        // membership_prize_user, offer_percentage and tag, because each is read with !! and a
        // missing one throws.
        if (intent.hasExtra("membership_Id")) {
             membership_Id = intent.getStringExtra("membership_Id")!!
             membership_prize_user = intent.getStringExtra("membership_prize_user")!!
             offer_percantage = intent.getStringExtra("offer_percentage")!!
             tag = intent.getStringExtra("tag")!!
        }
        // Lets the Razorpay SDK get ready ahead of the checkout opened later in loadPayment.
        Checkout.preload(applicationContext)
        findViewById<RecyclerView>(R.id.membership_recycleView).setLayoutManager(
            LinearLayoutManager(
                applicationContext, LinearLayoutManager.VERTICAL,
                false
            )
        )
        // These three requests are independent and may complete in any order; userMemberShipId in
        // turn queues purchaseDetail and loadDataMembership.
        userMemberShipId()
        membershipDetails()
        loadData()
        // Integer percentage discount with truncating division. For a price of "999" and offer
        // "15", 999 * 15 = 14985, and 14985 / 100 = 149, so the price becomes 850. With offer
        // "100" it becomes 0.
        if (offer_percantage != "0") {

            var deduction: String = ((Integer.valueOf(membership_prize_user) * Integer.valueOf(
                offer_percantage
            )) / 100).toString()
            membership_prize_user =
                (Integer.valueOf(membership_prize_user) - deduction.toInt()).toString()

        }
    }
    /**
     * Fetches the user's profile and hands its membership_type, subscription_id and isVerified
     * values to purchaseDetail. The membership_type also goes to loadDataMembership, which looks
     * up that tier's price.
     */
    private fun userMemberShipId() {

        val token =AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.1:3423/user/user_profile",
                Response.Listener { response ->
                    try {
                        Log.e("user_profile", response.toString())
                        val json = JSONObject(response)
                        // A status other than "1" is silently ignored, and so is any parse failure
                        // caught below; the buy button then keeps whatever behaviour the layout
                        // gives it.
                        if(json.getString("status").toString() == "1")  {
                            // The data field is read as a string and parsed again, so the server
                            // may send it either as nested JSON or as JSON text.
                            val data = JSONObject(json.getString("data"))
                            val membership_type=data.getString("membership_type")
                            val subscription_id=data.getString("subscription_id")
                            val status=data.getString("isVerified")
                           // Both calls take membership_type as the user's current tier;
                           // purchaseDetail gets the subscription id for display and the
                           // verification flag that gates buying.
                           purchaseDetail(membership_type,subscription_id,status)
                           loadDataMembership(data.getString("membership_type"))


                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(TAG, "Poor Connection")
                }) {
                // Volley sends these form fields as the POST body. self_id and user_id both carry
                // the same session user id.
                override fun getParams(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["self_id"] = AppSession.getInstance(applicationContext).userId.toString()
                    headers["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                    headers["datetime"] = StaticMethods.getCurrentDatetime()
                    return headers
                }
                // The token is captured when the outer method runs, so a token changed afterwards
                // is not picked up by this request.
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Loads the shown tier's detail and fills the price, tier title, title colour and badge image.
     * The price layout depends on the tier and on offer_percantage, with the full price struck
     * through whenever a discounted price sits next to it.
     */
    private fun membershipDetails() {
        val token =AppSession.getInstance(applicationContext).apiToken
        // The spinner is shared by all requests here, so whichever response returns first hides it
        // even while others are still pending.
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.1:3423/membership/membership_detail",
                Response.Listener { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e("membership_detail", response.toString())
                        val json = JSONObject(response)
                        if(json.getString("status").toString() == "1")  {
                            val data = json.getString("data")
                            val data1=JSONArray(data)
                            // Skips the loop when the first element is JSON null or missing;
                            // otherwise every element is processed and later ones overwrite the
                            // views.
                            if(!data1.isNull(0)) {
                                for (i in 0 until data1.length()) {
                                    val oneObject: JSONObject = data1.getJSONObject(i)
                                    // Tier "1" treats a 100 percent offer as free and shows "
                                    // Free" next to the struck-through full price. Any other offer
                                    // shows the discounted price computed in init.
                                    if (membership_Id == "1") {
                                        if(offer_percantage == "100") {
                                            findViewById<TextView>(R.id.membership_prize_active).setText(" Free")
                                            // The pattern groups thousands, so a price of "12000"
                                            // shows as "12,000". The price must be an integer
                                            // string, because toInt throws on decimals; the catch
                                            // below then swallows it and leaves the views
                                            // unfilled.
                                            val formatter = DecimalFormat("#,###,###")
                                            findViewById<TextView>(R.id.membership_prize).setText(
                                                formatter.format(
                                                    oneObject.getString("price").toInt()
                                                )
                                            )
                                            findViewById<TextView>(R.id.membership_prize).setPaintFlags(
                                                findViewById<TextView>(R.id.membership_prize).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                                            );

                                        }else{
                                            var formatter = DecimalFormat("#,###,###")

                                            findViewById<TextView>(R.id.membership_prize).setText( formatter.format(
                                                oneObject.getString("price").toInt()
                                            ))
                                            findViewById<TextView>(R.id.membership_prize_active).setText(" "+membership_prize_user.toString())
                                            findViewById<TextView>(R.id.membership_prize).setPaintFlags(
                                                findViewById<TextView>(R.id.membership_prize).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                                            );
                                        }
                                        // The server's type text gets a capitalised first letter
                                        // and the suffix " Membership".
                                        findViewById<TextView>(R.id.plan_type).setText(
                                            oneObject.getString(
                                                "type"
                                            ).capitalize()+" Membership"
                                        )
                                        findViewById<TextView>(R.id.plan_type).setTextColor(
                                            Color.parseColor(
                                               "#38cd84"
                                            )
                                        )
                                        findViewById<ImageView>(R.id.brideImage).setImageDrawable(
                                            getDrawable(
                                                R.drawable.ic_label_high_basic
                                            )
                                        )

                                    }

                                    else if (membership_Id == "2") {
                                        // Tiers "2" to "4" share one rule: with no offer only the
                                        // plain price is shown, with no strike-through and no
                                        // discounted price; any other offer shows both.
                                        if(offer_percantage == "0") {
                                            val formatter = DecimalFormat("#,###,###")
                                            findViewById<TextView>(R.id.membership_prize).setText(
                                                formatter.format(
                                                    oneObject.getString("price").toInt()
                                                )
                                            )

                                        }else{
                                            var formatter = DecimalFormat("#,###,###")

                                            findViewById<TextView>(R.id.membership_prize).setText( formatter.format(
                                                oneObject.getString("price").toInt()
                                            ))
                                            findViewById<TextView>(R.id.membership_prize_active).setText(" "+membership_prize_user.toString())
                                            findViewById<TextView>(R.id.membership_prize).setPaintFlags(
                                                findViewById<TextView>(R.id.membership_prize).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                                            );
                                        }
                                        findViewById<TextView>(R.id.plan_type).setText(
                                            oneObject.getString(
                                                "type"
                                            ).capitalize()+" Membership"
                                        )
                                        findViewById<TextView>(R.id.plan_type).setTextColor(
                                            Color.parseColor(
                                                "#C0C0C0"
                                            )
                                        )
                                        findViewById<ImageView>(R.id.brideImage).setImageDrawable(
                                            getDrawable(
                                                R.drawable.ic_label_high_silver
                                            )
                                        )

                                    }
                                    else if (membership_Id == "3") {
                                        if(offer_percantage == "0") {
                                            val formatter = DecimalFormat("#,###,###")
                                            findViewById<TextView>(R.id.membership_prize).setText(
                                                formatter.format(
                                                    oneObject.getString("price").toInt()
                                                )
                                            )

                                        }else{
                                            var formatter = DecimalFormat("#,###,###")

                                            findViewById<TextView>(R.id.membership_prize).setText( formatter.format(
                                                oneObject.getString("price").toInt()
                                            ))
                                            findViewById<TextView>(R.id.membership_prize_active).setText(" "+membership_prize_user.toString())
                                            findViewById<TextView>(R.id.membership_prize).setPaintFlags(
                                                findViewById<TextView>(R.id.membership_prize).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                                            );
                                        }
                                        findViewById<TextView>(R.id.plan_type).setText(
                                            oneObject.getString(
                                                "type"
                                            ).capitalize()+" Membership"
                                        )
                                        findViewById<TextView>(R.id.plan_type).setTextColor(
                                            Color.parseColor(
                                                "#F5BD02"
                                            )
                                        )
                                        findViewById<ImageView>(R.id.brideImage).setImageDrawable(
                                            getDrawable(
                                                R.drawable.ic_label_high_gold
                                            )
                                        )


                                    }
                                    else if (membership_Id == "4") {
                                        if(offer_percantage == "0") {
                                            val formatter = DecimalFormat("#,###,###")
                                            findViewById<TextView>(R.id.membership_prize).setText(
                                                formatter.format(
                                                    oneObject.getString("price").toInt()
                                                )
                                            )

                                        }else{
                                            var formatter = DecimalFormat("#,###,###")

                                            findViewById<TextView>(R.id.membership_prize).setText( formatter.format(
                                                oneObject.getString("price").toInt()
                                            ))
                                            findViewById<TextView>(R.id.membership_prize_active).setText(" "+membership_prize_user.toString())
                                            findViewById<TextView>(R.id.membership_prize).setPaintFlags(
                                                findViewById<TextView>(R.id.membership_prize).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                                            );
                                        }
                                        findViewById<TextView>(R.id.plan_type).setText(
                                            oneObject.getString(
                                                "type"
                                            ).capitalize()+" Membership"
                                        )
                                        findViewById<TextView>(R.id.plan_type).setTextColor(
                                            Color.parseColor(
                                                "#A0B2C6"
                                            )
                                        )
                                        findViewById<ImageView>(R.id.brideImage).setImageDrawable(
                                            getDrawable(
                                                R.drawable.ic_label_high_platinum
                                            )
                                        )


                                    }
                                    // These are read from each element, so after the loop they
                                    // hold the values of the last one.
                                    val detail = oneObject.getString("details")
                                    var data1 = JSONArray(detail)
                                    expiryDays = oneObject.getString("expiry")
                                    prize = oneObject.getString("price")
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e(TAG, "Poor Connection")
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(TAG, "Poor Connection")
                }) {
                // The tier id is the only form field, and the benefits request sends the same one.
                override fun getParams(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["membership_id"] = membership_Id
                    return headers
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Reloads the benefit list for the shown tier and groups the benefits by category_id. It
     * clears list1 and rebuilds the adapter first, so the screen shows an empty list until the
     * response arrives.
     */
    fun loadData() {
        list1.clear()
        adapter1 = MembershipItemAdapter(this, applicationContext,tag, list1)
        findViewById<RecyclerView>(R.id.membership_recycleView).adapter = adapter1
        findViewById<ProgressBar>(R.id.progressBar)?.show()
        // This local TAG hides the activity's TAG inside the success listener; the error listener
        // names the activity's field explicitly.
        val TAG = "membership_benefits"
        val token =AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.1:3423/membership/membership_benefits",
                Response.Listener { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())
                        val json = JSONObject(response)
                        if(json.getString("status").toString() == "1") {
                            run {
                               // The first pass collects distinct category ids in order of first
                               // appearance. The comparison trims the incoming id and ignores
                               // case, but the id stored is the untrimmed first occurrence.
                               val jsonArray = JSONArray(json.getString("data"))
                                val list = ArrayList<String>()
                                    for (a in 0 until jsonArray.length()) {
                                        var catId = jsonArray.getJSONObject(a).optString("category_id")
                                        var check = false
                                        // Linear scan over the ids collected so far, so grouping
                                        // costs the number of items times the number of
                                        // categories. That is fine for short benefit lists.
                                        for (cat in 0 until list.size) {
                                            if (list.get(cat)
                                                    .equals(catId.trim(), ignoreCase = true)
                                            ) {
                                                check = true
                                            }
                                        }
                                        // Example: ids "a", "A " and "b" give the list ["a", "b"],
                                        // because "A " trimmed matches "a".
                                        if (!check) {
                                                list.add(catId)

                                        }

                                    }

                                val category = JSONObject()
                                // The second pass gathers, for each category in order, every
                                // benefit object whose trimmed id matches it ignoring case,
                                // keeping the server's order within the group.
                                for (i in 0 until list.size){
                                    category.put(list.get(i), ArrayList<JSONObject>())
                                    val arrayItem = JSONArray()
                                    for (cat in 0 until jsonArray.length()) {
                                        val obj = jsonArray.getJSONObject(cat)
                                        val id = obj.optString("category_id")
                                        if (list.get(i).equals(id.trim(), ignoreCase = true)) {
                                            val item = JSONObject()
                                            item.put("id", jsonArray.get(cat))
                                            item.put("name", jsonArray.get(cat))
                                            item.put("image", jsonArray.get(cat))

                                            arrayItem.put(jsonArray.get(cat))
                                        }
                                    }
                                    category.put(list.get(i), arrayItem)

                                   // Each DataBin carries the category id as its type and the raw
                                   // benefit objects of that category as categoryItem; the adapter
                                   // renders them from list1.
                                   val categoryBin=DataBin()
                                    categoryBin.type=list.get(i)
                                    categoryBin.categoryItem=arrayItem
                                    list1.add(categoryBin)
                                }

                                // Required because list1 was mutated in place after being handed
                                // to the adapter.
                                adapter1.notifyDataSetChanged()
                            }

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(this@MembershipItemDetails.TAG, error.message.toString())
                }) {
                // The form field is named membership_id, while the purchase and upgrade calls use
                // membership_key.
                override fun getParams(): Map<String, String> {
                    val headers = HashMap<String, String>()
                  headers["membership_id"] =membership_Id
                    return headers
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }

            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Builds the upgrade summary dialog. It splits the current plan's price pro rata between days
     * used and days left, labels the current and new plan, and shows the server's totalPrize as
     * the amount to pay. membership_type is the user's current tier, and membership_status is
     * forwarded to PayNow when Pay is tapped.
     */
    private fun paymentPopup(membership_type:String,membership_status:String,totalPrize:String){
    customDialog = Dialog(this)
    customDialog.setContentView(R.layout.payment_dialog)
    val window: Window? = customDialog.getWindow()
    window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val crossIcon = customDialog.findViewById<ImageView>(R.id.crossIcon)

    val coinValue = customDialog.findViewById<TextView>(R.id.coin_value)
    val current_membership_plan_detail=customDialog.findViewById<TextView>(R.id.current_membership_plan_detail)
    val membership_use_day=customDialog.findViewById<TextView>(R.id.membership_use_days)
    val balance_days=customDialog.findViewById<TextView>(R.id.balance_days)
    val new_membership_days=customDialog.findViewById<TextView>(R.id.new_membership_days)
    val new_membership=customDialog.findViewById<TextView>(R.id.new_membership)
    val membership_use_prize=customDialog.findViewById<TextView>(R.id.membership_use_prize)
    val balance_day_amount=customDialog.findViewById<TextView>(R.id.balance_day_amount)
    val membership_value=customDialog.findViewById<TextView>(R.id.membership_value)
    val balance_prize=customDialog.findViewById<TextView>(R.id.balance_amount)
    var to_pay_amount=customDialog.findViewById<TextView>(R.id.to_pay_amount)
    var btnPay=customDialog.findViewById<Button>(R.id.btnPay)
        // The day split assumes a 365-day year; the same count is written in the plan labels
        // below.
        var membership_days:String
        membership_days="365"


        membership_use_day.setText("("+dateCalculate+"Days - Pro Rata Basis)")


        // Days left on the current plan. For example, 365 - 100 used = 265.
        var remaining_membershio_ay=((membership_days.toInt()-dateCalculate.toInt())).toString()

       balance_days.setText("( "+ remaining_membershio_ay +" Days - Pro Rata Basis")


        var formatter = DecimalFormat("#,###,###")
        val result1=formatter.format(currentMembershipPrize.toInt())
        coinValue.setText("Rs. "+result1.toString())



    // Price per day of the current plan. For a price of 1000 that is 1000 / 365, about 2.7397.
    val result=currentMembershipPrize.toDouble()/membership_days.toDouble()
    // Value of the days already used: 100 days × 2.7397 gives about 273.97.
    val mydays=dateCalculate.toDouble().times(result)
    // The "#.##" pattern with RoundingMode.DOWN cuts to at most two decimals without rounding up,
    // so 273.9726 becomes "273.97".
    val df = DecimalFormat("#.##")
    df.setRoundingMode(RoundingMode.DOWN)
    val out1: String = df.format(mydays)
   // Rounds to the nearest half unit: 273.97 / 0.5 = 547.94, which rounds to 548, and 548 × 0.5
   // gives "Rs. 274.0".
   membership_use_prize.setText("Rs. "+(Math.round(out1.toDouble() / 0.5) * 0.5).toString())

  println("Days Check======="+result)
    // Value of the unused days: 265 × 2.7397 is about 726.03, which the formatter below cuts to
    // "726.02".
    val balanceAmount=remaining_membershio_ay.toDouble().times(result)
    val df1 = DecimalFormat("#.##")
    df1.setRoundingMode(RoundingMode.DOWN)
    val out2: String = df1.format(balanceAmount)
    println("Days Check======11="+balanceAmount)


    // Splitting at the decimal point keeps only the whole part, so "726.02" shows as "Rs. 726". A
    // whole value such as "2650" has no point and is kept entirely.
    val a: List<String> = out2.split(".")
    balance_day_amount.setText("Rs. "+a[0])

    var prize =(currentMembershipPrize.toDouble() -a[0].toDouble())


    val df2 = DecimalFormat("#.##")
    df1.setRoundingMode(RoundingMode.DOWN)
    val prizePay: String = df2.format(prize)
    balance_prize.setText("- Rs. "+a[0].toDouble())



    val topaynew = (membership_prize_user.toInt().minus(a[0].toDouble()))

    val df3 = DecimalFormat("#.##")
    df1.setRoundingMode(RoundingMode.DOWN)
    val topay: String = df3.format(topaynew)


    // The amount shown and charged comes from the upgrade response, not from the local pro-rata
    // figures above.
    to_pay_amount.setText("Rs. "+totalPrize)
    btnPay.text="Pay Rs. "+totalPrize
        // The new plan's discounted price from init, with thousands grouped.
        val result2=formatter.format(membership_prize_user.toInt())

    // Labels only the combinations where the new tier is higher than the current one; any other
    // pair leaves the layout's default text in the new-plan views.
    when (membership_type) {
        "1" -> {

            current_membership_plan_detail.setText("( Basic Membership - 365 Days)")
           if (membership_Id == "2") {
                new_membership_days.setText("(365 Days)")
                new_membership.setText("Silver Membership Price")

                membership_value.text = "Rs. " + result2.toString()
            }


            else if (membership_Id == "3") {
                new_membership_days.setText("(365 Days)")
                new_membership.setText("Gold Membership Price")

                membership_value.text = "Rs. " + result2.toString()
            }
            else if (membership_Id == "4") {
                new_membership_days.setText("(365 Days)")
                new_membership.setText("Platinum Membership Price")

                membership_value.text = "Rs. " + result2.toString()
            }

        }
        "2" -> {
            current_membership_plan_detail.setText("( Silver Membership - 365 Days)")
            if (membership_Id == "3") {
                new_membership_days.setText("(365 Days)")
                new_membership.setText("Gold Membership Price")
                membership_value.text = "Rs. " + result2.toString()
            }

            else if (membership_Id == "4") {
                new_membership_days.setText("(365 Days)")
                new_membership.setText("Platinum Membership Price")

                membership_value.text = "Rs. " + result2.toString()
            }


        }
        "3" -> {
            current_membership_plan_detail.setText("( Gold Membership - 365 Days)")
            if (membership_Id == "4") {
                new_membership_days.setText("(365 Days)")
                new_membership.setText("Platinum Membership Price")
                membership_value.text = ""
                membership_value.text = "Rs. " + result2.toString()
            }


        }


    }



    // Dismisses first and then starts order creation for the shown tier with the status given to
    // this popup, which is "upgrade" when called from upgradeMembership.
    btnPay.setOnClickListener(View.OnClickListener {


        customDialog . dismiss ()
        PayNow(membership_Id,membership_status)

    })
    crossIcon.setOnClickListener { customDialog . dismiss () }
    // Avoids showing a dialog while the activity is finishing, since the popup may be opened from
    // a network callback that arrives late.
    if (!isFinishing) customDialog.show()

}
    /**
     * Fetches the user's membership records to work out the expiry text and days used, then sets
     * the membership id, the copy action and the buy button for the shown tier. membershipType is
     * the user's current tier, userMembershipId is shown and copied, and verifyAccount "1" enables
     * buying; any other value sends the buy button to the verification dialog.
     */
    fun purchaseDetail(membershipType:String,userMembershipId:String,verifyAccount:String){
        val token =AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.1:3423/membership/user_membership",
            Response.Listener { response ->
                try {
                    Log.e("user_membership", response.toString())
                    val json = JSONObject(response)
                    // Records are processed in order and each overwrites msg_date and
                    // dateCalculate, so the last record wins. With no records, msg_date stays
                    // empty and dateCalculate keeps its previous value.
                    if (json.getString("status").toString() == "1") {
                        val data = json.getString("data")
                        val data1 = JSONArray(data)
                        var msg_date:String=""
                        for (j in 0 until data1.length()) {
                                val obj = data1.getJSONObject(j)
                                val date = obj.getString("membership_start_date")
                                // The converted value is then parsed with the dd/MM/yyyy pattern,
                                // so ConvertTo.date must return that form or the parse throws and
                                // the catch below skips the whole screen setup.
                                val date_new = ConvertTo.date("yyyy-MM-dd","dd/MM/yyyy", date)

                                val date1 = SimpleDateFormat("dd/MM/yyyy").parse(date_new)
                                val result = SimpleDateFormat("dd MMM, ").format(date1)
                                // The expiry text keeps the start day and month and adds one to
                                // the start year, so a start of "05 Mar, " with its year shows as
                                // "Valid till - 05 Mar, " followed by the next year.
                                val newDate_1 = SimpleDateFormat("yyyy").format(date1)
                                // memberships run for one year from the start date
                                msg_date = "Valid till - " + result + (newDate_1.toInt() + 1)

                                // The single-letter pattern accepts one- or two-digit months and
                                // days as well as zero-padded ones.
                                val formatter =DateTimeFormatter.ofPattern("u-M-d")

                                val mydate = obj.getString("membership_start_date")
                                // The start date and the current datetime are both cut at 'T' so
                                // only their date parts are compared; a value without 'T' is
                                // parsed whole.
                                val datearray=mydate.split("T")
                                val currentdate=StaticMethods.getCurrentDatetime().split("T")
                                val date_1 = LocalDate.parse(datearray[0], formatter)

                                val date_2 = LocalDate.parse(currentdate[0], formatter)

                                // Days elapsed from the start date to today; it comes out negative
                                // if the start date is in the future.
                                dateCalculate=ChronoUnit.DAYS.between(date_1, date_2)



                        }
                        // Each branch of this chain handles the tier being shown. A matching user
                        // tier reveals the id and the copy layout and hides Buy, while a higher or
                        // lower tier leaves Buy visible for the click handling further down.
                        if (membership_Id == "1") {

                            // The copy action is attached for every tier, but the layout holding
                            // it is made visible only in the matching-tier cases.
                            findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setOnClickListener {
                                val clipboard: ClipboardManager =
                                    getSystemService(
                                        CLIPBOARD_SERVICE) as ClipboardManager
                                val clip: ClipData = ClipData.newPlainText("Label", userMembershipId)
                                Toast.makeText(applicationContext, "Copied", Toast.LENGTH_SHORT).show()
                                clipboard.setPrimaryClip(clip)
                            }
                            // For the tier "1" page a verified user of any tier sees
                            // "Complimentary for 1 year" and no Buy button; only a user of tier
                            // "1" also gets the id and the copy layout shown.
                            if (verifyAccount == "1") {
                                when (membershipType) {
                                    "1" -> {
                                        findViewById<TextView>(R.id.complimentary_text).setText("Complimentary for 1 year")
                                        findViewById<TextView>(R.id.membership_id)
                                            .setText(userMembershipId)
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)
                                        findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setVisibility(
                                            View.VISIBLE
                                        )

                                    }

                                    "2" -> {
                                        findViewById<TextView>(R.id.complimentary_text).setText("Complimentary for 1 year")
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)

                                    }

                                    "3" -> {
                                        findViewById<TextView>(R.id.complimentary_text).setText("Complimentary for 1 year")
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)

                                    }

                                    "4" -> {
                                        findViewById<TextView>(R.id.complimentary_text).setText("Complimentary for 1 year")
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)

                                    }



                                }
                            }
                        } else if (membership_Id == "2") {
                            findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setOnClickListener {
                                val clipboard: ClipboardManager =
                                    getSystemService(
                                        CLIPBOARD_SERVICE) as ClipboardManager
                                val clip: ClipData =
                                    ClipData.newPlainText("Label",userMembershipId)
                                Toast.makeText(
                                    applicationContext,
                                    "Copied",
                                    Toast.LENGTH_SHORT
                                ).show()
                                clipboard.setPrimaryClip(clip)
                            }
                            // For tiers "2" to "4", Buy stays visible for every other user tier
                            // and is hidden only when the user already holds the shown tier, which
                            // also shows the expiry text and the id.
                            if (verifyAccount == "1") {

                                when (membershipType) {
                                    "1" -> {

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)
                                    }

                                    "2" -> {
                                        findViewById<TextView>(R.id.complimentary_text).setText(msg_date)
                                        findViewById<TextView>(R.id.membership_id)
                                            .setText(userMembershipId)

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)
                                        findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setVisibility(
                                            View.VISIBLE
                                        )
                                    }

                                    "3" -> {
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)

                                    }

                                    "4" -> {
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)

                                    }



                                }
                            }

                        } else if (membership_Id == "3") {
                            findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setOnClickListener {
                                val clipboard: ClipboardManager =
                                    getSystemService(
                                        CLIPBOARD_SERVICE) as ClipboardManager
                                val clip: ClipData = ClipData.newPlainText("Label", userMembershipId)
                                Toast.makeText(applicationContext, "Copied", Toast.LENGTH_SHORT).show()
                                clipboard.setPrimaryClip(clip)
                            }
                            if (verifyAccount == "1") {

                                when (membershipType) {
                                    "1" -> {

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)
                                    }

                                    "2" -> {
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)


                                    }

                                    "3" -> {
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)
                                        findViewById<TextView>(R.id.complimentary_text).setText(msg_date)
                                        findViewById<TextView>(R.id.membership_id)
                                            .setText(userMembershipId)
                                        findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setVisibility(
                                            View.VISIBLE
                                        )

                                    }

                                    "4" -> {
                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)


                                    }

                                }
                            }

                        } else if (membership_Id == "4") {
                            findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setOnClickListener {
                                val clipboard: ClipboardManager =
                                    getSystemService(
                                        CLIPBOARD_SERVICE) as ClipboardManager
                                val clip: ClipData =
                                    ClipData.newPlainText("Label", userMembershipId)
                                Toast.makeText(
                                    applicationContext,
                                    "Copied",
                                    Toast.LENGTH_SHORT
                                ).show()
                                clipboard.setPrimaryClip(clip)
                            }
                            if (verifyAccount == "1") {
                                when (membershipType) {
                                    "1" -> {

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)


                                    }

                                    "2" -> {

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)


                                    }

                                    "3" -> {

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.VISIBLE)

                                    }

                                    "4" -> {

                                        findViewById<Button>(R.id.buy_now).setVisibility(View.GONE)
                                        findViewById<TextView>(R.id.complimentary_text).setText(msg_date)
                                        findViewById<TextView>(R.id.membership_id)
                                            .setText(userMembershipId)
                                        findViewById<LinearLayoutCompat>(R.id.copy_membership_id_layout).setVisibility(
                                            View.VISIBLE
                                        )
                                    }


                                }
                            }
                        }

                        // The click action is decided once, from the user's tier and the shown
                        // tier at response time. A user of tier "1" buys a higher tier as new, a
                        // user of tier "2" or "3" upgrades to a higher tier, and lower or equal
                        // targets only show a toast.
                        if (verifyAccount == "1") {
                            findViewById<Button>(R.id.buy_now).setOnClickListener {

                                // Pairs with no branch, such as a user on the shown tier, do
                                // nothing on click; the Buy button is also hidden for them above.
                                when (membershipType) {
                                    "1" -> {

                                        if (membership_Id == "2") {


                                            PayNow(membership_Id, "new")
                                        }else if (membership_Id == "4") {


                                            PayNow(membership_Id, "new")
                                        }
                                        else if (membership_Id == "3") {

                                            PayNow(membership_Id, "new")
                                        }


                                    }

                                    "2" -> {
                                        // Cases that refuse a purchase embed msg_date, so the
                                        // toast includes the current plan's expiry text.
                                        if (membership_Id == "1") {

                                            toast("You are currently a Silver Member. "+msg_date+" Purchase new membership after the current plan expires or upgrade to Platinum Membership")
                                        }
                                        else if (membership_Id == "4") {

                                                // The upgrade path asks the server for the amount
                                                // and then shows paymentPopup, which needs
                                                // currentMembershipPrize and dateCalculate to be
                                                // filled already.
                                                upgradeMembership(membershipType,membership_Id)
                                        }else if (membership_Id == "3") {

                                            upgradeMembership(membershipType,membership_Id)
                                        }

                                    }
                                    "3" -> {
                                        if (membership_Id == "2"||membership_Id == "1") {
                                            toast("You are currently a Gold Member. "+msg_date+" Purchase new membership after the current plan expires or upgrade to Platinum Membership")
                                        }
                                        else if (membership_Id == "4") {
                                            upgradeMembership(membershipType,membership_Id)
                                        }

                                    }
                                    "4" -> {
                                        if (membership_Id == "1" || membership_Id == "2" || membership_Id == "3") {
                                            toast("You are currently a Platinum Member. " + msg_date + " Purchase new membership after the current plan expires.")

                                        }

                                    }

                                }

                            }

                        } else {
                            // Users who are not verified get only the verification notice instead
                            // of any purchase path.
                            findViewById<Button>(R.id.buy_now).setOnClickListener { showDialog() }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "Poor Connection")
                }
            },
            Response.ErrorListener { error ->
                findViewById<ProgressBar>(R.id.progressBar)?.hide()
                Log.e(TAG, "Poor Connection")
            }) {
                // membershipType is sent as membership_key here, so the records requested are
                // those of the user's current tier.
                override fun getParams(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                    headers["membership_key"] = membershipType
                    return headers
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Asks the server what an upgrade to membershipkey costs and opens paymentPopup with that
     * amount. membershipType, the user's current tier, is passed on only for the popup's labels.
     */
    fun upgradeMembership(membershipType:String,membershipkey:String){
        val TAG = "upgrade_membership"
        val token =AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.1:3423/membership/upgrade_membership",
                Response.Listener { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())
                        val json = JSONObject(response)
                        // A status other than "1" does nothing. Only JSONException is caught here,
                        // so other exceptions in this listener are not handled by it.
                        if(json.getString("status").toString() == "1") {
                            run {
                               val data=json.getString("data")
                                val data1=JSONObject(data)
                               // amountToPay is read as a string and shown as is, without number
                               // formatting.
                               val totalPrize= data1.getString("amountToPay")
                                paymentPopup(membershipType,"upgrade",totalPrize)
                            }

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(this@MembershipItemDetails.TAG, error.message.toString())
                })
            {

                    // The target tier goes as membership_key; the user's current tier is not sent.
                    override fun getParams(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                        headers["membership_key"] = membershipkey
                        return headers
                    }
                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        headers["Authorization"] = "Bearer $token"
                        return headers
                    }

            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Finds the price of the membership whose id equals Iduser and stores it in
     * currentMembershipPrize for paymentPopup.
     */
    fun loadDataMembership(Iduser:String) {
        val TAG = "membership_list"
        val token =AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Method.POST, "https://203.0.113.1:3423/membership/membership_list",
                Response.Listener { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())
                        val json = JSONObject(response)
                        if(json.getString("status").toString() == "1") {
                            run {
                                val data = json.getString("data")
                                val dataArray = JSONArray(data)
                                // Every entry is checked and a later match overwrites an earlier
                                // one; with no match the field keeps its previous value, which is
                                // empty on a fresh screen.
                                val loop = {
                                    for (a in 0 until dataArray.length()) {
                                        val membership = dataArray.getJSONObject(a)
                                        // The id is compared as an exact, case-sensitive string.
                                        if (membership.getString("id").equals(Iduser)) {
                                            currentMembershipPrize = membership.getString("price")

                                        }
                                    }

                            }
                                loop()
                            }

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    findViewById<ProgressBar>(R.id.progressBar)?.hide()
                    Log.e(this@MembershipItemDetails.TAG, error.message.toString())
                })
            {
                // The list request sends no form fields, only the bearer token.
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }

    /**
     * Required by DialogInterface.OnClickListener; it has no effect here.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
    /**
     * Called by Razorpay when checkout fails or is cancelled; the code only prints the code and
     * message and leaves the screen as it is.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        println("PAYMENT Error 1 :- " + errorCode)
        println("PAYMENT Error 0 :- " + response)
    }

    /**
     * Called by Razorpay after a successful payment. It opens Reward on top of this activity,
     * which is not finished, so Back returns here.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        println("PAYMENT Success 0 :- " + razorpayPaymentId)
            val intent = Intent(applicationContext, Reward::class.java)
            startActivity(intent)
    }

    /**
     * Writes to alertDialogBuilder, and any exception thrown is caught and printed.
     */
    override fun onExternalWalletSelected(walletName: String?, paymentData: PaymentData?) {
        try {
            alertDialogBuilder.setMessage("External wallet was selected : Payment Data: " + paymentData?.getData())
            alertDialogBuilder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


/**
 * Non-cancelable notice for unverified users; the OK button is the only way to close it.
 */
fun showDialog() {
    val dialog = Dialog(this)
            dialog.setContentView(R.layout.profile_verification)
            dialog.setCancelable(false)
            val window = dialog.window
            window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val btn = dialog.findViewById<Button>(R.id.btnOk)
            btn.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
}
    /**
     * Creates a server-side order for tier id with the given status ("new" or "upgrade") and opens
     * checkout when the order returns. The response is read as a flat object with id, amount,
     * currency and receipt.
     */
    fun PayNow(id:String,membership_status:String) {
        findViewById<ProgressBar>(R.id.progressBar)?.show()

        var TAG:String="create_order_membership"
        val token =AppSession.getInstance(applicationContext).apiToken
        val stringRequest: StringRequest =
            object : StringRequest(
                Request.Method.POST, "https://203.0.113.1:3423/create_order_membership",
                Response.Listener { response ->
                    try {
                        findViewById<ProgressBar>(R.id.progressBar)?.hide()
                        Log.e(TAG, response.toString())

                        val data = JSONObject(response)
                        // Stored in a field as well as passed on, so the latest order id stays
                        // available to the activity after the request completes.
                        orderId = data.getString("id")
                        var amount = data.getString("amount")
                        var currency = data.getString("currency")
                        var receipt = data.getString("receipt")

                        // The server's amount string goes to checkout unchanged, so it must
                        // already be in the unit Razorpay expects.
                        loadPayment(orderId, currency, amount, receipt)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.e(TAG, e.message.toString())
                    }
                },
                Response.ErrorListener { error ->
                    Log.e(TAG, error.message.toString())
                }) {
                // Sent as form fields. currency, receipt and notes are fixed values, while the
                // user, tier and status vary per call.
                override fun getParams(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["currency"] = "INR"
                    headers["receipt"] = "rec_pewep32"
                    headers["notes"] = "lang"
                    headers["user_id"] = AppSession.getInstance(applicationContext).userId.toString()
                    headers["membership_key"] = id
                    headers["membership_status"] = membership_status
                    return headers
                }
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
        VolleySingleton.getInstance(applicationContext).addToRequestQueue(stringRequest)
    }
    /**
     * Reads the Razorpay key from the app manifest's meta-data, builds the checkout options and
     * opens the payment sheet over this activity. Failures to read the key are only logged, and
     * failures while building or opening checkout show a toast.
     */
    fun loadPayment(Id:String,currency:String,amuount:String,receipt:String){
        val activity: Activity = this
        val checkout = Checkout()
        var apiKey: String? = ""
        try {
            // A missing package throws NameNotFoundException, and absent meta-data throws
            // NullPointerException at bundle.getString; both are caught and leave apiKey empty.
            val applicationInfo = packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            apiKey = bundle.getString("com.razorpay.ApiKey").toString()
            Log.d(
                    javaClass.simpleName,
                    "apiKey loaded"
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.message)
        } catch (e: NullPointerException) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.message)
        }
        // The key is set only when it is non-empty, so an empty apiKey means checkout is opened
        // without an explicit key.
        if (!TextUtils.isEmpty(apiKey)) {
            checkout.setKeyID(apiKey)
        }
        // Option keys follow the Razorpay Checkout options object; prefill fills the user's email
        // and phone from the session so the form opens already filled.
        try {
            val options = JSONObject()
            options.put("name", "Example Corp")
            options.put("description", "Memberdhip")
            options.put("image", "https://assets.example/logo.png")
            options.put("currency", currency)
            options.put("amount", amuount)
            options.put("send_sms_hash", true)
            val prefill = JSONObject()
            prefill.put("email", AppSession.getInstance(applicationContext).email)
            prefill.put("contact", AppSession.getInstance(applicationContext).mobile.toString())
            options.put("prefill", prefill)
            // Opening checkout hands control to Razorpay's screen; the outcome arrives later in
            // onPaymentSuccess or onPaymentError.
            checkout.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
    }

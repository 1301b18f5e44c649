/*
 * Stateless helpers shared across screens: HTML and count formatting, relative-time labels,
 * intents for images and links, list versus empty-state visibility, JSON-to-string conversion,
 * Glide image loading and RecyclerView scroll-position queries. Every helper sits in the companion
 * object, so callers use it without an instance. The only shared state is the formatter and the
 * reference timestamp parsed from it, built once when the companion initialises and read by
 * DateTime. Two helpers use Validation.isEmpty to skip blank or "null" text, and several swallow
 * parse errors and fall back to an empty string or zero instead of throwing.
 */
package com.lanlefen.appSDK

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.lanlefen.R
import com.lanlefen.ui.common.PhotoView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class StaticMethods {

    companion object
    {
        // T and Z are quoted literals, so Z is not read as a zone and parsing uses the device's
        // default time zone.
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Parsed once at companion initialisation; DateTime copies it into a Calendar as the
        // earlier side of its comparison.
        val time = sdf.parse("2020-10-05T11:10:00.000Z")

        // From API 24 (N) the flag-taking overload is used, and below it the deprecated
        // single-argument form; both turn tags into styled text set on the view.
        fun showHTML(textView: TextView, htmlCode: String){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(htmlCode, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(htmlCode)
            }
        }

        // Appends "s" only when the parsed value exceeds 1, e.g. ("3","photo") gives "3 photos"
        // while ("1","photo") and ("0","photo") keep "photo"; non-integer input such as "" or
        // "2.5" is logged and yields "".
        fun showNumber(numbers: String, suffix: String): String{
            var numText = ""
            try {
                val number = Integer.parseInt(numbers)
                numText = if(number>1) "$numbers $suffix"+"s" else "$numbers $suffix"
            }catch (e: Exception){
                Log.e("showNumber", e.toString())
            }
            return numText
        }

        // Blank or literal "null" URLs do nothing; FLAG_ACTIVITY_NEW_TASK lets PhotoView start
        // from a non-Activity context, and it receives the URL under the extra "image".
        fun zoomImage(mContext: Context,imageUrl:String)
        {
            if(!Validation.isEmpty(imageUrl))
            {
                val intent = Intent(mContext, PhotoView::class.java)
                intent.putExtra("image", imageUrl)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }

        fun getString(data: String):String
        {
            if (data=="null" || data=="NULL")
                ""
            return ""
        }

        // Strings URLUtil accepts as URLs are parsed unchanged; anything else is treated as a raw
        // resource name, e.g. "intro" becomes a URI ending in /raw/intro.
        fun getMedia(mediaName: String): Uri {
            val mediaUri: Uri = if(URLUtil.isValidUrl(mediaName)) {
                Uri.parse(mediaName)
            }
            else{
                // Raw resource of this app package: android.resource://<package>/raw/<name>
                Uri.parse("android.resource://com.lanlefen/raw/$mediaName")
            }
            return mediaUri
        }

        // Second precision with a quoted literal Z, so the clock fields are local device time with
        // no offset conversion.
        fun getCurrentDatetime(): String {
            val dateFormat: DateFormat =SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val calander = Calendar.getInstance()
            println("Date"+dateFormat.format(calander.time))
            println("Date"+calander)
           return dateFormat.format(calander.time)
        }

        fun getCurrentDate(): String {
            val dateFormat: DateFormat =SimpleDateFormat("yyyy-MM-dd")
            val calander = Calendar.getInstance()
            println("Date"+dateFormat.format(calander.time))
            println("Date"+calander)
           return dateFormat.format(calander.time)

        }

        fun openUrl(context: Context,url: String?)
        {
            try {
                val webpage: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }catch (e: ActivityNotFoundException){
                Log.e("openUrl", e.toString())
            }
        }

        // Now is formatted and re-parsed with the same pattern as date1, so both sides lose
        // milliseconds before subtracting.
        fun formatTimeAgo(date1: String): String {
            var timeAgo = ""
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
                val currentDate = sdf.format(Calendar.getInstance().time).toString()
                val startDate = sdf.parse(date1)
                val currentDate1 = sdf.parse(currentDate)
                //in milliseconds
                val diff = currentDate1.time - startDate.time
                // Worked case: diff 90,000 ms gives seconds 90, minutes 1, hours 0, days 0;
                // minutes is not above 1, so the seconds branch yields 90 - 60 = 30, i.e. "30 sec
                // ago".
                val diffSeconds = diff / 1000
                val diffMinutes = diff / (60 * 1000)
                val diffHours = diff / (60 * 60 * 1000)
                val diffDays = diff / (24 * 60 * 60 * 1000)

                // Each level fires only when its whole count exceeds 1 and subtracts the next
                // larger unit, e.g. 3 h 20 min gives diffHours 3 and diffDays 0, so "3 hours ago".
                timeAgo = if (diffDays > 1)
                    "$diffDays days "
                else {
                    if (diffHours > 1)
                        "${diffHours - 24 * diffDays} hours "
                    else {
                        if (diffMinutes > 1)
                            "${diffMinutes - 60 * diffHours} min "
                        else {
                            if (diffSeconds > 1)
                                "${diffSeconds - 60 * diffMinutes} sec "
                            else ""
                        }
                    }

                }
            } catch (e: Exception) {
                Log.e("formatTimeAgo", e.toString())
            }
            // A parse failure, a gap of at most one second or a start time later than now all
            // leave timeAgo empty, which becomes "Just Now"; only non-empty labels get "ago".
            if (timeAgo!="")
            {
                timeAgo +="ago"
            }
            if(timeAgo=="")
            {
                timeAgo="Just Now"
            }
            return timeAgo
        }



         // Compares the shared reference time with the current clock field by field, from year
         // down to minute, and reports the first field where the reference is smaller.
         fun DateTime(date1: String): String {
             var time1 = ""
            // Compares the fixed reference time with the current time
            val cal1: Calendar = Calendar.getInstance()
            // Both calendars use zero-based months, so subtracting MONTH values gives the month
            // gap directly.
            cal1.time = time

            val currentYear = cal1.get(Calendar.YEAR)
            val currentMonth = cal1.get(Calendar.MONTH)
            val currentDay = cal1.get(Calendar.DAY_OF_MONTH)
            val currentHour = cal1.get(Calendar.HOUR_OF_DAY)
            val currentMinute = cal1.get(Calendar.MINUTE)



            val cal2: Calendar = Calendar.getInstance()

            val year = cal2.get(Calendar.YEAR)
            val month = cal2.get(Calendar.MONTH)
            val day = cal2.get(Calendar.DAY_OF_MONTH)
            val hour = cal2.get(Calendar.HOUR_OF_DAY)
            val minutes = cal2.get(Calendar.MINUTE)

            // Fields are compared independently without borrowing: if year, month and day match
            // and the current hour is 2 above the reference, the result is "2 hours ago"; when no
            // field is smaller it is "a moment ago".
            if(currentYear<year) {
                val time=year-currentYear
                time1 = if (time==1)
                "$time year ago" else "$time years ago"
            }
            else if (currentMonth < month) {
                val time=month-currentMonth
                println("Time1"+time)
                time1 = if (time==1)
                    "$time month ago" else "$time months ago"
            }
            else if(currentDay < day) {
                val time=day-currentDay
                println("Time2"+time)
                time1 = if (time==1)
                    "$time day ago" else "$time days ago"

            }
            else if (currentHour < hour) {
                val time=hour-currentHour
                println("Time3"+time)
                time1 = if (time==1)
                    "$time hour ago" else "$time hours ago"
            }
            else if(currentMinute < minutes) {
                val time=minutes-currentMinute
                println("Time4"+time)
                time1 = if (time==1)
                    "$time minute ago" else "$time minutes ago"
            }else{
                println("Time esle print")
                time1 = "a moment ago"
            }
            return time1
        }


        // setCancelable(false) blocks back-press and outside-tap dismissal, so only the OK button
        // closes the dialog.
        fun wipAlert(activity: Activity)
        {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Work in Progress")
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
            val alert = builder.create()
            alert.setTitle("Example App")
            alert.show()
        }

        // Only status 1 shows the list; any other value shows the empty view, and emptyText keeps
        // its previous text when emptyString is null.
        fun showHideList(status: Int,recyclerView: RecyclerView,emptyView: RelativeLayout,emptyText: TextView,emptyString: String?)
        {
            if(status==1)
            {
                recyclerView.visibility=View.VISIBLE
                emptyView.visibility=View.GONE
            }else{
                recyclerView.visibility=View.GONE
                emptyView.visibility=View.VISIBLE
                if(emptyString!=null)
                {
                    emptyText.text=emptyString
                }

            }

        }

       // functionId is used as an index into AppDateSource.functionList; blank, "null" or
       // non-digit ids give "", and index or overflow exceptions are swallowed to "".
       fun getFunctionName(functionId: String): String
       {
           var function = ""
           try {
               val functionArray = AppDateSource.functionList
               function = if(!Validation.isEmpty(functionId) && TextUtils.isDigitsOnly(functionId))
                   "${functionArray[functionId.toInt()].name}" else ""
           }catch (e: Exception){
           }
           return function
       }

        fun getNamedPhoto(data: String): String
        {
            var nameText = ""
            try {
                // "maya" gives "M"; an empty string makes substring throw, which is caught and
                // returns "".
                nameText = data.substring(0, 1).uppercase(Locale.getDefault())
            }catch (e: Exception){

            }
            return nameText
        }

        // With a space, only the first word is kept and uppercased ("blue sky" gives "BLUE"); a
        // single word comes back unchanged and not uppercased.
        fun getCompanySet(cname: String): String
        {
            var company = cname
            if(cname.contains(" ")) {
                val idx = cname.indexOf(" ")
                company = cname.substring(0, idx).uppercase(Locale.getDefault())
                println(company)
            }
            return company
        }

        // Non-numeric or out-of-range text returns 0, so a real 0 cannot be told apart from a
        // failure.
        fun convertToInt(data: String): Int
        {
            var number = 0
            try {
                number = data.toInt()
            }catch (e: Exception){

            }
            return number
        }

        // Joins each element's string form with commas, e.g. ["a",1,{"k":2}] gives a,1,{"k":2}; an
        // empty array gives "" and malformed JSON throws to the caller.
        @Throws(JSONException::class)
        fun jsonArrayToCsv(jsonString: String): String
        {
            val jsonArray = JSONArray(jsonString)
            return if(jsonArray.length()>0)
            {
                val reportList = ArrayList<String>()
                for(i in 0 until jsonArray.length())
                {
                    reportList.add(jsonArray[i].toString())
                }
                TextUtils.join(",",reportList)
            }else ""
        }

        // Every element must be a JSON object or getJSONObject throws; a comma follows each one
        // including the last, e.g. [{"a":1}] gives {"a":1},.
        @Throws(JSONException::class)
        fun jsonToCsv(jsonString: String): String
        {
            var jsonStr = ""
            val jsonArray = JSONArray(jsonString)
            if(jsonArray.length()>0)
            {
                for(i in 0 until jsonArray.length())
                {
                    jsonStr +=jsonArray.getJSONObject(i).toString()+","
                }
            }

            return jsonStr
        }

        fun getSubString(data: String, length: Int): String
        {
            System.out.println("length API"+data.length+"   "+length)
            // The untrimmed length is compared but the trimmed text is cut to length-1 characters
            // before "...", e.g. ("abcdef",4) gives "abc...".
            return  if(data.length>length)
                data.trim().substring(0,length-1)+"..."
            else
                data.trim()
        }

        // Glide ties the load to mContext's lifecycle and replaces any earlier request on the same
        // ImageView.
        fun loadImage(mContext: Context,url: String, img: ImageView)
        {
            Glide.with(mContext)
                    .load(url)
                    .into(img)
        }
        fun loadImageWithPlaceholder(mContext: Context,url: String, img1: ImageView)
        {
            // Shows the banner drawable while loading and centre-crops the result to the view's
            // bounds.
            Glide.with(mContext)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.no_data_found_banner)
                    .into(img1)
        }

        fun stringArrayListToJson(stringArrayList: ArrayList<String>): JsonArray
        {
            // Each string becomes a JSON string primitive in the returned Gson array.
            return GsonBuilder().create().toJsonTree(stringArrayList).asJsonArray
        }

        fun jsonArrayToStringArrayList(strJsonArray: String): ArrayList<String>
        {
            val stringArrayList = ArrayList<String>()
            try {
                // Malformed input fails here and yields an empty list instead of an exception.
                val  jsonArray = JSONArray(strJsonArray)
                for(i in 0 until jsonArray.length())
                {
                    stringArrayList.add(jsonArray[i].toString())
                }
            }catch (e: Exception){}
            return stringArrayList
        }

        fun getVisibleItemCount(rv: RecyclerView?): Int {
            val startPos = getFirstVisiblePosition(rv)
            val endPos = getLastVisiblePosition(rv)
            // Last minus first visible position, clamped at 0: positions 3 to 7 give 4; a null
            // view or non-linear layout manager gives 0.
            return Math.max(0, endPos - startPos)
        }

        fun getFirstVisiblePosition(rv: RecyclerView?): Int {
            val pos: Int
            pos = if (rv != null) {
                val lm = rv.layoutManager
                // Only LinearLayoutManager and its subclasses are queried; other managers and a
                // null view give 0.
                if (lm is LinearLayoutManager) {
                    println("Scroll Get 01" + lm.findFirstVisibleItemPosition())
                    lm.findFirstVisibleItemPosition()
                } else {
                    0
                }
            } else {
                0
            }
            return pos
        }

        fun getLastVisiblePosition(rv: RecyclerView?): Int {
            val pos: Int
            pos = if (rv != null) {
                val lm = rv.layoutManager
                // Same fallbacks as getFirstVisiblePosition, so both return 0 together for
                // unsupported managers.
                if (lm is LinearLayoutManager) {
                    println("Scroll Get 02" + lm.findLastVisibleItemPosition())
                    lm.findLastVisibleItemPosition()
                } else {
                    0
                }
            } else {
                0
            }
            return pos
        }


    }
}

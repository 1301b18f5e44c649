/*
 * Renders notification rows in a RecyclerView. Each DataBin in list picks, by its type string, one
 * of five sections inside the same notification_row layout: network, data, job, club or event. The
 * branch fills that section and wires taps to open the matching screen with
 * FLAG_ACTIVITY_NEW_TASK. Every section's options icon opens BottomSheetNotificationAction on the
 * hosting AppNotification's fragment manager. Friend-request rows carry accept and reject buttons
 * that call onPendingUpdate, which posts through VolleySingleton and, on a status of "1", removes
 * the matching friend_request entry from the shared list and refreshes the adapter. Job, club and
 * event share rows read extra details from a JSON string held on the DataBin.
 */
package com.lanlefen.ui.notification.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.lanlefen.R
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.data.models.DataBin
import com.lanlefen.ui.club.Club
import com.lanlefen.ui.club.ClubHome
import com.lanlefen.ui.club_admin.ClubManage
import com.lanlefen.ui.event_new.EventViewFull
import com.lanlefen.ui.event_new.Events
import com.lanlefen.ui.home.Home
import com.lanlefen.ui.job.JobApply
import com.lanlefen.ui.job.JobSearchApply
import com.lanlefen.ui.job.JobView
import com.lanlefen.ui.notification.AppNotification
import com.lanlefen.ui.notification.BottomSheetNotificationAction
import com.lanlefen.ui.notification.NotificationPost
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONException
import org.json.JSONObject

/**
 * Binds DataBin entries to notification rows. list is the live backing store, so removals made in
 * onPendingUpdate change what getItemCount reports. parent supplies both the fragment manager for
 * the options sheet and redirectNotification for friend-request taps.
 */
class NotificationAdapter(
    var mContext: Context,
    val list: ArrayList<DataBin>,
    private val parent: AppNotification
) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    /**
     * Counts straight from list, so any change to list must be followed by a notify call before
     * RecyclerView asks for positions again.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every row inflates the same layout holding all five sections and no view types are declared,
     * so the type branches in onBindViewHolder decide which section the row shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false picks up the RecyclerView's layout params but
        // leaves adding the view to RecyclerView itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.notification_row, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A non-recyclable holder is not placed in the recycled pool for reuse at another
        // position. The branches below only switch their own section to VISIBLE and never hide the
        // other sections, so each holder's visibility state belongs to the one item it was bound
        // to.
        holder.setIsRecyclable(false)
        // bin is captured by every listener set below, so a click acts on the item bound here even
        // if list shifts before the tap.
        val bin = list[position]


        /*START*  NOTIFICATION OPTION */
        holder.data_post_action.setOnClickListener {
            // All five option icons build the same sheet from the row id, first name, user id and
            // type, so the sheet behaves the same whichever section is showing.
            val bstm = BottomSheetNotificationAction(bin.rowId, bin.firstName, bin.userId,bin.type)
            // The adapter has no fragment manager of its own, so the sheet is shown on parent's.
            // bstm.tag is the fragment's own tag, which is null until the fragment has been added.
            bstm.show(parent.supportFragmentManager, bstm.tag)
        }
        holder.network_post_action.setOnClickListener {
            val bstm = BottomSheetNotificationAction(bin.rowId, bin.firstName, bin.userId,bin.type)
            bstm.show(parent.supportFragmentManager, bstm.tag)
        }
        holder.club_post_action.setOnClickListener {
            val bstm = BottomSheetNotificationAction(bin.rowId, bin.firstName, bin.userId,bin.type)
            bstm.show(parent.supportFragmentManager, bstm.tag)
        }
        holder.event_post_action.setOnClickListener {
            val bstm = BottomSheetNotificationAction(bin.rowId, bin.firstName, bin.userId,bin.type)
            bstm.show(parent.supportFragmentManager, bstm.tag)
        }
        holder.job_post_action.setOnClickListener {
            val bstm = BottomSheetNotificationAction(bin.rowId, bin.firstName, bin.userId,bin.type)
            bstm.show(parent.supportFragmentManager, bstm.tag)
        }
        /*END* NOTIFICATION OPTION */

        when {
            // A when with no subject tests the type strings top to bottom and stops at the first
            // match. A type that matches no branch gets no section made visible and no listeners
            // apart from the option icons.
            bin.type == "friend_request" -> {

                // Only friend_request uses the network section, the one with accept and reject
                // buttons.
                holder.notification_network_layout.visibility = View.VISIBLE

                holder.network_user_Name.text = bin.name

                holder.network_datetime.text = bin.time
                holder.network_messgae.text = bin.message

                // An empty photo value puts text built from the name by
                // StaticMethods.getNamedPhoto into the placeholder TextView. Otherwise the remote
                // photo is loaded into the circle image.
                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.network_photo_name.text = StaticMethods.getNamedPhoto(bin.name)
                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.network_user_photo)
                }

                // Both buttons send onPendingUpdate a string array of the bound position, the
                // sender's userId and an action word. Only the exact word "reject" selects the
                // reject endpoint.
                holder.network_btnReject.setOnClickListener {
                    onPendingUpdate(
                        arrayOf(
                            position.toString(),
                            bin.userId,
                            "reject"
                        )
                    )
                }

                holder.network_btnAccept.setOnClickListener {
                    onPendingUpdate(
                        arrayOf(
                            position.toString(),
                            bin.userId,
                            "accepted"
                        )
                    )
                }


                // Taps on the photo area, name, message or time hand the whole DataBin to
                // AppNotification.redirectNotification instead of starting an activity from here.
                val listener = View.OnClickListener {
                    parent.redirectNotification(bin)
                }
                holder.network_user_photo_area.setOnClickListener(listener)
                holder.network_user_Name.setOnClickListener(listener)
                holder.network_messgae.setOnClickListener(listener)
                holder.network_datetime.setOnClickListener(listener)


            }
            // profile_view and the remaining plain types share the generic data section: name,
            // time, message and avatar, with the whole section as the single tap target.
            bin.type == "profile_view" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                // Opens Profile for the notification's sender. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work even when mContext is not an Activity context.
                val listener = View.OnClickListener {
                    val intent = Intent(mContext, Profile::class.java)
                    intent.putExtra("userId", bin.userId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }

                holder.notification_data_layout.setOnClickListener(listener)


            }

            // like_post, share_post and comment_post all open NotificationPost with bin.content as
            // the post id. They differ only in the pageName extra: "Like", "Shared Post" or
            // "Comment".
            bin.type == "like_post" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)
                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                val listener = View.OnClickListener {
                    val intent = Intent(mContext, NotificationPost::class.java)
                    intent.putExtra("post_id", bin.content)
                    intent.putExtra("pageName", "Like")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }

                holder.notification_data_layout.setOnClickListener(listener)
            }

            // Job details come from a JSON string on the DataBin. An exactly empty string hides
            // the job section and sets none of its listeners.
            bin.type == "job_share" -> {

                if (bin.getaJobNotification() == "") {

                    holder.notification_job_layout.visibility = View.GONE

                } else {

                    // JSONObject throws JSONException on text that is not a JSON object, and each
                    // getString below throws when its key is absent. Neither is caught inside
                    // onBindViewHolder.
                    val ajobNoti = JSONObject(bin.getaJobNotification())

                    holder.notification_job_layout.visibility = View.VISIBLE

                    if (Validation.isEmpty(bin.userPhoto)) {
                        holder.job_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                    } else {
                        StaticMethods.loadImage(mContext, bin.userPhoto, holder.job_user_photo)

                    }

                    holder.job_firstName.text = bin.name

                    // location, job_type, title and company_name from the JSON are shown as
                    // received, while the sharer's name and message come from the DataBin itself.
                    holder.job_location.text = ajobNoti.getString("location")
                    holder.job_type.text = ajobNoti.getString("job_type")
                    holder.job_name.text = ajobNoti.getString("title")
                    holder.job_company_name.text = ajobNoti.getString("company_name")
                    holder.job_share_text.text = bin.message

                    // The sharer's profile opens from the photo area, the name or the time field.
                    val listener = View.OnClickListener {
                        val intent = Intent(mContext, Profile::class.java)
                        intent.putExtra("userId", bin.userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }
                    holder.job_user_photo_area.setOnClickListener(listener)
                    holder.job_firstName.setOnClickListener(listener)
                    holder.job_user_post_datetime.setOnClickListener(listener)

                    // The job card opens JobSearchApply with isSaved fixed at "0" and the poster's
                    // user_table_pk taken from the JSON. The job_post branch below instead passes
                    // bin.getisSaved() and the signed-in user's id.
                    holder.job_box.setOnClickListener {

                        val intent = Intent(mContext, JobSearchApply::class.java)
                        intent.putExtra("job_id", ajobNoti.getString("id"))
                        intent.putExtra("isSaved", "0")
                        intent.putExtra("user_table_pk", ajobNoti.getString("user_table_pk"))
                        intent.putExtra("page", "JobNotification")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)

                    }

                    // Apply skips the job detail screen and goes straight to JobApply. It passes
                    // the session userId as cann_id and the job owner's key from the JSON as
                    // user_table_pk.
                    holder.job_btnApply.setOnClickListener {

                        val intent = Intent(mContext, JobApply::class.java)
                        intent.putExtra("job_id", ajobNoti.getString("id"))
                        intent.putExtra("cann_id", AppSession.getInstance(mContext).userId.toString())
                        intent.putExtra("user_table_pk", ajobNoti.getString("user_table_pk"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)

                    }

                }

            }

            // Unlike job_share and event_share, this branch first makes the club section visible
            // and then hides it again when the club JSON is an empty string.
            bin.type == "club_share" -> {

                holder.notification_club_layout.visibility = View.VISIBLE

                if (bin.getaClubNotification() == "") {

                    holder.notification_club_layout.visibility = View.GONE

                } else {

                    // title, type and fee are read from this object and shown as plain text. fee
                    // is set as received with no number formatting.
                    val aclubNoti = JSONObject(bin.getaClubNotification())

                    if (Validation.isEmpty(bin.userPhoto)) {
                        holder.club_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                    } else {
                        StaticMethods.loadImage(mContext, bin.userPhoto, holder.club_user_photo)

                    }

                    holder.club_firstName.text = bin.name
                    holder.club_datetime.text = bin.time
                    holder.club_share_text.text = bin.message
                    holder.club_name.text = aclubNoti.getString("title")
                    holder.club_type.text = aclubNoti.getString("type")

                    holder.club_price.text = aclubNoti.getString("fee")

                    // The sharer's profile opens from the photo area, the name or the time field,
                    // the same targets the job section uses.
                    val listener1 = View.OnClickListener {
                        val intent = Intent(mContext, Profile::class.java)
                        intent.putExtra("userId", bin.userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }
                    holder.club_photo_area.setOnClickListener(listener1)
                    holder.club_firstName.setOnClickListener(listener1)
                    holder.club_datetime.setOnClickListener(listener1)

                    // The club card opens ClubHome in the discover page mode, with the club id and
                    // type taken from the JSON.
                    holder.club_box.setOnClickListener {

                        val intent = Intent(mContext, ClubHome::class.java)
                        intent.putExtra("club_id", aclubNoti.getString("id"))
                        intent.putExtra("page", "clubDiscover")
                        intent.putExtra("type", aclubNoti.getString("type"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }

                }

            }

            // An empty event JSON string hides the event section. Otherwise the section is shown
            // before the JSON is parsed.
            bin.type == "event_share" -> {

                if (bin.getaEventNotification() == "") {
                    holder.notification_event_layout.visibility = View.GONE

                } else {

                    holder.notification_event_layout.visibility = View.VISIBLE
                    val aeventNoti = JSONObject(bin.getaEventNotification())

                    if (Validation.isEmpty(bin.userPhoto)) {
                        holder.event_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                    } else {
                        StaticMethods.loadImage(mContext, bin.userPhoto, holder.event_user_photo)

                    }

                    holder.event_firstName.text = bin.name
                    holder.event_datetime.text = bin.time
                    holder.event_share_text.text = bin.message
                    holder.event_name.text = aeventNoti.getString("title")
                    // Joins start_time and end_time with " - ", so "10:00" and "12:00" display as
                    // "10:00 - 12:00". Both values are shown unparsed.
                    holder.event_time.text =
                        aeventNoti.getString("start_time") + " - " + aeventNoti.getString(
                            "end_time"
                        )
                    // The location line shows the JSON's mode field.
                    holder.event_location.text = aeventNoti.getString("mode")

                    // The event card opens EventViewFull as an invitation. It forwards the event
                    // id, the owner's user_id and the status from the JSON, plus an empty
                    // eventTypeMode.
                    holder.event_box.setOnClickListener {

                        val intent = Intent(mContext, EventViewFull::class.java)
                        intent.putExtra("event_id", aeventNoti.getString("id"))
                        intent.putExtra("purpose", "Invited")
                        intent.putExtra("to_user_id", aeventNoti.getString("user_id"))
                        intent.putExtra("status", aeventNoti.getString("status"))
                        intent.putExtra("eventTypeMode", "")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }

                    val listener = View.OnClickListener {
                        val intent = Intent(mContext, Profile::class.java)
                        intent.putExtra("userId", bin.userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                    }

                    // Here the profile tap is bound to the photo view itself rather than to
                    // event_photo_area, which is never given a listener.
                    holder.event_user_photo.setOnClickListener(listener)
                    holder.event_datetime.setOnClickListener(listener)
                    holder.event_firstName.setOnClickListener(listener)
                }

            }

            // An accepted friend request opens the accepting user's Profile, the same target
            // profile_view uses.
            bin.type == "friend_accept" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                val listener = View.OnClickListener {
                    val intent = Intent(mContext, Profile::class.java)
                    intent.putExtra("userId", bin.userId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }

                holder.notification_data_layout.setOnClickListener(listener)


            }

            // club_create opens the Club screen on tab "0" without naming a club.
            bin.type == "club_create" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                val listener = View.OnClickListener {
                    val intent = Intent(mContext, Club::class.java)
                    intent.putExtra("active_tab", "0")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }

                holder.notification_data_layout.setOnClickListener(listener)


            }

            // job_post opens JobSearchApply for job id bin.content. It passes the saved flag
            // stored on the DataBin and the signed-in user's id as user_table_pk.
            bin.type == "job_post" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, JobSearchApply::class.java)
                    intent.putExtra("job_id", bin.content)
                    intent.putExtra("isSaved", bin.getisSaved())
                    intent.putExtra("user_table_pk", AppSession.getInstance(mContext).userId.toString())
                    intent.putExtra("page", "JobNotification")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            // share_post differs from like_post only in the pageName it passes.
            bin.type == "share_post" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                val listener = View.OnClickListener {
                    val intent = Intent(mContext, NotificationPost::class.java)
                    intent.putExtra("post_id", bin.content)
                    intent.putExtra("pageName", "Shared Post")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }

                holder.notification_data_layout.setOnClickListener(listener)

            }

            // club_interest opens ClubManage for the club id in bin.content on tab "0".
            bin.type == "club_interest" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, ClubManage::class.java)
                    intent.putExtra("club_id", bin.content)
                    intent.putExtra("active_tab", "0")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            bin.type == "comment_post" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                val listener = View.OnClickListener {
                    val intent = Intent(mContext, NotificationPost::class.java)
                    intent.putExtra("post_id", bin.content)
                    intent.putExtra("pageName", "Comment")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }

                holder.notification_data_layout.setOnClickListener(listener)


            }

            // event_invite and event_request_accept both open Events on tab "1"; event_post below
            // opens tab "0".
            bin.type == "event_invite" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, Events::class.java)
                    intent.putExtra("active_tab", "1")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            bin.type == "event_request_accept" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, Events::class.java)
                    intent.putExtra("active_tab", "1")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            // job_shortlist matches job_post except that isSaved is always "0" instead of the
            // value stored on the DataBin.
            bin.type == "job_shortlist" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, JobSearchApply::class.java)
                    intent.putExtra("job_id", bin.content)
                    intent.putExtra("isSaved", "0")
                    intent.putExtra("user_table_pk", AppSession.getInstance(mContext).userId.toString())
                    intent.putExtra("page", "JobNotification")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            // club_request_accept opens ClubHome with only club_id, without the page and type
            // extras that club_share sends.
            bin.type == "club_request_accept" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, ClubHome::class.java)
                    intent.putExtra("club_id", bin.content)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            // event_interest fills the generic section but sets no tap listener, so only the
            // options icon responds in this row.
            bin.type == "event_interest" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

            }

            // job_application opens JobView for the job id in bin.content.
            bin.type == "job_application" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, JobView::class.java)
                    intent.putExtra("job_id", bin.content)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            // post_create, poll_create and verify_account all open Home with no extras.
            bin.type == "post_create" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            bin.type == "poll_create" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            bin.type == "event_post" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, Events::class.java)
                    intent.putExtra("active_tab", "0")
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

            bin.type == "verify_account" -> {

                holder.notification_data_layout.visibility = View.VISIBLE

                holder.data_userName.text = bin.name

                holder.data_user_post_datetime.text = bin.time
                holder.data_message.text = bin.message

                if (Validation.isEmpty(bin.userPhoto)) {
                    holder.data_photo_name.text = StaticMethods.getNamedPhoto(bin.name)

                } else {
                    StaticMethods.loadImage(mContext, bin.userPhoto, holder.data_user_photo)
                }

                holder.notification_data_layout.setOnClickListener {

                    val intent = Intent(mContext, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)

                }

            }

        }


    }

    /**
     * Looks up every view of all five sections once, when the holder is built. Properties are
     * grouped by prefix (data_, network_, job_, club_, event_) to match the section they belong
     * to. Because holders are marked non-recyclable, each bound row generally gets its own holder
     * and lookups.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val notification_network_layout =
            v.findViewById<RelativeLayout>(R.id.notification_network_layout)
        val notification_club_layout = v.findViewById<RelativeLayout>(R.id.notification_club_layout)
        val notification_event_layout =
            v.findViewById<RelativeLayout>(R.id.notification_event_layout)
        val notification_job_layout = v.findViewById<RelativeLayout>(R.id.notification_job_layout)
        val notification_data_layout = v.findViewById<RelativeLayout>(R.id.notification_data_layout)

        val data_user_photo_area = v.findViewById<RelativeLayout>(R.id.data_user_photo_area)
        val data_user_photo = v.findViewById<CircleImageView>(R.id.data_user_photo)
        val data_photo_name = v.findViewById<TextView>(R.id.data_photo_name)
        val data_userName = v.findViewById<TextView>(R.id.data_userName)
        val data_user_post_datetime = v.findViewById<TextView>(R.id.data_user_post_datetime)
        val data_message = v.findViewById<TextView>(R.id.data_message)
        val data_profile_view = v.findViewById<TextView>(R.id.data_profile_view)
        val data_post_action = v.findViewById<ImageView>(R.id.data_post_action)


        val network_user_photo_area =
            v.findViewById<RelativeLayout>(R.id.network_user_photo_area)
        val network_user_photo = v.findViewById<CircleImageView>(R.id.network_user_photo)
        val network_photo_name = v.findViewById<TextView>(R.id.network_photo_name)
        val network_user_Name = v.findViewById<TextView>(R.id.network_user_Name)
        val network_datetime = v.findViewById<TextView>(R.id.network_datetime)
        val network_messgae = v.findViewById<TextView>(R.id.network_messgae)
        val network_btnReject = v.findViewById<Button>(R.id.network_btnReject)
        val network_btnAccept = v.findViewById<Button>(R.id.network_btnAccept)
        val network_post_action = v.findViewById<ImageView>(R.id.network_post_action)


        val job_user_photo_area = v.findViewById<RelativeLayout>(R.id.job_user_photo_area)
        val job_user_photo = v.findViewById<CircleImageView>(R.id.job_user_photo)
        val job_photo_name = v.findViewById<TextView>(R.id.job_photo_name)
        val job_firstName = v.findViewById<TextView>(R.id.job_firstName)
        val job_user_post_datetime = v.findViewById<TextView>(R.id.job_user_post_datetime)
        val job_share_text = v.findViewById<TextView>(R.id.job_share_text)
        val job_company_name = v.findViewById<TextView>(R.id.job_company_name)
        val job_name = v.findViewById<TextView>(R.id.job_name)
        val job_location = v.findViewById<TextView>(R.id.job_location)
        val job_type = v.findViewById<TextView>(R.id.job_type)
        val job_box = v.findViewById<LinearLayout>(R.id.job_box)
        val job_btnCancel = v.findViewById<Button>(R.id.job_btnCancel)
        val job_btnApply = v.findViewById<Button>(R.id.job_btnApply)
        val job_post_action = v.findViewById<ImageView>(R.id.job_post_action)


        val club_firstName = v.findViewById<TextView>(R.id.club_firstName)
        val club_datetime = v.findViewById<TextView>(R.id.club_datetime)
        val club_share_text = v.findViewById<TextView>(R.id.club_share_text)
        val club_name = v.findViewById<TextView>(R.id.club_name)
        val club_type = v.findViewById<TextView>(R.id.club_type)
        val club_price = v.findViewById<TextView>(R.id.club_price)
        val club_user_photo = v.findViewById<CircleImageView>(R.id.club_user_photo)
        val club_photo_name = v.findViewById<TextView>(R.id.club_photo_name)
        val club_photo_area = v.findViewById<RelativeLayout>(R.id.club_photo_area)

        val club_box = v.findViewById<LinearLayout>(R.id.club_box)
        val clubbtnRequest = v.findViewById<Button>(R.id.clubbtnRequest)
        val clubbtnCancel = v.findViewById<Button>(R.id.clubbtnCancel)
        val club_post_action = v.findViewById<ImageView>(R.id.club_post_action)

        val event_photo_area =
            v.findViewById<RelativeLayout>(R.id.event_photo_area)
        val event_user_photo = v.findViewById<CircleImageView>(R.id.event_user_photo)
        val event_photo_name = v.findViewById<TextView>(R.id.event_photo_name)
        val event_firstName = v.findViewById<TextView>(R.id.event_firstName)
        val event_datetime = v.findViewById<TextView>(R.id.event_datetime)
        val event_share_text = v.findViewById<TextView>(R.id.event_share_text)
        val event_box = v.findViewById<LinearLayout>(R.id.event_box)
        val event_name = v.findViewById<TextView>(R.id.event_name)
        val event_time = v.findViewById<TextView>(R.id.event_time)
        val event_location = v.findViewById<TextView>(R.id.event_location)
        val event_post_action = v.findViewById<ImageView>(R.id.event_post_action)
    }

    /**
     * Expects args as [position, target user id, action] and reads all three by index. Fewer than
     * three entries throws ArrayIndexOutOfBoundsException, and a non-numeric first entry throws
     * NumberFormatException.
     */
    fun onPendingUpdate(args: Array<String>) {

        val position = args[0].toInt()
        val toUserId = args[1]
        val cat = args[2]

        // Defaults to the accept endpoint. The reject endpoint is chosen only when cat is exactly
        // "reject".
        var url = "https://203.0.113.10:3423/network/request_accept"

        // The token is read once, when the request is built, and reused by getHeaders.
        val api_token = AppSession.getInstance(mContext).apiToken.toString()

        if (cat == "reject") {
            url = "https://203.0.113.10:3423/network/request_reject"
        }


        val tag = "onPendingUpdate"
        // An anonymous StringRequest subclass supplies the form parameters and the bearer header.
        // Volley delivers the listener callbacks on the main thread, which is where list and the
        // adapter may be changed.
        val stringRequest: StringRequest =
            object : StringRequest(Method.POST, url, Response.Listener { response ->
                try {
                    Log.e(tag, response.toString())
                    val jsonObject = JSONObject(response)
                    // Success is only a status string of "1". Any other value leaves the list
                    // untouched, and a body with no status field lands in the JSONException
                    // handler.
                    if (jsonObject.getString("status").toString() == "1") {
                        // Finds the row by type and userId when the response arrives, not by the
                        // position captured at bind. After an earlier removal the list may have
                        // shifted; for example, removing index 0 moves the item at 2 to 1.
                        val index = list.indexOfFirst { it.type == "friend_request" && it.userId == toUserId }
                        if (index >= 0) {
                            list.removeAt(index)
                            // A full refresh rebinds every row, so listeners capture the current
                            // positions again after the removal.
                            notifyDataSetChanged()
                        }
                    }
                } catch (e: JSONException) {
                    // A parse failure is logged with the same "Poor Connection" text as a network
                    // error, so the log alone does not tell the two apart.
                    e.printStackTrace()
                    Log.e(tag, "Poor Connection")
                }
            }, Response.ErrorListener {
                // A network or HTTP error only logs. The row stays in the list, so the user can
                // tap accept or reject again.
                Log.e(tag, "Poor Connection")
            }) {
                // Volley form-encodes this map into the POST body. from_user_id is the signed-in
                // user, to_user_id is the sender of the request, and datetime comes from
                // StaticMethods.getCurrentDatetime.
                @Throws(AuthFailureError::class)
                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()

                    params["from_user_id"] =
                        AppSession.getInstance(mContext).userId.toString()
                    params["to_user_id"] = toUserId
                    params["datetime"] = StaticMethods.getCurrentDatetime().toString()

                    return params
                }

                // The Authorization header carries the session token as a Bearer credential on
                // both the accept and the reject call.
                @Throws(AuthFailureError::class)
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: MutableMap<String, String> = HashMap()
                    headers["Authorization"] = "Bearer $api_token"
                    return headers
                }
            }
        // Adds the request to the shared Volley queue and returns at once. The list only changes
        // later, inside the response listener.
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)

    }

}

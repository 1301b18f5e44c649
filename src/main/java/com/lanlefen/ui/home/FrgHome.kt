/*
 * Drives the home feed screen: initView wires the compose controls according to the stored
 * verification flag, shows the user's photo or initials, sets layout managers on five vertical
 * post lists and four horizontal carousels, then starts the post, people, article, token and
 * version requests through the shared Volley queue. Posts flow from loadPost, which splits the
 * first ten across lists 1–4 and then chains loadMore, which appends later pages to list5 from the
 * offset start_item that the scroll listener advances. Each recommendation loader clears its list,
 * attaches a new adapter and fills the list from a status "1" reply, and the request and dislike
 * handlers remove entries from those same lists. Every request except createtoken's sends the
 * bearer token held in AppSession when its method ran, while createtoken stores a new token there
 * for later calls. getPostData also copies each post's isVerified value into AppSession, which the
 * next initView reads to choose what the compose controls do.
 */
package com.lanlefen.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.lanlefen.R
import com.lanlefen.appSDK.AppMethods
import com.lanlefen.appSDK.AppSession
import com.lanlefen.appSDK.BaseFragment
import com.lanlefen.appSDK.StaticMethods
import com.lanlefen.appSDK.Validation
import com.lanlefen.appSDK.VolleySingleton
import com.lanlefen.appSDK.hide
import com.lanlefen.appSDK.show
import com.lanlefen.appSDK.toast
import com.lanlefen.data.models.DataBin
import com.lanlefen.interfaces.HomeInterface
import com.lanlefen.ui.auth.About
import com.lanlefen.ui.auth.UserInterest
import com.lanlefen.ui.club.adapter.ClubRecommendationAdapter
import com.lanlefen.ui.event.adapter.EventRecommendationAdapter
import com.lanlefen.ui.network.adapter.NetworkRecommendationAdapter
import com.lanlefen.ui.poll.PollCreate
import com.lanlefen.ui.post.AddPost
import com.lanlefen.ui.post.ArticleManage
import com.lanlefen.ui.post.adapter.ArticleRecommendationAdapter
import com.lanlefen.ui.post.adapter.PostAdapter
import com.lanlefen.ui.profile.Profile

import de.hdodenhof.circleimageview.CircleImageView

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Home fragment
 */
class FrgHome : BaseFragment() {

    /**
     * Backs the fifth post list, which grows page by page through loadMore. It is assigned near
     * the end of initView; loadMore's callback is only reached through a Volley response, which is
     * delivered on the main thread after initView has returned, so the property is set by then.
     */
    lateinit var adapter5: PostAdapter
    /**
     * Recreated on every loadPeopleRecommendation call and given this fragment;
     * onNetworkRequestDislike notifies whichever adapter is current when its reply arrives.
     */
    lateinit var adapterNetwork: NetworkRecommendationAdapter
    /**
     * The club, article and event adapters are nullable and replaced on each load of their
     * section; callbacks reach them through ?. or !!.
     */
    var adapterClub: ClubRecommendationAdapter? = null
    var adapterArticle: ArticleRecommendationAdapter? = null
    var adapterEvent: EventRecommendationAdapter? = null

    lateinit var mContext: Context
    val isverify = "0"
    private var firstTime = true
    /**
     * Server offset for the next loadMore page. It starts at 10 because loadPost fetches offsets
     * 0–9; the first loadMore, chained from loadPost, asks for 10–12, and each time the scroll
     * listener sees the end of the list it adds more_item_count first, giving 13, then 16 and so
     * on. Swipe refresh puts it back to 10.
     */
    var start_item = 10
    /**
     * Page size sent as item_count by loadMore and also the step added to start_item, so
     * consecutive pages line up as long as each step is followed by exactly one request.
     */
    val more_item_count = 3

    /**
     * Posts from offset 10 onward, shown in the fifth list. loadMore only appends to it; it is
     * emptied only by swipe refresh, which also resets start_item.
     */
    private var list5 = ArrayList<DataBin>()
    /**
     * Each recommendation list is cleared at the start of its loader and filled by that loader's
     * reply; the request and dislike handlers remove entries from listNetwork and listEvent by the
     * index they are given.
     */
    var listarticle = ArrayList<DataBin>()
    var listClub = ArrayList<DataBin>()
    var listNetwork = ArrayList<DataBin>()
    var listEvent = ArrayList<DataBin>()


    /**
     * Static state shared by every FrgHome instance. newInstance must run before initView or any
     * handler reads parent or homeInterface, otherwise Kotlin throws
     * UninitializedPropertyAccessException; a later newInstance call replaces both values for all
     * instances.
     */
    companion object {
        /**
         * Home interface object
         */
        lateinit var homeInterface: HomeInterface
        /**
         * Home activity object
         */
        lateinit var parent: Home

        var filePath : String? = null
        /**
         * Fragment new instance
         * @param interfaceObj HomeInterface
         * @param parentObj Home activity
         * @return Fragment
         */
        fun newInstance(
            interfaceObj: HomeInterface,
            parentObj: Home
        ): FrgHome {
            // Stored in the companion before the fragment is built, because the returned FrgHome
            // carries no arguments or fields of its own for them.
            homeInterface = interfaceObj
            parent = parentObj

            return FrgHome()
        }
    }

    /**
     * On create view call
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView goes through the fragment's view property, which is non-null only after
        // onCreateView has returned, so the setup runs here rather than in onCreateView.
        initView()
    }

    private fun initView() {
        // Used by createtoken's logging. The banner listener below logs with tag, the fragment's
        // own tag property, which is a separate value.
        TAG = "FrgHome"

        // The application context is what the Volley singleton, AppSession and the Intents below
        // receive; !! throws if the fragment is no longer attached to an activity.
        mContext = activity?.applicationContext!!
        parent.showHideToolbar(true)
        // Read once per initView. getPostData later overwrites this session value from each post,
        // but the click listeners chosen below keep their behaviour until initView runs again.
        val user_verify = AppSession.getInstance(mContext).userVerify.toString()
        //Missing profile
        view?.findViewById<RelativeLayout>(R.id.userPhotoContainer)?.setOnClickListener(View.OnClickListener {
            checkUserProfileComplete()
        })

        // Only the exact text "1" counts as verified; every other value sends all five compose
        // controls to showDialog instead of opening an editor.
        if (user_verify == "1") {
            // Captured now and used by getHeaders when Volley builds the request, so a token
            // stored later by createtoken is not seen by this request.
            val authToken = AppSession.getInstance(mContext).apiToken

            /*Start*/
            val rSuccessListener = Response.Listener<String> { jres ->
                try {
                    // The reply is only logged and its status parsed; a body that is not JSON or
                    // has no status key ends in the catch and logs the generic message.
                    Log.e(tag, jres.toString())
                    val res = JSONObject(jres.toString())
                    val status: String
                    status = res.getString("status").toString()

                    if (status == "1") {

                    } else if (status == "-1") {

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(tag, "Poor Connection")
                }
            }

            val rErrorListner = Response.ErrorListener { error ->
                Log.e(tag, "Poor Connection")
            }

            // Reports a banner view for verified users as a form POST with the user id and the
            // current datetime, queued before any of the feed requests.
            val rStringRequest = object : StringRequest(
                Request.Method.POST,
                "https://203.0.113.10:3423/meetup/banner_view",
                rSuccessListener,
                rErrorListner
            ) {
                // Volley calls getParams when it encodes the body, so the user id and datetime are
                // read at send time, while the token in getHeaders was fixed when initView ran.
                override fun getParams(): MutableMap<String, String> {
                    val params = HashMap<String, String>()
                    params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                    params["date"] = StaticMethods.getCurrentDatetime()
                    return params
                }

                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $authToken"
                    return headers
                }
            }
            // The shared queue runs this alongside the later feed requests with no ordering
            // between them; its listeners run on the main thread.
            VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
            /*End*/

            /*Post a Discussion*/
            view?.findViewById<AppCompatEditText>(R.id.editPostText)?.setOnClickListener(View.OnClickListener {
                // The text box, image and attachment controls all open the same AddPost screen
                // with no extras, so that screen receives nothing telling it which control was
                // used.
                val intent = Intent(mContext, AddPost::class.java)
                startActivity(intent)
            })

            /*Add Image*/
            view?.findViewById<ImageView>(R.id.addImage)?.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, AddPost::class.java)
                startActivity(intent)
            })

            /*Add Attachment*/
            view?.findViewById<ImageView>(R.id.addAttechment)?.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, AddPost::class.java)
                startActivity(intent)
            })

            /*Add Article*/
            view?.findViewById<ImageView>(R.id.btnArticleTop)?.setOnClickListener(View.OnClickListener {
                // clearScreenData runs before ArticleManage opens; the poll button below opens
                // PollCreate without this step.
                AppMethods.getInstance(mContext).clearScreenData()
                val intent = Intent(mContext, ArticleManage::class.java)
                startActivity(intent)
            })

            /*Add Poll*/
            view?.findViewById<ImageView>(R.id.btnPoll)?.setOnClickListener(View.OnClickListener {
                val intent = Intent(mContext, PollCreate::class.java)
                startActivity(intent)
            })

        } else {
            /*Post a Discussion*/
            view?.findViewById<AppCompatEditText>(R.id.editPostText)?.setOnClickListener(View.OnClickListener {
                // Unverified users get the same showDialog for every compose control, so none of
                // the editors open from here until userVerify is "1" at a later initView.
                showDialog()
            })

            /*Add Image*/
            view?.findViewById<ImageView>(R.id.addImage)?.setOnClickListener(View.OnClickListener {
                showDialog()
            })

            /*Add Attechment*/
            view?.findViewById<ImageView>(R.id.addAttechment)?.setOnClickListener(View.OnClickListener {
                showDialog()
            })

            /*Add Article*/
            view?.findViewById<ImageView>(R.id.btnArticleTop)?.setOnClickListener(View.OnClickListener {
                showDialog()
            })

            /*Add Poll*/
            view?.findViewById<ImageView>(R.id.btnPoll)?.setOnClickListener(View.OnClickListener {
                showDialog()
            })
        }

        // User header profile photo
        if (Validation.isEmpty(AppSession.getInstance(mContext).photo.toString())) {
            view?.findViewById<TextView>(R.id.photo_name)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.photo_name)
                ?.setText(StaticMethods.getNamedPhoto(AppSession.getInstance(mContext).firstName.toString()))
        } else {
            view?.findViewById<TextView>(R.id.photo_name)?.visibility = View.GONE
            val url = AppSession.getInstance(mContext).photo.toString()
            view?.findViewById<CircleImageView>(R.id.user_photo)?.let {
                StaticMethods.loadImage(
                    mContext,
                    url,
                    it
                )
            }
        }

        // Five vertical post lists: lists 1–4 receive the first ten posts in loadPost and list 5
        // takes every later page. Each gets its own LinearLayoutManager because a manager can be
        // attached to only one RecyclerView.
        val postRecyclerView1 = view?.findViewById<RecyclerView>(R.id.postRecyclerView1)
        postRecyclerView1?.setLayoutManager(LinearLayoutManager(mContext))

        val postRecyclerView2 = view?.findViewById<RecyclerView>(R.id.postRecyclerView2)
        postRecyclerView2?.setLayoutManager(LinearLayoutManager(mContext))

        val postRecyclerView3 = view?.findViewById<RecyclerView>(R.id.postRecyclerView3)
        postRecyclerView3?.setLayoutManager(LinearLayoutManager(mContext))

        val postRecyclerView4 = view?.findViewById<RecyclerView>(R.id.postRecyclerView4)
        postRecyclerView4?.setLayoutManager(LinearLayoutManager(mContext))

        val postRecyclerView5 = view?.findViewById<RecyclerView>(R.id.postRecyclerView5)
        postRecyclerView5?.setLayoutManager(LinearLayoutManager(mContext))

        // The four recommendation carousels scroll horizontally; reverseLayout is false, so the
        // first item sits at the start edge.
        val networkRecyclerView = view?.findViewById<RecyclerView>(R.id.netowrkRecyclerView)
        networkRecyclerView?.setLayoutManager(
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        val articleRecyclerView = view?.findViewById<RecyclerView>(R.id.articleRecyclerView)
        articleRecyclerView?.setLayoutManager(
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        val eventRecyclerView = view?.findViewById<RecyclerView>(R.id.eventRecyclerView)
        eventRecyclerView?.setLayoutManager(
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        val clubrecyclerView = view?.findViewById<RecyclerView>(R.id.clubRecyclerView)
        clubrecyclerView?.setLayoutManager(
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        // Load Post Data Function Call
        loadPost()

        // These loads and createtoken are queued together and none waits for another, so
        // createtoken's new token only reaches requests built after its reply is stored.
        loadPeopleRecommendation()

        loadHomeArticleList()
        createtoken()
        val glide = initGlide()
        // adapter5 is attached after loadPost is queued; loadPost's chained loadMore only runs
        // from a response callback, after this method returns. The cast to Home throws
        // ClassCastException if the host activity is of another type.
        adapter5 = PostAdapter(mContext, list5, glide,  activity as Home)
        view?.findViewById<RecyclerView>(R.id.postRecyclerView5)?.setAdapter(adapter5);

        // Paging trigger for list 5: the NestedScrollView does the scrolling, so the end of the
        // feed is detected from the scroll view's position rather than from the RecyclerView.
        view?.findViewById<NestedScrollView>(R.id.mNestedScrollView)
            ?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {

                    // The last child is checked for null so an empty scroll view never reaches the
                    // height arithmetic.
                    if (v.getChildAt(v.childCount - 1) != null) {
                        // Bottom test: scrollY has reached the child's height minus the viewport
                        // height. For a 3000 px child in a 1000 px scroll view this holds at
                        // scrollY 2000 or more, and only while moving down, so a small upward
                        // scroll at the bottom does not load again.
                        if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight &&
                            scrollY > oldScrollY
                        ) {
                            val linearLayoutManager =
                                view?.findViewById<RecyclerView>(R.id.postRecyclerView5)
                                    ?.getLayoutManager() as LinearLayoutManager
                            // Laid-out rows plus the first visible position equals itemCount only
                            // when the last item is laid out. With an empty list5,
                            // findFirstVisibleItemPosition returns -1, so 0 + -1 never equals 0
                            // and no page is requested.
                            val visibleItemCount = linearLayoutManager.childCount
                            val totalItemCount = linearLayoutManager.itemCount
                            val pastVisibleItems =
                                linearLayoutManager.findFirstVisibleItemPosition()

                            if (visibleItemCount + pastVisibleItems == totalItemCount) {
                                // End of the list reached, load the next page
                                start_item = start_item+more_item_count
                                // start_item is raised before the request, so after the chained
                                // first page at 10 this call asks for offsets 13–15. Each
                                // qualifying scroll event raises it again, including events that
                                // arrive while an earlier page is still loading.
                                loadMore()
                            }
                        }
                    }
                }
            })
        // The update banner keeps its layout visibility until versionCheck's reply shows or hides
        // version_layout.
        versionCheck()
        // The update link opens the app's store listing through StaticMethods.openUrl and then
        // calls clearScreenData.
        view?.findViewById<TextView>(R.id.update)?.setOnClickListener(View.OnClickListener {
            StaticMethods.openUrl(mContext, "https://play.google.com/store/apps/details?id=com.lanlefen")
            AppMethods.getInstance(mContext).clearScreenData()
        })

        /*Refresh Layout*/
        view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.setColorSchemeResources(R.color.green)
        // A refresh restarts the feed: list5 is emptied, start_item goes back to 10, loadPost
        // builds new lists 1–4, and the people, article and token requests repeat. The
        // recommendation loaders clear their own lists first, so refreshed items do not pile up.
        view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            list5.clear(); adapter5.notifyDataSetChanged(); start_item = 10 // the feed starts again from its first page
            loadPost()
            loadPeopleRecommendation()
            loadHomeArticleList()
            createtoken()
            // The refresh spinner is turned off at once rather than when the replies arrive; the
            // per-section progress bars show the loading instead.
            view?.findViewById<SwipeRefreshLayout>(R.id.swiperefresh)?.isRefreshing = false
        })

        view?.findViewById<RecyclerView>(R.id.postRecyclerView1)?.smoothScrollToPosition(1)
    }

    override fun onDestroy() {
        view?.findViewById<RecyclerView>(R.id.postRecyclerView1)

        super.onDestroy()
    }


    /**
     * Fetches the page at start_item of size more_item_count and appends it to list5. It is first
     * called from loadPost's reply with start_item at 10, and afterwards from the scroll listener
     * once start_item has been raised.
     */
    private fun loadMore() {
        val token = AppSession.getInstance(mContext).apiToken
        val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBarHome)
        if (loadingBar != null) {
            loadingBar.show()
        }

        val rSuccessListener = Response.Listener<String> { response ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBarHome)
            try {
                if (loadingBar != null) {
                    loadingBar.hide()
                }
                Log.e("loadMore", response.toString())
                val objectData = JSONObject(response)
                // Only status "1" appends; any other status leaves list5 unchanged, with the
                // progress bar already hidden.
                if (objectData.getString("status").toString() == "1") {
                    val dataArray = JSONArray(objectData.getString("data"))
                    for (i in 0 until dataArray.length()) {
                        val data = dataArray.getJSONObject(i)
                        // Posts are appended in server order with no duplicate check. getPostData
                        // throws JSONException on any missing key, which ends the loop; posts
                        // added before it stay in list5.
                        list5.add(getPostData(data))
                    }
                    adapter5.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                Log.e("loadMore", "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener { error ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBarHome)
            if (loadingBar != null) {
                loadingBar.hide()
            }
            if (error != null) {
                Log.e("loadMore", "Poor Connection")
            }
        }
        val request = object : StringRequest(
            Method.POST,
            "https://203.0.113.10:3423/post_list",
            rSuccessListener,
            rErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                // Read when Volley builds the body, not when loadMore runs, so if the scroll
                // listener raises start_item again before this request is sent, the newer value is
                // what the server receives.
                params["start_item"] = start_item.toString()
                params["item_count"] = more_item_count.toString()
                params["datetime"] = StaticMethods.getCurrentDatetime()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }



    /**
     * Builds four new lists and adapters on every call and attaches them at once, so a refresh
     * replaces lists 1–4 instead of clearing them; the listener below fills these local lists,
     * which only the new adapters see.
     */
    private fun loadPost() {
        /*Recycler View 1*/
        val list1 = ArrayList<DataBin>()
        val glide = initGlide()
        // Each adapter gets its own RequestManager from initGlide; all of them are bound to this
        // fragment, so Glide pauses and clears their loads along with the fragment's lifecycle.
        var adapter1 = PostAdapter(mContext, list1, glide,  activity as Home)
        view?.findViewById<RecyclerView>(R.id.postRecyclerView1)?.setAdapter(adapter1)

        /*Recycler View 2*/
        val list2 = ArrayList<DataBin>()
        val glide2 = initGlide()
        var adapter2 = PostAdapter(mContext, list2, glide2,  activity as Home)
        view?.findViewById<RecyclerView>(R.id.postRecyclerView2)?.setAdapter(adapter2)

        /*Recycler View 3*/
        val list3 = ArrayList<DataBin>()
        val glide3 = initGlide()
        var adapter3 = PostAdapter(mContext, list3, glide3,  activity as Home)
        view?.findViewById<RecyclerView>(R.id.postRecyclerView3)?.setAdapter(adapter3)

        /*Recycler View 4*/
        val list4 = ArrayList<DataBin>()
        val glide4 = initGlide()
        var adapter4 = PostAdapter(mContext, list4, glide4,  activity as Home)
        view?.findViewById<RecyclerView>(R.id.postRecyclerView4)?.setAdapter(adapter4)



        // Captured when loadPost is called; the token is not read again when the request is sent.
        val token = AppSession.getInstance(mContext).apiToken
        // The first ten posts are spread over the four lists
        val rSuccessListener = Response.Listener<String> { response ->
            try {
                Log.e("loadPost", response.toString())
                adapter1.notifyDataSetChanged()
                adapter2.notifyDataSetChanged()
                adapter3.notifyDataSetChanged()
                adapter4.notifyDataSetChanged()

                val objectData = JSONObject(response)
                if (objectData.getString("status").toString() == "1") {
                    val dataArray = JSONArray(objectData.getString("data"))

                    for (i in 0 until dataArray.length()) {
                        val data = dataArray.getJSONObject(i)
                        val getPostData = getPostData(data)
                        // Bucket sizes grow by one per list: index 0 goes to list1, 1–2 to list2,
                        // 3–5 to list3 and 6–9 to list4, so ten posts split 1, 2, 3, 4. Any item
                        // past index 9 is dropped, and a reply of only four posts leaves list4
                        // empty.
                        if(i == 0) {
                            list1.add(getPostData)
                        } else if(i in 1..2) {
                            list2.add(getPostData)
                        } else if(i in 3..5) {
                            list3.add(getPostData)
                        }else if(i in 6..9) {
                            list4.add(getPostData)
                        }

                    }

                    adapter1.notifyDataSetChanged()
                    adapter2.notifyDataSetChanged()
                    adapter3.notifyDataSetChanged()
                    adapter4.notifyDataSetChanged()

                }

                // Chains the first extra page once the reply parses, whatever its status; a
                // JSONException before this line, including one from getPostData, skips it, and
                // then list5 only grows through scrolling.
                loadMore()
            } catch (e: JSONException) {
                Log.e("loadPost", "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener { error ->
            if (error != null) {
                Log.e("loadPost", "Poor Connection")
            }
        }

        val rStringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/post_list",
            rSuccessListener,
            rErrorListener
        ) {
            // A fixed first page of ten items from offset 0, which matches the four buckets above
            // and the starting value of start_item.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["start_item"] = "0"
                params["item_count"] = "10"
                params["datetime"] = StaticMethods.getCurrentDatetime()

                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
    }



    // Start Glide Image
    private fun initGlide(): RequestManager {
        val options = RequestOptions()
        return Glide.with(this)
            .setDefaultRequestOptions(options)
    }

    // Start Get PostData
    @Throws(JSONException::class)
    fun getPostData(data: JSONObject): DataBin {
        val dataBin = DataBin()
        // Post information
        dataBin.rowId = data.getString("id")
        dataBin.userType = data.getString("user_type")
        dataBin.userTablePk = data.getString("user_table_pk")
        dataBin.pageName = data.getString("page_name")
        dataBin.pageLogo = data.getString("page_logo")
        dataBin.content = data.getString("content")
        dataBin.document = data.getString("document")
        dataBin.documentTitle = data.getString("document_name")
        dataBin.image = data.getString("image")
        dataBin.heading = data.getString("heading")
        dataBin.hashTags = data.getString("hash_tags")
        dataBin.type = data.getString("type")
        // Post user information

        dataBin.userId = data.getString("user_id")
        // The display name joins first and last name with one space, so an empty last name still
        // leaves a trailing space.
        dataBin.name = data.getString("first_name") + " " + data.getString("last_name")
        dataBin.userPhoto = data.getString("user_image")
        dataBin.companyName = data.getString("company_name")
        dataBin.designation = data.getString("designation")

        // Post action
        dataBin.likeCount = data.getString("like_count")
        dataBin.commentCount = data.getString("comment_count")
        dataBin.isCommented = data.getString("comment_by_me")
        dataBin.isLiked = data.getString("liked_by_me")
        dataBin.followByMe = data.getString("followed_by_me")

        // Post Share
        dataBin.childId = data.getString("child_id")
        // The value kept in the end is the HTML-rendered form set just below: toString on the
        // Spanned drops the tags and decodes entities, so "<b>Hi</b> &amp; bye" is stored as "Hi &
        // bye".
        dataBin.aChildPost = data.getString("aChildPost")
        // Post Content

        dataBin.aChildPost = setTextHTML(data.getString("aChildPost")).toString()

        // Post Time
        dataBin.createdAt = data.getString("new_created_datetime")

        // Poll Validity
        dataBin.validity = data.getString("pollRemainingTime")
        // Poll Expire
        dataBin.expirePoll = data.getString("is_poll_expired")
        // Club Details
        dataBin.setClubDetails(data.getString("clubDetails"))
        // Poll Option
        dataBin.pollItem = data.getJSONArray("pollOption")

        // Checking User Details
        AppSession.getInstance(mContext).userVerify = data.getString("isVerified")
        // Before returning, the post's isVerified value has been written to the session, so after
        // a feed loads, the last post parsed decides the userVerify that initView reads next time.
        return dataBin
    }

    /**
     * Renders HTML to styled text. On API 24 and above FROM_HTML_MODE_LEGACY is passed; the
     * one-argument form used on older devices behaves the same way, so the output does not depend
     * on the device version.
     */
    fun setTextHTML(html: String): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            result = Html.fromHtml(html)
        }
        return result
    }

    // Start HomeArticleList()
    private fun loadHomeArticleList() {
        listarticle.clear()
        val authToken = AppSession.getInstance(mContext).apiToken
        adapterArticle = ArticleRecommendationAdapter(mContext, listarticle)
        view?.findViewById<RecyclerView>(R.id.articleRecyclerView)?.adapter = adapterArticle
        val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar2)
        if (loadingBar != null) {
            loadingBar.show()
        }
        val rSuccessListener = Response.Listener<String> { response ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar2)
            try {
                if (loadingBar != null) {
                    loadingBar.hide()
                }

                Log.e("homeArticle", response.toString())
                val articleObject = JSONObject(response.toString())
                // Unlike the other loaders there is no status check: the reply must carry a data
                // array, otherwise JSONException is logged and the carousel stays empty.
                val articleArray = JSONArray(articleObject.getString("data"))
                // isNull(0) is true both for an empty array and for one whose first element is
                // JSON null, so in either case the section is not made visible and nothing is
                // added.
                if (!articleArray.isNull(0)) {
                    view?.findViewById<LinearLayoutCompat>(R.id.articleLayout)?.visibility = View.VISIBLE
                    for (k in 0 until articleArray.length()) {
                        val data = articleArray.getJSONObject(k)
                        val dataBin1 = DataBin()

                        dataBin1.title = data.getString("title")
                        dataBin1.content = data.getString("content")
                        dataBin1.apiEndPoints = data.getString("articles_endpoints")
                        dataBin1.image = data.getString("image")
                        listarticle.add(dataBin1)
                    }
                }
                // Notified even when nothing was added, so the cleared list shows as empty after a
                // refresh.
                adapterArticle?.notifyDataSetChanged()
            } catch (e: JSONException) {
                Log.e("homeArticle", "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener { error ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar2)
            if (loadingBar != null) {
                loadingBar.hide()
            }
            if (error != null) {
                Log.e("homeArticle", "Poor Connection")
            }
        }
        val rStringRequest = object : StringRequest(
            Request.Method.GET,
            "https://203.0.113.20:8000?user_id=" + Uri.encode(AppSession.getInstance(mContext).userId.toString()),
            rSuccessListener,
            rErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
    } // End of HomeArticleList()

    // Start Club Recommendation List()
    private fun loadClubRecommendation() {
        listClub.clear()
        val token = AppSession.getInstance(mContext).apiToken
        adapterClub = ClubRecommendationAdapter(mContext, listClub, this)
        view?.findViewById<RecyclerView>(R.id.clubRecyclerView)?.adapter = adapterClub
        val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar4)
        if (loadingBar != null) {
            loadingBar.show()
        }
        val rSuccessListener = Response.Listener<String> { response ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar4)
            try {
                if (loadingBar != null) {
                    loadingBar.hide()
                }

                Log.e("club_recommendation", response.toString())
                val objectData = JSONObject(response.toString())
                // Status "1" with an empty array leaves the section's visibility as it was; any
                // other status hides it.
                if (objectData.getString("status") == "1") {
                    val dataArray = JSONArray(objectData.getString("data"))
                    if (dataArray.length() > 0) {
                        view?.findViewById<LinearLayoutCompat>(R.id.club_recommendation_layout)?.visibility = View.VISIBLE
                        if (dataArray.length() > 2) {
                            view?.findViewById<ImageView>(R.id.club_arrow)?.visibility = View.GONE
                        } else {
                            view?.findViewById<ImageView>(R.id.club_arrow)?.visibility = View.GONE
                        }
                        for (i in 0 until dataArray.length()) {
                            val data = dataArray.getJSONObject(i)
                            val dataBin = DataBin()
                            dataBin.rowId = data.getString("id")
                            dataBin.clubName = data.getString("club_name")
                            dataBin.type = data.getString("type")
                            dataBin.image = data.getString("image")
                            dataBin.createdAt = data.getString("created_datetime")
                            dataBin.name = data.getString("owner_name")
                            dataBin.memberCount = data.getString("member_count")
                            dataBin.userId = data.getString("user_id")
                            listClub.add(dataBin)
                        }
                        adapterClub?.notifyDataSetChanged()
                    }
                } else {
                    view?.findViewById<LinearLayoutCompat>(R.id.club_recommendation_layout)?.visibility = View.GONE
                }
            } catch (e: JSONException) {
                Log.e("club_recommendation", "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener { error ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar4)
            if (loadingBar != null) {
                loadingBar.hide()
            }
            Log.e("club_recommendation", "Poor Connection")
        }
        val rStringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/club/recommendation",
            rSuccessListener,
            rErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
    } // End of Club Recommendation List()

    // Start People Recommendation List()
    private fun loadPeopleRecommendation() {
        listNetwork.clear()
        val token = AppSession.getInstance(mContext).apiToken
        // The adapter is rebuilt before the request, so onNetworkRequestDislike always notifies
        // the adapter bound to the current listNetwork.
        adapterNetwork = NetworkRecommendationAdapter(mContext, listNetwork, this)
        view?.findViewById<RecyclerView>(R.id.netowrkRecyclerView)?.adapter = adapterNetwork
        val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar1)
        if (loadingBar != null) {
            loadingBar.show()
        }
        val rSuccessListener = Response.Listener<String> { mPeopleRes ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar1)
            try {
                if (loadingBar != null) {
                    loadingBar.hide()
                }

                Log.e("people_recommendation", mPeopleRes.toString())
                val objectData = JSONObject(mPeopleRes)
                if (objectData.getString("status").toString() == "1") {
                    val dataArray = JSONArray(objectData.getString("data"))
                    if (dataArray.length() > 0) {
                        view?.findViewById<LinearLayoutCompat>(R.id.people_recommendation_layout)?.visibility = View.VISIBLE
                        if (dataArray.length() > 2) {
                            view?.findViewById<ImageView>(R.id.arrow_id)?.visibility = View.GONE
                        } else {
                            view?.findViewById<ImageView>(R.id.arrow_id)?.visibility = View.GONE
                        }
                        // Each person keeps both the joined name and firstName on its own; the
                        // image key is stored as userPhoto.
                        for (i in 0 until dataArray.length()) {
                            val data = dataArray.getJSONObject(i)
                            val dataBin = DataBin()
                            dataBin.rowId = data.getString("id")
                            dataBin.name = data.getString("first_name") + " " + data.getString(
                                "last_name"
                            )
                            dataBin.firstName = data.getString("first_name")
                            dataBin.designation = data.getString("designation")
                            dataBin.companyName = data.getString("company_name")
                            dataBin.userPhoto = data.getString("image")
                            listNetwork.add(dataBin)
                        }


                        adapterNetwork.notifyDataSetChanged()
                    }
                } else {
                    view?.findViewById<LinearLayoutCompat>(R.id.people_recommendation_layout)
                        ?.setVisibility(
                            View.GONE
                        )
                }
            } catch (e: Exception) {
                Log.e("people_recommendation", "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener { error ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar1)
            if (loadingBar != null) {
                loadingBar.hide()
            }
            Log.e("people_recommendation", "Poor Connection")
        }
        val rStringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/network/recommendation",
            rSuccessListener,
            rErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
    } // End of People Recommendation List()

    //Delete people Recommendation list item and send request
    fun onNetworkRequestDislike(pos: Array<String>) {
        val position = pos[0].toInt()
        val item = listNetwork.getOrNull(position)
        val recommendedId = pos[1]
        val type = pos[2]
        val authToken = AppSession.getInstance(mContext).apiToken
        var success_message = "Connection Request Sent Successfully"
        var url = "https://203.0.113.10:3423/network/request"
        // Only the exact text "dislike" switches to the dislike endpoint and message; any other
        // type sends a connection request.
        if (type == "dislike") {
            url = "https://203.0.113.10:3423/network/dislike"
            success_message = "Recommendation Removed"
        }
        val rSuccessListener = Response.Listener<String> { jres ->
            try {
                val res = JSONObject(jres)
                val status: String
                status = res.getString("status").toString()
                if (status == "1") {
                    // Removal uses the object captured before the request rather than the index,
                    // so a list that changed while the request was in flight is not cut at a stale
                    // position.
                    if (item != null) listNetwork.remove(item)
                    adapterNetwork.notifyDataSetChanged()
                    // When the last suggestion is gone, the whole people section is hidden.
                    if (listNetwork.size == 0) {
                        view?.findViewById<LinearLayoutCompat>(R.id.people_recommendation_layout)
                            ?.setVisibility(
                                View.GONE
                            )
                    }
                    parent.toast(success_message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("onNetworkRequestDislike", "Poor Connection")
            }
        }
        // A network error only logs; the list and section stay as they were and no toast is shown.
        val errorListener = Response.ErrorListener { error -> Log.e("onNetworkRequestDislike", "Poor Connection") }
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            rSuccessListener,
            errorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["recommended_id"] = recommendedId
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }

    // Start Event Recommendation List()
    private fun loadEventRecommendation() {
        listEvent.clear()
        val token = AppSession.getInstance(mContext).apiToken
        adapterEvent = EventRecommendationAdapter(mContext, listEvent, this)
        view?.findViewById<RecyclerView>(R.id.eventRecyclerView)?.adapter = adapterEvent
        val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar3)
        if (loadingBar != null) {
            loadingBar.show()
        }
        val rSuccessListener = Response.Listener<String> { response ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar3)
            try {
                if (loadingBar != null) {
                    loadingBar.hide()
                }

                Log.e("event_recommendation", response.toString())
                val objectData = JSONObject(response.toString())
                if (objectData.getString("status") == "1") {
                    val dataArray = JSONArray(objectData.getString("data"))
                    if (dataArray.length() > 0) {
                        view?.findViewById<LinearLayoutCompat>(R.id.event_recommendation_layout)?.visibility = View.VISIBLE
                        if (dataArray.length() > 2) {
                            view?.findViewById<ImageView>(R.id.event_arrow)?.visibility = View.GONE
                        } else {
                            view?.findViewById<ImageView>(R.id.event_arrow)?.visibility = View.GONE
                        }
                        for (i in 0 until dataArray.length()) {
                            val data = dataArray.getJSONObject(i)
                            val dataBin = DataBin()
                            dataBin.rowId = data.getString("id")
                            dataBin.eventName = data.getString("event_name")
                            dataBin.image = data.getString("image")
                            dataBin.eventMode = data.getString("event_mode")
                            dataBin.startDate = data.getString("start_date")
                            dataBin.startTime = data.getString("start_time")
                            dataBin.attendingCount = data.getString("attending_count")
                            dataBin.userId = data.getString("user_id")
                            dataBin.name = data.getString("first_name") + " " + data.getString("last_name")
                            listEvent.add(dataBin)
                        }
                        // adapterEvent is assigned before this request is queued, and this class
                        // never sets it back to null.
                        adapterEvent!!.notifyDataSetChanged()
                    }
                } else {
                    view?.findViewById<LinearLayoutCompat>(R.id.event_recommendation_layout)?.visibility = View.GONE
                }
            } catch (e: JSONException) {
                Log.e("event_recommendation", "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener { error ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar3)
            if (loadingBar != null) {
                loadingBar.hide()
            }
            Log.e("event_recommendation", "Poor Connection")
        }
        val rStringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/event/recommendation",
            rSuccessListener,
            rErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
    } // End of Event Recommendation List()

    //Delete Event Recommendation list item and send request
    fun onEventRequestDislike(pos: Array<String>) {
        val authToken = AppSession.getInstance(mContext).apiToken
        val position = pos[0].toInt()
        val item = listEvent.getOrNull(position)
        val userTablePK = pos[1]
        val registrationStatus = pos[2]
        val type = pos[3]
        var url = "https://203.0.113.10:3423/event/request"
        // Only "dislike" picks the dislike endpoint; every other type posts to the event request
        // endpoint with the same parameters.
        if (type == "dislike") {
            url = "https://203.0.113.10:3423/event/dislike"
        }
        val successListener = Response.Listener<String> { jres ->
            try {
                val res = JSONObject(jres)
                val status: String
                status = res.getString("status").toString()
                if (status == "1") {
                    if (item != null) listEvent.remove(item)
                    adapterEvent?.notifyDataSetChanged()
                    if (listEvent.size == 0) {
                        view?.findViewById<LinearLayoutCompat>(R.id.event_recommendation_layout)
                            ?.setVisibility(View.GONE)
                    }
                    // The toast text comes from the reply; if message is missing, getString throws
                    // after the item has already been removed, and the catch only logs.
                    parent.toast(res.getString("message"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("onEventRequestDislike", "Poor Connection")
            }
        }
        val errorListener = Response.ErrorListener { error -> Log.e("onEventRequestDislike", "Poor Connection") }
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            successListener,
            errorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                params["registration_status"] = registrationStatus
                params["user_table_pk"] = userTablePK
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }


    /**
     * Passes through to the host's HomeInterface; a null arg1 becomes the text "null" through
     * toString.
     */
    fun loadFragment(fragmentName: String, arg1: String?) {
        homeInterface.loadFragment(fragmentName, arg1.toString())
    }

    /**
     * Asks the server whether this app version needs the update banner: status "1" shows
     * version_layout, any other status hides it, and a failed request leaves it as it was.
     */
    fun versionCheck() {
        val authToken = AppSession.getInstance(mContext).apiToken
        val rSuccessListener = Response.Listener<String> { jres ->
            try {
                Log.e("appVersion", jres.toString())
                val res = JSONObject(jres)
                val status: String
                status = res.getString("status").toString()
                if (status == "1") {
                    view?.findViewById<LinearLayout>(R.id.version_layout)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<LinearLayout>(R.id.version_layout)?.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("appVersion", "Poor Connection")
            }
        }
        val rErrorListner = Response.ErrorListener { error ->
            Log.e("appVersion", "Poor Connection")
        }

        val rStringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/check_version",
            rSuccessListener,
            rErrorListner
        ) {
            protected override fun getParams(): Map<String, String>? {
                // The version name is read from the package manager when Volley builds the body,
                // so it is always the installed build's own versionName.
                val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
                val params = HashMap<String, String>()
                params["app_version"] = pInfo.versionName
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(rStringRequest)
    }

    /**
     * Fetches a fresh API token by posting the stored email as username together with a login key,
     * and writes it to AppSession. Requests already queued keep the token they captured; only
     * later calls read the new one.
     */
    fun createtoken() {
        val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar)
        if (loadingBar != null) {
            loadingBar.show()
        }
        val rSuccessListener = Response.Listener<String> { jres ->
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar)
            try {
                if (loadingBar != null) {
                    loadingBar.hide()
                }

                val res = JSONObject(jres)
                val status: String
                status = res.getString("status").toString()
                if (status == "1") {
                    val auth_token = JSONObject(res.getString("data"))
                    // data is itself JSON text that is parsed again before the token is read; a
                    // status other than "1" keeps the previous token.
                    AppSession.getInstance(mContext).apiToken = auth_token.getString("token")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Poor Connection")
            }
        }
        val rErrorListener = Response.ErrorListener {
            val loadingBar: ProgressBar? = view?.findViewById(R.id.progressBar)
            if (loadingBar != null) {
                loadingBar.hide()
            }
            Log.e(TAG, "Poor Connection")
        }
        // This request carries no Authorization header, unlike every other request in this class.
        val request = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/user/login",
            rSuccessListener,
            rErrorListener
        ) {
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["username"] = AppSession.getInstance(mContext).email.toString()
                params["login_sec_key"] = "LOGIN_SEC_KEY_PLACEHOLDER"
                return params
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(request)
    }

    /*Check User Profile completion*/
    fun checkUserProfileComplete() {
        val authToken = AppSession.getInstance(mContext).apiToken
        val rSuccessListener = Response.Listener<String> { jres ->
            try {
                Log.e("check_profile", jres.toString())
                val res = JSONObject(jres)
                val status: String
                status = res.getString("status").toString()

                if (status == "-1") {
                    val user_data = JSONObject(res.getString("data"))
                    if (user_data.getString("profile_about") == "0") {
                        val intent = Intent(mContext, About::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else if (user_data.getString("profile_about") != "0") {
                        if (user_data.getString("user_interest") == "0") {
                            val intent = Intent(mContext, UserInterest::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                } else if (status == "1") {
                    val intent = Intent(mContext, Profile::class.java)
                    intent.putExtra("userId", AppSession.getInstance(mContext).userId.toString())
                    startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Here the exception message is logged rather than the generic text, so a missing
                // data key shows its name in the log.
                Log.e("check_profile", e.message.toString())
            }
        }
        val errorListner = Response.ErrorListener { error ->
            Log.e("check_profile", "Poor Connection")
        }

        val stringRequest = object : StringRequest(
            Request.Method.POST,
            "https://203.0.113.10:3423/user/check_profile_required_field",
            rSuccessListener,
            errorListner
        ) {
            public override fun getParams(): Map<String, String>? {
                val params = HashMap<String, String>()
                params["user_id"] = AppSession.getInstance(mContext).userId.toString()
                return params
            }

            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        VolleySingleton.getInstance(mContext).addToRequestQueue(stringRequest)
    }
}

package com.lanlefen.appSDK

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

class VolleySingleton private constructor(context: Context) {


    private var mRequestQueue: RequestQueue? = null

    //Initialize the Singleton instance
    init {
        // mCtx must be set before the requestQueue getter below runs, because that getter reads
        // it.
        mCtx = context
        // Built from the application context, so the queue does not keep an Activity alive.
        mRequestQueue = requestQueue
    }

    //Method used to get RequestQueue if it is null - calls Volley.newRequestQueue
    val requestQueue: RequestQueue
        get() {

            //Check if the RequestQueue is null
            if (mRequestQueue == null) {
                //if mRequestQueue is null initialize it with the ApplicationContext
                mRequestQueue = Volley.newRequestQueue(mCtx?.applicationContext)
            }

            //Return RequestQueue
            return mRequestQueue!!
        }

    //Method used to add anything to the queue.
    //GenericType method used to accept any request T
    fun <T> addToRequestQueue(req: Request<T>) {

        //Set Retry Policy and add to the shared RequestQueue
        req.retryPolicy = DefaultRetryPolicy(6000,1,1f)
        // The request gets a 6000 ms timeout, 1 retry and backoff 1, so the retry also waits 6 s.
        // Every call adds to the shared requestQueue, started by Volley.newRequestQueue, whose
        // disk cache lives in its own subdirectory of cacheDir.
        requestQueue.add(req)
    }

    companion object {
        private var mInstance: VolleySingleton? = null
        private var mCtx: Context? = null

        //By Synchronizing, we can get thread-safe Singleton instance
        @Synchronized
        fun getInstance(context: Context): VolleySingleton {
            //If the instance is null the initialize the instance
            if (mInstance == null) {
                // Only the first caller's context is stored. Later calls return this instance and
                // ignore their context.
                mInstance = VolleySingleton(context)
            }
            return mInstance as VolleySingleton
        }
    }
}

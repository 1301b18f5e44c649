package com.lanlefen.appSDK

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import com.lanlefen.data.db.DataBaseHalperClass
import com.lanlefen.ui.auth.Login
import com.lanlefen.ui.profile.Profile

/**
 * Process-wide wrapper around one private SharedPreferences file. Every value is stored as a
 * String, so callers parse numbers and flags themselves.
 */
class AppSession private constructor(context: Context?) {

    companion object {
        /**
         * These strings are the names saved on the device. Renaming the file or any key leaves
         * earlier values unreadable and makes the getters report them as unset.
         */
        private const val SHARED_PREF_NAME = "lanlefenSharedPreferences"
        private const val USER_ID = "user_id"
        private const val SIGNUP_COMPLETED = "SIGNUP_COMPLETED"
        private const val UPLOAD_PATH = "UPLOAD_PATH"
        private const val FIRST_NAME = "FIRST_NAME"
        private const val LAST_NAME = "LAST_NAME"
        private const val FRAGMENT_NAME = "FRAGMENT_NAME"
        private const val EMAIL = "EMAIL"
        private const val KEY_PHOTO = "KEY_PHOTO"
        private const val screenName = "screenName"
        private const val OtherUser = "OtherUser"
        private const val SEARCH_KEY = "SEARCH_KEY"
        private const val DESIGNATION = "DESIGNATION"
        private const val MOBILE = "MOBILE"
        private const val TOKEN = "TOKEN"
        private const val JOB_TITLE = "JOB_TITLE"
        private const val PROFILE_PERCENT = "PROFILE_PERCENT"
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val COUNTRY_ID = "COUNTRY_ID"
        private const val COMPANY_NAME = "COMPANY_NAME"
        private const val USER_JWT_TOKEN = "USER_JWT_TOKEN"
        private const val VERIFIED = "verify"
        private const val VIDEO_PATH = "video_path"
        private const val MIN_SALARY = "MIN_SALARY"
        private const val MAX_SALARY = "MAX_SALARY"
        private const val LOCATION = "LOCATION"
        private const val MIN_EXPERIENCE = "MIN_EXPERIENCE"
        private const val MAX_EXPERIENCE = "MAX_EXPERIENCE"
        private const val INDUSTRY = "INDUSTRY"
        private const val FUNCTION = "FUNCTION"
        private const val BRAND = "brand"


        /**
         * A single instance and its preferences are held statically and shared by every caller in
         * the process.
         */
        private var mInstance: AppSession? = null
        private var ctx: Context? = null
        private var sharedPreferences: SharedPreferences? = null

        /**
         * The first caller's context is kept for the life of the process. Contexts passed on later
         * calls are ignored, so the first call decides which context later starts activities.
         */
        @Synchronized
        fun getInstance(context: Context): AppSession {
            if (mInstance == null) {
                mInstance = AppSession(context)
            }
            return mInstance!!
        }
    }

    /**
     * Writes into the companion fields shared by all callers. If context is null, every setter
     * does nothing and every getter returns null.
     */
    init {
        ctx = context
        sharedPreferences = context?.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    fun setCompany(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(COMPANY_NAME, data)
            apply()
            commit()
        }
    }

    fun getCompany(): String? {
        return sharedPreferences?.getString(COMPANY_NAME, null)
    }

    fun setCountryId(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(COUNTRY_ID, data)
            apply()
            commit()
        }
    }

    fun getCountryId(): String? {
        return sharedPreferences?.getString(COUNTRY_ID, null)
    }

    fun setCountryCode(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(COUNTRY_CODE, data)
            apply()
            commit()
        }
    }

    fun getCountryCode(): String? {
        return sharedPreferences?.getString(COUNTRY_CODE, null)
    }

    fun setProfilePercent(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(PROFILE_PERCENT, data)
            apply()
            commit()
        }
    }

    fun getProfilePercent(): String? {
        return sharedPreferences?.getString(PROFILE_PERCENT, null)
    }

    fun setToken(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(TOKEN, data)
            apply()
            commit()
        }
    }

    fun getToken(): String? {
        return sharedPreferences?.getString(TOKEN, null)
    }

    fun setMobile(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(MOBILE, data)
            apply()
            commit()
        }
    }

    fun getMobile(): String? {
        return sharedPreferences?.getString(MOBILE, null)
    }

    /**
     * Only apply() is used here, so the value is visible to getters at once but reaches disk
     * asynchronously.
     */
    fun setSearchKey(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(SEARCH_KEY, data)
            apply()
        }
    }

    fun getSearchKey(): String? {
        return sharedPreferences?.getString(SEARCH_KEY, null)
    }

    fun setScreenData(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(screenName, data)
            apply()
        }
    }

    fun getScreenData(): String? {
        return sharedPreferences?.getString(screenName, null)
    }
    fun setOtherUser(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(OtherUser, data)
            apply()
        }
    }

    fun getOtherUser(): String? {
        return sharedPreferences?.getString(OtherUser, null)
    }


    fun setActiveFragment(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(FRAGMENT_NAME, data)
            apply()
            commit()
        }
    }

    fun getActiveFragment(): String? {
        return sharedPreferences?.getString(FRAGMENT_NAME, null)
    }

    fun setApiToken(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(USER_JWT_TOKEN, data)
            apply()
            commit()
        }
    }

    fun getApiToken(): String? {
        return sharedPreferences?.getString(USER_JWT_TOKEN, null)
    }

    fun setUserId(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(USER_ID, data)
            apply()
            commit()
        }
    }

    fun getUserId(): String? {
        return sharedPreferences?.getString(USER_ID, null)
    }

    fun setUserVerify(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(VERIFIED, data)
            apply()
            commit()
        }
    }

    fun getUserVerify(): String? {
        return sharedPreferences?.getString(VERIFIED, null)
    }

    fun setIsSignUpCompleted(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(SIGNUP_COMPLETED, data)
            apply()
            commit()
        }
    }

    /**
     * True only when a user id is stored and SIGNUP_COMPLETED is exactly "1". For example, "true",
     * " 1" or a missing user id all give false, as does a null preferences object.
     */
    fun isSignUpCompleted(): Boolean {
        val tempSignUpCompleted = sharedPreferences?.getString(SIGNUP_COMPLETED, null)
        val tempUserId = sharedPreferences?.getString(USER_ID, null)
        return tempUserId != null && tempSignUpCompleted != null && tempSignUpCompleted == "1"
    }

    fun setPhoto(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(KEY_PHOTO, data)
            apply()
            commit()
        }
    }

    fun getPhoto(): String? {
        return sharedPreferences?.getString(KEY_PHOTO, null)
    }

    fun setUploadImagePath(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(UPLOAD_PATH, data)
            apply()
            commit()
        }
    }

    fun getUploadImagePath(): String? {
        return sharedPreferences?.getString(UPLOAD_PATH, null)
    }

    /**
     * commit() removes the key synchronously, so getUploadImagePath returns null as soon as this
     * returns.
     */
    fun clearUploadImagePath() {
        val editor = sharedPreferences?.edit()
        println("IMage Path Cleasr")
        editor?.apply {
            remove(UPLOAD_PATH)
            commit()
        }
    }

    fun setUploadVideoPath(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(VIDEO_PATH, data)
            apply()
            commit()
        }
    }

    fun getUploadVideoPath(): String? {
        return sharedPreferences?.getString(VIDEO_PATH, null)
    }

    /**
     * Same as clearUploadImagePath, but for the video path key.
     */
    fun clearUploadVideoPath() {
        val editor = sharedPreferences?.edit()
        println("IMage Path Cleasr")
        editor?.apply {
            remove(VIDEO_PATH)
            commit()
        }
    }

    fun setDesignation(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(DESIGNATION, data)
            apply()
            commit()
        }
    }

    fun getDesignation(): String? {
        return sharedPreferences?.getString(DESIGNATION, null)
    }

    fun setEmail(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(EMAIL, data)
            apply()
            commit()
        }
    }

    fun getEmail(): String? {
        return sharedPreferences?.getString(EMAIL, null)
    }


    fun setFirstName(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(FIRST_NAME, data)
            apply()
            commit()
        }
    }

    fun getFirstName(): String? {
        return sharedPreferences?.getString(FIRST_NAME, null)
    }

    fun setJobTitle(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(JOB_TITLE, data)
            apply()
            commit()
        }
    }

    fun getJobTitle(): String? {
        return sharedPreferences?.getString(JOB_TITLE, null)
    }

    /**
     * Both names are removed in one commit, so one is never left set without the other.
     */
    fun clearNames() {
        sharedPreferences?.edit()?.apply {
            remove(FIRST_NAME)
            remove(LAST_NAME)
            commit()
        }
    }

    fun setLastName(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(LAST_NAME, data)
            apply()
            commit()
        }
    }

    fun getLastName(): String? {
        return sharedPreferences?.getString(LAST_NAME, null)
    }

    /**
     * Wipes every key in the file, including tokens, user id and search filters. apply() updates
     * memory at once and writes to disk later.
     */
    private fun clearSession() {
        ctx?.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    fun setMinSalary(min: String) {
        sharedPreferences?.edit()?.apply {
            putString(MIN_SALARY, min)
            apply()
            commit()
        }
    }

    fun getMinSalary(): String? {
        return sharedPreferences?.getString(MIN_SALARY, null)
    }

    /**
     * Removes only the minimum salary. The maximum and the other filters stay until their own
     * clear methods run.
     */
    fun clearMinsalary() {
        sharedPreferences?.edit()?.apply {
            remove(MIN_SALARY)
            commit()
        }
    }

    fun setMaxSalary(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(MAX_SALARY, data)
            apply()
            commit()
        }
    }

    /**
     * From here on the filter getters fall back to an empty string when unset, while getMinSalary
     * and the profile getters fall back to null. Callers must test for both.
     */
    fun getMaxSalary(): String? {
        return sharedPreferences?.getString(MAX_SALARY, "")
    }

    fun clearMaxsalary() {
        sharedPreferences?.edit()?.apply {
            remove(MAX_SALARY)
            commit()
        }
    }

    fun setLocation(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(LOCATION, data)
            apply()
            commit()
        }
    }

    fun getLocation(): String? {
        return sharedPreferences?.getString(LOCATION, "")
    }

    fun clearLocation() {
        sharedPreferences?.edit()?.apply {
            remove(LOCATION)
            commit()
        }
    }

    fun setBrand(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(BRAND, data)
            apply()
            commit()
        }
    }

    fun getBrand(): String? {
        return sharedPreferences?.getString(BRAND, "")
    }

    fun clearBrand() {
        sharedPreferences?.edit()?.apply {
            remove(BRAND)
            commit()
        }
    }

    fun setMinExperience(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(MIN_EXPERIENCE, data)
            apply()
            commit()
        }
    }

    fun getMinExperience(): String? {
        return sharedPreferences?.getString(MIN_EXPERIENCE, "")
    }

    fun clearMinExperience() {
        sharedPreferences?.edit()?.apply {
            remove(MIN_EXPERIENCE)
            commit()
        }
    }

    fun setMaxExperience(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(MAX_EXPERIENCE, data)
            apply()
            commit()
        }
    }

    fun getMaxExperience(): String? {
        return sharedPreferences?.getString(MAX_EXPERIENCE, "")
    }

    fun clearMaxExperience() {
        sharedPreferences?.edit()?.apply {
            remove(MAX_EXPERIENCE)
            commit()
        }
    }

    fun setIndustry(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(INDUSTRY, data)
            apply()
            commit()
        }
    }

    fun getIndustry(): String? {
        return sharedPreferences?.getString(INDUSTRY, "")
    }

    fun clearIndustry() {
        sharedPreferences?.edit()?.apply {
            remove(INDUSTRY)
            commit()
        }
    }

    fun setFunction(data: String) {
        sharedPreferences?.edit()?.apply {
            putString(FUNCTION, data)
            apply()
            commit()
        }
    }

    fun getFunction(): String? {
        return sharedPreferences?.getString(FUNCTION, "")
    }

    fun clearFunction() {
        sharedPreferences?.edit()?.apply {
            remove(FUNCTION)
            commit()
        }
    }

    /**
     * The session is cleared before Login starts, so Login never sees the old user. NEW_TASK lets
     * a non-Activity context start it, and together with CLEAR_TASK it empties the back stack, so
     * Back cannot return to signed-in screens.
     */
    fun logout() {
        clearSession()
        val intent = Intent(ctx, Login::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ctx?.startActivity(intent)
    }

    /**
     * No task flags are set here, unlike logout, so this depends on ctx being able to start an
     * activity without FLAG_ACTIVITY_NEW_TASK.
     */
    fun profile() {
        val intent = Intent(ctx, Profile::class.java)
        ctx?.startActivity(intent)
    }

    /**
     * The row is written at most once. A user id set or changed after that is not copied into the
     * database, and a null id is stored as it is.
     */
    fun updateLocalDatabase() {
        val dbhc = DataBaseHalperClass(ctx)
        // Store the device manufacturer only when no row exists yet
        if (dbhc.GetAllTodoDetails() == null) {
            dbhc.InsertTodoDetails(Build.MANUFACTURER, getUserId())
        }
    }
}

/*
 * Keeps the signed-in user's profile fields, tokens, screen state and job-search filters in app
 * preferences, shared by every caller in the process. Callers first get the single instance
 * through getInstance(context), which opens the preferences file once. After that, each setter
 * writes one key and each getter reads it back, giving null or "" when the key is absent. Clear
 * methods remove single keys or pairs, and logout wipes the whole file before opening Login.
 * updateLocalDatabase copies the device manufacturer and the stored user id into the local
 * database once.
 */
package com.lanlefen.appSDK;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.annotation.Nullable;
import com.lanlefen.data.db.DataBaseHalperClass;
import com.lanlefen.ui.auth.Login;
import com.lanlefen.ui.profile.Profile;

/**
 * Process-wide wrapper around one private SharedPreferences file. Every value is stored as a
 * String, so callers parse numbers and flags themselves.
 */
public class AppSession {

    /**
     * These strings are the names saved on the device. Renaming the file or any key leaves
     * earlier values unreadable and makes the getters report them as unset.
     */
    private static final String SHARED_PREF_NAME = "lanlefenSharedPreferences";
    /**
     * Read by getUserId and by isSignUpCompleted, and its value is what updateLocalDatabase passes
     * to the database.
     */
    private static final String USER_ID = "user_id";
    /**
     * Its value must be exactly "1" for isSignUpCompleted to report true, but setIsSignUpCompleted
     * stores whatever text it is given.
     */
    private static final String SIGNUP_COMPLETED = "SIGNUP_COMPLETED";
    /**
     * UPLOAD_PATH and VIDEO_PATH each have their own clear method, and the wipe done by logout
     * also removes them.
     */
    private static final String UPLOAD_PATH = "UPLOAD_PATH";
    private static final String FIRST_NAME = "FIRST_NAME";
    private static final String LAST_NAME = "LAST_NAME";
    /**
     * Holds whatever name setActiveFragment stores; this class never reads it itself and only
     * hands it back through getActiveFragment.
     */
    private static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    private static final String EMAIL = "EMAIL";
    private static final String KEY_PHOTO = "KEY_PHOTO";
    private static final String screenName = "screenName";
    private static final String OtherUser = "OtherUser";
    private static final String SEARCH_KEY = "SEARCH_KEY";
    private static final String DESIGNATION = "DESIGNATION";
    private static final String MOBILE = "MOBILE";
    /**
     * TOKEN and USER_JWT_TOKEN are separate keys: setToken/getToken use this one and
     * setApiToken/getApiToken use the other, so storing one never fills the other.
     */
    private static final String TOKEN = "TOKEN";
    private static final String JOB_TITLE = "JOB_TITLE";
    private static final String PROFILE_PERCENT = "PROFILE_PERCENT";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String COUNTRY_ID = "COUNTRY_ID";
    private static final String COMPANY_NAME = "COMPANY_NAME";
    private static final String USER_JWT_TOKEN = "USER_JWT_TOKEN";
    /**
     * The text saved on the device is "verify", not the constant's name, so anything inspecting
     * the file must look for that key.
     */
    private static final String VERIFIED = "verify";
    private static final String VIDEO_PATH = "video_path";
    /**
     * MIN_SALARY, MAX_SALARY, LOCATION, MIN_EXPERIENCE, MAX_EXPERIENCE, INDUSTRY, FUNCTION and
     * BRAND each have their own clear method. The two id keys below are removed only together with
     * their names, or by the full wipe in logout.
     */
    private static final String MIN_SALARY = "MIN_SALARY";
    private static final String MAX_SALARY = "MAX_SALARY";
    private static final String LOCATION = "LOCATION";
    private static final String MIN_EXPERIENCE = "MIN_EXPERIENCE";
    private static final String MAX_EXPERIENCE = "MAX_EXPERIENCE";
    private static final String INDUSTRY = "INDUSTRY";
    private static final String FUNCTION = "FUNCTION";
    /**
     * Stored beside INDUSTRY. clearIndustry removes both in one commit, and no method clears the
     * id alone.
     */
    private static final String INDUSTRY_ID = "INDUSTRY_ID";
    /**
     * Paired with FUNCTION in the same way INDUSTRY_ID is paired with INDUSTRY, and removed only
     * by clearFunction or the full wipe.
     */
    private static final String FUNCTION_ID = "FUNCTION_ID";
    private static final String BRAND = "brand";


    /**
     * A single instance and its preferences are held statically and shared by every caller in
     * the process.
     */
    private static AppSession mInstance = null;
    /**
     * clearSession, logout, profile and updateLocalDatabase all work from this field, so all of
     * them use whatever context the first getInstance call supplied.
     */
    private static Context ctx = null;
    /**
     * Null only when the instance was built with a null context; every getter and setter checks it
     * before use.
     */
    private static SharedPreferences sharedPreferences = null;

    /**
     * The first caller's context is kept for the life of the process. Contexts passed on later
     * calls are ignored, so the first call decides which context later starts activities.
     */
    public static synchronized AppSession getInstance(Context context) {
        // Because the method is synchronized, two threads calling at once still create only one
        // instance.
        if (mInstance == null) {
            mInstance = new AppSession(context);
        }
        return mInstance;
    }

    /**
     * Writes into the static fields shared by all callers. If context is null, every setter
     * does nothing and every getter returns null.
     */
    private AppSession(Context context) {
        // If the first context passed is an Activity, this static field keeps that Activity
        // object, and logout and profile start new screens from it.
        ctx = context;
        // MODE_PRIVATE limits the file to this app. clearSession opens the same file by name again
        // through ctx.
        sharedPreferences = context != null ? context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE) : null;
    }

    public void setCompany(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(COMPANY_NAME, data);
            editor.apply();
            // apply() puts the value in memory at once and schedules a disk write. commit() then
            // writes synchronously on the calling thread and returns only after the file is
            // updated. Most setters below repeat this apply-then-commit pair.
            editor.commit();
        }
    }

    @Nullable
    public String getCompany() {
        // Returns null both when the key was never set and when there are no preferences; the
        // caller cannot tell the two cases apart.
        return sharedPreferences != null ? sharedPreferences.getString(COMPANY_NAME, null) : null;
    }

    public void setCountryId(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(COUNTRY_ID, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getCountryId() {
        // COUNTRY_ID and COUNTRY_CODE are independent keys, and setting one leaves the other as it
        // was.
        return sharedPreferences != null ? sharedPreferences.getString(COUNTRY_ID, null) : null;
    }

    public void setCountryCode(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(COUNTRY_CODE, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getCountryCode() {
        return sharedPreferences != null ? sharedPreferences.getString(COUNTRY_CODE, null) : null;
    }

    public void setProfilePercent(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PROFILE_PERCENT, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getProfilePercent() {
        // Stored as text, so a caller needing a number must parse it and handle null. For example,
        // "75" parses to 75, while an unset value comes back as null.
        return sharedPreferences != null ? sharedPreferences.getString(PROFILE_PERCENT, null) : null;
    }

    public void setToken(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(TOKEN, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getToken() {
        // Reads TOKEN only. The value stored by setApiToken lives under USER_JWT_TOKEN and is not
        // returned here.
        return sharedPreferences != null ? sharedPreferences.getString(TOKEN, null) : null;
    }

    public void setMobile(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(MOBILE, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getMobile() {
        return sharedPreferences != null ? sharedPreferences.getString(MOBILE, null) : null;
    }

    /**
     * Only apply() is used here, so the value is visible to getters at once but reaches disk
     * asynchronously.
     */
    public void setSearchKey(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(SEARCH_KEY, data);
            editor.apply();
        }
    }

    @Nullable
    public String getSearchKey() {
        return sharedPreferences != null ? sharedPreferences.getString(SEARCH_KEY, null) : null;
    }

    public void setScreenData(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(screenName, data);
            // Like setSearchKey, only apply() runs, so the disk write finishes later than with the
            // setters that also call commit().
            editor.apply();
        }
    }

    @Nullable
    public String getScreenData() {
        return sharedPreferences != null ? sharedPreferences.getString(screenName, null) : null;
    }
    public void setOtherUser(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(OtherUser, data);
            // Also apply() only: getOtherUser sees the new value at once, while the disk write
            // happens in the background.
            editor.apply();
        }
    }

    @Nullable
    public String getOtherUser() {
        return sharedPreferences != null ? sharedPreferences.getString(OtherUser, null) : null;
    }


    public void setActiveFragment(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(FRAGMENT_NAME, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getActiveFragment() {
        return sharedPreferences != null ? sharedPreferences.getString(FRAGMENT_NAME, null) : null;
    }

    public void setApiToken(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(USER_JWT_TOKEN, data);
            editor.apply();
            editor.commit();
        }
    }

    public String getApiToken() {
        return sharedPreferences != null ? sharedPreferences.getString(USER_JWT_TOKEN, null) : null;
    }

    public void setUserId(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(USER_ID, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getUserId() {
        // BaseActivityUser.self_user_id turns this result into text with toString(), so an unset
        // id reaches it as the text "null".
        return sharedPreferences != null ? sharedPreferences.getString(USER_ID, null) : null;
    }

    public void setUserVerify(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(VERIFIED, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getUserVerify() {
        return sharedPreferences != null ? sharedPreferences.getString(VERIFIED, null) : null;
    }

    public void setIsSignUpCompleted(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(SIGNUP_COMPLETED, data);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * True only when a user id is stored and SIGNUP_COMPLETED is exactly "1". For example, "true",
     * " 1" or a missing user id all give false, as does a null preferences object.
     */
    public boolean isSignUpCompleted() {
        String tempSignUpCompleted = sharedPreferences != null ? sharedPreferences.getString(SIGNUP_COMPLETED, null) : null;
        String tempUserId = sharedPreferences != null ? sharedPreferences.getString(USER_ID, null) : null;
        // Example: user id "42" with SIGNUP_COMPLETED "1" gives true, while the same id with "0"
        // gives false.
        return tempUserId != null && tempSignUpCompleted != null && tempSignUpCompleted.equals("1");
    }

    public void setPhoto(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(KEY_PHOTO, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getPhoto() {
        return sharedPreferences != null ? sharedPreferences.getString(KEY_PHOTO, null) : null;
    }

    public void setUploadImagePath(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(UPLOAD_PATH, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getUploadImagePath() {
        // Returns null once clearUploadImagePath has run, and also after logout has wiped the
        // file.
        return sharedPreferences != null ? sharedPreferences.getString(UPLOAD_PATH, null) : null;
    }

    /**
     * commit() removes the key synchronously, so getUploadImagePath returns null as soon as this
     * returns.
     */
    public void clearUploadImagePath() {
        // With no preferences the editor is null, so nothing is removed, but the message on the
        // next line is still printed.
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        System.out.println("IMage Path Cleasr");
        if (editor != null) {
            editor.remove(UPLOAD_PATH);
            editor.commit();
        }
    }

    public void setUploadVideoPath(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(VIDEO_PATH, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getUploadVideoPath() {
        return sharedPreferences != null ? sharedPreferences.getString(VIDEO_PATH, null) : null;
    }

    /**
     * Same as clearUploadImagePath, but for the video path key.
     */
    public void clearUploadVideoPath() {
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        // Prints the same text as clearUploadImagePath, so the log line does not show which of the
        // two paths was cleared.
        System.out.println("IMage Path Cleasr");
        if (editor != null) {
            editor.remove(VIDEO_PATH);
            editor.commit();
        }
    }

    public void setDesignation(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(DESIGNATION, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getDesignation() {
        return sharedPreferences != null ? sharedPreferences.getString(DESIGNATION, null) : null;
    }

    public void setEmail(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(EMAIL, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getEmail() {
        return sharedPreferences != null ? sharedPreferences.getString(EMAIL, null) : null;
    }


    public void setFirstName(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(FIRST_NAME, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getFirstName() {
        return sharedPreferences != null ? sharedPreferences.getString(FIRST_NAME, null) : null;
    }

    public void setJobTitle(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(JOB_TITLE, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getJobTitle() {
        return sharedPreferences != null ? sharedPreferences.getString(JOB_TITLE, null) : null;
    }

    /**
     * Both names are removed in one commit, so one is never left set without the other.
     */
    public void clearNames() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(FIRST_NAME);
            editor.remove(LAST_NAME);
            editor.commit();
        }
    }

    public void setLastName(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(LAST_NAME, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getLastName() {
        return sharedPreferences != null ? sharedPreferences.getString(LAST_NAME, null) : null;
    }

    /**
     * Wipes every key in the file, including tokens, user id and search filters. apply() updates
     * memory at once and writes to disk later.
     */
    private void clearSession() {
        // Only logout calls this. It goes through ctx rather than the sharedPreferences field, so
        // nothing is cleared when ctx is null. getSharedPreferences returns one shared instance
        // per file name, so the field's getters see the cleared state too.
        if (ctx != null) {
            ctx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    public void setMinSalary(String min) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(MIN_SALARY, min);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable // String? as in the Kotlin original: JobFilter reads it with toString()
    public String getMinSalary() {
        return sharedPreferences != null ? sharedPreferences.getString(MIN_SALARY, null) : null;
    }

    /**
     * Removes only the minimum salary. The maximum and the other filters stay until their own
     * clear methods run.
     */
    public void clearMinsalary() {
        // Uses commit() alone, so the removal is on disk when this returns; after it,
        // getMinSalary() returns null.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(MIN_SALARY);
            editor.commit();
        }
    }

    public void setMaxSalary(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(MAX_SALARY, data);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * From here on the filter getters fall back to an empty string when unset, while getMinSalary
     * and the profile getters fall back to null. Callers must test for both.
     */
    @Nullable
    public String getMaxSalary() {
        // Example: after clearMaxsalary() runs, getMaxSalary() returns "", while getMinSalary()
        // after clearMinsalary() returns null.
        return sharedPreferences != null ? sharedPreferences.getString(MAX_SALARY, "") : null;
    }

    public void clearMaxsalary() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(MAX_SALARY);
            editor.commit();
        }
    }

    public void setLocation(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(LOCATION, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getLocation() {
        return sharedPreferences != null ? sharedPreferences.getString(LOCATION, "") : null;
    }

    /**
     * Removes only LOCATION; the salary, experience, industry, function and brand filters keep
     * their values.
     */
    public void clearLocation() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(LOCATION);
            editor.commit();
        }
    }

    public void setBrand(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(BRAND, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getBrand() {
        return sharedPreferences != null ? sharedPreferences.getString(BRAND, "") : null;
    }

    public void clearBrand() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(BRAND);
            editor.commit();
        }
    }

    public void setMinExperience(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(MIN_EXPERIENCE, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getMinExperience() {
        // Experience bounds are stored as text. A caller comparing the minimum with the maximum
        // must parse both and treat "" as unset.
        return sharedPreferences != null ? sharedPreferences.getString(MIN_EXPERIENCE, "") : null;
    }

    public void clearMinExperience() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(MIN_EXPERIENCE);
            editor.commit();
        }
    }

    public void setMaxExperience(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(MAX_EXPERIENCE, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getMaxExperience() {
        return sharedPreferences != null ? sharedPreferences.getString(MAX_EXPERIENCE, "") : null;
    }

    public void clearMaxExperience() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(MAX_EXPERIENCE);
            editor.commit();
        }
    }

    public void setIndustry(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(INDUSTRY, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getIndustry() {
        return sharedPreferences != null ? sharedPreferences.getString(INDUSTRY, "") : null;
    }

    /**
     * Removes INDUSTRY and INDUSTRY_ID in one commit, so after this call neither a name nor an id
     * is left behind on its own.
     */
    public void clearIndustry() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(INDUSTRY);
            editor.remove(INDUSTRY_ID);
            editor.commit();
        }
    }

    public void setIndustryId(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(INDUSTRY_ID, data);
            // Only apply() runs here, so getIndustryId sees the new id at once while the disk
            // write finishes in the background.
            editor.apply();
        }
    }

    @Nullable
    public String getIndustryId() {
        // With the "" default, an id that was never set reads as "", not null.
        return sharedPreferences != null ? sharedPreferences.getString(INDUSTRY_ID, "") : null;
    }

    public void setFunction(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(FUNCTION, data);
            editor.apply();
            editor.commit();
        }
    }

    @Nullable
    public String getFunction() {
        return sharedPreferences != null ? sharedPreferences.getString(FUNCTION, "") : null;
    }

    public void clearFunction() {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(FUNCTION);
            editor.remove(FUNCTION_ID);
            // FUNCTION and FUNCTION_ID are removed in the same commit, just as clearIndustry does
            // for the industry keys.
            editor.commit();
        }
    }

    public void setFunctionId(String data) {
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(FUNCTION_ID, data);
            // Like setIndustryId, this calls only apply(), with no commit().
            editor.apply();
        }
    }

    @Nullable
    public String getFunctionId() {
        return sharedPreferences != null ? sharedPreferences.getString(FUNCTION_ID, "") : null;
    }

    /**
     * The session is cleared before Login starts, so Login never sees the old user. NEW_TASK lets
     * a non-Activity context start it, and together with CLEAR_TASK it empties the back stack, so
     * Back cannot return to signed-in screens.
     */
    public void logout() {
        clearSession();
        Intent intent = new Intent(ctx, Login.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (ctx != null) ctx.startActivity(intent);
    }

    /**
     * No task flags are set here, unlike logout, so this depends on ctx being able to start an
     * activity without FLAG_ACTIVITY_NEW_TASK.
     */
    public void profile() {
        Intent intent = new Intent(ctx, Profile.class);
        if (ctx != null) ctx.startActivity(intent);
    }

    /**
     * The row is written at most once. A user id set or changed after that is not copied into the
     * database, and a null id is stored as it is.
     */
    public void updateLocalDatabase() {
        // A new helper is built from ctx on every call, so this relies on getInstance having been
        // given a usable context.
        DataBaseHalperClass dbhc = new DataBaseHalperClass(ctx);
        // Store the device manufacturer only when no row exists yet
        if (dbhc.GetAllTodoDetails() == null) {
            // Run this after setUserId: the id is read at this moment, and the insert happens only
            // once.
            dbhc.InsertTodoDetails(Build.MANUFACTURER, getUserId());
        }
    }
}

/*
 * Declares a Retrofit service whose methods each build a multipart POST carrying profile,
 * education, award, interest, post, job, event, club, meetup or report fields. Every path is ".",
 * so the request URL is the base URL of whichever Retrofit instance creates the service, and the
 * choice of endpoint rests entirely on how that instance is built. Each method returns an unsent
 * Call: nothing goes out until the caller runs execute or enqueue, and one Call object can be run
 * only once. The Authorization header value comes from the caller on every method rather than
 * being added here.
 */
package com.lanlefen.data.repository

import com.lanlefen.data.models.ApiModel

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Part names on the wire come from the annotations, not the Kotlin parameter names:
 * updateUserProfile sends updated_at as edited_datetime, and meetupDetail sends
 * preferredMultipleIndustry as aIndustryId, so renaming a parameter is harmless but editing an
 * annotation changes the request. RequestBody parts are written as given, while String parts pass
 * through the converter registered on the Retrofit instance. A nullable MultipartBody.Part passed
 * as null is skipped, so no part is sent; eventCreate, saveClubMeetups, saveEvetPictures and
 * saveEvent take non-null parts and always upload one. ApiModel results are decoded by the
 * converter; ResponseBody results are raw and the caller must close them.
 */
interface AppRepository {

    //update user profile
    @Multipart
    @POST(".")
    fun updateUserProfile(@Part("id") user_id: RequestBody, @Part("first_name") first_name: RequestBody, @Part("last_name") last_name: RequestBody
                          , @Part("company_name") company_name: RequestBody, @Part("designation") designation: RequestBody
                          , @Part("location") location: RequestBody, @Part("about") about: RequestBody, @Part("website") website: RequestBody
                          , @Part("blog") blog: RequestBody, @Part("profile_heading") profile_heading: RequestBody
                          , @Part("edited_datetime") updated_at: RequestBody, @Part("dob") dob: String
                          , @Part Image: MultipartBody.Part?, @Header("Authorization") token: String): Call<ApiModel>

    //save user educational information
    @Multipart
    @POST(".")
    fun saveEducation(@Part("id") id: String, @Part("user_id") user_id: String
                      , @Part("board") board: String, @Part("degree") degree: String
                      , @Part("passing_year") passing_year: String, @Part("details") details: String, @Header("Authorization") authorization: String): Call<ApiModel>

    //save user award information
    @Multipart
    @POST(".")
    fun saveAwards(@Part("id") id: RequestBody, @Part("user_id") user_id: RequestBody
                   , @Part("award_name") award_name: RequestBody, @Part("awarded_by") awarded_by: RequestBody
                   , @Part("details") details: RequestBody, @Header("Authorization") authorization: String): Call<ApiModel>

    //save user interest information
    @Multipart
    @POST(".")
    fun saveInterest(@Part("id") id: String, @Part("category_id") category_id: String
                     , @Part("user_id") user_id: String, @Part("aSubCategory") aSubCategory: String
                     , @Part("details") additionalInfo: String, @Part("milestone") milestone: String
                     , @Part("years") years: String, @Part("entity_name") entity_name: String
                     , @Part("mode") mode: String, @Part("old_attachment") old_attachment: String, @Part file: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ApiModel>

    //save new post
    @Multipart
    @POST(".")
    fun savePost(@Part("id") id: String, @Part("content") content: String
                 , @Part("user_id") user_id: String, @Part("datetime") datetime: String
                 , @Part("document_type") document_type: String, @Part("user_type") user_type: String
                 , @Part("user_table_pk") user_table_pk: String, @Part("share_with") share_with: String, @Part("image") videopath: String, @Part("document_name") document: String, @Part file: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ApiModel>

    //save new job preferences
    @Multipart
    @POST(".")
    fun jobPreference(@Part("id") id: String, @Part("email") mail: String, @Part("country_code") country_code: String, @Part("mobile") mobile: String
                      , @Part("experience") experience: String, @Part("salary_drawn") salarydrawn: String
                      , @Part("preferred_industry") preferredIndustry: String, @Part("preferred_function") preferredFunction: String
                      , @Part("preferred_location") preferredlocation: String, @Part("open_to_relocate") openRelocat: String, @Part("datetime") time: String
                      , @Part("user_id") userId: String, @Part file: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ApiModel>


    /*Event Update*/
    @Multipart
    @POST(".")
    fun eventUpdate(
        @Part("title") title: String,
        @Part("details") details: String,
        @Part("type") type: String,
        @Part("mode") mode: String,
        @Part("venue") venue: String,
        @Part("currency") currency: String,
        @Part("fee") fee: String,
        @Part("start_date") start_date: String,
        @Part("start_time") start_time: String,
        @Part("end_date") end_date: String,
        @Part("end_time") end_time: String,
        @Part("email") email: String,
        @Part("user_id") user_id: String,
        @Part("updated_at") updated_at: String,
        @Part("aIndustry") aIndustry: String,
        @Part("aFunction") aFunction: String,
        @Part("aCategory") aCategory: String,
        @Part("club_id") club_id: String,
        @Part("invities") invities: String,
        @Part("id") event_id: String,
        @Part("event_link") event_link: String,
        @Part("event_type") eventType: String,
        @Part("user_type") userType: String,
        @Part("external_event_link") eventRegisterLink: String,
        @Part("user_table_pk") user_table_pk: String,
        @Part image: MultipartBody.Part?, @Header("Authorization") authorization: String
    ): Call<ResponseBody>


    /*Create Event*/
    @Multipart
    @POST(".")
    fun eventCreate(
        @Part("title") title: String,
        @Part("details") details: String,
        @Part("type") type: String,
        @Part("mode") mode: String,
        @Part("venue") venue: String,
        @Part("currency") currency: String,
        @Part("fee") fee: String,
        @Part("start_date") start_date: String,
        @Part("start_time") start_time: String,
        @Part("end_date") end_date: String,
        @Part("end_time") end_time: String,
        @Part("email") email: String,
        @Part("user_id") user_id: String,
        @Part("created_at") created_at: String,
        @Part("aIndustry") aIndustry: String,
        @Part("aFunction") aFunction: String,
        @Part("aCategory") aCategory: String,
        @Part("club_id") club_id: String,
        @Part("invities") invities: String,
        @Part("event_link") event_link: String,
        @Part("event_type") eventType: String,
        @Part("external_event_link") eventRegisterLink: String,
        @Part("user_type") userType: String,
        @Part("user_table_pk") user_table_pk: String,
        @Part image: MultipartBody.Part,
        @Header("Authorization") authorization: String
    ): Call<ResponseBody>


    //save club meetups
    @Multipart
    @POST(".")
    fun saveClubMeetups(@Part("id") id: RequestBody, @Part("update_title") update_title: RequestBody, @Part("club_id") club_id: RequestBody
                        , @Part("date") date: RequestBody, @Part("time") time: RequestBody
                        , @Part image: MultipartBody.Part, @Header("Authorization") authorization: String): Call<ResponseBody>

    //save new job preferences
    @Multipart
    @POST(".")
    fun meetupDetail(@Part("user_id") userid: String, @Part("email") email: String
                     , @Part("country_code") country_ode: String, @Part("mobile") mobile: String, @Part("experience") experience: String
                     , @Part("salary") salary: String, @Part("preferred_industry") preferredIndustry: String
                     , @Part("preferred_function") preferredFunction: String, @Part("aIndustryId") preferredMultipleIndustry: String, @Part("aFunctionId") preferredMultipleFunction: String, @Part("preferred_location") pefrred_location: String
                     , @Part("open_to_relocate") openForLocation: String, @Part resume_file: MultipartBody.Part?, @Header("Authorization") token: String): Call<ResponseBody>

    //save post like comment report.
    @Multipart
    @POST(".")
    fun postReport(@Part("content_id") content_id: String, @Part("status") status: String, @Part("user_id") user_id: String
                   , @Part("message") message: String, @Part("datetime") datetime: String, @Part("aReport_field") report: String, @Header("Authorization") authorization: String): Call<ApiModel>

    //save article
    @Multipart
    @POST(".")
    fun saveArticle(@Part("id") id: String, @Part("content") content: String
                    , @Part("user_id") user_id: String, @Part("datetime") datetime: String, @Part("heading") heading: RequestBody
                    , @Part("hash_tags") hash_tags: RequestBody, @Part("user_type") user_type: String
                    , @Part("user_table_pk") user_table_pk: String, @Part("is_published") publish: String, @Part part: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ResponseBody>

    //save savetojob
    @Multipart
    @POST(".")
    fun savedJob(@Part("job_id") job_id: String, @Part("cand_id") cand_id: String, @Part("status") status: String
                 , @Part("datetime") datetime: String, @Part("user_id") user_id: String, @Header("Authorization") authorization: String): Call<ApiModel>

    //save applyjobreference
    @Multipart
    @POST(".")
    fun applyjob(@Part("id") id: String, @Part("job_id") job_id: String, @Part("country_code") country_code: String, @Part("cand_id") cand_id: String
                 , @Part("status") status: String, @Part("datetime") datetime: String, @Part("email") email: String
                 , @Part("mobile") mobile: String, @Part("message") message: String
                 , @Part("user_id") user_id: String, @Part resume: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ApiModel>


    /*Event Image Add*/
    @Multipart
    @POST(".")
    fun saveEvetPictures(@Part("id") id: String, @Part("title") title: String, @Part("date") date: String
                         , @Part("event_id") event_id: String
                         , @Part image: MultipartBody.Part, @Header("Authorization") authorization: String): Call<ResponseBody>


    //save event information
    @Multipart
    @POST(".")
    fun saveEvent(@Part("id") id: String, @Part("user_id") user_id: String, @Part("event_name") event_name: String, @Part("event_description") event_description: String
                  , @Part("sponsor_name") sponsor_name: String, @Part("tags") tags: String, @Part("event_type") event_type: String
                  , @Part("event_occurrence") event_occurrence: String, @Part("start_date") start_date: String, @Part("start_time") start_time: String
                  , @Part("end_date") end_date: String, @Part("end_time") end_time: String, @Part("rsvp_date") rsvp_date: String
                  , @Part("rsvp_time") rsvp_time: String, @Part("price") price: String, @Part("event_mode") event_mode: String
                  , @Part("event_location") event_location: String, @Part("event_link") event_link: String, @Part("datetime") datetime: String, @Part("currency") currency: String, @Part image: MultipartBody.Part, @Header("Authorization") authorization: String): Call<ResponseBody>


    //save club info
    @Multipart
    @POST(".")
    fun saveClub(@Part("id") id: String, @Part("title") title: String, @Part("detail") detail: String
                 , @Part("fee") fee: String, @Part("type") type: String, @Part("user_id") user_id: String, @Part("datetime") datetime: String, @Part("aIndustry") aIndustry: String, @Part("aFunction") aFunction: String, @Part("aCategory") aCategory: String, @Part("currency") currency: String, @Part("email") email: String, @Part image: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ResponseBody>


    /**
     * Every job field, including salary and experience bounds and both confidentiality flags, goes
     * out as a String, so the caller must format numbers and flags before calling. industry_id and
     * function_id travel under the part names aIndustry and aFunction. The file is optional:
     * passing null posts the form without a file part.
     */
    @Multipart
    @POST(".")
    fun createJob(@Part("id") id: String,
                  @Part("title") title: String,
                  @Part("company_name") company_name: String,
                  @Part("aIndustry") industry_id: String,
                  @Part("aFunction") function_id: String,
                  @Part("job_status") job_status: String,
                  @Part("min_salary") min_salary: String,
                  @Part("max_salary") max_salary: String,
                  @Part("location") location: String,
                  @Part("job_type") job_type: String,
                  @Part("min_experience") min_experience: String,
                  @Part("max_experience") max_experience: String,
                  @Part("hired_by") hired_by: String,
                  @Part("education") education: String,
                  @Part("job_description") job_description: String,
                  @Part("posted_on") posted_on: String,
                  @Part("user_id") user_id: String,
                  @Part("skills") aSkills: String,
                  @Part("is_salary_confidential") salary_confi: String,
                  @Part("is_company_confidential") company_confi: String,
                  @Part file: MultipartBody.Part?, @Header("Authorization") authorization: String): Call<ResponseBody>


}

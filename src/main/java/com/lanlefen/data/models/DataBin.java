/*
 * Carries one item of data as plain fields: code building an item calls the setters for the fields
 * it has, and code showing it reads the matching getters. Nearly every accessor stores or returns
 * its String field untouched, with no trimming, parsing or checks. The exceptions are the two
 * salary setters, setLength and the four JSONArray getters. Custom writeObject and readObject add
 * the JSONArray fields to the default serialized form as text, in a fixed order that the reader
 * follows.
 */
package com.lanlefen.data.models;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.UninitializedPropertyAccessException;

/**
 * Flat holder shared by many kinds of list rows; each screen fills only the fields it needs and
 * leaves the rest at their defaults. Every String field except userHandle starts as "", so its
 * getter never returns null; an unset field and an empty server value look the same. The four
 * JSONArray fields are transient and take part in Java serialization as their JSON text.
 */
public class DataBin implements Serializable {

    /**
     * This Boolean backs isSelected()/setSelected() and is a separate state from the String field
     * isSelected below; setting one never changes the other.
     */
    private boolean isSelectedList = false;
    private String id = "";
    private String type = "";
    private String content = "";
    private String image = "";
    /**
     * Separate from user_table_pk and from the *_id fields; each has its own accessors, and none
     * is derived from another.
     */
    private String rowId = "";
    private String imagePath = "";
    private String apiEndPoints = "";
    private String functionName = "";
    private String subTitle = "";
    private String expertiseLevel = "";
    private String subject = "";
    /**
     * Counts, flags and ids are all kept as text. Code that needs a number or a boolean must parse
     * them and handle "" for a field that was never set.
     */
    private String messageCount = "";
    private String isFriend = "";
    private String lastMessage = "";
    private String status = "";
    private String time = "";
    /**
     * fromUserId and toUserId give the two ends of one message and are independent of userId,
     * which setUserId/getUserId use.
     */
    private String fromUserId = "";
    private String toUserId = "";
    private String msg = "";
    private String counter = "";
    private String heading = "";
    private String article_image = "";
    private String articleContent = "";
    private String articleTitle = "";
    /**
     * Independent of firstName and lastName: setting those does not fill name, and nothing here
     * joins them.
     */
    private String name = "";
    private String firstName = "";
    private String lastName = "";
    /**
     * Holds this item's designation and, beside it, companyName. AppSession's setDesignation and
     * setCompany keep the signed-in user's own values separately.
     */
    private String designation = "";
    private String companyName = "";
    private String location = "";
    /**
     * lateinit with no default: getCategoryItem() throws UninitializedPropertyAccessException
     * until setCategoryItem() has run on this instance.
     */
    private transient JSONArray categoryItem;
    /**
     * A text label kept apart from the categoryItem array and from category_id; setting one leaves
     * the others unchanged.
     */
    private String categoryName = "";
    private String details = "";
    private String connections = "";
    private String followers = "";
    /**
     * Read and written through getIsSelected()/setIsSelected(), not through isSelected(), which
     * reads isSelectedList.
     */
    private String isSelected = "";
    private String userId = "";
    private String photo = "";
    /**
     * Stored exactly as received; nothing in this class parses it or checks its format.
     */
    private String createdAt = "";

    private String likeCount = "";
    private String commentCount = "";
    private String isLiked = "";
    private String eventName = "";
    private String eventLocation = "";
    private String startDate = "";
    private String startTime = "";
    private String attendingCount = "";
    /**
     * Separate from isFriend. Each has its own accessor pair, so a caller must read the one its
     * data source filled.
     */
    private String isMyFriend = "";
    private String milestone = "";
    /**
     * lateinit like categoryItem. It is exposed as getJobItem()/setJobItem(), and reading it
     * before setJobItem() throws.
     */
    private transient JSONArray jobNotiItem;
    private String hash = "";
    /**
     * A text flag kept beside followers, which holds a count; the two are set independently.
     */
    private String followByMe = "";
    /**
     * sector, industry, subIndustry, industryId and subIndustryId are independent fields; no
     * accessor keeps a name in step with its id.
     */
    private String sector = "";
    private String industry = "";
    private String awards = "";
    private String board = "";
    private String degree = "";
    /**
     * A year kept as text, not a number, so any comparison or sorting has to parse it first.
     */
    private String passingYear = "";
    private String proficiency = "";
    /**
     * reading, writing and speaking each have their own accessor pair and are independent of
     * proficiency.
     */
    private String reading = "";
    private String writing = "";
    private String speaking = "";
    private String isNewRequest = "";
    /**
     * Not linked to AppSession's FUNCTION_ID preference; copying a value between the two is left
     * to callers.
     */
    private String functionId = "";
    private String endDate = "";
    private String subFunction = "";
    private String stillWorking = "";
    /**
     * countryCode and countryName are set separately and never checked against each other.
     */
    private String countryCode = "";
    private String countryName = "";
    private String subIndustry = "";
    private String userType = "";
    private String pageName = "";
    private String pageLogo = "";
    private String mobile = "";
    private String document = "";
    /**
     * Fields in snake case like this one get camel-case accessors, such as setDocumentTitle,
     * getMemberCount and getUserTablePk, so search by accessor name rather than field name.
     */
    private String document_title = "";
    private String clubname = "";
    private String member_count = "";
    /**
     * One of several date fields, with startDate, endDate and createdAt. Each has its own
     * accessors, and none is parsed or compared here.
     */
    private String date = "";
    private String child_id = "";
    private String setAChildPost = "";
    private String eventMode = "";
    private String role = "";
    private String club_id = "";
    private String user_table_pk = "";
    private String count = "";
    private String event_id = "";
    private String industryId = "";
    /**
     * Stored as text, but its setter takes an Int. The string form is what getLength() returns.
     */
    private String length = "";
    private String subIndustryId = "";
    private String link = "";
    private String regLink = "";
    private String experience = "";
    /**
     * mode and eventMode are separate fields with their own accessors.
     */
    private String mode = "";
    private String interest_id = "";
    private String category_id = "";
    private String isMember = "";
    private String shared_id = "";
    private String postion = "";
    private String applies = "";
    private String other = "";
    private String isPassed = "";
    private String isSaved = "";
    private String jobId = "";
    private String verifiy = "";
    /**
     * The accessors keep this spelling: setVedio and getVedio.
     */
    private String vedio = "";
    private String source_name = "";
    private String source_url = "";
    private String bookmark = "";
    /**
     * The only nullable String field. It stays null until setUserHandle() is called, so callers
     * must null-check the result of getUserHandle().
     */
    private String userHandle = null;
    /**
     * Separate from location and eventLocation, and read only through setCity/getCity.
     */
    private String city = "";
    private String callType = "";
    private String eventExpire = "";
    /**
     * lateinit; reading it through getMutualItem() before setMutualItem() throws.
     */
    private transient JSONArray mutualItem;
    /**
     * The poll fields use mixed accessor casing: setPollOption for polloption, setPollVote for
     * pollvote, and setPollOptionID with a capital ID for polloptionId.
     */
    private String pollId = "";
    private String polloption = "";
    /**
     * lateinit; reading it through getPollItem() before setPollItem() throws.
     */
    private transient JSONArray pollItem;
    private String isComment = "";
    private String pollvote = "";
    private String polloptionId = "";
    private String ImageMutual = "";
    /**
     * credit and coin are separate texts, and nothing here converts either one to a number.
     */
    private String credit = "";
    private String action = "";
    private String redeem_offer = "";
    private String icon = "";
    private String term_condition = "";
    private String voucher_code = "";
    private String minimum_amount = "";
    private String coin = "";
    private String membership_name = "";
    private String patner_id = "";
    private String validity = "";
    private String is_redeem = "";
    private String about = "";
    private String expireId = "";
    private String ajobNoti = "";
    private String aeventNoti = "";
    private String aclubNoti = "";
    private String slot = "";
    private String clubdetail = "";
    private String quantity = "";
    private String coupon = "";
    /**
     * minSalary and maxsalary are the only String fields whose setters reject null, so their
     * getters cannot return null after a setter call.
     */
    private String minSalary = "";
    /**
     * The lowercase s in the field name does not carry into the accessors, which are setMaxSalary
     * and getMaxSalary.
     */
    private String maxsalary = "";

    /**
     * Returns null when no handle has been set.
     */
    public String getUserHandle() {
        return userHandle;
    }

    public void setUserHandle(String mUserHandle) {
        // A null argument returns the field to its unset state, so getUserHandle() reports null
        // again.
        userHandle = mUserHandle;
    }

    public String getMinSalary() {
        return minSalary;
    }

    /**
     * Accepts a nullable argument, but the !! throws NullPointerException on null. Callers must
     * pass a non-null value, for example "" when the source has none.
     */
    public void setMinSalary(String minSalary) {
        // The check runs before the assignment, so on null the earlier value stays in place while
        // the exception propagates.
        if (minSalary == null) throw new NullPointerException();
        this.minSalary = minSalary;
    }

    public String getMaxSalary() {
        return maxsalary;
    }

    /**
     * Same contract as setMinSalary(): a null argument throws rather than being stored.
     */
    public void setMaxSalary(String maxsalary) {
        if (maxsalary == null) throw new NullPointerException();
        this.maxsalary = maxsalary;
    }

    /**
     * Throws UninitializedPropertyAccessException if setCategoryItem() was never called. The array
     * itself is returned, not a copy.
     */
    public JSONArray getCategoryItem() {
        // The test is a null check, so a later setCategoryItem(null) puts this getter back into
        // the throwing state.
        if (categoryItem == null) throw new UninitializedPropertyAccessException("lateinit property categoryItem has not been initialized");
        return categoryItem;
    }

    /**
     * Stores the caller's array itself, so later changes to it through either reference are seen
     * by both.
     */
    public void setCategoryItem(JSONArray categoryItem) {
        this.categoryItem = categoryItem;
    }

    /**
     * Throws if setPollItem() was never called on this instance.
     */
    public JSONArray getPollItem() {
        // Example: an object filled only with setPollId("7") still throws here, because pollId and
        // pollItem are separate fields.
        if (pollItem == null) throw new UninitializedPropertyAccessException("lateinit property pollItem has not been initialized");
        return pollItem;
    }

    /**
     * Keeps the caller's array, not a copy; a null argument makes getPollItem() throw again.
     */
    public void setPollItem(JSONArray pollItem) {
        this.pollItem = pollItem;
    }

    /**
     * Throws if setMutualItem() was never called on this instance.
     */
    public JSONArray getMutualItem() {
        if (mutualItem == null) throw new UninitializedPropertyAccessException("lateinit property mutualItem has not been initialized");
        return mutualItem;
    }

    /**
     * Stores the reference as given; a null argument makes getMutualItem() throw again.
     */
    public void setMutualItem(JSONArray mutualItem) {
        this.mutualItem = mutualItem;
    }

    /**
     * Reads jobNotiItem. It throws if setJobItem() was never called on this instance.
     */
    public JSONArray getJobItem() {
        if (jobNotiItem == null) throw new UninitializedPropertyAccessException("lateinit property jobNotiItem has not been initialized");
        return jobNotiItem;
    }

    /**
     * Writes the field jobNotiItem. The accessors say JobItem, so search for both names when
     * tracing it.
     */
    public void setJobItem(JSONArray jobNotiItem) {
        this.jobNotiItem = jobNotiItem;
    }

    /**
     * Note the casing: the setter is setBookMark, but the getter is getBookmark.
     */
    public void setBookMark(String bookmark) {
        this.bookmark = bookmark;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setSourceName(String source_name) {
        this.source_name = source_name;
    }

    public String getSourceName() {
        return source_name;
    }

    public void setSourceUrl(String source_url) {
        this.source_url = source_url;
    }

    public String getSourceUrl() {
        return source_url;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setVedio(String vedio) {
        this.vedio = vedio;
    }

    public String getVedio() {
        return vedio;
    }

    public void setIsPassed(String isPassed) {
        this.isPassed = isPassed;
    }

    public String getIsPassed() {
        return isPassed;
    }

    public void setIsSaved(String isSaved) {
        this.isSaved = isSaved;
    }

    /**
     * The getter's name has a lowercase "is" (getisSaved), unlike setIsSaved(). Callers must use
     * this exact spelling.
     */
    public String getisSaved() {
        return isSaved;
    }

    public void setSharedId(String shared_id) {
        this.shared_id = shared_id;
    }

    public String getSharedId() {
        return shared_id;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setCategoryId(String category_id) {
        this.category_id = category_id;
    }

    public String getCategoryId() {
        return category_id;
    }

    public void setInterestId(String interest_id) {
        this.interest_id = interest_id;
    }

    public String getInterestId() {
        return interest_id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExperience() {
        return experience;
    }

    public void setEventId(String event_id) {
        this.event_id = event_id;
    }

    public String getEventId() {
        return event_id;
    }

    /**
     * Separate from member_count, attendingCount, likeCount and commentCount; each count has its
     * own field.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    public void setUserTablePk(String user_table_pk) {
        this.user_table_pk = user_table_pk;
    }

    public String getUserTablePk() {
        return user_table_pk;
    }

    public void setClubId(String club_id) {
        this.club_id = club_id;
    }

    public String getClubId() {
        return club_id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    /**
     * Writes the field named setAChildPost. It is read back through getAChildPost().
     */
    public void setAChildPost(String setAChildPost) {
        this.setAChildPost = setAChildPost;
    }

    public String getAChildPost() {
        return setAChildPost;
    }

    public void setChildId(String child_id) {
        this.child_id = child_id;
    }

    public String getChildId() {
        return child_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setMemberCount(String member_count) {
        this.member_count = member_count;
    }

    public String getMemberCount() {
        return member_count;
    }

    /**
     * The field is clubname in lowercase. It is unrelated to clubdetail, which is read through
     * getClubDetail.
     */
    public void setClubName(String clubname) {
        this.clubname = clubname;
    }

    public String getClubName() {
        return clubname;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAbout() {
        return about;
    }

    /**
     * document and document_title are set independently, so a title can exist without a document
     * or a document without a title.
     */
    public void setDocument(String document) {
        this.document = document;
    }

    public String getDocument() {
        return document;
    }

    public void setDocumentTitle(String document_title) {
        this.document_title = document_title;
    }

    public String getDocumentTitle() {
        return document_title;
    }

    /**
     * Validity is kept as the given text; nothing checks it against any date.
     */
    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Independent of AppSession.setMobile: this value lives only in this object, while AppSession
     * keeps its own in preferences.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * pageLogo is one of several image fields, with image, photo, imagePath, article_image and
     * icon, and each is read only through its own getter.
     */
    public void setPageLogo(String pageLogo) {
        this.pageLogo = pageLogo;
    }

    public String getPageLogo() {
        return pageLogo;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserType() {
        return userType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    /**
     * Set independently of endDate; nothing here clears endDate when this flag changes.
     */
    public void setStillWorking(String stillWorking) {
        this.stillWorking = stillWorking;
    }

    public String getStillWorking() {
        return stillWorking;
    }

    public void setIsNewRequest(String isNewRequest) {
        this.isNewRequest = isNewRequest;
    }

    public String getIsNewRequest() {
        return isNewRequest;
    }

    public void setReading(String reading) {
        this.reading = reading;
    }

    public String getReading() {
        return reading;
    }

    public void setWriting(String writing) {
        this.writing = writing;
    }

    public String getWriting() {
        return writing;
    }

    public void setSpeaking(String speaking) {
        this.speaking = speaking;
    }

    public String getSpeaking() {
        return speaking;
    }

    public void setProficiency(String proficiency) {
        this.proficiency = proficiency;
    }

    public String getProficiency() {
        return proficiency;
    }

    public void setPassingYear(String passingYear) {
        this.passingYear = passingYear;
    }

    public String getPassingYear() {
        return passingYear;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getBoard() {
        return board;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getDegree() {
        return degree;
    }

    public void setFollowByMe(String followByMe) {
        this.followByMe = followByMe;
    }

    public String getFollowByMe() {
        return followByMe;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public String getMilestone() {
        return milestone;
    }

    public void setIsMyFriend(String isMyFriend) {
        this.isMyFriend = isMyFriend;
    }

    public String getIsMyFriend() {
        return isMyFriend;
    }

    public void setAttendingCount(String attendingCount) {
        this.attendingCount = attendingCount;
    }

    public String getAttendingCount() {
        return attendingCount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * There is no check that endDate follows startDate; both are stored exactly as the caller
     * passes them.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEventMode(String eventMode) {
        this.eventMode = eventMode;
    }

    public String getEventMode() {
        return eventMode;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    /**
     * isLiked and likeCount are set separately, so changing a like means updating both.
     */
    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getIsLiked() {
        return isLiked;
    }

    /**
     * Stores into the field isComment. The accessors are named IsCommented.
     */
    public void setIsCommented(String isComment) {
        this.isComment = isComment;
    }

    public String getIsCommented() {
        return isComment;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    /**
     * Example: setIsSelected("1") changes only this text, and isSelected() keeps returning the
     * boolean, which is false by default.
     */
    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getFollowers() {
        return followers;
    }

    public void setConnections(String connections) {
        this.connections = connections;
    }

    public String getConnections() {
        return connections;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes msg, which is separate from lastMessage and messageCount.
     */
    public void setMessage(String msg) {
        this.msg = msg;
    }

    public String getMessage() {
        return msg;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    /**
     * time is separate from startTime and createdAt, and each has its own accessor.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getCounter() {
        return counter;
    }

    /**
     * Writes messageCount, which is separate from counter and count.
     */
    public void setMsgCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public String getMsgCount() {
        return messageCount;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getAwards() {
        return awards;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setExpertiseLevel(String expertiseLevel) {
        this.expertiseLevel = expertiseLevel;
    }

    public String getExpertiseLevel() {
        return expertiseLevel;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }

    /**
     * Backed by the field patner_id. The accessors are spelled "Partner".
     */
    public void setPartnerId(String patner_id) {
        this.patner_id = patner_id;
    }

    public String getPartnerId() {
        return patner_id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getOther() {
        return other;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setArticleImage(String article_image) {
        this.article_image = article_image;
    }

    public String getArticleImage() {
        return article_image;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getHeading() {
        return heading;
    }

    /**
     * Stores into the single String field hash. No splitting into separate tags happens here.
     */
    public void setHashTags(String hash) {
        this.hash = hash;
    }

    public String getHashTags() {
        return hash;
    }

    /**
     * content and articleContent are separate fields, and neither getter falls back to the other
     * when empty.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDesignation() {
        return designation;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * link and regLink are separate fields with their own accessors, and neither is checked to be
     * a valid URL.
     */
    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setRegLink(String regLink) {
        this.regLink = regLink;
    }

    public String getRegLink() {
        return regLink;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Backed by the field photo. It is separate from image, imagePath and article_image.
     */
    public void setUserPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserPhoto() {
        return photo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Backed by articleTitle. It is separate from heading and subTitle.
     */
    public void setTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getTitle() {
        return articleTitle;
    }

    public void setApiEndPoints(String apiEndPoints) {
        this.apiEndPoints = apiEndPoints;
    }

    public String getApiEndPoints() {
        return apiEndPoints;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry() {
        return industry;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public String getSector() {
        return sector;
    }

    public void setSubFunction(String subFunction) {
        this.subFunction = subFunction;
    }

    public String getSubFunction() {
        return subFunction;
    }

    /**
     * Not tied to AppSession's INDUSTRY_ID key; the value here belongs to this one object.
     */
    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setSubIndustryId(String subIndustryId) {
        this.subIndustryId = subIndustryId;
    }

    public String getSubIndustryId() {
        return subIndustryId;
    }

    public void setSubIndustry(String subIndustry) {
        this.subIndustry = subIndustry;
    }

    public String getSubIndustry() {
        return subIndustry;
    }

    /**
     * functionName and functionId are set separately, and setSubFunction writes yet another field,
     * subFunction.
     */
    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getFunctionId() {
        return functionId;
    }

    /**
     * Backed by the field postion. The accessors are spelled "Position".
     */
    public void setPosition(String postion) {
        this.postion = postion;
    }

    public String getPosition() {
        return postion;
    }

    public void setApplies(String applies) {
        this.applies = applies;
    }

    public String getApplies() {
        return applies;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallType() {
        return callType;
    }

    /**
     * Holds the text as given; nothing here compares it with the current time.
     */
    public void setEventExpire(String eventExpire) {
        this.eventExpire = eventExpire;
    }

    public String getEventExpire() {
        return eventExpire;
    }

    /**
     * Reads the Boolean isSelectedList, not the String read by getIsSelected(). It is false until
     * setSelected(true) is called.
     */
    public boolean isSelected() {
        return isSelectedList;
    }

    /**
     * Only the boolean changes; the String field isSelected is left untouched.
     */
    public void setSelected(boolean isSelectedList) {
        this.isSelectedList = isSelectedList;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getPollId() {
        return pollId;
    }

    public void setPollOption(String polloption) {
        this.polloption = polloption;
    }

    public String getPollOption() {
        return polloption;
    }

    public void setPollVote(String pollvote) {
        this.pollvote = pollvote;
    }

    public String getPollVote() {
        return pollvote;
    }

    public void setPollOptionID(String polloptionId) {
        this.polloptionId = polloptionId;
    }

    public String getPollOptionID() {
        return polloptionId;
    }

    /**
     * Stores into expireId. The accessors are named ExpirePoll.
     */
    public void setExpirePoll(String expireId) {
        this.expireId = expireId;
    }

    public String getExpirePoll() {
        return expireId;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCredit() {
        return credit;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setRedeemOffer(String redeem_offer) {
        this.redeem_offer = redeem_offer;
    }

    public String getRedeemOffer() {
        return redeem_offer;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setTermCondition(String term_condition) {
        this.term_condition = term_condition;
    }

    public String getTermCondition() {
        return term_condition;
    }

    public void setVoucherCode(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public String getVoucherCode() {
        return voucher_code;
    }

    public void setMinimumAmount(String minimum_amount) {
        this.minimum_amount = minimum_amount;
    }

    public String getMinimumAmount() {
        return minimum_amount;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin() {
        return coin;
    }

    public void setMembershipName(String membership_name) {
        this.membership_name = membership_name;
    }

    public String getMembershipName() {
        return membership_name;
    }

    /**
     * The field is is_redeem and its accessors are IsRedeem. It is separate from redeem_offer,
     * which is read through getRedeemOffer.
     */
    public void setIsRedeem(String is_redeem) {
        this.is_redeem = is_redeem;
    }

    public String getIsRedeem() {
        return is_redeem;
    }

    /**
     * Accessor names begin with a lowercase "a" (setaJobNotification/getaJobNotification) and wrap
     * the field ajobNoti.
     */
    public void setaJobNotification(String ajobNoti) {
        this.ajobNoti = ajobNoti;
    }

    public String getaJobNotification() {
        return ajobNoti;
    }

    /**
     * Follows the lowercase-a pattern of setaJobNotification: setaEventNotification and
     * setaClubNotification write aeventNoti and aclubNoti.
     */
    public void setaEventNotification(String aeventNoti) {
        this.aeventNoti = aeventNoti;
    }

    public String getaEventNotification() {
        return aeventNoti;
    }

    public void setaClubNotification(String aclubNoti) {
        this.aclubNoti = aclubNoti;
    }

    public String getaClubNotification() {
        return aclubNoti;
    }

    /**
     * The accessors are all lowercase after set/get: setslot, getslot.
     */
    public void setslot(String slot) {
        this.slot = slot;
    }

    public String getslot() {
        return slot;
    }

    /**
     * The setter is plural (setClubDetails) but the getter is singular (getClubDetail). Both use
     * the field clubdetail.
     */
    public void setClubDetails(String clubdetail) {
        this.clubdetail = clubdetail;
    }

    public String getClubDetail() {
        return clubdetail;
    }

    /**
     * Converts with Int.toString(), so 12 is stored as "12" and -3 as "-3". getLength() then
     * returns that text.
     */
    public void setLength(int length) {
        this.length = String.valueOf(length);
    }

    /**
     * Returns "" until setLength() runs; after setLength(0) it returns "0".
     */
    public String getLength() {
        return length;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }

    /**
     * Backed by the field coupon. It is separate from voucher_code, which has its own accessors.
     */
    public void setCouponCode(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponCode() {
        return coupon;
    }

    /**
     * Writes the default fields first, then the four arrays as String objects in this order:
     * categoryItem, jobNotiItem, mutualItem, pollItem. readObject reads them back in the same
     * order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // defaultWriteObject covers every non-transient field, including isSelectedList and
        // userHandle; the transient arrays are skipped there and written below.
        out.defaultWriteObject();
        // An unset array is written as null, so it stays unset after reading back and its getter
        // still throws.
        out.writeObject(categoryItem == null ? null : categoryItem.toString());
        out.writeObject(jobNotiItem == null ? null : jobNotiItem.toString());
        out.writeObject(mutualItem == null ? null : mutualItem.toString());
        out.writeObject(pollItem == null ? null : pollItem.toString());
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing fields or methods makes data written earlier fail to read.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must come first to mirror defaultWriteObject in writeObject; reading the extra strings
        // before it would misalign the stream.
        in.defaultReadObject();
        // Each readObject call returns the next written value, and the cast to String relies on
        // writeObject having put a String or null in that slot.
        categoryItem = toArray((String) in.readObject());
        jobNotiItem = toArray((String) in.readObject());
        mutualItem = toArray((String) in.readObject());
        pollItem = toArray((String) in.readObject());
    }

    /**
     * Turns JSON text back into an array; a null input gives a null output.
     */
    private static JSONArray toArray(String text) throws IOException {
        if (text == null) return null;
        try {
            // Builds a fresh JSONArray, so the deserialized object shares no array with the one
            // that was written.
            return new JSONArray(text);
        } catch (JSONException e) {
            // Malformed text fails the whole readObject with an IOException that wraps the
            // JSONException.
            throw new IOException(e);
        }
    }

}

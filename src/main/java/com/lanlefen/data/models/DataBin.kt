package com.lanlefen.data.models

import java.io.Serializable

import org.json.JSONArray

/**
 * Flat holder shared by many kinds of list rows; each screen fills only the fields it needs and
 * leaves the rest at their defaults. Every String field except userHandle starts as "", so its
 * getter never returns null; an unset field and an empty server value look the same. No field is
 * transient, so all of them take part in Java serialization.
 */
class DataBin : Serializable {

    /**
     * This Boolean backs isSelected()/setSelected() and is a separate state from the String field
     * isSelected below; setting one never changes the other.
     */
    private var isSelectedList: Boolean = false
    private var id: String = ""
    private var type: String = ""
    private var content: String = ""
    private var image: String = ""
    private var rowId: String = ""
    private var imagePath: String = ""
    private var apiEndPoints: String = ""
    private var functionName: String = ""
    private var subTitle: String = ""
    private var expertiseLevel: String = ""
    private var subject: String = ""
    /**
     * Counts, flags and ids are all kept as text. Code that needs a number or a boolean must parse
     * them and handle "" for a field that was never set.
     */
    private var messageCount: String = ""
    private var isFriend: String = ""
    private var lastMessage: String = ""
    private var status: String = ""
    private var time: String = ""
    private var fromUserId: String = ""
    private var toUserId: String = ""
    private var msg: String = ""
    private var counter: String = ""
    private var heading: String = ""
    private var article_image: String = ""
    private var articleContent: String = ""
    private var articleTitle: String = ""
    private var name: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var designation: String = ""
    private var companyName: String = ""
    private var location: String = ""
    /**
     * lateinit with no default: getCategoryItem() throws UninitializedPropertyAccessException
     * until setCategoryItem() has run on this instance.
     */
    private lateinit var categoryItem: JSONArray
    private var categoryName: String = ""
    private var details: String = ""
    private var connections: String = ""
    private var followers: String = ""
    /**
     * Read and written through getIsSelected()/setIsSelected(), not through isSelected(), which
     * reads isSelectedList.
     */
    private var isSelected: String = ""
    private var userId: String = ""
    private var photo: String = ""
    private var createdAt: String = ""

    private var likeCount: String = ""
    private var commentCount: String = ""
    private var isLiked: String = ""
    private var eventName: String = ""
    private var eventLocation: String = ""
    private var startDate: String = ""
    private var startTime: String = ""
    private var attendingCount: String = ""
    private var isMyFriend: String = ""
    private var milestone: String = ""
    /**
     * lateinit like categoryItem. It is exposed as getJobItem()/setJobItem(), and reading it
     * before setJobItem() throws.
     */
    private lateinit var jobNotiItem: JSONArray
    private var hash: String = ""
    private var followByMe: String = ""
    private var sector: String = ""
    private var industry: String = ""
    private var awards: String = ""
    private var board: String = ""
    private var degree: String = ""
    private var passingYear: String = ""
    private var proficiency: String = ""
    private var reading: String = ""
    private var writing: String = ""
    private var speaking: String = ""
    private var isNewRequest: String = ""
    private var functionId: String = ""
    private var endDate: String = ""
    private var subFunction: String = ""
    private var stillWorking: String = ""
    private var countryCode: String = ""
    private var countryName: String = ""
    private var subIndustry: String = ""
    private var userType: String = ""
    private var pageName: String = ""
    private var pageLogo: String = ""
    private var mobile: String = ""
    private var document: String = ""
    private var document_title: String = ""
    private var clubname: String = ""
    private var member_count: String = ""
    private var date: String = ""
    private var child_id: String = ""
    private var setAChildPost: String = ""
    private var eventMode: String = ""
    private var role: String = ""
    private var club_id: String = ""
    private var user_table_pk: String = ""
    private var count: String = ""
    private var event_id: String = ""
    private var industryId: String = ""
    /**
     * Stored as text, but its setter takes an Int. The string form is what getLength() returns.
     */
    private var length: String = ""
    private var subIndustryId: String = ""
    private var link: String = ""
    private var regLink: String = ""
    private var experience: String = ""
    private var mode: String = ""
    private var interest_id: String = ""
    private var category_id: String = ""
    private var isMember: String = ""
    private var shared_id: String = ""
    private var postion: String = ""
    private var applies: String = ""
    private var other: String = ""
    private var isPassed: String = ""
    private var isSaved: String = ""
    private var jobId: String = ""
    private var verifiy: String = ""
    private var vedio: String = ""
    private var source_name: String = ""
    private var source_url: String = ""
    private var bookmark: String = ""
    /**
     * The only nullable String field. It stays null until setUserHandle() is called, so callers
     * must null-check the result of getUserHandle().
     */
    private var userHandle: String? = null
    private var city: String = ""
    private var callType: String = ""
    private var eventExpire: String = ""
    /**
     * lateinit; reading it through getMutualItem() before setMutualItem() throws.
     */
    private lateinit var mutualItem: JSONArray
    private var pollId : String =""
    private var polloption : String = ""
    /**
     * lateinit; reading it through getPollItem() before setPollItem() throws.
     */
    private lateinit var pollItem: JSONArray
    private var isComment : String =""
    private var pollvote : String =""
    private var polloptionId : String =""
    private var ImageMutual : String =""
    private var credit : String =""
    private var action : String =""
    private var redeem_offer : String =""
    private var icon : String =""
    private var term_condition : String =""
    private var voucher_code : String =""
    private var minimum_amount : String =""
    private var coin : String =""
    private var membership_name : String =""
    private var patner_id : String =""
    private var validity : String =""
    private var is_redeem : String =""
    private var about : String =""
    private var expireId : String =""
    private var ajobNoti : String =""
    private var aeventNoti : String =""
    private var aclubNoti : String =""
    private var slot : String =""
    private var clubdetail : String =""
    private var quantity : String =""
    private var coupon : String =""
    private var minSalary : String =""
    private var maxsalary : String =""

    /**
     * Returns null when no handle has been set.
     */
    fun getUserHandle(): String? {
        return userHandle
    }

    fun setUserHandle(mUserHandle: String?) {
        userHandle = mUserHandle
    }

    fun getMinSalary(): String {
        return minSalary
    }

    /**
     * Accepts a nullable argument, but the !! throws NullPointerException on null. Callers must
     * pass a non-null value, for example "" when the source has none.
     */
    fun setMinSalary(minSalary: String?) {
        this.minSalary = minSalary!!
    }

    fun getMaxSalary(): String {
        return maxsalary
    }

    /**
     * Same contract as setMinSalary(): a null argument throws rather than being stored.
     */
    fun setMaxSalary(maxsalary: String?) {
        this.maxsalary = maxsalary!!
    }

    /**
     * Throws UninitializedPropertyAccessException if setCategoryItem() was never called. The array
     * itself is returned, not a copy.
     */
    fun getCategoryItem(): JSONArray {
        return categoryItem
    }

    /**
     * Stores the caller's array itself, so later changes to it through either reference are seen
     * by both.
     */
    fun setCategoryItem(categoryItem: JSONArray) {
        this.categoryItem = categoryItem
    }

    /**
     * Throws if setPollItem() was never called on this instance.
     */
    fun getPollItem(): JSONArray {
        return pollItem
    }

    fun setPollItem(pollItem: JSONArray) {
        this.pollItem = pollItem
    }

    /**
     * Throws if setMutualItem() was never called on this instance.
     */
    fun getMutualItem(): JSONArray {
        return mutualItem
    }

    fun setMutualItem(mutualItem: JSONArray) {
        this.mutualItem = mutualItem
    }

    /**
     * Reads jobNotiItem. It throws if setJobItem() was never called on this instance.
     */
    fun getJobItem(): JSONArray {
        return jobNotiItem
    }

    fun setJobItem(jobNotiItem: JSONArray) {
        this.jobNotiItem = jobNotiItem
    }

    /**
     * Note the casing: the setter is setBookMark, but the getter is getBookmark.
     */
    fun setBookMark(bookmark: String) {
        this.bookmark = bookmark
    }

    fun getBookmark(): String {
        return bookmark
    }

    fun setSourceName(source_name: String) {
        this.source_name = source_name
    }

    fun getSourceName(): String {
        return source_name
    }

    fun setSourceUrl(source_url: String) {
        this.source_url = source_url
    }

    fun getSourceUrl(): String {
        return source_url
    }

    fun setJobId(jobId: String) {
        this.jobId = jobId
    }

    fun getJobId(): String {
        return jobId
    }

    fun setVedio(vedio: String) {
        this.vedio = vedio
    }

    fun getVedio(): String {
        return vedio
    }

    fun setIsPassed(isPassed: String) {
        this.isPassed = isPassed
    }

    fun getIsPassed(): String {
        return isPassed
    }

    fun setIsSaved(isSaved: String) {
        this.isSaved = isSaved
    }

    /**
     * The getter's name has a lowercase "is" (getisSaved), unlike setIsSaved(). Callers must use
     * this exact spelling.
     */
    fun getisSaved(): String {
        return isSaved
    }

    fun setSharedId(shared_id: String) {
        this.shared_id = shared_id
    }

    fun getSharedId(): String {
        return shared_id
    }

    fun setIsMember(isMember: String) {
        this.isMember = isMember
    }

    fun getIsMember(): String {
        return isMember
    }

    fun setCategoryId(category_id: String) {
        this.category_id = category_id
    }

    fun getCategoryId(): String {
        return category_id
    }

    fun setInterestId(interest_id: String) {
        this.interest_id = interest_id
    }

    fun getInterestId(): String {
        return interest_id
    }

    fun setMode(mode: String) {
        this.mode = mode
    }

    fun getMode(): String {
        return mode
    }

    fun setExperience(experience: String) {
        this.experience = experience
    }

    fun getExperience(): String {
        return experience
    }

    fun setEventId(event_id: String) {
        this.event_id = event_id
    }

    fun getEventId(): String {
        return event_id
    }

    fun setCount(count: String) {
        this.count = count
    }

    fun getCount(): String {
        return count
    }

    fun setUserTablePk(user_table_pk: String) {
        this.user_table_pk = user_table_pk
    }

    fun getUserTablePk(): String {
        return user_table_pk
    }

    fun setClubId(club_id: String) {
        this.club_id = club_id
    }

    fun getClubId(): String {
        return club_id
    }

    fun setRole(role: String) {
        this.role = role
    }

    fun getRole(): String {
        return role
    }

    /**
     * Writes the field named setAChildPost. It is read back through getAChildPost().
     */
    fun setAChildPost(setAChildPost: String) {
        this.setAChildPost = setAChildPost
    }

    fun getAChildPost(): String {
        return setAChildPost
    }

    fun setChildId(child_id: String) {
        this.child_id = child_id
    }

    fun getChildId(): String {
        return child_id
    }

    fun setDate(date: String) {
        this.date = date
    }

    fun getDate(): String {
        return date
    }

    fun setMemberCount(member_count: String) {
        this.member_count = member_count
    }

    fun getMemberCount(): String {
        return member_count
    }

    fun setClubName(clubname: String) {
        this.clubname = clubname
    }

    fun getClubName(): String {
        return clubname
    }

    fun setAbout(about: String) {
        this.about = about
    }

    fun getAbout(): String {
        return about
    }

    fun setDocument(document: String) {
        this.document = document
    }

    fun getDocument(): String {
        return document
    }

    fun setDocumentTitle(document_title: String) {
        this.document_title = document_title
    }

    fun getDocumentTitle(): String {
        return document_title
    }

    fun setValidity(validity: String) {
        this.validity = validity
    }

    fun getValidity(): String {
        return validity
    }

    fun setMobile(mobile: String) {
        this.mobile = mobile
    }

    fun getMobile(): String {
        return mobile
    }

    fun setPageLogo(pageLogo: String) {
        this.pageLogo = pageLogo
    }

    fun getPageLogo(): String {
        return pageLogo
    }

    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    fun getPageName(): String {
        return pageName
    }

    fun setUserType(userType: String) {
        this.userType = userType
    }

    fun getUserType(): String {
        return userType
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    fun getCountryCode(): String {
        return countryCode
    }

    fun setCountryName(countryName: String) {
        this.countryName = countryName
    }

    fun getCountryName(): String {
        return countryName
    }

    fun setStillWorking(stillWorking: String) {
        this.stillWorking = stillWorking
    }

    fun getStillWorking(): String {
        return stillWorking
    }

    fun setIsNewRequest(isNewRequest: String) {
        this.isNewRequest = isNewRequest
    }

    fun getIsNewRequest(): String {
        return isNewRequest
    }

    fun setReading(reading: String) {
        this.reading = reading
    }

    fun getReading(): String {
        return reading
    }

    fun setWriting(writing: String) {
        this.writing = writing
    }

    fun getWriting(): String {
        return writing
    }

    fun setSpeaking(speaking: String) {
        this.speaking = speaking
    }

    fun getSpeaking(): String {
        return speaking
    }

    fun setProficiency(proficiency: String) {
        this.proficiency = proficiency
    }

    fun getProficiency(): String {
        return proficiency
    }

    fun setPassingYear(passingYear: String) {
        this.passingYear = passingYear
    }

    fun getPassingYear(): String {
        return passingYear
    }

    fun setBoard(board: String) {
        this.board = board
    }

    fun getBoard(): String {
        return board
    }

    fun setDegree(degree: String) {
        this.degree = degree
    }

    fun getDegree(): String {
        return degree
    }

    fun setFollowByMe(followByMe: String) {
        this.followByMe = followByMe
    }

    fun getFollowByMe(): String {
        return followByMe
    }

    fun setMilestone(milestone: String) {
        this.milestone = milestone
    }

    fun getMilestone(): String {
        return milestone
    }

    fun setIsMyFriend(isMyFriend: String) {
        this.isMyFriend = isMyFriend
    }

    /**
     * This no-argument overload returns isMyFriend rather than setting it. It is the only reader
     * of that field.
     */
    fun setIsMyFriend(): String {
        return isMyFriend
    }

    fun setAttendingCount(attendingCount: String) {
        this.attendingCount = attendingCount
    }

    fun getAttendingCount(): String {
        return attendingCount
    }

    fun setStartTime(startTime: String) {
        this.startTime = startTime
    }

    fun getStartTime(): String {
        return startTime
    }

    fun setEndDate(endDate: String) {
        this.endDate = endDate
    }

    fun getEndDate(): String {
        return endDate
    }

    fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    fun getStartDate(): String {
        return startDate
    }

    fun setEventMode(eventMode: String) {
        this.eventMode = eventMode
    }

    fun getEventMode(): String {
        return eventMode
    }

    fun setEventName(eventName: String) {
        this.eventName = eventName
    }

    fun getEventName(): String {
        return eventName
    }

    fun setEventLocation(eventLocation: String) {
        this.eventLocation = eventLocation
    }

    fun getEventLocation(): String {
        return eventLocation
    }

    fun setIsLiked(isLiked: String) {
        this.isLiked = isLiked
    }

    fun getIsLiked(): String {
        return isLiked
    }

    /**
     * Stores into the field isComment. The accessors are named IsCommented.
     */
    fun setIsCommented(isComment: String) {
        this.isComment = isComment
    }

    fun getIsCommented(): String {
        return isComment
    }

    fun setCommentCount(commentCount: String) {
        this.commentCount = commentCount
    }

    fun getCommentCount(): String {
        return commentCount
    }

    fun setLikeCount(likeCount: String) {
        this.likeCount = likeCount
    }

    fun getLikeCount(): String {
        return likeCount
    }

    fun setIsSelected(isSelected: String) {
        this.isSelected = isSelected
    }

    fun getIsSelected(): String {
        return isSelected
    }

    fun setFollowers(followers: String) {
        this.followers = followers
    }

    fun getFollowers(): String {
        return followers
    }

    fun setConnections(connections: String) {
        this.connections = connections
    }

    fun getConnections(): String {
        return connections
    }

    fun setLocation(location: String) {
        this.location = location
    }

    fun getLocation(): String {
        return location
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getName(): String {
        return name
    }

    /**
     * Writes msg, which is separate from lastMessage and messageCount.
     */
    fun setMessage(msg: String) {
        this.msg = msg
    }

    fun getMessage(): String {
        return msg
    }

    fun setToUserId(toUserId: String) {
        this.toUserId = toUserId
    }

    fun getToUserId(): String {
        return toUserId
    }

    fun setFromUserId(fromUserId: String) {
        this.fromUserId = fromUserId
    }

    fun getFromUserId(): String {
        return fromUserId
    }

    fun setTime(time: String) {
        this.time = time
    }

    fun getTime(): String {
        return time
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun getStatus(): String {
        return status
    }

    fun setLastMessage(lastMessage: String) {
        this.lastMessage = lastMessage
    }

    fun getLastMessage(): String {
        return lastMessage
    }

    fun setIsFriend(isFriend: String) {
        this.isFriend = isFriend
    }

    fun getIsFriend(): String {
        return isFriend
    }

    fun setCounter(counter: String) {
        this.counter = counter
    }

    fun getCounter(): String {
        return counter
    }

    /**
     * Writes messageCount, which is separate from counter and count.
     */
    fun setMsgCount(messageCount: String) {
        this.messageCount = messageCount
    }

    fun getMsgCount(): String {
        return messageCount
    }

    fun setAwards(awards: String) {
        this.awards = awards
    }

    fun getAwards(): String {
        return awards
    }

    fun setSubject(subject: String) {
        this.subject = subject
    }

    fun getSubject(): String {
        return subject
    }

    fun setExpertiseLevel(expertiseLevel: String) {
        this.expertiseLevel = expertiseLevel
    }

    fun getExpertiseLevel(): String {
        return expertiseLevel
    }

    fun setImagePath(imagePath: String) {
        this.imagePath = imagePath
    }

    fun getImagePath(): String {
        return imagePath
    }

    fun setRowId(rowId: String) {
        this.rowId = rowId
    }

    fun getRowId(): String {
        return rowId
    }

    /**
     * Backed by the field patner_id. The accessors are spelled "Partner".
     */
    fun setPartnerId(patner_id: String) {
        this.patner_id = patner_id
    }

    fun getPartnerId(): String {
        return patner_id
    }

    fun setOther(other: String) {
        this.other = other
    }

    fun getOther(): String {
        return other
    }

    fun setType(type: String) {
        this.type = type
    }

    fun getType(): String {
        return type
    }

    fun setImage(image: String) {
        this.image = image
    }

    fun getImage(): String {
        return image
    }

    fun setArticleImage(article_image: String) {
        this.article_image = article_image
    }

    fun getArticleImage(): String {
        return article_image
    }

    fun setArticleContent(articleContent: String) {
        this.articleContent = articleContent
    }

    fun getArticleContent(): String {
        return articleContent
    }

    fun setHeading(heading: String) {
        this.heading = heading
    }

    fun getHeading(): String {
        return heading
    }

    /**
     * Stores into the single String field hash. No splitting into separate tags happens here.
     */
    fun setHashTags(hash: String) {
        this.hash = hash
    }

    fun getHashTags(): String {
        return hash
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun getContent(): String {
        return content
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun getFirstName(): String {
        return firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun getLastName(): String {
        return lastName
    }

    fun setDesignation(designation: String) {
        this.designation = designation
    }

    fun getDesignation(): String {
        return designation
    }

    fun setCompanyName(companyName: String) {
        this.companyName = companyName
    }

    fun getCompanyName(): String {
        return companyName
    }

    fun setLink(link: String) {
        this.link = link
    }

    fun getLink(): String {
        return link
    }

    fun setRegLink(regLink: String) {
        this.regLink = regLink
    }

    fun getRegLink(): String {
        return regLink
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun getUserId(): String {
        return userId
    }

    /**
     * Backed by the field photo. It is separate from image, imagePath and article_image.
     */
    fun setUserPhoto(photo: String) {
        this.photo = photo
    }

    fun getUserPhoto(): String {
        return photo
    }

    fun setCreatedAt(createdAt: String) {
        this.createdAt = createdAt
    }

    fun getCreatedAt(): String {
        return createdAt
    }

    /**
     * Backed by articleTitle. It is separate from heading and subTitle.
     */
    fun setTitle(articleTitle: String) {
        this.articleTitle = articleTitle
    }

    fun getTitle(): String {
        return articleTitle
    }

    fun setApiEndPoints(apiEndPoints: String) {
        this.apiEndPoints = apiEndPoints
    }

    fun getApiEndPoints(): String {
        return apiEndPoints
    }

    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName
    }

    fun getCategoryName(): String {
        return categoryName
    }

    fun setDetails(details: String) {
        this.details = details
    }

    fun getDetails(): String {
        return details
    }

    fun setIndustry(industry: String) {
        this.industry = industry
    }

    fun getIndustry(): String {
        return industry
    }

    fun setSector(sector: String) {
        this.sector = sector
    }

    fun getSector(): String {
        return sector
    }

    fun setSubFunction(subFunction: String) {
        this.subFunction = subFunction
    }

    fun getSubFunction(): String {
        return subFunction
    }

    fun setIndustryId(industryId: String) {
        this.industryId = industryId
    }

    fun getIndustryId(): String {
        return industryId
    }

    fun setSubIndustryId(subIndustryId: String) {
        this.subIndustryId = subIndustryId
    }

    fun getSubIndustryId(): String {
        return subIndustryId
    }

    fun setSubIndustry(subIndustry: String) {
        this.subIndustry = subIndustry
    }

    fun getSubIndustry(): String {
        return subIndustry
    }

    fun setFunctionName(functionName: String) {
        this.functionName = functionName
    }

    fun getFunctionName(): String {
        return functionName
    }

    fun setFunctionId(functionId: String) {
        this.functionId = functionId
    }

    fun getFunctionId(): String {
        return functionId
    }

    /**
     * Backed by the field postion. The accessors are spelled "Position".
     */
    fun setPosition(postion: String) {
        this.postion = postion
    }

    fun getPosition(): String {
        return postion
    }

    fun setApplies(applies: String) {
        this.applies = applies
    }

    fun getApplies(): String {
        return applies
    }

    fun setCity(city: String) {
        this.city = city
    }

    fun getCity(): String {
        return city
    }

    fun setCallType(callType: String) {
        this.callType = callType
    }

    fun getCallType(): String {
        return callType
    }

    fun setEventExpire(eventExpire: String) {
        this.eventExpire = eventExpire
    }

    fun getEventExpire(): String {
        return eventExpire
    }

    /**
     * Reads the Boolean isSelectedList, not the String read by getIsSelected(). It is false until
     * setSelected(true) is called.
     */
    fun isSelected(): Boolean {
        return isSelectedList
    }

    fun setSelected(isSelectedList: Boolean) {
        this.isSelectedList = isSelectedList
    }

    fun setPollId(pollId: String) {
        this.pollId = pollId
    }

    fun getPollId(): String {
        return pollId
    }

    fun setPollOption(polloption: String) {
        this.polloption = polloption
    }

    fun getPollOption(): String {
        return polloption
    }

    fun setPollVote(pollvote: String) {
        this.pollvote = pollvote
    }

    fun getPollVote(): String {
        return pollvote
    }

    fun setPollOptionID(polloptionId: String) {
        this.polloptionId = polloptionId
    }

    fun getPollOptionID(): String {
        return polloptionId
    }

    /**
     * Stores into expireId. The accessors are named ExpirePoll.
     */
    fun setExpirePoll(expireId: String) {
        this.expireId = expireId
    }

    fun getExpirePoll(): String {
        return expireId
    }

    fun setCredit(credit: String) {
        this.credit = credit
    }

    fun getCredit(): String {
        return credit
    }

    fun setAction(action: String) {
        this.action = action
    }

    fun getAction(): String {
        return action
    }

    fun setRedeemOffer(redeem_offer: String) {
        this.redeem_offer = redeem_offer
    }

    fun getRedeemOffer(): String {
        return redeem_offer
    }

    fun setIcon(icon: String) {
        this.icon = icon
    }

    fun getIcon(): String {
        return icon
    }

    fun setTermCondition(term_condition: String) {
        this.term_condition = term_condition
    }

    fun getTermCondition(): String {
        return term_condition
    }

    fun setVoucherCode(voucher_code: String) {
        this.voucher_code = voucher_code
    }

    fun getVoucherCode(): String {
        return voucher_code
    }

    fun setMinimumAmount(minimum_amount: String) {
        this.minimum_amount = minimum_amount
    }

    fun getMinimumAmount(): String {
        return minimum_amount
    }

    fun setCoin(coin: String) {
        this.coin = coin
    }

    fun getCoin(): String {
        return coin
    }

    fun setMembershipName(membership_name: String) {
        this.membership_name = membership_name
    }

    fun getMembershipName(): String {
        return membership_name
    }

    fun setIsRedeem(is_redeem: String) {
        this.is_redeem = is_redeem
    }

    fun getIsRedeem(): String {
        return is_redeem
    }

    /**
     * Accessor names begin with a lowercase "a" (setaJobNotification/getaJobNotification) and wrap
     * the field ajobNoti.
     */
    fun setaJobNotification(ajobNoti: String) {
        this.ajobNoti = ajobNoti
    }

    fun getaJobNotification(): String {
        return ajobNoti
    }

    fun setaEventNotification(aeventNoti: String) {
        this.aeventNoti = aeventNoti
    }

    fun getaEventNotification(): String {
        return aeventNoti
    }

    fun setaClubNotification(aclubNoti: String) {
        this.aclubNoti = aclubNoti
    }

    fun getaClubNotification(): String {
        return aclubNoti
    }

    /**
     * The accessors are all lowercase after set/get: setslot, getslot.
     */
    fun setslot(slot: String) {
        this.slot = slot
    }

    fun getslot(): String {
        return slot
    }

    /**
     * The setter is plural (setClubDetails) but the getter is singular (getClubDetail). Both use
     * the field clubdetail.
     */
    fun setClubDetails(clubdetail: String) {
        this.clubdetail = clubdetail
    }

    fun getClubDetail(): String {
        return clubdetail
    }

    /**
     * Converts with Int.toString(), so 12 is stored as "12" and -3 as "-3". getLength() then
     * returns that text.
     */
    fun setLength(length: Int) {
        this.length = length.toString()
    }

    fun getLength(): String {
        return length
    }

    fun setQuantity(quantity: String) {
        this.quantity = quantity
    }

    fun getQuantity(): String {
        return quantity
    }

    /**
     * Backed by the field coupon. It is separate from voucher_code, which has its own accessors.
     */
    fun setCouponCode(coupon: String) {
        this.coupon = coupon
    }

    fun getCouponCode(): String {
        return coupon
    }

}

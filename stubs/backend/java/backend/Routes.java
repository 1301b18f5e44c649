// Stand-in for the app's backend servers (see Backend): the table that maps each path the app calls to what it does
// with the kept rows. Shown keys follow the callers; Backend.val derives the ones not stored.
package backend;

import backend.Backend.Req;
import backend.Backend.Row;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.Backend.*;

final class Routes {
    static final String PEOPLE = "id,first_name,last_name,designation,company_name,image,location,mutualFriends,isVerified";
    static final String USER = "id,first_name,last_name,image,signup_status,designation,mobile,email,profile_percent,country_code,"
            + "country_id,company_name,location,profile_heading,about,edited_datetime,friend_status,follow_status,block_status,dob,blog,"
            + "website,connection_count,subscription_id,membership_type,isVerified";
    static final String POST_SHORT = "id,user_type,page_name,page_logo,first_name,last_name,user_image,designation,company_name,image,"
            + "content,type,heading,document,user_table_pk";
    static final String POST = POST_SHORT + ",document_name,hash_tags,user_id,like_count,comment_count,comment_by_me,liked_by_me,"
            + "followed_by_me,child_id,aChildPost,new_created_datetime,new_created_datetime1,created_datetime,pollRemainingTime,"
            + "is_poll_expired,clubDetails,pollOption,pollRes,validity,isVerified,message,activity";
    static final String CLUB = "id,club_id,member_id,club_name,title,detail,type,image,fee,currency,email,created_datetime,owner_name,"
            + "first_name,last_name,member_count,user_id,categories,isVerified,activity,message,club_about";
    static final String EVENT = "id,status,title,event_name,details,mode,event_mode,image,image_url,venue,event_location,"
            + "event_description,start_date,start_time,end_date,end_time,event_link,external_event_link,type,event_type,user_type,"
            + "user_id,first_name,last_name,email,user_photo,attending_count,pending_count,avalableSlot,categories,industries,"
            + "functions,isVerified,fee,currency,club_id,activity,message";
    static final String JOB = "id,job_id,title,status,company_name,location,job_type,posted_on,user_table_pk,is_company_confidential,"
            + "is_salary_confidential,min_salary,max_salary,isVerified,applied_count,full_count,first_name,last_name,image,designation,activity";
    static final String SERVICE = "interest_id,id,mode,image,user_id,user_name,years,entity_name,category_id,category,category_image,"
            + "designation,company_name,location,details,milestone";
    static final String VOUCHER = "id,product_id,name,product_name,image,product_image,location,offer_details,applicalble_on,"
            + "coins_to_used,partner_id,partner_name,partner_icon,partner_details,partner_website,product_details,how_to_redeem_offer,"
            + "tnc,voucher_code,expiry_date,offer_percentage,mininum_amount_to_redeem,category_id";
    static final Set<String> LOGIN_SKIP = Set.of("username", "login_sec_key", "datetime", "purpose", "id", "user_id");
    static final Random RND = new Random();

    private Routes() {}

    static void on(String paths, Function<Req, Object> h) {
        for (String p : paths.trim().split("\\s+")) ROUTES.put(p, h);
    }

    static void install() {
        if (!ROUTES.isEmpty()) return;

        // ---- system / session ----
        on("/maintenance", q -> env(settings.getOrDefault("maintenance", "0"), "", new Row()));
        on("/check_version", q -> env(newer(settings.getOrDefault("latest_version", ""), q.p("app_version")) ? "1" : "0", "", new Row()));
        on("/getPhoto", q -> new Row().with("status", "1", "page", "1",
                "photos", files.keySet().stream().map(f -> new Row().with("url", FILES + f)).collect(Collectors.toList())));
        on("/home_counter /notification/notification_remove /message/update_user_status", q -> {
            String me = q.any("user_id");
            if (q.path.equals("/notification/notification_remove")) where("notifications", "to_user_id", me).forEach(n -> n.put("status", "1"));
            if (q.path.equals("/message/update_user_status"))
                save1("user_status", "user_id", me).with("last_seen", or(q.p("last_seen"), now()), "online_status", q.p("online_status"));
            return ok(new Row().with("notification_count", String.valueOf(count("notifications", "to_user_id", me, "status", "0")),
                    "message_count", String.valueOf(count("chat", "to_user_id", me, "seen", "0"))));
        });
        on("/save_user_token", q -> ok(save1("device_tokens", "user_id", q.p("user_id")).with("token", q.p("token"), "user_type", q.p("user_type"))));
        on("/user/check_user_session", q -> user(q.p("user_id")) != null ? ok() : no("Session expired"));
        on("/user/subscription /meetup/banner_view", q -> ok());
        on("/message/recent_connection", q -> list(q, users(friends(q.p("user_id"))), PEOPLE));
        on("/user/check_profile_required_field", q -> {
            Row u = user(q.p("user_id"));
            if (u == null) return no("User not found");
            String about = flag(!u.s("about").isEmpty()), interest = flag(count("interest", "user_id", u.id()) > 0);
            return env(about.equals("1") && interest.equals("1") ? "1" : "-1", "", new Row().with("profile_about", about, "user_interest", interest));
        });

        // ---- auth: OTP by e-mail or mobile, login gives the user and a token ----
        on("/user/send_email_otp /user/send_otp", q -> {
            String name = q.p("username");
            if (name.isEmpty()) return no("Username required");
            String otp = String.format("%06d", RND.nextInt(1_000_000));
            otps.put(name, otp);
            Row u = byUsername(name);
            if (u == null && q.path.equals("/user/send_email_otp")) u = newUser(name, q.p("country_code"));
            return ok(new Row().with("otp", otp, "signup_status", u == null ? "0" : or(u.s("signup_status"), "0"), "user_id", u == null ? "" : u.id()));
        });
        on("/user/signup/verify_otp /user/verify_otp", q -> otpOk(q) ? ok() : no("Invalid OTP"));
        on("/user/signup", q -> {
            String name = q.p("username");
            if (name.isEmpty()) return no("Username required");
            Row u = byUsername(name);
            if (u == null) u = newUser(name, q.p("country_code"));
            for (Map.Entry<String, String> e : q.p.entrySet())
                if (!LOGIN_SKIP.contains(e.getKey()) && !e.getValue().isEmpty()) u.put(e.getKey(), e.getValue().trim());
            if (!"1".equals(u.s("signup_status"))) member(u, "1");
            u.put("signup_status", "1");
            return okMsg("Registered");
        });
        on("/user/login", q -> {
            Row u = byUsername(q.p("username"));
            if (u == null) return no("User not found");
            String token = UUID.randomUUID().toString();
            tokens.put(token, u.id());
            return ok(new Row().with("token", token, "user_details", view(q, u, USER)));
        });
        on("/user/manage_about", q -> {
            Row u = user(q.p("user_id"));
            if (u == null) return no("User not found");
            u.with("about", q.p("about"));
            if (!q.p("linkedin_url").isEmpty()) u.put("linkedin_url", q.p("linkedin_url"));
            return okMsg("About saved");
        });

        // ---- reference lists ----
        on("/country_list", q -> ok(ref("countries")));
        on("/designation_list", q -> ok(ref("designations")));
        on("/function_list", q -> ok(ref("functions")));
        on("/industry_list", q -> ok(ref("industries")));
        on("/interest_list", q -> ok(ref("interests")));
        on("/location_list", q -> ok(ref("locations")));
        on("/meetup/call_type_list", q -> ok(ref("call_types")));
        on("/rewards/rewards_category_list", q -> ok(ref("reward_categories")));
        on("/rewards/rewards_credit_list", q -> ok(ref("credit_actions")));
        on("/rewards/lanlefen_reward_list", q -> ok(ref("lanlefen_rewards")));
        on("/rewards/membership_type_list", q -> some(find(ref("membership_types"), "reward_id", q.p("id"))));
        on("/membership/membership_list", q -> ok(ref("memberships")));
        on("/membership/membership_detail", q -> ok(find(ref("memberships"), "id", q.p("membership_id"))));
        on("/service/category_recc_looking /service/category_recc_offering", q -> list(q, ref("service_categories"), "id,title,image,details,isVerified"));
        on("/service/sub_category", q -> ok(find(ref("service_sub_categories"), "category_id", q.p("category_id"))));
        on("/bot/chat_topic", q -> ok(new Row().with("topics", settings.getOrDefault("chat_topics", ""))));
        on("/page/details", q -> {
            Row p = first(ref("pages"), "id", q.p("page_id"));
            return p == null ? no("Not found") : ok(p);
        });
        on("/news/news_list", q -> ok(ref("news").stream().map(n -> new Row(n).with("isBookmarked",
                flag(count("bookmarks", "user_id", q.me(), "type", "news", "content_id", n.id()) > 0))).collect(Collectors.toList())));

        // ---- posts, articles, polls, comments, likes, bookmarks ----
        on("/post/manage_post", q -> {
            Row r = save("posts", q, "type", "post");
            String file = q.p("file");
            if (!file.isEmpty()) r.put(q.p("document_type").equals("document") ? "document" : "image", file);
            if (q.p("id").equals("0") || q.p("id").isEmpty()) credit(r.s("user_id"), "create_post", r.id());
            return ok(view(q, r, POST));
        });
        on("/manage_article", q -> {
            Row r = save("posts", q, "type", "article");
            if (q.p("is_published").equals("1")) credit(r.s("user_id"), "create_article", r.id());
            return ok(view(q, r, POST));
        });
        on("/poll/manage_poll", q -> {
            Row r = save("posts", q, "type", "poll", "content", q.p("question"), "heading", q.p("question"));
            for (String o : strings(q.p("aOptions"))) add("poll_options", "poll_id", r.id(), "options", o);
            credit(r.s("user_id"), "create_poll", r.id());
            return ok(view(q, r, POST));
        });
        on("/poll/manage_vote", q -> {
            Row poll = get("posts", q.p("poll_id"));
            if (poll == null) return no("Not found");
            del("votes", "poll_id", poll.id(), "user_id", q.p("user_id"));
            if (!q.p("undo").equals("true") && !pollExpired(poll)) add("votes", "poll_id", poll.id(), "option_id", q.p("option_id"), "user_id", q.p("user_id"));
            return ok(pollOptions(q, poll));
        });
        on("/share_post", q -> {
            Row c = get("posts", q.p("child_id"));
            if (c == null) return no("Post not found");
            // the one who reshares is its author; a club's post is reshared in its club
            boolean club = q.p("user_type").equals("club");
            Row r = add("posts", new Row(q.p).with("type", "post", "user_type", club ? "club" : "user", "user_table_pk", club ? q.p("user_table_pk") : q.p("user_id")));
            tell(c.s("user_id"), r.s("user_id"), "share_post", r.id(), "shared your post");
            return okMsg("Post shared successfully");
        });
        on("/post_list", q -> list(q, slice(feed(q), q.p("start_item"), q.p("item_count")), POST));
        on("/post_details", q -> one(q, get("posts", q.p("post_id")), POST));
        on("/post_delete", q -> {
            Row p = get("posts", q.p("post_id"));
            if (p == null || !p.s("user_id").equals(q.p("user_id"))) return no("Not allowed");
            del("posts", "id", p.id());
            return okMsg("Post deleted");
        });
        on("/content_action", q -> {
            add("content_actions", q.p);
            return okMsg("report".equals(q.p("status")) ? "Reported successfully" : "Done");
        });
        on("/filter_content", q -> {
            boolean bad = ref("profane_words").stream().anyMatch(w -> has(new Row().with("t", q.p("text")), "t", w.s("word")));
            return env(bad ? "-1" : "1", bad ? "We found some wrong Word" : "", new Row().with("is_profane_word", bad ? "Yes" : "No"));
        });
        on("/saved_article", q -> {
            List<Row> d = where("posts", "type", "article", "user_id", q.p("user_id"), "is_published", "0");
            return d.isEmpty() ? no("No draft") : one(q, d.get(d.size() - 1), "id,heading,content,hash_tags,image");
        });
        on("/post_like", q -> {
            String post = q.p("content_id"), me = q.any("from_user_id", "user_id");
            if (del("likes", "content_id", post, "user_id", me) == 0) {
                add("likes", "content_id", post, "user_id", me, "type", q.p("type"));
                tell(q.p("to_user_id"), me, "like_post", post, "applauded your post");
            }
            return ok(new Row().with("like_count", String.valueOf(count("likes", "content_id", post)),
                    "liked_by_me", flag(count("likes", "content_id", post, "user_id", me) > 0)));
        });
        on("/user_reactions", q -> list(q, users(where("likes", "content_id", q.p("post_id")).stream().map(l -> l.s("user_id"))
                .collect(Collectors.toList())), PEOPLE));
        on("/manage_comment", q -> {
            boolean isNew = get("comments", q.p("id")) == null;
            Row c = save("comments", q);
            if (isNew) {
                tell(q.p("to_user_id"), q.p("user_id"), "comment_post", q.p("content_id"), "commented on your post");
                credit(q.p("user_id"), "post_comment", c.id());
            }
            return okMsg("Comment saved");
        });
        on("/comment_list", q -> nonEmpty(q, where("comments", "content_id", q.p("content_id")),
                "id,content,user_id,new_created_datetime,first_name,last_name,designation,company_name,user_image"));
        on("/comment_delete", q -> del("comments", "id", q.p("id")) > 0 ? okMsg("Comment deleted") : no("Not found"));
        on("/save_bookmark", q -> {
            if (count("bookmarks", "user_id", q.p("user_id"), "type", q.p("type"), "content_id", q.p("content_id")) == 0)
                add("bookmarks", "user_id", q.p("user_id"), "type", q.p("type"), "content_id", q.p("content_id"));
            return okMsg("Bookmarked successfully");
        });
        on("/user/unbookmark", q -> del("bookmarks", "user_id", q.p("user_id"), "type", q.p("type"), "content_id", q.p("content_id")) > 0
                ? okMsg("Bookmark removed") : no("Not bookmarked"));
        on("/user/bookmark_list", q -> {
            String type = q.p("type"), tab = type.equals("club") ? "clubs" : type.equals("event") ? "events" : "posts";
            List<Row> l = where("bookmarks", "user_id", q.p("user_id"), "type", type).stream().map(b -> get(tab, b.s("content_id")))
                    .filter(r -> r != null).collect(Collectors.toList());
            return tab.equals("clubs") ? clubs(q, newestFirst(l)) : nonEmpty(q, newestFirst(l), tab.equals("events") ? EVENT : POST);
        });
        on("/page/post_list", q -> list(q, find(feed(q), "user_type", "page", "user_table_pk", q.p("page_id")), POST));
        on("/", q -> new Row().with("data", articles().stream().map(a -> new Row().with("title", a.s("heading"), "content", a.s("content"),
                "articles_endpoints", "/articles/" + a.id(), "image", a.s("image"))).collect(Collectors.toList())));
        on("/articles", q -> {
            Row a = get("posts", q.path.substring("/articles/".length()));
            return new Row().with("original_title", a == null ? "" : a.s("heading"), "original_content", a == null ? "" : a.s("content"),
                    "original_image", a == null ? "" : a.s("image"), "recommended_articles", articles().stream().filter(x -> x != a)
                            .map(x -> new Row().with("title", x.s("heading"), "content", x.s("content"),
                                    "recommended_articles_endpoints", "/articles/" + x.id(), "image", x.s("image"))).collect(Collectors.toList()));
        });

        // ---- clubs ----
        on("/club/manage_club", q -> {
            boolean isNew = get("clubs", q.p("id")) == null;
            Row c = save("clubs", q);
            c.put("fee", String.format(Locale.ROOT, "%.2f", Double.parseDouble(or(c.s("fee"), "0"))));
            if (isNew) add("club_members", "club_id", c.id(), "user_id", c.s("user_id"), "status", "admin", "role", "admin");
            return ok(view(q, c, CLUB));
        });
        on("/club/club_details", q -> {
            Row c = get("clubs", q.p("club_id"));
            if (c == null) return no("Club not found");
            Row m = first(t("club_members"), "club_id", c.id(), "user_id", q.me());
            String st = m == null ? "" : m.s("status");
            return ok(view(q, new Row(c).with("is_member", flag(st.equals("member") || st.equals("admin")), "is_admin", flag(st.equals("admin")),
                    "is_already_invited", flag(st.equals("invited")), "is_already_requested", flag(st.equals("requested"))),
                    CLUB + ",industries,functions,is_member,is_admin,is_already_invited,is_already_requested"));
        });
        on("/club/club_list", q -> clubs(q, newestFirst(t("clubs"))));
        on("/club/recommendation", q -> nonEmpty(q, find2(t("clubs"), c -> first(t("club_members"), "club_id", c.id(), "user_id", q.me()) == null), CLUB));
        on("/club/hosted_club", q -> clubs(q, myClubs(q, "admin")));
        on("/club/saved_club", q -> clubs(q, myClubs(q, "member")));
        on("/club/invited_club", q -> clubs(q, myClubs(q, "invited")));
        on("/club/requested_club", q -> clubs(q, myClubs(q, "requested")));
        on("/club/user_club_count", q -> ok(new Row().with("hosted_count", n(myClubs(q, "admin")), "saved_count", n(myClubs(q, "member")),
                "invited_count", n(myClubs(q, "invited")), "requested_count", n(myClubs(q, "requested")))));
        on("/club/delete", q -> {
            del("club_members", "club_id", q.p("club_id"));
            return del("clubs", "id", q.p("club_id")) > 0 ? okMsg("Club deleted") : no("Club not found");
        });
        on("/club/request", q -> {
            Row c = get("clubs", q.p("club_id"));
            if (c == null) return no("Club not found");
            if (first(t("club_members"), "club_id", c.id(), "user_id", q.p("from_user_id")) == null)
                add("club_members", "club_id", c.id(), "user_id", q.p("from_user_id"), "status", "requested", "role", "member");
            tell(c.s("user_id"), q.p("from_user_id"), "club_interest", c.id(), "wants to join your club");
            return okMsg("Request sent");
        });
        on("/club/invite_user", q -> {
            Row c = get("clubs", q.p("club_id"));
            if (c == null) return no("Club not found");
            for (String u : ids(q.p("aUsers")))
                if (first(t("club_members"), "club_id", c.id(), "user_id", u) == null)
                    add("club_members", "club_id", c.id(), "user_id", u, "status", "invited", "role", "member", "from_user_id", q.me());
            return okMsg("Invitation sent");
        });
        on("/club/accept_invitation /club/accept_joining_request", q -> {
            Row m = clubMember(q);
            if (m == null) return no("Not found");
            m.put("status", "member");
            if (q.path.endsWith("joining_request")) tell(m.s("user_id"), q.p("from_user_id"), "club_request_accept", m.s("club_id"), "accepted your request");
            return okMsg("Done");
        });
        on("/club/reject_invitation /club/reject_joining_request /club/club_left /club/requested_withdraw /club/unsend_request /club/remove_member", q -> {
            Row m = q.path.equals("/club/remove_member") ? get("club_members", q.p("id")) : clubMember(q);
            if (m == null || m.s("status").equals("admin")) return no("Not found");
            t("club_members").remove(m);
            return okMsg("Done");
        });
        on("/club/members", q -> nonEmpty(q, clubPeople(q.p("club_id"), "admin", "member"), PEOPLE + ",member_id,type,role,friendStatus"));
        on("/club/invited_members", q -> nonEmpty(q, members(q.p("club_id"), "invited"), "id,user_id,image,first_name,last_name,company_name,designation,type"));
        on("/club/requested_members", q -> nonEmpty(q, members(q.p("club_id"), "requested").stream().map(m -> new Row(m).with("member_id", m.id()))
                .collect(Collectors.toList()), "member_id,user_id,image,first_name,last_name,company_name,designation,type,role"));
        on("/club/friend_list", q -> list(q, find2(clubPeople(q.p("club_id"), "admin", "member"), u -> friends(q.me()).contains(u.id())), PEOPLE));
        on("/club/event_list", q -> list(q, find2(t("events"), e -> e.s("club_id").equals(q.p("club_id"))
                || e.s("user_type").equals("club") && e.s("user_table_pk").equals(q.p("club_id"))), EVENT));
        on("/club/post_list", q -> list(q, find(feed(q), "user_type", "club", "user_table_pk", q.p("club_id")), POST));

        // ---- events (event_members.status: invited, requested, attending, dislike) ----
        on("/event/create_event /event/update_event", q -> {
            Row e = save("events", q);
            e.putIfAbsent("status", "Active");
            for (String k : new String[]{"start_time", "end_time"}) e.put(k, time(e.s(k)));
            for (String u : ids(q.p("invities"))) invite(e, u, q.me());
            return ok(view(q, e, EVENT));
        });
        on("/event/event_details", q -> one(q, get("events", q.any("id", "event_id")), EVENT));
        on("/event/cancel_event", q -> {
            Row e = get("events", q.p("id"));
            if (e == null) return no("Event not found");
            e.put("status", "Cancelled");
            return okMsg("Event cancelled");
        });
        on("/event/event_delete", q -> {
            del("event_members", "event_id", q.p("event_id"));
            return del("events", "id", q.p("event_id")) > 0 ? okMsg("Event deleted") : no("Event not found");
        });
        on("/event/event_list /event/recommendation", q -> nonEmpty(q, find2(newestFirst(t("events")), e -> !e.s("user_id").equals(q.me())
                && e.s("status").equals("Active") && eventMember(e.id(), q.me()) == null
                && (q.p("categoryId").isEmpty() || ids(e.s("aCategory")).contains(q.p("categoryId")))), EVENT));
        on("/event/hosted_event_upcoming", q -> nonEmpty(q, dated(where("events", "user_id", q.p("user_id")), true), EVENT));
        on("/event/hosted_event_passed", q -> nonEmpty(q, dated(where("events", "user_id", q.p("user_id")), false), EVENT));
        on("/event/saved_event_upcoming", q -> nonEmpty(q, dated(myEvents(q, "attending"), true), EVENT));
        on("/event/saved_event_passed", q -> nonEmpty(q, dated(myEvents(q, "attending"), false), EVENT));
        on("/event/invited_event", q -> nonEmpty(q, myEvents(q, "invited"), EVENT));
        on("/event/requested_event", q -> nonEmpty(q, myEvents(q, "requested"), EVENT));
        on("/event/user_event_count", q -> ok(new Row().with("hosted_count", String.valueOf(count("events", "user_id", q.p("user_id"))),
                "saved_count", n(myEvents(q, "attending")), "invited_count", n(myEvents(q, "invited")), "requested_count", n(myEvents(q, "requested")))));
        on("/event/request /event/dislike", q -> {
            Row e = get("events", q.p("event_id"));
            String me = q.any("from_user_id", "user_id");
            if (e == null) return no("Event not found");
            Row m = eventMember(e.id(), me);
            if (m == null) m = add("event_members", "event_id", e.id(), "user_id", me);
            m.put("status", q.path.endsWith("dislike") ? "dislike" : "requested");
            if (q.path.endsWith("request")) tell(e.s("user_id"), me, "event_interest", e.id(), "wants to attend your event");
            return okMsg(q.path.endsWith("dislike") ? "Event removed" : "Request sent");
        });
        on("/event/invite_user", q -> {
            Row e = get("events", q.p("event_id"));
            if (e == null) return no("Event not found");
            for (String u : ids(q.p("aUsers"))) invite(e, u, q.any("user_id"));
            return okMsg("Invitation sent");
        });
        on("/event/invitation_accept /event/request_accept", q -> {
            Row m = eventMember(q.p("event_id"), q.p("from_user_id"), q.p("to_user_id"));
            if (m == null) return no("Not found");
            m.put("status", "attending");
            if (q.path.equals("/event/request_accept"))
                tell(m.s("user_id"), q.p("from_user_id"), "event_request_accept", m.s("event_id"), "accepted your request");
            return okMsg("Done");
        });
        on("/event/invitation_reject /event/request_reject /event/unsend /event/requested_withdraw", q -> {
            Row m = eventMember(q.p("event_id"), q.p("from_user_id"), q.p("to_user_id"), q.p("user_id"));
            if (m == null) return no("Not found");
            t("event_members").remove(m);
            return okMsg("Done");
        });
        on("/event/attending_members", q -> nonEmpty(q, eventPeople(q.p("event_id"), "attending"), PEOPLE));
        on("/event/invited_members", q -> nonEmpty(q, eventPeople(q.p("event_id"), "invited"), PEOPLE));
        on("/event/requested_members", q -> nonEmpty(q, eventPeople(q.p("event_id"), "requested").stream().map(u -> new Row(u).with("user_id", u.id()))
                .collect(Collectors.toList()), PEOPLE + ",user_id"));
        on("/event/event_pictures", q -> nonEmpty(q, where("event_pictures", "event_id", q.p("event_id")), "id,title,date,image,event_id"));
        on("/event/manage_picture", q -> ok(view(q, save("event_pictures", q), "id,title,date,image,event_id")));
        on("/event/picture_delete", q -> del("event_pictures", "id", q.p("id")) > 0 ? okMsg("Deleted") : no("Not found"));

        // ---- sharing ----
        on("/my_connections /user_list", q -> nonEmpty(q, users(friends(q.any("user_id", "owner_id"))), PEOPLE));
        on("/manage_content_share", q -> {
            String type = q.p("purpose"), tab = type.startsWith("club") ? "clubs" : type.startsWith("event") ? "events" : "jobs";
            if (get(tab, q.p("content_table_pk")) == null) return no("Not found");
            for (String u : ids(q.p("aUsers"))) {
                add("content_shares", "purpose", type, "from_user_id", q.p("from_user_id"), "to_user_id", u, "content_id", q.p("content_table_pk"));
                tell(u, q.p("from_user_id"), type, q.p("content_table_pk"), "shared with you");
            }
            return okMsg("Shared successfully");
        });

        // ---- meetups ----
        on("/meetup/available_slots", q -> {
            List<Row> l = new ArrayList<>();
            for (int i = 1; i <= 7; i++) l.add(new Row().with("date", LocalDate.now().plusDays(i).toString()));
            return ok(l);
        });
        on("/meetup/available_slots_by_date", q -> some(find2(ref("meetup_slots"), s -> count("meetups", "date", q.p("date"), "slot_time", s.s("time_slot")) == 0)));
        on("/meetup/manage_users", q -> ok(save1("meetup_users", "user_id", q.p("user_id")).with(flat(q.p))));
        on("/meetup/schedule_meetup", q -> count("meetups", "date", q.p("date"), "slot_time", q.p("slot_time")) > 0 ? no("Slot taken")
                : ok(add("meetups", q.p)));

        // ---- jobs (applications.status: applied, shortlisted, hold, rejected) ----
        on("/job/manage_job", q -> {
            Row j = save("jobs", q);
            j.with("status", or(q.p("job_status"), "open"), "posted_on", day(or(j.s("posted_on"), j.s("created_datetime"))));
            return ok(view(q, j, JOB));
        });
        on("/job/job_details", q -> {
            Row j = get("jobs", q.p("job_id"));
            if (j == null) return no("Job not found");
            return ok(view(q, new Row(j).with("isJobPreferenceAdded", String.valueOf(count("job_preferences", "user_id", q.me()) > 0)), JOB
                    + ",userId,min_experience,max_experience,industries,functions,education,skills,hired_by,job_description,jd_file,"
                    + "user_image,name,user_company,isJobPreferenceAdded"));
        });
        on("/job/job_list", q -> paged(q, where("jobs", "user_id", q.p("user_id"), "status", q.p("status")), JOB, true));
        on("/job/recc_job_list", q -> paged(q, find2(openJobs(), j -> !j.s("user_id").equals(q.p("user_id"))
                && count("applications", "job_id", j.id(), "cand_id", q.p("user_id")) == 0), JOB, false));
        on("/job/applied_job_list", q -> paged(q, jobsOf("applications", q.p("cand_id")), JOB, true));
        on("/job/job_list_by_status", q -> paged(q, jobsOf("saved_jobs", q.p("cand_id")), JOB, true));
        on("/job/similar_job_list", q -> nonEmpty(q, find2(openJobs(), j -> !j.id().equals(q.p("job_id")) && !j.s("user_id").equals(q.p("user_id"))), JOB));
        on("/job/search_job", q -> {
            List<Row> l = find2(openJobs(), j -> has(j, "title", q.p("search_key")) || has(j, "company_name", q.p("search_key"))
                    || has(j, "location", q.p("search_key")) || has(j, "skills", q.p("search_key")));
            return l.isEmpty() ? env("-1", "No search result found", new ArrayList<>()) : list(q, page(l, q.p("page_no"), 10), JOB);
        });
        on("/job/filter_job", q -> {
            List<Row> l = find2(openJobs(), j -> within(j, q, "experience") && within(j, q, "salary")
                    && (q.p("location").isEmpty() || has(j, "location", q.p("location")))
                    && (q.p("industry_id").isEmpty() || ids(j.s("aIndustry")).contains(q.p("industry_id")))
                    && (q.p("function_id").isEmpty() || ids(j.s("aFunction")).contains(q.p("function_id"))));
            return l.isEmpty() ? env("-1", "No result Found", new ArrayList<>()) : list(q, l, JOB);
        });
        on("/job/manage_job_preference", q -> {
            Row r = first(t("job_preferences"), "user_id", q.p("user_id"));
            if (r == null) r = add("job_preferences", "user_id", q.p("user_id"));
            r.with(flat(q.p));
            if (!q.p("jd_file").isEmpty()) r.put("resume", q.p("jd_file"));
            return okMsg("Preference saved");
        });
        on("/job/manage_job_status", q -> {
            Row j = get("jobs", q.p("job_id"));
            String st = q.p("status"), cand = q.p("cand_id");
            if (j == null) return no("Job not found");
            if (st.equals("saved") || st.equals("unsave")) {
                del("saved_jobs", "job_id", j.id(), "cand_id", cand);
                if (st.equals("saved")) add("saved_jobs", "job_id", j.id(), "cand_id", cand);
                return okMsg(st.equals("saved") ? "Job saved" : "Job removed");
            }
            Row a = first(t("applications"), "job_id", j.id(), "cand_id", cand);
            if (st.equals("withdraw")) return a != null && t("applications").remove(a) ? okMsg("Application withdrawn") : no("Not applied");
            if (st.equals("applied")) {
                if (a != null) return no("Already applied");
                add("applications", new Row(q.p).with("user_id", cand));
                tell(j.s("user_id"), cand, "job_application", j.id(), "applied to your job");
                return okMsg("Applied successfully");
            }
            if (a == null) return no("Not applied");
            a.put("status", st);
            if (st.equals("shortlisted")) tell(cand, j.s("user_id"), "job_shortlist", j.id(), "shortlisted you");
            return okMsg("Candidate moved to " + st);
        });
        on("/job/undo_job_status", q -> {
            Row a = first(t("applications"), "job_id", q.p("job_id"), "cand_id", q.p("user_id"));
            if (a == null) a = first(t("applications"), "job_id", q.p("job_id"), "status", "rejected");
            if (a == null) return no("Not found");
            a.put("status", "applied");
            return okMsg("Status reverted");
        });
        on("/job/candidate_list", q -> nonEmpty(q, where("applications", "job_id", q.p("job_id"), "status", q.p("status")).stream()
                .map(a -> user(a.s("cand_id")) == null ? null : new Row(user(a.s("cand_id"))).with("status", a.s("status"), "job_id", a.s("job_id"),
                        "datetime", a.s("created_datetime"))).filter(r -> r != null).collect(Collectors.toList()),
                "status,id,first_name,last_name,company_name,location,designation,datetime,image,job_id"));
        on("/job/candidate_profile", q -> one(q, first(t("applications"), "job_id", q.p("job_id"), "cand_id", q.p("cand_id")), "message,resume,email,mobile"));
        on("/job/send_message", q -> ok(add("job_messages", q.p)));
        on("/job/message_list", q -> nonEmpty(q, find2(where("job_messages", "job_id", q.p("job_id")), m -> pair(m, q.p("from_user_id"), q.p("to_user_id"))),
                "message,id,datetime,from_user"));
        on("/job/delete_message", q -> del("job_messages", "id", q.p("id")) > 0 ? okMsg("Deleted") : no("Not found"));
        on("/job/report_job", q -> okMsg("Reported: " + add("job_reports", q.p).id()));

        // ---- network (links.status: sent, connected) ----
        on("/network/request", q -> {
            String from = q.any("from_user_id", "user_id"), to = q.any("to_user_id", "recommended_id");
            if (user(to) == null || from.equals(to)) return no("User not found");
            if (link(from, to) != null) return no("Request already exists");
            add("links", "from_user_id", from, "to_user_id", to, "status", "sent");
            tell(to, from, "friend_request", from, "sent you a connection request");
            return okMsg("Request sent");
        });
        on("/network/request_accept", q -> {
            Row l = first(t("links"), "from_user_id", q.p("to_user_id"), "to_user_id", q.p("from_user_id"), "status", "sent");
            if (l == null) return no("No request");
            l.put("status", "connected");
            tell(q.p("to_user_id"), q.p("from_user_id"), "friend_accept", q.p("from_user_id"), "accepted your connection request");
            return okMsg("Connected");
        });
        on("/network/request_reject /network/connection_request_remove /network/unfriend", q -> {
            Row l = link(q.p("from_user_id"), q.p("to_user_id"));
            if (l == null || l.s("status").equals("connected") != q.path.endsWith("unfriend")) return no("Not found");
            t("links").remove(l);
            return okMsg("Done");
        });
        on("/network/dislike", q -> ok(add("dislikes", "from_user_id", q.any("from_user_id", "user_id"), "to_user_id", q.any("to_user_id", "recommended_id"))));
        on("/network/discover", q -> paged(q, strangers(q.any("user_id")), PEOPLE, true));
        on("/network/recommendation", q -> nonEmpty(q, page(strangers(q.any("user_id")), "0", 10), PEOPLE));
        on("/network/existing_friend_list", q -> nonEmpty(q, users(friends(q.p("user_id"))), PEOPLE));
        on("/network/pending_friend_list", q -> list(q, linked(q.p("user_id"), false), PEOPLE));
        on("/network/sent_friend_list", q -> nonEmpty(q, linked(q.p("user_id"), true), PEOPLE));
        on("/network/user_network_count", q -> ok(new Row().with("existing_count", String.valueOf(friends(q.p("user_id")).size()),
                "pending_count", n(linked(q.p("user_id"), false)), "sent_count", n(linked(q.p("user_id"), true)))));
        on("/network/user_list", q -> {
            Row me = user(q.p("user_id"));
            List<Row> pool = strangers(q.p("user_id")), groups = new ArrayList<>();
            for (String g : new String[]{"industry", "company", "designation", "university", "location"})
                groups.add(new Row().with("name", g, "aUser", views(q, find2(pool, u -> me != null && same(me, u, g)), PEOPLE)));
            return ok(groups);
        });
        on("/network/follow_user", q -> {
            if (del("follows", "from_user_id", q.p("from_user_id"), "to_user_id", q.p("to_user_id")) > 0) return okMsg("Unfollowed");
            add("follows", "from_user_id", q.p("from_user_id"), "to_user_id", q.p("to_user_id"));
            return okMsg("Followed");
        });
        on("/network/followers", q -> list(q, users(where("follows", "to_user_id", q.p("user_id")).stream().map(f -> f.s("from_user_id"))
                .collect(Collectors.toList())), PEOPLE));
        on("/network_filter", q -> list(q, find2(strangers(q.p("user_id")), u -> anyOf(strings(q.p("company")), d -> has(u, "company_name", d))
                && anyOf(strings(q.p("aDesignation")), d -> has(u, "designation", d))
                && anyOf(strings(q.p("aLoction")), d -> has(u, "location", d))
                && anyOf(ids(q.p("aIndustry")), refIds(u, "industry")::contains)
                && anyOf(ids(q.p("aFunction")), refIds(u, "function")::contains)), PEOPLE));

        // ---- chat (REST side; the messages themselves go through Firebase) ----
        on("/message/send_message", q -> ok(add("chat", new Row(q.p).with("seen", "0"))));
        on("/message/update_chat_status", q -> {
            where("chat", "from_user_id", q.p("from_user_id"), "to_user_id", q.p("to_user_id")).forEach(m -> m.put("seen", "1"));
            return okMsg("Seen");
        });
        on("/message/chat_user_details", q -> {
            Row u = user(q.p("user_id"));
            Row st = first(t("user_status"), "user_id", q.p("user_id"));
            return u == null ? no("User not found") : ok(view(q, new Row(u).with("new_last_seen", st == null ? "" : st.s("last_seen")),
                    "image,first_name,last_name,new_last_seen"));
        });
        on("/message/chat_user_list", q -> {
            String me = q.p("user_id");
            Map<String, Row> last = new LinkedHashMap<>();
            for (Row m : t("chat")) if (pair(m, me, null)) {
                String other = m.s("from_user_id").equals(me) ? m.s("to_user_id") : m.s("from_user_id");
                last.remove(other);
                last.put(other, m);
            }
            List<Row> l = new ArrayList<>();
            last.forEach((other, m) -> {
                Row u = user(other);
                if (u != null) l.add(new Row(u).with("new_msg_count", String.valueOf(count("chat", "from_user_id", other, "to_user_id", me, "seen", "0")),
                        "is_new_request", flag(!friends(me).contains(other)), "last_message", m.s("message"), "last_message_time", day(m.s("created_datetime"))));
            });
            return list(q, l, "id,first_name,last_name,image,new_msg_count,is_new_request,last_message,last_message_time");
        });
        on("/message/mute_all", q -> ok(add("chat_mutes", q.p)));
        on("/message/new_messaging_user", q -> list(q, find2(users(friends(q.p("user_id"))), u -> q.p("search_key").isEmpty()
                || has(new Row().with("n", fullName(u)), "n", q.p("search_key"))), PEOPLE));

        // ---- notifications ----
        on("/notification/notification_list", q -> list(q, slice(newestFirst(where("notifications", "to_user_id", q.p("user_id"))),
                q.p("start_item"), q.p("item_count")).stream().map(Routes::notice).collect(Collectors.toList()),
                "id,type,status,user_id,first_name,last_name,image,designation,company_name,message,new_datetime,content_id,job,event,club"));
        on("/notification/notification_delete", q -> del("notifications", "id", q.p("id"), "to_user_id", q.p("user_id")) > 0 ? okMsg("Deleted") : no("Not found"));
        on("/notification/is_notification_muted", q -> ok(new Row().with(
                "isUserMuted", String.valueOf(count("mutes", "from_user_id", q.p("from_user_id"), "to_user_id", q.p("to_user_id"), "type", "user") > 0),
                "isNotificationMuted", String.valueOf(count("mutes", "from_user_id", q.p("from_user_id"), "type", q.p("type")) > 0))));
        on("/notification/notification_stop", q -> ok(add("mutes", "from_user_id", q.p("from_user_id"), "to_user_id", q.p("to_user_id"), "type", q.p("type"))));
        on("/notification/notification_start", q -> {
            del("mutes", "from_user_id", q.p("from_user_id"), "type", q.p("type"), "to_user_id", q.p("to_user_id"));
            if (!q.p("type").equals("user")) del("mutes", "from_user_id", q.p("from_user_id"), "type", q.p("type"));
            return okMsg("Notifications on");
        });

        // ---- rewards, vouchers, membership ----
        on("/rewards/get_total_credits", q -> ok(new Row().with("credits", String.valueOf(credits(q.p("user_id"))))));
        on("/rewards/get_credit_by_action", q -> list(q, newestFirst(find2(where("credits", "user_id", q.p("user_id"), "action_code", q.p("action_code")), c -> since(c, q.p("noOfDays")))),
                "message,id,user_id,type,action_code,credit,credited_at,content_id,to_user_id"));
        on("/rewards/get_credit_details", q -> {
            Row byDay = new Row();
            for (Row c : newestFirst(find2(where("credits", "user_id", q.p("user_id")), c -> since(c, q.p("filter_type"))))) {
                @SuppressWarnings("unchecked") List<Row> l = (List<Row>) byDay.computeIfAbsent(day(c.s("created_datetime")), k -> new ArrayList<Row>());
                Row g = first(l, "action_code", c.s("action_code"));
                if (g == null) l.add(g = new Row().with("noOfItem", "0", "credit", "0", "action_code", c.s("action_code"), "type", c.s("type"),
                        "credited_at", c.s("created_datetime"), "countMessage", c.s("message")));
                g.with("noOfItem", String.valueOf(toInt(g.s("noOfItem")) + 1), "credit", String.valueOf(toInt(g.s("credit")) + toInt(c.s("credit"))));
            }
            return ok(byDay);
        });
        on("/rewards/partner_list", q -> list(q, q.p("category_id").isEmpty() ? ref("partners") : find(ref("partners"), "category_id", q.p("category_id")),
                "id,name,icon,category_id,image,how_to_redeem_offer,website,offer_details,applicalble_on,term_condition"));
        on("/rewards/partner_details", q -> {
            Row p = first(ref("partners"), "id", q.p("partner_id"));
            return p == null ? no("Not found") : ok(view(q, new Row(p).with("partner_name", p.s("name"), "partner_details", p.s("details"),
                    "term_condition", p.s("term_condition"), "totalCredit", String.valueOf(credits(q.p("user_id")))),
                    "icon,partner_name,partner_details,offer_details,applicalble_on,totalCredit,mininum_amount_to_redeem,how_to_redeem_offer,term_condition"));
        });
        on("/rewards/new_voucher_list /rewards/voucher_list", q -> list(q, find2(vouchers(q, "partner_id", q.p("partner_id")), v -> v.s("expiry_date").compareTo(today()) >= 0),
                VOUCHER + ",is_redeemed,createdAt"));
        on("/rewards/new_vouche_realestate_list", q -> list(q, vouchers(q, "category_id", q.p("category_id")), VOUCHER));
        on("/membership/membership_benefits", q -> list(q, vouchers(q, "membership_id", q.p("membership_id")), VOUCHER));
        on("/rewards/location_for_filter", q -> ok(vouchers(q, "category_id", q.p("category_id")).stream().map(v -> v.s("location")).distinct()
                .map(l -> new Row().with("location", l)).collect(Collectors.toList())));
        on("/rewards/realestate_filter", q -> {
            List<Row> l = find2(vouchers(q, "category_id", q.p("category_id")), v -> (q.p("location").isEmpty() || v.s("location").equals(q.p("location")))
                    && (q.p("partner_id").isEmpty() || v.s("partner_id").equals(q.p("partner_id")) || v.s("partner_name").equals(q.p("partner_id"))));
            return l.isEmpty() ? env("-1", "No result found", new ArrayList<>()) : list(q, l, VOUCHER);
        });
        on("/rewards/voucher_details", q -> {
            Row v = first(vouchers(q, "id", q.p("product_id")), "id", q.p("product_id"));
            return v == null ? no("Not found") : ok(view(q, v, VOUCHER + ",redeemedOn"));
        });
        on("/rewards/new_available_voucher", q -> {
            Row v = first(ref("vouchers"), "id", q.p("product_id"));
            return v == null ? no("Not found") : ok(List.of(new Row().with("number_of_coupons", String.valueOf(left(v)))));
        });
        on("/rewards/new_redeem_voucher", q -> {
            Row v = first(ref("vouchers"), "id", q.p("product_id"));
            int qty = Math.max(1, toInt(q.p("quantity"))), cost = qty * toInt(v == null ? "0" : v.s("coins_to_used"));
            if (v == null) return no("Voucher not found");
            if (left(v) < qty) return no("Not enough vouchers left");
            if (credits(q.p("user_id")) < cost) return no("Not enough credits");
            List<String> codes = new ArrayList<>();
            for (int i = 0; i < qty; i++) codes.add(v.s("code_prefix") + (100000 + RND.nextInt(900000)));
            add("redemptions", "user_id", q.p("user_id"), "product_id", v.id(), "quantity", String.valueOf(qty), "codes", String.join(", ", codes),
                    "coupons", codes.stream().map(c -> new Row().with("voucher_code", c)).collect(Collectors.toList()));
            add("credits", "user_id", q.p("user_id"), "action_code", "redeem", "credit", String.valueOf(-cost), "type", "debit",
                    "message", "Redeemed " + v.s("name"));
            return okMsg("Voucher redeemed");
        });
        on("/rewards/redeem_voucher", q -> {
            Row m = first(ref("membership_types"), "id", q.p("voucher_id"));
            if (m == null) return no("Not found");
            if (count("cxo_redemptions", "user_id", q.p("user_id"), "membership_type_id", m.id()) > 0)
                return env("-1", "You already Redeem this voucher.", new Row());
            if (credits(q.p("user_id")) < toInt(m.s("coins_require"))) return no("Not enough coins");
            add("cxo_redemptions", "user_id", q.p("user_id"), "membership_type_id", m.id());
            add("credits", "user_id", q.p("user_id"), "action_code", "redeem", "credit", "-" + m.s("coins_require"), "type", "debit",
                    "message", "Redeemed " + m.s("membership_name"));
            return okMsg("Voucher redeemed");
        });
        on("/rewards/new_reedmed_voucher_list /rewards/expired_voucher_list", q -> {
            boolean expired = q.path.contains("expired");
            List<Row> l = new ArrayList<>();
            for (Row r : newestFirst(where("redemptions", "user_id", q.p("user_id")))) {
                Row v = first(vouchers(q, "id", r.s("product_id")), "id", r.s("product_id"));
                if (v != null && v.s("expiry_date").compareTo(today()) < 0 == expired)
                    l.add(new Row(v).with("voucher_code", r.s("codes"), "coupons", r.get("coupons"), "quantity", r.s("quantity"),
                            "createdAt", day(r.s("created_datetime")),
                            "redeemedOn", day(r.s("created_datetime")), "product_id", v.id()));
            }
            return list(q, l, VOUCHER + ",createdAt,quantity,coupons,redeemedOn");
        });
        on("/membership/user_membership", q -> list(q, where("user_memberships", "user_id", q.p("user_id")), "membership_id,membership_start_date"));
        on("/membership/upgrade_membership", q -> {
            Row to = first(ref("memberships"), "id", q.p("membership_key")), u = user(q.p("user_id"));
            Row from = u == null ? null : first(ref("memberships"), "id", u.s("membership_type"));
            if (to == null) return no("Plan not found");
            return ok(new Row().with("amountToPay", String.valueOf(Math.max(0, toInt(to.s("price")) - (from == null ? 0 : toInt(from.s("price")))))));
        });
        on("/create_order /create_order_membership", q -> {
            Row plan = first(ref("memberships"), "id", q.p("membership_key")), u = user(q.p("user_id"));
            Row from = u != null && q.p("membership_status").equals("upgrade") ? first(ref("memberships"), "id", u.s("membership_type")) : null;
            String amount = plan != null ? String.valueOf((toInt(plan.s("price")) - (from == null ? 0 : toInt(from.s("price")))) * 100) : q.p("amount");
            Row o = add("orders", "user_id", q.p("user_id"), "amount", amount, "currency", or(q.p("currency"), "INR"), "receipt", q.p("receipt"),
                    "tag", q.p("tag"));
            return new Row().with("id", "order_" + o.id(), "entity", "order", "amount", amount, "amount_paid", "0", "amount_due", amount,
                    "currency", o.s("currency"), "receipt", o.s("receipt"), "offer_id", "", "status", "created", "attempts", "0");
        });

        // ---- services (service_actions.status: like, dislike, left) ----
        on("/service/manage_service", q -> {
            Row s = save("services", q);
            if (!q.p("file").isEmpty()) s.put("attachment", q.p("file"));
            else if (s.s("attachment").isEmpty()) s.put("attachment", q.p("old_attachment"));
            return ok(view(q, s, SERVICE));
        });
        on("/service/delete", q -> del("services", "id", q.p("interest_id")) > 0 ? okMsg("Service deleted") : no("Not found"));
        on("/service/details /service/details_edit /service/service_view", q -> {
            Row s = get("services", q.p("id"));
            if (s == null) return no("Not found");
            List<Row> subs = ids(s.s("aSubCategory")).stream().map(i -> {
                Row x = first(ref("service_sub_categories"), "id", i);
                return new Row().with("sub_category_id", i, "sub_category", x == null ? i : x.s("title"));
            }).collect(Collectors.toList());
            return ok(view(q, new Row(s).with("aSubCategory", subs, "is_ongoing_service", flag(action(s.id(), q.me(), "like")),
                    "aLikedUser", views(q, where("service_actions", "interest_id", s.id(), "status", "like").stream().map(a -> user(a.s("from_user_id")))
                            .filter(u -> u != null).map(u -> new Row(u).with("user_id", u.id())).collect(Collectors.toList()),
                            "user_id,first_name,last_name,company_name,image,designation")),
                    "aSubCategory,aLikedUser,attachment,mode,entity_name,milestone,years,details,is_ongoing_service,category_id,user_id"));
        });
        on("/service/service_like /service/service_dislike /service/service_left", q -> {
            if (get("services", q.p("interest_id")) == null) return no("Not found");
            del("service_actions", "interest_id", q.p("interest_id"), "from_user_id", q.p("from_user_id"));
            add("service_actions", "interest_id", q.p("interest_id"), "from_user_id", q.p("from_user_id"), "to_user_id", q.p("to_user_id"),
                    "status", q.path.substring(q.path.lastIndexOf('_') + 1));
            return okMsg("Done");
        });
        on("/service/providing_category", q -> some(categories(where("services", "user_id", q.p("user_id")), q)));
        on("/service/ongoing_category", q -> some(categories(liked(q), q)));
        on("/service/providing_services", q -> nonEmpty(q, where("services", "user_id", q.p("user_id"), "category_id", q.p("category_id")).stream()
                .map(s -> new Row(s).with("title", ids(s.s("aSubCategory")).stream().map(i -> refTitle("service_sub_categories", i)).collect(Collectors.joining(", "))))
                .collect(Collectors.toList()),
                "id,title,industry_name,function_name,seeker_count,category"));
        on("/service/ongoing_services", q -> some(views(q, find(liked(q), "category_id", q.p("category_id")), SERVICE)));
        on("/service/recommended_cxo_category_wise", q -> nonEmpty(q, find(offered(q), "category_id", q.p("category_id")), SERVICE));
        on("/service/recommended_cxo", q -> some(views(q, find2(offered(q), s -> ids(s.s("aSubCategory")).stream().anyMatch(ids(q.p("sub_category_id"))::contains)), SERVICE)));

        // ---- search ----
        on("/search_network", q -> list(q, searchPeople(q), PEOPLE));
        on("/search_content", q -> list(q, searchPosts(q), POST));
        on("/search_event", q -> list(q, searchEvents(q), EVENT));
        on("/search_all", q -> ok(new Row().with("aNetwork", views(q, searchPeople(q), PEOPLE), "aContent", views(q, searchPosts(q), POST),
                "aEvent", views(q, searchEvents(q), EVENT))));

        // ---- profile ----
        on("/user/user_profile /user/user_profile_edit /user/account_details", q -> one(q, user(q.p("user_id")), USER));
        on("/user/update_user", q -> {
            Row u = user(q.any("id", "user_id"));
            if (u == null) return no("User not found");
            q.p.forEach((k, v) -> { if (!k.equals("id") && !((k.equals("image") || k.equals("dob")) && v.isEmpty())) u.put(k, v); });
            return ok(view(q, u, USER));
        });
        for (String s : "affilation award education experience language publication skill interest".split(" "))
            on("/user/manage_user_" + s, q -> {
                if (user(q.p("user_id")) == null) return no("User not found");
                if (!q.p("aTitle").isEmpty()) {
                    for (String title : strings(q.p("aTitle"))) add(s, "user_id", q.p("user_id"), "title", title);
                    return okMsg("Saved");
                }
                save(s, q);
                return okMsg("Saved");
            });
        on("/user/manage_user_industry /user/manage_user_function", q -> {
            String tab = q.path.endsWith("industry") ? "industry" : "function";
            if (user(q.p("user_id")) == null) return no("User not found");
            del(tab, "user_id", q.p("user_id"));
            for (String i : ids(q.any("aIndustryid", "aIndustryId", "aFunctionID", "aFunctionId"))) add(tab, "user_id", q.p("user_id"), "ref_id", i);
            return okMsg("Saved");
        });
        on("/user/user_profile_about", q -> {
            String u = q.p("user_id");
            Row pref = first(t("job_preferences"), "user_id", u);
            return ok(new Row().with("aSkill", views(q, where("skill", "user_id", u), "id,title"),
                    "aInterest", views(q, where("interest", "user_id", u), "id,title"),
                    "aIndustryId", where("industry", "user_id", u).stream().map(r -> new Row().with("industry_id", r.s("ref_id"),
                            "industry", refTitle("industries", r.s("ref_id")))).collect(Collectors.toList()),
                    "aFunctionId", where("function", "user_id", u).stream().map(r -> new Row().with("function_id", r.s("ref_id"),
                            "functions", refTitle("functions", r.s("ref_id")))).collect(Collectors.toList()),
                    "aExperience", where("experience", "user_id", u).stream().map(r -> view(q, new Row(r).with(
                            "industry", refTitle("industries", r.s("industry_id")),
                            "functions", refTitle("functions", r.s("function_id"))), "id,company,location,start_date,still_working,end_date,designation,details,"
                            + "industry_id,sub_industry_id,function_id,industry,functions")).collect(Collectors.toList()),
                    "aEducation", views(q, where("education", "user_id", u), "id,board,degree,passing_year,details"),
                    "aAffilation", views(q, where("affilation", "user_id", u), "id,entity_name,start_date,end_date,details,still_active,role"),
                    "aAward", views(q, where("award", "user_id", u), "id,award_name,awarded_by,details"),
                    "aPublication", views(q, where("publication", "user_id", u), "id,publication_title,date,details,link"),
                    "aLanguage", views(q, where("language", "user_id", u), "id,title,proficiency,reading,writing,speaking"),
                    "total_experience", String.valueOf(where("experience", "user_id", u).stream().mapToInt(Routes::years).sum()),
                    "jobPreference", pref == null ? new Row() : view(q, new Row(pref).with(
                            "preferred_industry", ids(pref.s("preferred_industry")).stream().map(i -> refTitle("industries", i)).collect(Collectors.toList()),
                            "preferred_function", ids(pref.s("preferred_function")).stream().map(i -> refTitle("functions", i)).collect(Collectors.toList())),
                            "id,email,country_code,mobile,salary_drawn,preferred_location,open_to_relocate,resume,preferred_industry,preferred_function")));
        });

        // ---- settings, invite ----
        on("/user/check_new_username", q -> {
            String name = q.any("email", "mobile");
            Row other = byUsername(name);
            return other != null && !other.id().equals(q.p("user_id")) ? no(name + " is already registered") : okMsg("OTP will be sent");
        });
        on("/user/update_email", q -> {
            Row u = user(q.p("user_id"));
            if (u == null || !otpOk(q)) return no("Invalid code");
            u.put("email", q.p("username"));
            return okMsg("E-mail updated");
        });
        on("/user/update_mobile", q -> {
            Row u = user(q.p("user_id")), c = country(q.p("country_id"));
            if (u == null) return no("User not found");
            Row other = byUsername(q.p("username"));
            if (other != null && other != u) return no("Mobile number already registered");
            u.with("mobile", q.p("username"), "country_id", c == null ? q.p("country_id") : c.id(), "country_code", c == null ? u.s("country_code") : c.s("phone_code"));
            return okMsg("Mobile number updated");
        });
        on("/user/generate_invitation_code", q -> {
            if (byUsername(q.p("for_username")) != null) return no(q.p("for_username") + " is already a member");
            Row r = add("invitations", new Row(q.p).with("code", String.format("%06d", RND.nextInt(1_000_000))));
            return env("1", "Your Invitation has been sent to " + q.p("for_username"), new Row().with("code", r.s("code")));
        });

        // ---- user activity ----
        on("/user-activity/post_list", q -> {
            List<Row> mine = newestFirst(where("posts", "user_id", q.p("user_id")));
            return ok(new Row().with("aPost", views(q, find(mine, "type", "post"), POST), "aArticle", views(q, find(mine, "type", "article"), POST)));
        });
        on("/user-activity/poll_list", q -> list(q, newestFirst(where("posts", "user_id", q.p("user_id"), "type", "poll")), POST));
        on("/user-activity/clubs", q -> list(q, myClubs(q, "admin", "member"), CLUB));
        on("/user-activity/events", q -> {
            List<Row> l = new ArrayList<>(where("events", "user_id", q.p("user_id")));
            l.addAll(myEvents(q, "attending"));
            return list(q, l, EVENT);
        });
        on("/user-activity/jobs", q -> ok(wrap(views(q, jobsOf("applications", q.p("user_id")), JOB))));
        on("/user-activity/connection_request", q -> ok(wrap(views(q, linked(q.p("user_id"), true), PEOPLE))));
        on("/user-activity/all_user_activity", q -> {
            String u = q.p("user_id");
            List<Row> l = new ArrayList<>();
            where("jobs", "user_id", u).forEach(j -> l.add(view(q, new Row(j).with("activity", "job_create"), JOB + ",activity_date")));
            jobsOf("applications", u).forEach(j -> l.add(view(q, new Row(j).with("activity", "job_applied"), JOB + ",activity_date")));
            users(friends(u)).forEach(f -> l.add(view(q, new Row(f).with("activity", "network_accept"), PEOPLE + ",activity,activity_date")));
            return ok(wrap(page(l, q.p("page_no"), 10)));
        });
    }

    // ---- helpers of the table ----

    static Row byUsername(String name) {
        if (name.isEmpty()) return null;
        Row u = first(t("users"), "email", name);
        return u != null ? u : first(t("users"), "mobile", name);
    }

    /** The country the app names by id or, from its picker, by phone code. */
    static Row country(String idOrCode) {
        Row c = first(ref("countries"), "id", idOrCode);
        return c != null ? c : first(ref("countries"), "phone_code", idOrCode);
    }

    static Row newUser(String name, String countryId) {
        Row c = country(countryId);
        return add("users", name.contains("@") ? "email" : "mobile", name, name.contains("@") ? "mobile" : "email", "",
                "first_name", "", "last_name", "", "image", "", "designation", "", "company_name", "", "location", "", "about", "",
                "signup_status", "0", "isVerified", "1", "country_id", c == null ? countryId : c.id(), "country_code", c == null ? "" : c.s("phone_code"),
                "subscription_id", "0", "membership_type", "0");
    }

    static boolean otpOk(Req q) {
        String sent = otps.get(q.p("username"));
        if (sent == null || !sent.equals(q.p("otp"))) return false;
        otps.remove(q.p("username"));
        return true;
    }

    static boolean newer(String latest, String have) {
        String[] a = latest.split("\\."), b = have.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0, y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    /** The single row of `tab` whose `key` is `value`, made if missing. */
    static Row save1(String tab, String key, String value) {
        Row r = first(t(tab), key, value);
        return r != null ? r : add(tab, key, value);
    }

    /** A time as a TIME column gives it back: "05:30 PM" is kept as "17:30:00". */
    static String time(String s) {
        for (String f : new String[]{"hh:mm a", "HH:mm:ss", "HH:mm"})
            try {
                return LocalTime.parse(s.trim().toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern(f, Locale.ROOT)).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            } catch (RuntimeException e) {
                // next format
            }
        return s;
    }

    static Object[] flat(Map<String, String> m) {
        List<Object> l = new ArrayList<>();
        m.forEach((k, v) -> { if (!k.equals("id")) { l.add(k); l.add(v); } });
        return l.toArray();
    }

    static List<Row> find2(List<Row> rows, Predicate<Row> p) { return rows.stream().filter(p).collect(Collectors.toList()); }

    static String n(List<?> l) { return String.valueOf(l.size()); }

    /** A filter field: nothing chosen is no condition, else one of the chosen values must match. */
    static boolean anyOf(List<String> chosen, Predicate<String> match) { return chosen.isEmpty() || chosen.stream().anyMatch(match); }

    /** A member's industry or function ids: sign-up's <group>_id and the profile's <group> list. */
    static List<String> refIds(Row u, String group) {
        List<String> l = ids(u.s(group + "_id"));
        where(group, "user_id", u.id()).forEach(r -> l.add(r.s("ref_id")));
        return l;
    }

    static <T> List<T> slice(List<T> l, String start, String count) {
        int from = Math.min(l.size(), Math.max(0, toInt(start))), to = count.isEmpty() ? l.size() : Math.min(l.size(), from + toInt(count));
        return new ArrayList<>(l.subList(from, Math.max(from, to)));
    }

    /** Page page_no (10 rows) of `rows`; full_count is the size of the whole list, as the callers show it as the total.
     *  With `emptyAs0` an empty first page is answered as nonEmpty does (later pages keep "1": the callers add them). */
    static Object paged(Req q, List<Row> rows, String fields, boolean emptyAs0) {
        if (emptyAs0 && rows.isEmpty() && toInt(q.p("page_no")) == 0) return nonEmpty(q, rows, fields);
        List<Row> l = views(q, page(rows, q.p("page_no"), 10), fields);
        l.forEach(r -> r.put("full_count", n(rows)));
        return ok(l);
    }

    static List<List<Row>> wrap(List<Row> l) { return l.stream().map(List::of).collect(Collectors.toList()); }

    /** Published posts, articles and polls, newest first, without those the caller hid or reported. */
    static List<Row> feed(Req q) {
        Set<String> hidden = where("content_actions", "user_id", q.me()).stream().map(a -> a.s("content_id")).collect(Collectors.toSet());
        return find2(newestFirst(t("posts")), p -> !p.s("is_published").equals("0") && !hidden.contains(p.id()));
    }

    static List<Row> articles() { return find2(newestFirst(t("posts")), p -> p.s("type").equals("article") && !p.s("is_published").equals("0")); }

    static List<Row> myClubs(Req q, String... statuses) {
        List<Row> l = new ArrayList<>();
        for (Row m : where("club_members", "user_id", q.p("user_id")))
            if (List.of(statuses).contains(m.s("status")) && get("clubs", m.s("club_id")) != null)
                l.add(new Row(get("clubs", m.s("club_id"))).with("member_id", m.id(), "club_id", m.s("club_id")));
        return l;
    }

    /** A club list as its callers read it: "0" when empty, categories as titles (they show categories[0] as text). */
    static Object clubs(Req q, List<Row> rows) {
        if (rows.isEmpty()) return env("0", "No clubs found", new ArrayList<>());
        List<Row> l = views(q, rows, CLUB);
        l.forEach(r -> r.put("categories", ((List<?>) r.get("categories")).stream().map(c -> ((Row) c).s("title")).collect(Collectors.toList())));
        return ok(l);
    }

    static List<Row> clubPeople(String club, String... statuses) {
        List<Row> l = new ArrayList<>();
        for (String st : statuses)
            for (Row m : members(club, st))
                if (user(m.s("user_id")) != null) l.add(new Row(user(m.s("user_id"))).with("member_id", m.id(), "type", m.s("status"), "role", m.s("role")));
        return l;
    }

    /** The club membership a request means: member_id, else the club's row of one of the users it names. */
    static Row clubMember(Req q) {
        Row m = get("club_members", q.p("member_id"));
        if (m != null) return m;
        for (String k : new String[]{"user_id", "from_user_id", "to_user_id"}) {
            Row x = first(t("club_members"), "club_id", q.p("club_id"), "user_id", q.p(k));
            if (x != null && !x.s("status").equals("admin")) return x;
        }
        return null;
    }

    static Row eventMember(String event, String... users) {
        for (String u : users) {
            Row m = first(t("event_members"), "event_id", event, "user_id", u);
            if (m != null) return m;
        }
        return null;
    }

    static void invite(Row e, String u, String from) {
        if (user(u) == null || eventMember(e.id(), u) != null) return;
        add("event_members", "event_id", e.id(), "user_id", u, "status", "invited", "from_user_id", from);
        tell(u, from, "event_invite", e.id(), "invited you to an event");
    }

    static List<Row> myEvents(Req q, String status) {
        return where("event_members", "user_id", q.p("user_id"), "status", status).stream().map(m -> get("events", m.s("event_id")))
                .filter(e -> e != null).collect(Collectors.toList());
    }

    static List<Row> eventPeople(String event, String status) {
        return users(where("event_members", "event_id", event, "status", status).stream().map(m -> m.s("user_id")).collect(Collectors.toList()));
    }

    static List<Row> dated(List<Row> events, boolean upcoming) {
        return find2(events, e -> (or(e.s("end_date"), e.s("start_date")).compareTo(today()) >= 0) == upcoming);
    }

    static List<Row> openJobs() { return find2(newestFirst(t("jobs")), j -> j.s("status").equals("open")); }

    static List<Row> jobsOf(String tab, String cand) {
        return newestFirst(where(tab, "cand_id", cand)).stream().map(a -> get("jobs", a.s("job_id"))).filter(j -> j != null).collect(Collectors.toList());
    }

    /** A job fits the filter range min_/max_<what> when the ranges overlap (unreadable numbers fit). */
    static boolean within(Row j, Req q, String what) {
        String lo = ids(q.p("min_" + what)).stream().findFirst().orElse(""), hi = ids(q.p("max_" + what)).stream().findFirst().orElse("");
        try {
            return (lo.isEmpty() || Double.parseDouble(j.s("max_" + what)) >= Double.parseDouble(lo))
                    && (hi.isEmpty() || Double.parseDouble(j.s("min_" + what)) <= Double.parseDouble(hi));
        } catch (RuntimeException e) {
            return true;
        }
    }

    static boolean pair(Row m, String a, String b) {
        String f = m.s("from_user_id"), t = m.s("to_user_id");
        return b == null ? f.equals(a) || t.equals(a) : f.equals(a) && t.equals(b) || f.equals(b) && t.equals(a);
    }

    /** Users `me` is not linked with, has not dismissed, and is not. */
    static List<Row> strangers(String me) {
        return find2(t("users"), u -> !u.id().equals(me) && "1".equals(u.s("signup_status")) && link(me, u.id()) == null
                && count("dislikes", "from_user_id", me, "to_user_id", u.id()) == 0);
    }

    static List<Row> linked(String me, boolean sent) {
        return users(where("links", sent ? "from_user_id" : "to_user_id", me, "status", "sent").stream()
                .map(l -> l.s(sent ? "to_user_id" : "from_user_id")).collect(Collectors.toList()));
    }

    static boolean same(Row a, Row b, String group) {
        switch (group) {
            case "company": return !a.s("company_name").isEmpty() && a.s("company_name").equalsIgnoreCase(b.s("company_name"));
            case "designation": return !a.s("designation").isEmpty() && a.s("designation").equalsIgnoreCase(b.s("designation"));
            case "location": return !a.s("location").isEmpty() && a.s("location").equalsIgnoreCase(b.s("location"));
            case "industry": return where("industry", "user_id", a.id()).stream().anyMatch(i -> count("industry", "user_id", b.id(), "ref_id", i.s("ref_id")) > 0);
            default: return where("education", "user_id", a.id()).stream().anyMatch(e -> count("education", "user_id", b.id(), "board", e.s("board")) > 0);
        }
    }

    static Row notice(Row n) {
        Row j = n.s("type").startsWith("job") ? get("jobs", n.s("content_id")) : null;
        Row e = n.s("type").startsWith("event") ? get("events", n.s("content_id")) : null;
        Row c = n.s("type").startsWith("club") ? get("clubs", n.s("content_id")) : null;
        Req q = new Req("");
        return new Row(n).with("job", j == null ? new Row() : view(q, j, "id,title,company_name,location,job_type,user_table_pk"),
                "event", e == null ? new Row() : view(q, e, "id,title,start_time,end_time,mode,user_id,status"),
                "club", c == null ? new Row() : view(q, c, "id,title,type,fee"));
    }

    /** Vouchers for sale (data file) where `key` is `value`, with their partner's fields and the caller's redemption. */
    static List<Row> vouchers(Req q, String key, String value) {
        List<Row> l = new ArrayList<>();
        for (Row v : find(ref("vouchers"), key, value)) {
            Row p = first(ref("partners"), "id", v.s("partner_id"));
            Row r = first(t("redemptions"), "user_id", q.me(), "product_id", v.id());
            l.add(new Row(v).with("partner_name", p == null ? "" : p.s("name"), "partner_icon", p == null ? "" : p.s("icon"),
                    "partner_details", p == null ? "" : p.s("details"), "partner_website", p == null ? "" : p.s("website"),
                    "is_redeemed", flag(r != null), "redeemedOn", r == null ? "" : day(r.s("created_datetime")), "voucher_code", r == null ? "" : r.s("codes")));
        }
        return l;
    }

    /** Gives the user a plan from today: membership_type and subscription_id on the profile and a user_memberships row. */
    static void member(Row u, String plan) {
        u.with("membership_type", plan, "subscription_id", "LF" + (100000 + toInt(u.id())));
        add("user_memberships", "user_id", u.id(), "membership_id", plan, "membership_start_date", today());
    }

    /** A kept row dated in the period the app names: today, weekly, monthly, yearly or a number of days; alltime or "0" is any. */
    static boolean since(Row r, String period) {
        int n = Map.of("today", 1, "weekly", 7, "monthly", 30, "yearly", 365).getOrDefault(period, toInt(period));
        return n <= 0 || day(r.s("created_datetime")).compareTo(LocalDate.now().minusDays(n - 1).toString()) >= 0;
    }

    /** A list answer; an empty one has status "0" (with an empty list), as its callers show their empty text in the else-branch. */
    static Object nonEmpty(Req q, Collection<Row> rows, String fields) {
        return rows.isEmpty() ? env("0", "No data", new ArrayList<>()) : list(q, rows, fields);
    }

    /** A list answer, or status "0" when it is empty (the callers show their empty text then). */
    static Object some(List<Row> l) { return l.isEmpty() ? no("No data") : ok(l); }

    static int left(Row v) {
        return toInt(v.s("number_of_coupons")) - where("redemptions", "product_id", v.id()).stream().mapToInt(r -> toInt(r.s("quantity"))).sum();
    }

    static boolean action(String service, String user, String status) {
        return count("service_actions", "interest_id", service, "from_user_id", user, "status", status) > 0;
    }

    static List<Row> liked(Req q) {
        return find2(t("services"), s -> action(s.id(), q.p("user_id"), "like"));
    }

    /** Services of others the caller has not acted on. */
    static List<Row> offered(Req q) {
        return find2(t("services"), s -> !s.s("user_id").equals(q.p("user_id"))
                && count("service_actions", "interest_id", s.id(), "from_user_id", q.p("user_id")) == 0);
    }

    static List<Row> categories(List<Row> services, Req q) {
        Map<String, Row> m = new LinkedHashMap<>();
        for (Row s : services) {
            Row c = first(ref("service_categories"), "id", s.s("category_id"));
            if (c != null && !m.containsKey(c.id()))
                m.put(c.id(), new Row(c).with("interest_id", s.id(), "user_count", val(q, s, "user_count")));
        }
        return new ArrayList<>(m.values());
    }

    static List<Row> searchPeople(Req q) {
        return find2(t("users"), u -> !u.id().equals(q.me()) && (has(new Row().with("n", fullName(u)), "n", q.p("search_key"))
                || has(u, "company_name", q.p("search_key")) || has(u, "designation", q.p("search_key"))));
    }

    /** Matching posts; a row's id is its author's, as the search screen opens it as a profile. */
    static List<Row> searchPosts(Req q) {
        return find2(feed(q), p -> has(p, "content", q.p("search_key")) || has(p, "heading", q.p("search_key")))
                .stream().map(p -> new Row(p).with("id", p.s("user_id"))).collect(Collectors.toList());
    }

    static List<Row> searchEvents(Req q) {
        return find2(newestFirst(t("events")), e -> has(e, "title", q.p("search_key")) || has(e, "details", q.p("search_key")));
    }

    static String refTitle(String refName, String id) {
        Row r = first(ref(refName), "id", id);
        return r == null ? id : r.s("title");
    }

    static int years(Row exp) {
        Matcher a = Pattern.compile("\\d{4}").matcher(exp.s("start_date")), b = Pattern.compile("\\d{4}").matcher(exp.s("end_date"));
        int from = a.find() ? Integer.parseInt(a.group()) : 0, to = b.find() ? Integer.parseInt(b.group()) : LocalDate.now().getYear();
        return from == 0 ? 0 : Math.max(0, to - from);
    }
}

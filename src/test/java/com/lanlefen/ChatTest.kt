/*
 * Exercises the chat screens under Robolectric, with chat data split between two stores. The test
 * backend keeps conversation summaries, unread counts and mutes. An in-memory Firebase database
 * holds the messages, and a sent message lands under both messages/<sender>/<receiver> and the
 * reverse path. Tests seed data through Backend.call or direct Firebase writes, drive the Inbox,
 * Message, NewUser, ChatAddPhoto and ChatBot screens, and read results back through messages() and
 * the backend's kept tables. The store is wiped before each test, so the exact-list assertions see
 * only that test's messages.
 */
package com.lanlefen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.lanlefen.ui.chat.ChatAddPhoto
import com.lanlefen.ui.chat.Inbox
import com.lanlefen.ui.chat.Message
import com.lanlefen.ui.chat.NewUser
import com.lanlefen.ui.chatbot.ChatBot
import com.lanlefen.ui.home.Home
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Inbox, 1:1 chat with text and photos, delete/search, mute, new chat and photo preview, chat bot. */
@Config(qualifiers = "h5000dp")
class ChatTest : AppTest() {
    /**
     * Clearing the root matters because messages() returns whole paths and several tests assert
     * single or exact lists.
     */
    @Before
    fun emptyChatStore() {
        FirebaseDatabase.getInstance().reference.removeValue()
    }

    @Test
    fun `inbox shows my conversations, newest first, with unread counts that clear once read, and filters them`() {
        val ben = otherMember("Ben")
        val cara = otherMember("Cara")
        val me = signIn().getString("id")
        // One message comes in from one member and one goes out to another. The inbox thus has one
        // unread conversation and one where the user spoke last.
        Backend.call("/message/send_message", "from_user_id", ben, "to_user_id", me, "message", "Hi from Ben")
        Backend.call("/message/send_message", "from_user_id", me, "to_user_id", cara, "message", "See you")
        val shown = Robolectric.buildActivity(Home::class.java).setup()
        val home = shown.get()
        val badge = home.findViewById<View>(R.id.messageCounterView)
        // The Home badge is hidden until the backend reports unread messages.
        waitFor(what = "the unread badge") { badge.visibility == View.VISIBLE }
        home.findViewById<View>(R.id.chat).performClick()
        val inbox = next(home, Inbox::class.java)
        waitFor { texts(inbox).containsAll(listOf("Ben Host", "Hi from Ben", "1", "Cara Host", "See you")) }
        // The conversation with the later message ranks first, so its name appears earlier in the
        // screen's texts.
        assertTrue(texts(inbox).indexOf("Cara Host") < texts(inbox).indexOf("Ben Host"))
        // The lowercase query matches part of a capitalised name. Clearing it brings every row
        // back before the row is tapped.
        inbox.findViewById<EditText>(R.id.inputSearch).setText("car")
        waitFor { "Cara Host" in texts(inbox) && "Ben Host" !in texts(inbox) }
        inbox.findViewById<EditText>(R.id.inputSearch).setText("")
        rowShowing(inbox, "Ben Host").findViewById<View>(R.id.view_container).performClick()
        next(inbox, Message::class.java)
        // Opening the chat marks it read on the backend; a fresh Inbox then hides that row's
        // unread counter.
        waitFor { Backend.sent("/message/update_chat_status").isNotEmpty() }
        val again = launch(Inbox::class.java)
        waitFor { rowShowing(again, "Ben Host").findViewById<View>(R.id.msg_counter).visibility == View.GONE }
        // Home refreshes its badge on resume, so pausing and resuming the kept controller is what
        // clears it.
        shown.pause().resume()
        waitFor(what = "the badge gone on Home") { badge.visibility == View.GONE }
    }

    @Test
    fun `a text goes to both copies and the backend and a reply shows live`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        val chat = chat(ben)
        waitFor { "Ben Host" in texts(chat) }
        send(chat, "Hello Ben")
        // This reads the other member's copy, stored with their id first, which the user's send
        // must also fill.
        assertEquals(listOf("Hello Ben"), messages("messages/$ben/$me").map { it["message"] })
        // The backend receives the text as well: the other member's conversation list shows it as
        // the last message with one unread.
        val sent = JSONObject(Backend.call("/message/chat_user_list", "user_id", ben)).getJSONArray("data").getJSONObject(0)
        assertEquals("Hello Ben" to "1", sent.getString("last_message") to sent.getString("new_msg_count"))
        // A reply pushed straight into the user's own copy, with no backend call, must reach the
        // open screen through its live listener.
        FirebaseDatabase.getInstance().getReference("messages/$me/$ben").push().setValue(mapOf("type" to "text",
            "message" to "Hi Asha", "from_user_id" to ben, "to_user_id" to me, "date" to "01/Jan/2025", "time" to "10:00 AM"))
        waitFor { "Hi Asha" in texts(chat) }
    }

    @Test
    fun `a photo picked from the gallery is stored and sent as an image message`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        val chat = chat(ben)
        chat.findViewById<EditText>(R.id.editMessage).setText("Here is the venue") // typed, not sent yet
        // The answers helper gives back a counter of backend replies to send_message, read below
        // once the image message has gone.
        val sent = answers("/message/send_message")
        chat.findViewById<View>(R.id.btnCamera).performClick()
        // The first item of the camera button's dialog leads to the request that pickPhoto
        // answers.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        pickPhoto(chat, "file:///sdcard/DCIM/7.jpg")
        // The sender's own copy appears first. The receiver's copy must then hold exactly one
        // message, an image whose body is the picked uri.
        waitFor { messages("messages/$me/$ben").isNotEmpty() }
        val m = messages("messages/$ben/$me").single()
        assertEquals("image" to "file:///sdcard/DCIM/7.jpg", m["type"] to m["message"])
        waitFor { all(chat.findViewById(R.id.recyclerView)).any { it.id == R.id.from_image && it.isShown } }
        waitFor(what = "the image message answered") { sent() == 1 }
        // Sending the photo leaves the unsent text in the box untouched.
        assertEquals("Here is the venue", chat.findViewById<EditText>(R.id.editMessage).text.toString())
    }

    @Test
    fun `I delete my own message and search inside the conversation`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        val chat = chat(ben)
        send(chat, "Lunch at noon")
        send(chat, "Call me later")
        // Long-pressing the user's own bubble opens the popup with Delete, which asks for
        // confirmation.
        rowShowing(chat, "Lunch at noon").findViewById<View>(R.id.from_layout).performLongClick()
        popupPick("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion shrinks the adapter to one row and removes the message from the sender's copy
        // in Firebase.
        waitFor { chat.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        assertEquals(listOf("Call me later"), messages("messages/$me/$ben").map { it["message"] })
        // A second Message screen loads the conversation afresh, showing the deletion persisted.
        val again = chat(ben)
        waitFor { "Call me later" in texts(again) }
        assertTrue("Lunch at noon" !in texts(again))
        again.findViewById<View>(R.id.user_action).performClick()
        // Search shows a filter bar; a message sent after it opens is still filtered by the query
        // typed into it.
        popupPick("Search")
        assertTrue(again.findViewById<View>(R.id.search_layout).isShown)
        send(again, "Lunch again?")
        again.findViewById<EditText>(R.id.Search).setText("again")
        waitFor { "Lunch again?" in texts(again) && "Call me later" !in texts(again) }
    }

    @Test
    fun `mute all chats from the inbox menu, or one conversation from its row`() {
        val ben = otherMember("Ben")
        val me = signIn().getString("id")
        Backend.call("/message/send_message", "from_user_id", ben, "to_user_id", me, "message", "Hi")
        val inbox = launch(Inbox::class.java)
        inbox.findViewById<View>(R.id.user_action).performClick()
        // Mute all is confirmed only by its toast, while muting one conversation from its row menu
        // asks for a confirmation first.
        popupPick("Mute all")
        waitFor { ShadowToast.getTextOfLatestToast() == "All User Mute Successfully." }
        rowShowing(inbox, "Ben Host").findViewById<View>(R.id.user_post_action_menu).performClick()
        popupPick("Mute")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Mute Successfully." }
        // Each mute is kept as a chat_mutes row. The all-chats one stores "0" as its recipients,
        // and the single one a bracketed list holding the muted member's id.
        assertEquals(listOf("0", "[$ben]"), kept("chat_mutes").map { it["to_user_ids"] })
    }

    @Test
    fun `start a chat with a connection, and send a captioned photo from its preview`() {
        val ben = otherMember("Ben")
        otherMember("Cara")
        val me = signIn().getString("id")
        // A request and its acceptance make one member a connection. The other member stays
        // unconnected and so must not appear in the New message list.
        Backend.call("/network/request", "from_user_id", ben, "to_user_id", me)
        Backend.call("/network/request_accept", "from_user_id", me, "to_user_id", ben)
        val inbox = launch(Inbox::class.java)
        inbox.findViewById<View>(R.id.user_action).performClick()
        popupPick("New message")
        val newUser = next(inbox, NewUser::class.java)
        waitFor { "Ben" in texts(newUser) && "Cara" !in texts(newUser) }
        rowShowing(newUser, "Ben").performClick()
        val chat = next(newUser, Message::class.java)
        // The picked row opens the chat with that member's id as the user_id extra.
        assertEquals(ben, chat.intent.getStringExtra("user_id"))
        chat.findViewById<View>(R.id.attachment).performClick()
        pickPhoto(chat, "file:///sdcard/DCIM/8.jpg")
        val preview = next(chat, ChatAddPhoto::class.java)
        // Sending with no caption is refused with the app's alert.
        preview.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("Message is Required", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString())
        preview.findViewById<EditText>(R.id.editMessage).setText("Our stand")
        preview.findViewById<View>(R.id.btnSend).performClick()
        // With a caption, the preview sends two messages, the caption text and the image, then
        // clears its box; kept("chat") counts the backend rows.
        waitFor { preview.findViewById<EditText>(R.id.editMessage).text.isEmpty() && kept("chat").size == 2 }
        val sent = setOf("text" to "Our stand", "image" to "file:///sdcard/DCIM/8.jpg")
        // The two messages are compared as sets, so their order in Firebase is not checked.
        assertEquals(sent, messages("messages/$ben/$me").map { it["type"] to it["message"] }.toSet())
        waitFor { "Our stand" in texts(chat) }
        assertEquals(sent.map { it.second }.toSet(), kept("chat").map { it["message"] }.toSet())
    }

    @Test
    fun `the help chat bot page opens with my id and the topics from the backend`() {
        val me = signIn().getString("id")
        val home = launch(Home::class.java)
        home.findViewById<View>(R.id.chatBot).performClick()
        val bot = next(home, ChatBot::class.java)
        val web = shadowOf(bot.findViewById<WebView>(R.id.webView))
        // The wait keys on the topic parameter being present in the loaded URL before the full URL
        // is compared.
        waitFor { web.lastLoadedUrl?.contains("topic=") == true }
        // The full URL carries the signed-in user's id and the topic list joined by commas.
        assertEquals("file:///android_asset/public/index.html?dbMode=production&userId=$me&time=02&topic=jobs,events,clubs",
            web.lastLoadedUrl)
        assertTrue(bot.findViewById<WebView>(R.id.webView).settings.javaScriptEnabled)
    }

    /**
     * Opens a conversation directly, without the inbox, with the other member's id and isDeleted
     * set to "0".
     */
    private fun chat(to: String) = launch(Message::class.java, "user_id" to to, "isDeleted" to "0")

    private fun send(chat: Message, text: String) {
        chat.findViewById<EditText>(R.id.editMessage).setText(text)
        chat.findViewById<View>(R.id.btnSend).performClick()
        // The wait covers both the new bubble and the cleared input, so the next send starts from
        // an empty box.
        waitFor { text in texts(chat) && chat.findViewById<EditText>(R.id.editMessage).text.isEmpty() }
    }

    /** Answers the gallery request the screen started with the photo [uri]. */
    private fun pickPhoto(a: Activity, uri: String) {
        // The screen must already have started its request for a result; that intent is answered
        // with RESULT_OK and the uri as data.
        val asked = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
    }

    /** The chat messages kept in the in-memory Firebase store under [path], oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun messages(path: String): List<Map<String, Any>> {
        // The listener is expected to fire during addValueEventListener itself; otherwise v stays
        // null and the cast below fails.
        var v: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(object : ValueEventListener {
            // Only the first snapshot is kept, so later writes cannot change the result. A missing
            // path becomes an empty map, giving an empty list.
            override fun onDataChange(s: DataSnapshot) { if (v == null) v = s.value ?: emptyMap<String, Any>() }
            override fun onCancelled(e: DatabaseError) {}
        })
        // Only the message maps are returned; the keys they were stored under are dropped.
        return (v as Map<String, Map<String, Any>>).values.toList()
    }


}

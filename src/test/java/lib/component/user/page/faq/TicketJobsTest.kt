/*
 * Tests the customer-service ticket screens, each reached through the router as a link would reach
 * it. TicketTestBase.open signs in and starts the main screen. It then builds the route, adding
 * the ticket id as a Long extra when one is given, and returns the screen that opened after
 * letting two seconds pass. TicketJobsTest uses this to list tickets, open a detail, file a
 * ticket, reply to one and close it. Each step compares the screen's texts with the tickets kept
 * in shop.
 */
package lib.component.user.page.faq

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import lib.commom.router.RouterUtils
import lib.component.user.R
import lib.component.user.UserAppTest
import lib.component.user.page.faq.detail.UserConsultDetailActivity
import lib.component.user.page.faq.record.UserServiceRecordsActivity
import lib.component.user.page.faq.service.UserSubmitConsultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The ticket tests' way in: a ticket screen opened by its route, as the app's links open it, signed in. */
abstract class TicketTestBase : UserAppTest() {
    /**
     * signIn() runs before launchToMain() so the main screen starts with the session. The extra
     * intent_ticket_id is only added when ticketId is not null.
     */
    fun open(path: String, ticketId: Long? = null): android.app.Activity {
        signIn()
        launchToMain()
        RouterUtils.getInstance().build(path).apply { ticketId?.let { withLong("intent_ticket_id", it) } }.navigation()
        // later() runs after follow() returns the new screen, so the first tap a test makes is not
        // dropped by the screen's guard against double taps.
        return follow().also { later() }
    }
}

/** Customer-service tickets, each screen opened by its route as the app's links open it. */
class TicketJobsTest : TicketTestBase() {

    /** The service records list the user's tickets, newest first, an unread reply marked; one opens its detail, read now. */
    @Test
    fun recordsOpenADetail() {
        val records = open("/user/faq/service_record") as UserServiceRecordsActivity
        waitUntil(what = "the tickets") { texts(records).containsAll(listOf("Where is my parcel?", "Size")) }
        val list = records.findViewById<RecyclerView>(R.id.rcv_service_record)
        // Row 0 shows the unread mark, and row 1 hides it with INVISIBLE, which keeps its space.
        // getChildAt counts only laid-out rows, so these are the first two rows on screen.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.read_status_service_record).visibility)
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById<View>(R.id.read_status_service_record).visibility)
        later()
        list.getChildAt(0).performClick()
        val detail = follow() as UserConsultDetailActivity
        waitUntil(what = "the comments") { "It is at the Springfield sorting center and should arrive in two days." in texts(detail) }
        // Ticket 5001's unread flag at the shop is false once its detail has loaded.
        assertFalse(shop.tickets.first { it.id == 5001L }.unread)
    }

    /** A ticket's link (which hands its id over as a String) opens the ticket with its comments. */
    @Test
    fun linkOpensTheTicket() {
        signIn()
        // Here the id arrives as text in the link's query, while open() passes it as a Long extra;
        // both paths must reach the same ticket and its comments.
        val detail = openLink("cloudmall://user/faq/consult_detail?intent_ticket_id=5001") as UserConsultDetailActivity
        waitUntil(what = "the comments") { "It is at the Springfield sorting center and should arrive in two days." in texts(detail) }
    }

    /** A ticket filed with its topic and order is listed, and its detail shows the problem. */
    @Test
    fun submitTicket() {
        val form = open("/user/faq/submit_consult") as UserSubmitConsultActivity
        form.findViewById<View>(R.id.type_submit_consult).performClick()
        waitUntil(what = "the topics") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        idle()
        // later() goes between taps so each one gets past the screen's guard against double taps.
        later()
        form.findViewById<View>(R.id.order_submit_consult).performClick()
        later()
        waitUntil(what = "the orders to pick") { "Order number o1001" in texts(form) }
        // The order picker's list is looked up from the window's decor view instead of the form's
        // own views.
        val orders = form.window.decorView.findViewById<RecyclerView>(R.id.rcv_related_order)
        later()
        (0 until orders.childCount).map { orders.getChildAt(it) }.first { "o1001" in (it.findViewById<android.widget.TextView>(R.id.no_related_order)?.text ?: "") }.performClick()
        idle()
        form.findViewById<EditText>(R.id.subject_submit_consult).setText("Wrong charge")
        form.findViewById<EditText>(R.id.content_submit_consult).setText("I was charged twice.")
        later()
        form.findViewById<View>(R.id.submit_consult).performClick()
        val detail = follow() as UserConsultDetailActivity
        // last() takes the most recently added ticket, which is expected to be the one just filed.
        val ticket = shop.tickets.last()
        assertEquals(listOf("Wrong charge", "Order", "Payment", "o1001", "alice@example.com"),
            listOf(ticket.subject, ticket.first_tag, ticket.second_tag, ticket.order_id, "alice@example.com"))
        // The header shows subject, status and order number as one text joined by newlines.
        waitUntil(what = "the new ticket") { texts(detail).containsAll(listOf("I was charged twice.", "Wrong charge\nopen\nOrder number o1001")) }
        // The records screen is reached by route without open(), because the user is already
        // signed in.
        RouterUtils.getInstance().build("/user/faq/service_record").navigation()
        val records = follow().also { later() }
        waitUntil(what = "the new ticket listed") { "Wrong charge" in texts(records) }
    }

    /** A reply shows in the ticket; marking it resolved closes it, after which no reply is offered. */
    @Test
    fun replyAndClose() {
        val detail = open("/user/faq/consult_detail", 5001L) as UserConsultDetailActivity
        waitUntil(what = "the ticket") { "Where is my parcel?\nopen\nOrder number o1001" in texts(detail) }
        // This tap brings up the reply input, and idle() lets it show before its field is looked
        // up in the window's decor view.
        detail.findViewById<View>(R.id.replay_consult_detail).performClick()
        idle()
        detail.window.decorView.findViewById<EditText>(R.id.content_consult_reply).setText("Thanks, I will wait.")
        detail.window.decorView.findViewById<View>(R.id.send_consult_reply).performClick()
        // The safe call treats a removed input (null) like a hidden one. The reply text must also
        // be shown in the detail for the wait to end.
        waitUntil(what = "the reply") { detail.window.decorView.findViewById<View>(R.id.content_consult_reply)?.isShown != true && "Thanks, I will wait." in texts(detail) }
        assertEquals("Thanks, I will wait.", shop.tickets.first { it.id == 5001L }.comments.last().content)
        later()
        // The toolbar's right view marks the ticket resolved, and later() first lets the guard
        // against double taps pass after the reply.
        detail.findViewById<View>(lib.base.business.R.id.tv_toolbar_right).performClick()
        waitUntil(what = "the ticket closed") { "Where is my parcel?\nclosed\nOrder number o1001" in texts(detail) }
        assertEquals("closed", shop.tickets.first { it.id == 5001L }.status)
        assertFalse(detail.findViewById<View>(R.id.layout_reply_consult_detail).isShown)
        assertTrue("The ticket is closed. Glad we could help!" == toast())
    }
}

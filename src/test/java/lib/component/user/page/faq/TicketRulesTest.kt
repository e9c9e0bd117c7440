package lib.component.user.page.faq

import android.view.View
import android.widget.EditText
import lib.component.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The rules the ticket jobs rest on: an empty reply, a ticket with no topic, no tickets at all. */
class TicketRulesTest : TicketTestBase() {

    /** An empty reply is not sent. */
    @Test
    fun emptyReplyIsNotSent() {
        val detail = open("/user/faq/consult_detail", 5001L)
        waitUntil(what = "the ticket") { "Where is my parcel?\nopen\nOrder number o1001" in texts(detail) }
        val before = shop.tickets.first { it.id == 5001L }.comments.size
        detail.findViewById<View>(R.id.replay_consult_detail).performClick()
        idle()
        detail.window.decorView.findViewById<EditText>(R.id.content_consult_reply).setText("   ")
        detail.window.decorView.findViewById<View>(R.id.send_consult_reply).performClick()
        assertEquals("Please write a reply", toast())
        later()
        assertEquals(before, shop.tickets.first { it.id == 5001L }.comments.size)
    }

    /** A ticket with no topic is refused by the server (a bad request); the form stays. */
    @Test
    fun ticketNeedsATopic() {
        val form = open("/user/faq/submit_consult")
        val count = shop.tickets.size
        form.findViewById<EditText>(R.id.content_submit_consult).setText("Where is it?")
        form.findViewById<View>(R.id.submit_consult).performClick()
        waitUntil(what = "the refusal") { toast()?.contains("400") == true }
        assertEquals(count, shop.tickets.size)
        assertFalse(form.isFinishing)
    }

    /** A user with no tickets sees the empty list. */
    @Test
    fun noTickets() {
        shop.tickets.clear()
        val records = open("/user/faq/service_record")
        waitUntil(what = "the empty list") { records.findViewById<View>(R.id.label_empty)?.isShown == true }
        assertFalse("Where is my parcel?" in texts(records))
    }
}

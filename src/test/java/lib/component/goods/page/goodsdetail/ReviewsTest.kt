/*
 * Works on the review list of g1's detail. openReport goes from the first review's menu to the
 * report screen. The report tests check that a report marks the server's review, or that the
 * screen stays open when the review is gone. The photo test opens the viewer from the first review
 * photo and waits for its image.
 */
package lib.component.goods.page.goodsdetail

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import lib.component.goods.GoodsTest
import lib.component.goods.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The reviews on the goods detail: their photos and reporting one. */
class ReviewsTest : GoodsTest() {

    /** Opens the report screen of the first review of g1 from its menu. */
    private fun openReport(): ReviewReportActivity {
        val detail = openItem("g1")
        val reviews = detail.findViewById<RecyclerView>(R.id.rcv_goods_detail_reviews)
        // Each review row has its own more button, and the first row is the newest review.
        tap(reviews.getChildAt(0).findViewById(R.id.more_goods_customer_reviews))
        tap(viewsWithText(detail.window.decorView, "Report review").single())
        return follow() as ReviewReportActivity
    }

    @Test
    fun reportingAReviewMarksItReported() {
        val report = openReport()
        // A reason is chosen by tapping its row, which is the label's parent.
        tap(viewsWithText(report.window.decorView, "Offensive content").single().parent as View)
        tap(report.findViewById(R.id.submit_review_report))
        // The screen finishes once the report goes through. Of g1's two reviews sorted newest
        // first, only the newest is then marked reported.
        waitUntil(what = "the report") { report.isFinishing }
        // The newest review comes first.
        assertEquals(listOf(true, false), shop.reviews.filter { it.spu_id == "g1" }.sortedByDescending { it.time }.map { it.reported })
    }

    @Test
    fun failedReportKeepsTheScreen() {
        val report = openReport()
        // Removing g1's reviews after the screen opened leaves the report nothing to mark, so the
        // request fails.
        shop.reviews.removeIf { it.spu_id == "g1" }
        tap(report.findViewById(R.id.submit_review_report))
        waitUntil(what = "the error") { ShadowToast.getTextOfLatestToast() == "Something went wrong, please try again" }
        // On failure the report screen stays open.
        assertFalse(report.isFinishing)
    }

    @Test
    fun reviewPhotoOpensTheViewer() {
        val detail = openItem("g1")
        val photos = detail.findViewById<RecyclerView>(R.id.rcv_goods_detail_review_imgs)
        tap(photos.getChildAt(0))
        val viewer = follow() as CustomerReviewsDetailActivity
        // The review has one photo, so the viewer's title reads "1/1".
        assertEquals("1/1", viewer.findViewById<android.widget.TextView>(R.id.tv_goods_reviews_detail_title).text.toString())
        assertTrue(texts(viewer).contains("Lovely fabric and fit."))
        val photo = viewer.findViewById<ViewPager>(R.id.vp_goods_reviews_detail).getChildAt(0) as ImageView
        // The photo loads later, so the test waits until the page's image view has a drawable.
        waitUntil(what = "the review's photo") { photo.drawable != null }
    }
}

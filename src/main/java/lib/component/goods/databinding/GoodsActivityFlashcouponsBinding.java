/*
 * Binds the flash-coupons layout to typed fields for ten child views under a LinearLayout root,
 * including a refresh layout, a consecutive scroller, a countdown view, a tab layout and a pager.
 * inflate expands the layout resource and passes its root to bind, which resolves each child by ID
 * in a fixed order. The binding is built only when all ten are found; the first missing one ends
 * the lookups and is named in a NullPointerException.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.angcyo.tablayout.DslTabLayout;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import lib.base.business.base.widget.DisableScrollConsecutiveViewPager;
import lib.component.goods.R;

public final class GoodsActivityFlashcouponsBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the bindings above with FrameLayout roots, bind casts the root to
   * LinearLayout, and any other root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bottomImgGoodsFlashCoupons;

  @NonNull
  public final ConsecutiveScrollerLayout contentGoodsFlashCoupons;

  /**
   * Countdown widget; this binding only holds the reference and never starts it or sets a time on
   * it.
   */
  @NonNull
  public final CountdownView headCounterFlashCoupons;

  @NonNull
  public final TextView headRemindFlashCoupons;

  @NonNull
  public final ImageView imgGoodsFlashCoupons;

  /**
   * Refresh container; listeners and refresh state are configured by whoever owns this binding,
   * not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshGoodsFlashCoupons;

  @NonNull
  public final TextView rulesGoodsFlashCoupons;

  @NonNull
  public final DslTabLayout tabGoodsFlashCoupons;

  @NonNull
  public final LinearLayout upcomingFlashCoupons;

  /**
   * Pager type from the shared business widgets rather than a plain ViewPager; a view of another
   * type under this ID fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final DisableScrollConsecutiveViewPager vpGoodsFlashCoupons;

  public GoodsActivityFlashcouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomImgGoodsFlashCoupons,
      @NonNull ConsecutiveScrollerLayout contentGoodsFlashCoupons,
      @NonNull CountdownView headCounterFlashCoupons, @NonNull TextView headRemindFlashCoupons,
      @NonNull ImageView imgGoodsFlashCoupons, @NonNull SmartRefreshLayout refreshGoodsFlashCoupons,
      @NonNull TextView rulesGoodsFlashCoupons, @NonNull DslTabLayout tabGoodsFlashCoupons,
      @NonNull LinearLayout upcomingFlashCoupons,
      @NonNull DisableScrollConsecutiveViewPager vpGoodsFlashCoupons) {
    this.rootView = rootView;
    this.bottomImgGoodsFlashCoupons = bottomImgGoodsFlashCoupons;
    this.contentGoodsFlashCoupons = contentGoodsFlashCoupons;
    this.headCounterFlashCoupons = headCounterFlashCoupons;
    this.headRemindFlashCoupons = headRemindFlashCoupons;
    this.imgGoodsFlashCoupons = imgGoodsFlashCoupons;
    this.refreshGoodsFlashCoupons = refreshGoodsFlashCoupons;
    this.rulesGoodsFlashCoupons = rulesGoodsFlashCoupons;
    this.tabGoodsFlashCoupons = tabGoodsFlashCoupons;
    this.upcomingFlashCoupons = upcomingFlashCoupons;
    this.vpGoodsFlashCoupons = vpGoodsFlashCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityFlashcouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are generated for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityFlashcouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; addView attaches
    // it only on request, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.goods_activity_flashcoupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityFlashcouponsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookup order decides the error: a layout missing both the bottom image and the pager
      // reports bottom_img_goods_flash_coupons, which is checked first.
      id = R.id.bottom_img_goods_flash_coupons;
      ImageView bottomImgGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgGoodsFlashCoupons == null) {
        break missingId;
      }

      id = R.id.content_goods_flash_coupons;
      ConsecutiveScrollerLayout contentGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsFlashCoupons == null) {
        break missingId;
      }

      id = R.id.head_counter_flash_coupons;
      CountdownView headCounterFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (headCounterFlashCoupons == null) {
        break missingId;
      }

      id = R.id.head_remind_flash_coupons;
      TextView headRemindFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (headRemindFlashCoupons == null) {
        break missingId;
      }

      id = R.id.img_goods_flash_coupons;
      ImageView imgGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsFlashCoupons == null) {
        break missingId;
      }

      id = R.id.refresh_goods_flash_coupons;
      SmartRefreshLayout refreshGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (refreshGoodsFlashCoupons == null) {
        break missingId;
      }

      id = R.id.rules_goods_flash_coupons;
      TextView rulesGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rulesGoodsFlashCoupons == null) {
        break missingId;
      }

      id = R.id.tab_goods_flash_coupons;
      DslTabLayout tabGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tabGoodsFlashCoupons == null) {
        break missingId;
      }

      id = R.id.upcoming_flash_coupons;
      LinearLayout upcomingFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (upcomingFlashCoupons == null) {
        break missingId;
      }

      id = R.id.vp_goods_flash_coupons;
      DisableScrollConsecutiveViewPager vpGoodsFlashCoupons = ViewBindings.findChildViewById(rootView, id);
      if (vpGoodsFlashCoupons == null) {
        break missingId;
      }

      // All ten lookups succeeded; argument order must match the constructor's parameter order,
      // since several parameters share a type such as ImageView or TextView and a swap would still
      // compile.
      return new GoodsActivityFlashcouponsBinding((LinearLayout) rootView,
          bottomImgGoodsFlashCoupons, contentGoodsFlashCoupons, headCounterFlashCoupons,
          headRemindFlashCoupons, imgGoodsFlashCoupons, refreshGoodsFlashCoupons,
          rulesGoodsFlashCoupons, tabGoodsFlashCoupons, upcomingFlashCoupons, vpGoodsFlashCoupons);
    }
    // id is left at the failed step's ID and converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

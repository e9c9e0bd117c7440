/*
 * Binds the countdown-timer layout, whose root is a RelativeLayout, to fields for a CountdownView,
 * a nested RelativeLayout and three TextViews. inflate builds the tree and passes it to bind,
 * which checks five child ids in order, reuses the root for layoutGoodsCountDown, and throws with
 * the first missing id's resource name. Fields are final, so a binding stays tied to the one tree
 * it was made from.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import lib.component.goods.R;

public final class GoodsViewCountDownTimerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CountdownView countGoodsDetail;

  @NonNull
  public final TextView descGoodsCountDown;

  /**
   * Refers to the root itself, the same object as rootView, not to a child.
   */
  @NonNull
  public final RelativeLayout layoutGoodsCountDown;

  /**
   * A separate RelativeLayout found among the root's descendants by id, distinct from
   * layoutGoodsCountDown.
   */
  @NonNull
  public final RelativeLayout layoutGoodsDetailCount;

  @NonNull
  public final TextView originGoodsCountDown;

  @NonNull
  public final TextView priceGoodsCountDown;

  public GoodsViewCountDownTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countGoodsDetail, @NonNull TextView descGoodsCountDown,
      @NonNull RelativeLayout layoutGoodsCountDown, @NonNull RelativeLayout layoutGoodsDetailCount,
      @NonNull TextView originGoodsCountDown, @NonNull TextView priceGoodsCountDown) {
    this.rootView = rootView;
    this.countGoodsDetail = countGoodsDetail;
    this.descGoodsCountDown = descGoodsCountDown;
    this.layoutGoodsCountDown = layoutGoodsCountDown;
    this.layoutGoodsDetailCount = layoutGoodsDetailCount;
    this.originGoodsCountDown = originGoodsCountDown;
    this.priceGoodsCountDown = priceGoodsCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the view is added after inflation rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.goods_view_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewCountDownTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of the block; only when all five lookups succeed does control
    // reach the return.
    missingId: {
      id = R.id.count_goods_detail;
      CountdownView countGoodsDetail = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (countGoodsDetail == null) {
        break missingId;
      }

      id = R.id.desc_goods_count_down;
      TextView descGoodsCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descGoodsCountDown == null) {
        break missingId;
      }

      // This cast does not touch id and never breaks out; it throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout layoutGoodsCountDown = (RelativeLayout) rootView;

      id = R.id.layout_goods_detail_count;
      RelativeLayout layoutGoodsDetailCount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetailCount == null) {
        break missingId;
      }

      id = R.id.origin_goods_count_down;
      TextView originGoodsCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originGoodsCountDown == null) {
        break missingId;
      }

      id = R.id.price_goods_count_down;
      TextView priceGoodsCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceGoodsCountDown == null) {
        break missingId;
      }

      return new GoodsViewCountDownTimerBinding((RelativeLayout) rootView, countGoodsDetail,
          descGoodsCountDown, layoutGoodsCountDown, layoutGoodsDetailCount, originGoodsCountDown,
          priceGoodsCountDown);
    }
    // Example: if count_goods_detail and desc_goods_count_down are found but
    // layout_goods_detail_count is not, id holds that id here and the message names it; origin and
    // price are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

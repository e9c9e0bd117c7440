/*
 * Binds the customer-review detail layout to typed fields for its close button, top and bottom
 * containers, three review text views, a title and a ViewPager. inflate expands the layout and
 * passes its root to bind, which looks up all eight children by ID in declaration order and
 * constructs the binding only if every lookup succeeds. The first lookup that returns null stops
 * the checks and supplies the ID named in the thrown NullPointerException, so a layout missing
 * several views reports only one. getRoot exposes the FrameLayout root.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lib.component.goods.R;

public final class GoodsActivityCustomerReviewsDetailBinding implements ViewBinding {
  /**
   * Root view; bind requires it to be a FrameLayout and casts without checking, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnGoodsReviewsDetailClose;

  @NonNull
  public final LinearLayout layoutGoodsReviewsDetailBottom;

  @NonNull
  public final RelativeLayout layoutGoodsReviewsDetailTop;

  @NonNull
  public final TextView tvGoodsCustomerReviewsAttributes;

  @NonNull
  public final TextView tvGoodsCustomerReviewsContent;

  @NonNull
  public final TextView tvGoodsCustomerReviewsName;

  @NonNull
  public final TextView tvGoodsReviewsDetailTitle;

  /**
   * The pager as declared in the layout; no adapter or pages are set here, so the owning screen
   * supplies them.
   */
  @NonNull
  public final ViewPager vpGoodsReviewsDetail;

  /**
   * Stores references only and does not verify that the views belong to rootView; bind is the path
   * that takes them all from one inflated tree.
   */
  public GoodsActivityCustomerReviewsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnGoodsReviewsDetailClose,
      @NonNull LinearLayout layoutGoodsReviewsDetailBottom,
      @NonNull RelativeLayout layoutGoodsReviewsDetailTop,
      @NonNull TextView tvGoodsCustomerReviewsAttributes,
      @NonNull TextView tvGoodsCustomerReviewsContent,
      @NonNull TextView tvGoodsCustomerReviewsName, @NonNull TextView tvGoodsReviewsDetailTitle,
      @NonNull ViewPager vpGoodsReviewsDetail) {
    this.rootView = rootView;
    this.btnGoodsReviewsDetailClose = btnGoodsReviewsDetailClose;
    this.layoutGoodsReviewsDetailBottom = layoutGoodsReviewsDetailBottom;
    this.layoutGoodsReviewsDetailTop = layoutGoodsReviewsDetailTop;
    this.tvGoodsCustomerReviewsAttributes = tvGoodsCustomerReviewsAttributes;
    this.tvGoodsCustomerReviewsContent = tvGoodsCustomerReviewsContent;
    this.tvGoodsCustomerReviewsName = tvGoodsCustomerReviewsName;
    this.tvGoodsReviewsDetailTitle = tvGoodsReviewsDetailTitle;
    this.vpGoodsReviewsDetail = vpGoodsReviewsDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityCustomerReviewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so no parent layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityCustomerReviewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false keeps the returned view as the layout's root, which bind
    // needs; attaching is done by hand afterwards, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.goods_activity_customer_reviews_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityCustomerReviewsDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Checks run in this order; for example, if both the close button and the title are missing,
      // the error names btn_goods_reviews_detail_close because it is checked first.
      id = R.id.btn_goods_reviews_detail_close;
      ImageView btnGoodsReviewsDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsReviewsDetailClose == null) {
        break missingId;
      }

      id = R.id.layout_goods_reviews_detail_bottom;
      LinearLayout layoutGoodsReviewsDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsReviewsDetailBottom == null) {
        break missingId;
      }

      id = R.id.layout_goods_reviews_detail_top;
      RelativeLayout layoutGoodsReviewsDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsReviewsDetailTop == null) {
        break missingId;
      }

      id = R.id.tv_goods_customer_reviews_attributes;
      TextView tvGoodsCustomerReviewsAttributes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCustomerReviewsAttributes == null) {
        break missingId;
      }

      id = R.id.tv_goods_customer_reviews_content;
      TextView tvGoodsCustomerReviewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCustomerReviewsContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_customer_reviews_name;
      TextView tvGoodsCustomerReviewsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCustomerReviewsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_reviews_detail_title;
      TextView tvGoodsReviewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsReviewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.vp_goods_reviews_detail;
      ViewPager vpGoodsReviewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpGoodsReviewsDetail == null) {
        break missingId;
      }

      return new GoodsActivityCustomerReviewsDetailBinding((FrameLayout) rootView,
          btnGoodsReviewsDetailClose, layoutGoodsReviewsDetailBottom,
          layoutGoodsReviewsDetailTop, tvGoodsCustomerReviewsAttributes,
          tvGoodsCustomerReviewsContent, tvGoodsCustomerReviewsName, tvGoodsReviewsDetailTitle,
          vpGoodsReviewsDetail);
    }
    // id holds the ID from the failed step; getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

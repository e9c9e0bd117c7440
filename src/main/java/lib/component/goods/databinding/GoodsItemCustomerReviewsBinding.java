/*
 * Binds the goods_item_customer_reviews layout, a RelativeLayout root, to thirteen typed child
 * fields plus the root. inflate creates the view tree and hands it to bind, which looks up the
 * thirteen children by id in a fixed order and, if any is absent, throws naming the first missing
 * one. The resulting object only holds references and does not read or set any view content.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lib.component.goods.R;

import per.wsj.library.AndRatingBar;

public final class GoodsItemCustomerReviewsBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and it is the view inflate adds to parent when
   * attachToParent is true.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bgCustomerReviewsReported;

  @NonNull
  public final ImageView dividerGoodsCustomerReviews;

  @NonNull
  public final ImageView imgGoodsCustomerReviewsAvatar;

  @NonNull
  public final ImageView imgGoodsCustomerReviewsRegion;

  /**
   * Typed as FlexboxLayout, so the layout must declare that class for this id or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout layoutCustomerReviewsImgs;

  @NonNull
  public final LinearLayout layoutReviewsHead;

  @NonNull
  public final ImageView moreGoodsCustomerReviews;

  /**
   * Typed as AndRatingBar from the per.wsj library; the view under this id must be of that class.
   */
  @NonNull
  public final AndRatingBar rateGoodsCustomerReviews;

  @NonNull
  public final TextView topBgCustomerReviewsReported;

  @NonNull
  public final TextView tvGoodsCustomerReviewsAttributes;

  @NonNull
  public final TextView tvGoodsCustomerReviewsContent;

  @NonNull
  public final TextView tvGoodsCustomerReviewsName;

  @NonNull
  public final TextView tvGoodsCustomerReviewsTime;

  /**
   * Stores the root and the thirteen children as given, without checks; bind is the path that
   * ensures each one is non-null.
   */
  public GoodsItemCustomerReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bgCustomerReviewsReported,
      @NonNull ImageView dividerGoodsCustomerReviews,
      @NonNull ImageView imgGoodsCustomerReviewsAvatar,
      @NonNull ImageView imgGoodsCustomerReviewsRegion,
      @NonNull FlexboxLayout layoutCustomerReviewsImgs,
      @NonNull LinearLayout layoutReviewsHead, @NonNull ImageView moreGoodsCustomerReviews,
      @NonNull AndRatingBar rateGoodsCustomerReviews,
      @NonNull TextView topBgCustomerReviewsReported,
      @NonNull TextView tvGoodsCustomerReviewsAttributes,
      @NonNull TextView tvGoodsCustomerReviewsContent,
      @NonNull TextView tvGoodsCustomerReviewsName,
      @NonNull TextView tvGoodsCustomerReviewsTime) {
    this.rootView = rootView;
    this.bgCustomerReviewsReported = bgCustomerReviewsReported;
    this.dividerGoodsCustomerReviews = dividerGoodsCustomerReviews;
    this.imgGoodsCustomerReviewsAvatar = imgGoodsCustomerReviewsAvatar;
    this.imgGoodsCustomerReviewsRegion = imgGoodsCustomerReviewsRegion;
    this.layoutCustomerReviewsImgs = layoutCustomerReviewsImgs;
    this.layoutReviewsHead = layoutReviewsHead;
    this.moreGoodsCustomerReviews = moreGoodsCustomerReviews;
    this.rateGoodsCustomerReviews = rateGoodsCustomerReviews;
    this.topBgCustomerReviewsReported = topBgCustomerReviewsReported;
    this.tvGoodsCustomerReviewsAttributes = tvGoodsCustomerReviewsAttributes;
    this.tvGoodsCustomerReviewsContent = tvGoodsCustomerReviewsContent;
    this.tvGoodsCustomerReviewsName = tvGoodsCustomerReviewsName;
    this.tvGoodsCustomerReviewsTime = tvGoodsCustomerReviewsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated RelativeLayout rather than parent; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_customer_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemCustomerReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, and each one sets id first, so when a
    // lookup returns null the break leaves id set to that view's id. Example: if the avatar image
    // is absent, the first two lookups pass, id is R.id.img_goods_customer_reviews_avatar at the
    // break, and the remaining ten are never searched.
    missingId: {
      id = R.id.bg_customer_reviews_reported;
      // findChildViewById searches the root's descendants and never matches the root itself, so
      // these views may sit at any nesting depth.
      TextView bgCustomerReviewsReported = ViewBindings.findChildViewById(rootView, id);
      if (bgCustomerReviewsReported == null) {
        break missingId;
      }

      id = R.id.divider_goods_customer_reviews;
      ImageView dividerGoodsCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (dividerGoodsCustomerReviews == null) {
        break missingId;
      }

      id = R.id.img_goods_customer_reviews_avatar;
      ImageView imgGoodsCustomerReviewsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsCustomerReviewsAvatar == null) {
        break missingId;
      }

      id = R.id.img_goods_customer_reviews_region;
      ImageView imgGoodsCustomerReviewsRegion = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsCustomerReviewsRegion == null) {
        break missingId;
      }

      id = R.id.layout_customer_reviews_imgs;
      FlexboxLayout layoutCustomerReviewsImgs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerReviewsImgs == null) {
        break missingId;
      }

      id = R.id.layout_reviews_head;
      LinearLayout layoutReviewsHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewsHead == null) {
        break missingId;
      }

      id = R.id.more_goods_customer_reviews;
      ImageView moreGoodsCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsCustomerReviews == null) {
        break missingId;
      }

      id = R.id.rate_goods_customer_reviews;
      // Same unchecked typed lookup as the others: a view with this id of another class fails at
      // this assignment, not with the missing-view message.
      AndRatingBar rateGoodsCustomerReviews = ViewBindings.findChildViewById(rootView, id);
      if (rateGoodsCustomerReviews == null) {
        break missingId;
      }

      id = R.id.top_bg_customer_reviews_reported;
      TextView topBgCustomerReviewsReported = ViewBindings.findChildViewById(rootView, id);
      if (topBgCustomerReviewsReported == null) {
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

      id = R.id.tv_goods_customer_reviews_time;
      TextView tvGoodsCustomerReviewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCustomerReviewsTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to RelativeLayout here,
      // so a different root type throws ClassCastException.
      return new GoodsItemCustomerReviewsBinding((RelativeLayout) rootView,
          bgCustomerReviewsReported, dividerGoodsCustomerReviews,
          imgGoodsCustomerReviewsAvatar, imgGoodsCustomerReviewsRegion,
          layoutCustomerReviewsImgs, layoutReviewsHead, moreGoodsCustomerReviews,
          rateGoodsCustomerReviews, topBgCustomerReviewsReported, tvGoodsCustomerReviewsAttributes,
          tvGoodsCustomerReviewsContent, tvGoodsCustomerReviewsName, tvGoodsCustomerReviewsTime);
    }
    // getResourceName turns the failing id into its full resource name for the message; an id that
    // matches no resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported as a NullPointerException carrying the missing
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

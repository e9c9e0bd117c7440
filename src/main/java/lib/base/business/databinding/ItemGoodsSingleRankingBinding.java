/*
 * Maps the item_goods_single_ranking layout onto typed, final view fields. The layout's root is a
 * RelativeLayout. Callers either inflate the layout through the inflate overloads or hand an
 * existing root to bind. bind looks up twelve child views by id in a fixed order, throwing a
 * NullPointerException that names the first missing id. When all twelve are found, bind casts the
 * root once for rootView and once for wrapGoodsItem and passes both to the constructor, so the two
 * fields share one view.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.CMPriceTextView;
import lib.base.common.base.widget.TextImageView;

public final class ItemGoodsSingleRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CMPriceTextView cmItemAccentPrice;

  @NonNull
  public final ImageView cmItemAddToCart;

  @NonNull
  public final TextView cmItemDebugImpressTime;

  @NonNull
  public final TextView cmItemDiscount;

  @NonNull
  public final ImageView cmItemLike;

  @NonNull
  public final TextView cmItemName;

  @NonNull
  public final TextView cmItemOriginPrice;

  @NonNull
  public final ImageView cmItemRankingBadge;

  @NonNull
  public final TextView cmItemRankingText;

  @NonNull
  public final TextImageView cmItemScoreTvV2;

  @NonNull
  public final TextView cmItemSoldCount;

  /**
   * A descendant found by id, so this CardView sits inside the root rather than being it.
   */
  @NonNull
  public final CardView layoutGoodsItem;

  /**
   * Identical to rootView. bind supplies the root cast to RelativeLayout instead of looking this
   * up among the children.
   */
  @NonNull
  public final RelativeLayout wrapGoodsItem;

  /**
   * Copies the fourteen arguments into fields and validates none of them. bind is the route that
   * guarantees each came from the same tree and is non-null.
   */
  public ItemGoodsSingleRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull CMPriceTextView cmItemAccentPrice, @NonNull ImageView cmItemAddToCart,
      @NonNull TextView cmItemDebugImpressTime, @NonNull TextView cmItemDiscount,
      @NonNull ImageView cmItemLike, @NonNull TextView cmItemName,
      @NonNull TextView cmItemOriginPrice, @NonNull ImageView cmItemRankingBadge,
      @NonNull TextView cmItemRankingText, @NonNull TextImageView cmItemScoreTvV2,
      @NonNull TextView cmItemSoldCount, @NonNull CardView layoutGoodsItem,
      @NonNull RelativeLayout wrapGoodsItem) {
    this.rootView = rootView;
    this.cmItemAccentPrice = cmItemAccentPrice;
    this.cmItemAddToCart = cmItemAddToCart;
    this.cmItemDebugImpressTime = cmItemDebugImpressTime;
    this.cmItemDiscount = cmItemDiscount;
    this.cmItemLike = cmItemLike;
    this.cmItemName = cmItemName;
    this.cmItemOriginPrice = cmItemOriginPrice;
    this.cmItemRankingBadge = cmItemRankingBadge;
    this.cmItemRankingText = cmItemRankingText;
    this.cmItemScoreTvV2 = cmItemScoreTvV2;
    this.cmItemSoldCount = cmItemSoldCount;
    this.layoutGoodsItem = layoutGoodsItem;
    this.wrapGoodsItem = wrapGoodsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSingleRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached and has no container-derived LayoutParams. Whoever adds it
    // decides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSingleRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root LayoutParams suited to
    // that parent without adding it. The explicit addView then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_single_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing child throws only after the root may already be a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSingleRankingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A null from any lookup breaks out of this labelled block past the return, and id keeps the
    // id that failed. For example, if the first eight lookups succeed and cm_item_ranking_text is
    // absent, id equals R.id.cm_item_ranking_text, and the score, sold-count and card lookups are
    // never run.
    missingId: {
      id = R.id.cm_item_accent_price;
      CMPriceTextView cmItemAccentPrice = ViewBindings.findChildViewById(rootView, id);
      if (cmItemAccentPrice == null) {
        break missingId;
      }

      id = R.id.cm_item_add_to_cart;
      ImageView cmItemAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (cmItemAddToCart == null) {
        break missingId;
      }

      id = R.id.cm_item_debug_impress_time;
      TextView cmItemDebugImpressTime = ViewBindings.findChildViewById(rootView, id);
      if (cmItemDebugImpressTime == null) {
        break missingId;
      }

      id = R.id.cm_item_discount;
      TextView cmItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cmItemDiscount == null) {
        break missingId;
      }

      id = R.id.cm_item_like;
      ImageView cmItemLike = ViewBindings.findChildViewById(rootView, id);
      if (cmItemLike == null) {
        break missingId;
      }

      id = R.id.cm_item_name;
      TextView cmItemName = ViewBindings.findChildViewById(rootView, id);
      if (cmItemName == null) {
        break missingId;
      }

      id = R.id.cm_item_origin_price;
      TextView cmItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (cmItemOriginPrice == null) {
        break missingId;
      }

      id = R.id.cm_item_ranking_badge;
      ImageView cmItemRankingBadge = ViewBindings.findChildViewById(rootView, id);
      if (cmItemRankingBadge == null) {
        break missingId;
      }

      id = R.id.cm_item_ranking_text;
      TextView cmItemRankingText = ViewBindings.findChildViewById(rootView, id);
      if (cmItemRankingText == null) {
        break missingId;
      }

      id = R.id.cm_item_score_tv_v2;
      TextImageView cmItemScoreTvV2 = ViewBindings.findChildViewById(rootView, id);
      if (cmItemScoreTvV2 == null) {
        break missingId;
      }

      id = R.id.cm_item_sold_count;
      TextView cmItemSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (cmItemSoldCount == null) {
        break missingId;
      }

      // Twelfth and final search. When several ids are absent, their order in this sequence
      // decides which one the exception names.
      id = R.id.layout_goods_item;
      CardView layoutGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsItem == null) {
        break missingId;
      }

      // No lookup here: the root is reused. This cast fails with ClassCastException, not the
      // missing-view exception, if the root is not a RelativeLayout.
      RelativeLayout wrapGoodsItem = (RelativeLayout) rootView;

      // rootView and wrapGoodsItem receive the same root object, so changes through either field
      // affect one view.
      return new ItemGoodsSingleRankingBinding((RelativeLayout) rootView, cmItemAccentPrice,
          cmItemAddToCart, cmItemDebugImpressTime, cmItemDiscount, cmItemLike, cmItemName,
          cmItemOriginPrice, cmItemRankingBadge, cmItemRankingText, cmItemScoreTvV2,
          cmItemSoldCount, layoutGoodsItem, wrapGoodsItem);
    }
    // Reached only after a break, so id always identifies the first absent child in lookup order.
    // getResourceName converts it to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

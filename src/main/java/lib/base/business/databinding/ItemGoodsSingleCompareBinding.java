/*
 * Gives typed access to the views of the item_goods_single_compare layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind resolves nine child
 * views by id in a fixed order, stops at the first one that is absent, and otherwise constructs
 * the binding. The root is used twice, as rootView and as wrapGoodsItem, so both fields refer to
 * one view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;
import lib.base.business.base.widget.CMPriceTextView;

public final class ItemGoodsSingleCompareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CMPriceTextView cmItemAccentPrice;

  @NonNull
  public final TextView cmItemDebugImpressTime;

  @NonNull
  public final TextView cmItemName;

  @NonNull
  public final ImageView cmItemRankingBadge;

  @NonNull
  public final AppCompatImageView imgMainComparison;

  @NonNull
  public final AppCompatImageView imgPriceComparison;

  /**
   * Resolved as a descendant of the root, so this CardView is nested inside the RelativeLayout
   * rather than being the root itself.
   */
  @NonNull
  public final CardView layoutGoodsItem;

  @NonNull
  public final ConstraintLayout layoutGoodsItemCompare;

  @NonNull
  public final TextView pricePriceComparison;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout wrapGoodsItem;

  /**
   * Stores the arguments as given. bind passes the same root object for both rootView and
   * wrapGoodsItem.
   */
  public ItemGoodsSingleCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull CMPriceTextView cmItemAccentPrice, @NonNull TextView cmItemDebugImpressTime,
      @NonNull TextView cmItemName, @NonNull ImageView cmItemRankingBadge,
      @NonNull AppCompatImageView imgMainComparison, @NonNull AppCompatImageView imgPriceComparison,
      @NonNull CardView layoutGoodsItem, @NonNull ConstraintLayout layoutGoodsItemCompare,
      @NonNull TextView pricePriceComparison, @NonNull RelativeLayout wrapGoodsItem) {
    this.rootView = rootView;
    this.cmItemAccentPrice = cmItemAccentPrice;
    this.cmItemDebugImpressTime = cmItemDebugImpressTime;
    this.cmItemName = cmItemName;
    this.cmItemRankingBadge = cmItemRankingBadge;
    this.imgMainComparison = imgMainComparison;
    this.imgPriceComparison = imgPriceComparison;
    this.layoutGoodsItem = layoutGoodsItem;
    this.layoutGoodsItemCompare = layoutGoodsItemCompare;
    this.pricePriceComparison = pricePriceComparison;
    this.wrapGoodsItem = wrapGoodsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSingleCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its root carries no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSingleCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_single_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after any attach, so a failed bind can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSingleCompareBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // A null lookup breaks out of this labelled block to the throw below, with id left at the
    // failing id. For example, if the first six lookups succeed and layout_goods_item is absent,
    // id equals R.id.layout_goods_item, and neither layout_goods_item_compare nor
    // price_price_comparison is ever searched.
    missingId: {
      id = R.id.cm_item_accent_price;
      CMPriceTextView cmItemAccentPrice = ViewBindings.findChildViewById(rootView, id);
      if (cmItemAccentPrice == null) {
        break missingId;
      }

      id = R.id.cm_item_debug_impress_time;
      TextView cmItemDebugImpressTime = ViewBindings.findChildViewById(rootView, id);
      if (cmItemDebugImpressTime == null) {
        break missingId;
      }

      id = R.id.cm_item_name;
      TextView cmItemName = ViewBindings.findChildViewById(rootView, id);
      if (cmItemName == null) {
        break missingId;
      }

      id = R.id.cm_item_ranking_badge;
      ImageView cmItemRankingBadge = ViewBindings.findChildViewById(rootView, id);
      if (cmItemRankingBadge == null) {
        break missingId;
      }

      id = R.id.img_main_comparison;
      AppCompatImageView imgMainComparison = ViewBindings.findChildViewById(rootView, id);
      if (imgMainComparison == null) {
        break missingId;
      }

      id = R.id.img_price_comparison;
      AppCompatImageView imgPriceComparison = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceComparison == null) {
        break missingId;
      }

      id = R.id.layout_goods_item;
      CardView layoutGoodsItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsItem == null) {
        break missingId;
      }

      id = R.id.layout_goods_item_compare;
      ConstraintLayout layoutGoodsItemCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsItemCompare == null) {
        break missingId;
      }

      id = R.id.price_price_comparison;
      TextView pricePriceComparison = ViewBindings.findChildViewById(rootView, id);
      if (pricePriceComparison == null) {
        break missingId;
      }

      // There is no search for wrapGoodsItem: the root itself is reused, so this step cannot fail
      // by absence. It fails only with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout wrapGoodsItem = (RelativeLayout) rootView;

      // The root is cast a second time for rootView, so rootView and wrapGoodsItem end up
      // referencing the same instance.
      return new ItemGoodsSingleCompareBinding((RelativeLayout) rootView, cmItemAccentPrice,
          cmItemDebugImpressTime, cmItemName, cmItemRankingBadge, imgMainComparison,
          imgPriceComparison, layoutGoodsItem, layoutGoodsItemCompare, pricePriceComparison,
          wrapGoodsItem);
    }
    // This point is reached only through a break, so id always holds the single id whose lookup
    // returned null. getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

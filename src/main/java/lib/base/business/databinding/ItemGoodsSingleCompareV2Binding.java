/*
 * Binds the item_goods_single_compare_v2 layout, which has a RelativeLayout root, to final typed
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and delegate to
 * bind. bind searches for ten child ids in a fixed sequence and throws on the first one that is
 * absent. When all ten are present, bind reuses the root as both rootView and wrapGoodsItem and
 * builds the binding.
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

public final class ItemGoodsSingleCompareV2Binding implements ViewBinding {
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
  public final AppCompatImageView imgPriceComparison;

  @NonNull
  public final TextView labelFromComparison;

  /**
   * Resolved from the root's descendants, so this CardView is a child inside the RelativeLayout,
   * not the root.
   */
  @NonNull
  public final CardView layoutGoodsItem;

  @NonNull
  public final ConstraintLayout layoutGoodsItemCompare;

  @NonNull
  public final TextView pricePriceComparison;

  @NonNull
  public final TextView tvCompareMaxSave;

  /**
   * Holds the root view itself, cast by bind, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout wrapGoodsItem;

  /**
   * Assigns each argument once. No field is checked here; null-freedom comes from bind refusing to
   * construct until every lookup has succeeded.
   */
  public ItemGoodsSingleCompareV2Binding(@NonNull RelativeLayout rootView,
      @NonNull CMPriceTextView cmItemAccentPrice, @NonNull TextView cmItemDebugImpressTime,
      @NonNull TextView cmItemName, @NonNull ImageView cmItemRankingBadge,
      @NonNull AppCompatImageView imgPriceComparison, @NonNull TextView labelFromComparison,
      @NonNull CardView layoutGoodsItem, @NonNull ConstraintLayout layoutGoodsItemCompare,
      @NonNull TextView pricePriceComparison, @NonNull TextView tvCompareMaxSave,
      @NonNull RelativeLayout wrapGoodsItem) {
    this.rootView = rootView;
    this.cmItemAccentPrice = cmItemAccentPrice;
    this.cmItemDebugImpressTime = cmItemDebugImpressTime;
    this.cmItemName = cmItemName;
    this.cmItemRankingBadge = cmItemRankingBadge;
    this.imgPriceComparison = imgPriceComparison;
    this.labelFromComparison = labelFromComparison;
    this.layoutGoodsItem = layoutGoodsItem;
    this.layoutGoodsItemCompare = layoutGoodsItemCompare;
    this.pricePriceComparison = pricePriceComparison;
    this.tvCompareMaxSave = tvCompareMaxSave;
    this.wrapGoodsItem = wrapGoodsItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsSingleCompareV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate: the returned root has no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSingleCompareV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the attach can happen through addView below. The parent
    // still lets the inflater create LayoutParams, and it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_goods_single_compare_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach has already happened when bind runs, so a missing child can throw after the root
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGoodsSingleCompareV2Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Each lookup that returns null breaks out of this labelled block and skips the return,
    // leaving id as the id that failed. For example, if the first five succeed and
    // label_from_comparison is missing, id equals R.id.label_from_comparison, and the remaining
    // four lookups are never tried.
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

      id = R.id.img_price_comparison;
      AppCompatImageView imgPriceComparison = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceComparison == null) {
        break missingId;
      }

      id = R.id.label_from_comparison;
      TextView labelFromComparison = ViewBindings.findChildViewById(rootView, id);
      if (labelFromComparison == null) {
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

      // Last child lookup. The order here sets which id is reported when several are missing at
      // once, because only the first failure is seen.
      id = R.id.tv_compare_max_save;
      TextView tvCompareMaxSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareMaxSave == null) {
        break missingId;
      }

      // wrapGoodsItem comes from casting the root, not from a search. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view exception.
      RelativeLayout wrapGoodsItem = (RelativeLayout) rootView;

      return new ItemGoodsSingleCompareV2Binding((RelativeLayout) rootView, cmItemAccentPrice,
          cmItemDebugImpressTime, cmItemName, cmItemRankingBadge, imgPriceComparison,
          labelFromComparison, layoutGoodsItem, layoutGoodsItemCompare, pricePriceComparison,
          tvCompareMaxSave, wrapGoodsItem);
    }
    // Only a break reaches this point, so id names exactly one absent view. Its full resource name
    // makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

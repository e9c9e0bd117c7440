/*
 * Binds the goods_view_item_card_compare layout: a RelativeLayout root holding three ImageViews, a
 * CMPriceTextView and a Space. inflate creates the tree from that layout, and bind resolves the
 * five children in a fixed order. Callers then reach each child through the final fields without
 * further lookups.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.CMPriceTextView;
import lib.component.goods.R;

/**
 *        goods_view_item_card_compare         商品CompareTips
 */
public final class GoodsViewItemCardCompareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowPriceComparison;

  @NonNull
  public final ImageView compareDpContent;

  @NonNull
  public final ImageView compareDpHeader;

  @NonNull
  public final CMPriceTextView pricePriceComparison;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spacePriceComparison;

  public GoodsViewItemCardCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowPriceComparison, @NonNull ImageView compareDpContent,
      @NonNull ImageView compareDpHeader, @NonNull CMPriceTextView pricePriceComparison,
      @NonNull Space spacePriceComparison) {
    this.rootView = rootView;
    this.arrowPriceComparison = arrowPriceComparison;
    this.compareDpContent = compareDpContent;
    this.compareDpHeader = compareDpHeader;
    this.pricePriceComparison = pricePriceComparison;
    this.spacePriceComparison = spacePriceComparison;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewItemCardCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewItemCardCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The later addView is what attaches, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_view_item_card_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewItemCardCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in declaration order and stop at the first null. For example, a layout
    // lacking only space_price_comparison gets through four lookups and breaks with that id.
    missingId: {
      id = R.id.arrow_price_comparison;
      ImageView arrowPriceComparison = ViewBindings.findChildViewById(rootView, id);
      if (arrowPriceComparison == null) {
        break missingId;
      }

      id = R.id.compare_dp_content;
      ImageView compareDpContent = ViewBindings.findChildViewById(rootView, id);
      if (compareDpContent == null) {
        break missingId;
      }

      id = R.id.compare_dp_header;
      ImageView compareDpHeader = ViewBindings.findChildViewById(rootView, id);
      if (compareDpHeader == null) {
        break missingId;
      }

      id = R.id.price_price_comparison;
      // The assignment casts to CMPriceTextView, so a view of another type under this id throws
      // ClassCastException.
      CMPriceTextView pricePriceComparison = ViewBindings.findChildViewById(rootView, id);
      if (pricePriceComparison == null) {
        break missingId;
      }

      id = R.id.space_price_comparison;
      Space spacePriceComparison = ViewBindings.findChildViewById(rootView, id);
      if (spacePriceComparison == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; all five children are non-null at this point.
      return new GoodsViewItemCardCompareBinding((RelativeLayout) rootView, arrowPriceComparison,
          compareDpContent, compareDpHeader, pricePriceComparison, spacePriceComparison);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the price-comparison layout rooted in a RelativeLayout to five children: three ImageViews,
 * a CMPriceTextView and a Space. Every child is required; bind resolves them by id in a fixed
 * order and throws on the first missing one, and the inflate overloads always finish through bind.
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

public final class GoodsViewDpComparePriceBinding implements ViewBinding {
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
   * Even this Space is a required lookup: a layout that omits it makes bind throw.
   */
  @NonNull
  public final Space spacePriceComparison;

  public GoodsViewDpComparePriceBinding(@NonNull RelativeLayout rootView,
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
  public static GoodsViewDpComparePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller places getRoot into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDpComparePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; when attachToParent is true, it must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.goods_view_dp_compare_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDpComparePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order of checks: arrow, content, header, price, space; the first that returns null ends the
    // block with id set to it.
    missingId: {
      id = R.id.arrow_price_comparison;
      ImageView arrowPriceComparison = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowPriceComparison == null) {
        break missingId;
      }

      id = R.id.compare_dp_content;
      ImageView compareDpContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compareDpContent == null) {
        break missingId;
      }

      id = R.id.compare_dp_header;
      ImageView compareDpHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compareDpHeader == null) {
        break missingId;
      }

      id = R.id.price_price_comparison;
      // The cast is unchecked against the layout, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      CMPriceTextView pricePriceComparison = (CMPriceTextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePriceComparison == null) {
        break missingId;
      }

      id = R.id.space_price_comparison;
      Space spacePriceComparison = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacePriceComparison == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups pass, so a wrong root type surfaces only when
      // every child exists.
      return new GoodsViewDpComparePriceBinding((RelativeLayout) rootView, arrowPriceComparison,
          compareDpContent, compareDpHeader, pricePriceComparison, spacePriceComparison);
    }
    // Example: with arrow and content present but compare_dp_header missing, the message names
    // compare_dp_header, and price and space are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

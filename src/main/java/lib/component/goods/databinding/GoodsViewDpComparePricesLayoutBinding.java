/*
 * Binds a layout whose root is a PaperView holding a LinearLayoutCompat, exposing the root both as
 * rootView and as layoutGoodsPrices. bind needs one lookup, for the LinearLayoutCompat, and throws
 * with its resource name if it is absent.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.PaperView;
import lib.component.goods.R;

public final class GoodsViewDpComparePricesLayoutBinding implements ViewBinding {
  @NonNull
  public final PaperView rootView;

  @NonNull
  public final LinearLayoutCompat layoutGoodsDetailCompare;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final PaperView layoutGoodsPrices;

  public GoodsViewDpComparePricesLayoutBinding(@NonNull PaperView rootView,
      @NonNull LinearLayoutCompat layoutGoodsDetailCompare, @NonNull PaperView layoutGoodsPrices) {
    this.rootView = rootView;
    this.layoutGoodsDetailCompare = layoutGoodsDetailCompare;
    this.layoutGoodsPrices = layoutGoodsPrices;
  }

  @Override
  @NonNull
  public PaperView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDpComparePricesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDpComparePricesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_view_dp_compare_prices_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDpComparePricesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_goods_detail_compare;
      // The lookup happens before the root is cast, so a missing child is reported even if the
      // root is not a PaperView.
      LinearLayoutCompat layoutGoodsDetailCompare = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetailCompare == null) {
        break missingId;
      }

      // One cast serves both the root and layoutGoodsPrices, so the two fields cannot diverge; a
      // root of another class throws ClassCastException here.
      PaperView paperView = (PaperView) rootView;
      PaperView layoutGoodsPrices = paperView;

      return new GoodsViewDpComparePricesLayoutBinding(paperView, layoutGoodsDetailCompare,
          layoutGoodsPrices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds goods_fragment_sale_item, whose whole layout is one RecyclerView. bind performs no lookups
 * and wraps that root as both rootView and saleRecycler.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

public final class GoodsFragmentSaleItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView saleRecycler;

  public GoodsFragmentSaleItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView saleRecycler) {
    this.rootView = rootView;
    this.saleRecycler = saleRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RecyclerView itself, which bind casts. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_fragment_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentSaleItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check gives a NullPointerException with the message
    // rootView instead of a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView saleRecycler = (RecyclerView) rootView;

    return new GoodsFragmentSaleItemBinding((RecyclerView) rootView, saleRecycler);
  }
}

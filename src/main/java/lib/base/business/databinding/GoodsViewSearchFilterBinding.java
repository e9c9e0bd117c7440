/*
 * Wraps the goods_view_search_filter layout: inflate builds the view tree and hands its root to
 * bind, which looks up five required child views by id and keeps them, with the ConstraintLayout
 * root, in final fields. Callers then reach the price icon, the price row and the three sort
 * labels through these fields instead of repeated findViewById calls. A layout that lacks any of
 * the five ids fails in bind with a NullPointerException that names the missing id.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

public final class GoodsViewSearchFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView sortNew;

  @NonNull
  public final TextView sortPrice;

  @NonNull
  public final TextView sortTop;

  /**
   * Only stores the references and does no lookup or check, so callers normally get an instance
   * through bind or inflate.
   */
  public GoodsViewSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrice, @NonNull LinearLayout layoutPrice,
      @NonNull TextView sortNew, @NonNull TextView sortPrice, @NonNull TextView sortTop) {
    this.rootView = rootView;
    this.imgPrice = imgPrice;
    this.layoutPrice = layoutPrice;
    this.sortNew = sortNew;
    this.sortPrice = sortPrice;
    this.sortTop = sortTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and the inflater has no parent from
    // which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.goods_view_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSearchFilterBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_goods_result_price;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.layout_goods_result_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.sort_goods_result_new;
      TextView sortNew = ViewBindings.findChildViewById(rootView, id);
      if (sortNew == null) {
        break missingId;
      }

      id = R.id.sort_goods_result_price;
      TextView sortPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortPrice == null) {
        break missingId;
      }

      id = R.id.sort_goods_result_top;
      TextView sortTop = ViewBindings.findChildViewById(rootView, id);
      if (sortTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so a root of any other type throws
      // ClassCastException here instead of the missing-id error.
      return new GoodsViewSearchFilterBinding((ConstraintLayout) rootView, imgPrice, layoutPrice,
          sortNew, sortPrice, sortTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

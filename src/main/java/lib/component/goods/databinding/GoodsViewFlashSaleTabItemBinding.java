/*
 * Binds the flash-sale tab item, a constraint-layout root with three text views and two
 * guidelines, to typed fields. bind looks each child up in field order and builds the holder only
 * when all five exist; the first absent one aborts with its resource name. Both inflate overloads
 * end in bind.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewFlashSaleTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayFlashSale;

  /**
   * Guidelines are views, so they are exposed and required like the text views even though they
   * draw nothing.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final TextView statusFlashSale;

  @NonNull
  public final TextView timeFlashSale;

  public GoodsViewFlashSaleTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayFlashSale, @NonNull Guideline glCenter, @NonNull Guideline glVertical,
      @NonNull TextView statusFlashSale, @NonNull TextView timeFlashSale) {
    this.rootView = rootView;
    this.dayFlashSale = dayFlashSale;
    this.glCenter = glCenter;
    this.glVertical = glVertical;
    this.statusFlashSale = statusFlashSale;
    this.timeFlashSale = timeFlashSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewFlashSaleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewFlashSaleTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so bind receives the
    // layout's own root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_flash_sale_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewFlashSaleTabItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      id = R.id.day_flash_sale;
      TextView dayFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (dayFlashSale == null) {
        break missingId;
      }

      id = R.id.gl_center;
      // Removing a guideline from the layout makes binding fail here even if all the text views
      // are present. For example, with gl_center gone, dayFlashSale is found and then gl_center is
      // reported.
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.gl_vertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.status_flash_sale;
      TextView statusFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (statusFlashSale == null) {
        break missingId;
      }

      id = R.id.time_flash_sale;
      TextView timeFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (timeFlashSale == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new GoodsViewFlashSaleTabItemBinding((ConstraintLayout) rootView, dayFlashSale,
          glCenter, glVertical, statusFlashSale, timeFlashSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the goods_view_pg_free_shpping layout, a ConstraintLayout root holding a background image,
 * a Guideline, a LinearLayout group and a time text view. inflate builds the tree and passes it to
 * bind. bind resolves those four children by id in a fixed order and throws a NullPointerException
 * naming the first one absent. freeShippingLayout is not a separate child but the root itself.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewPgFreeShppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeShippingBg;

  @NonNull
  public final Guideline freeShippingGuideline;

  @NonNull
  public final LinearLayout freeShippingGroup;

  @NonNull
  public final ConstraintLayout freeShippingLayout;

  @NonNull
  public final AppCompatTextView freeShippingTime;

  public GoodsViewPgFreeShppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView freeShippingBg, @NonNull Guideline freeShippingGuideline,
      @NonNull LinearLayout freeShippingGroup, @NonNull ConstraintLayout freeShippingLayout,
      @NonNull AppCompatTextView freeShippingTime) {
    this.rootView = rootView;
    this.freeShippingBg = freeShippingBg;
    this.freeShippingGuideline = freeShippingGuideline;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingLayout = freeShippingLayout;
    this.freeShippingTime = freeShippingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgFreeShppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgFreeShppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes the layout params from parent. The
    // explicit addView then attaches only on request, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_pg_free_shpping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgFreeShppingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Each null result breaks here to the throw with id unchanged. For example, a missing group
    // leaves id at R.id.group_free_shipping, and the time view is never searched. The Guideline is
    // looked up like any other child, so it must carry its id in the layout.
    missingId: {
      id = R.id.bg_free_shipping;
      ImageView freeShippingBg = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingBg == null) {
        break missingId;
      }

      id = R.id.gl_free_shipping;
      Guideline freeShippingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingGuideline == null) {
        break missingId;
      }

      id = R.id.group_free_shipping;
      LinearLayout freeShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingGroup == null) {
        break missingId;
      }

      // This view is taken from the root rather than found by id, so it is the same object as
      // rootView. The cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout freeShippingLayout = (ConstraintLayout) rootView;

      id = R.id.time_free_shipping;
      AppCompatTextView freeShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTime == null) {
        break missingId;
      }

      return new GoodsViewPgFreeShppingBinding((ConstraintLayout) rootView, freeShippingBg,
          freeShippingGuideline, freeShippingGroup, freeShippingLayout, freeShippingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the goods_view_item_grid_3 layout: a ConstraintLayout root with one ImageView and one
 * TextView. Either inflate overload builds the tree and passes it to bind. bind resolves both
 * children by id or throws, naming the first one missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewItemGrid3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemsGrid;

  @NonNull
  public final TextView titleItemsGrid;

  public GoodsViewItemGrid3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemsGrid, @NonNull TextView titleItemsGrid) {
    this.rootView = rootView;
    this.imgItemsGrid = imgItemsGrid;
    this.titleItemsGrid = titleItemsGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewItemGrid3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewItemGrid3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true relies on the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_item_grid_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewItemGrid3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it names the child that was not found.
    missingId: {
      id = R.id.img_items_grid;
      ImageView imgItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgItemsGrid == null) {
        break missingId;
      }

      id = R.id.title_items_grid;
      TextView titleItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (titleItemsGrid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new GoodsViewItemGrid3Binding((ConstraintLayout) rootView, imgItemsGrid,
          titleItemsGrid);
    }
    // Uses the resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

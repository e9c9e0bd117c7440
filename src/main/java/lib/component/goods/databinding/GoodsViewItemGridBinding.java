/*
 * Holds typed references to the views of the goods_view_item_grid layout: a ConstraintLayout root
 * with two images and a title. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each child by id and throws a NullPointerException naming the first id it cannot
 * find. The object returned only keeps the references for callers to use.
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

public final class GoodsViewItemGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1ItemsGrid;

  @NonNull
  public final ImageView img2ItemsGrid;

  @NonNull
  public final TextView titleItemsGrid;

  public GoodsViewItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img1ItemsGrid, @NonNull ImageView img2ItemsGrid,
      @NonNull TextView titleItemsGrid) {
    this.rootView = rootView;
    this.img1ItemsGrid = img1ItemsGrid;
    this.img2ItemsGrid = img2ItemsGrid;
    this.titleItemsGrid = titleItemsGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the inflater from attaching it. The root is added below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.goods_view_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewItemGridBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding that
    // lookup's id. If img2 is missing, id equals R.id.img2_items_grid, the message names it, and
    // the title lookup is skipped.
    missingId: {
      id = R.id.img1_items_grid;
      ImageView img1ItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (img1ItemsGrid == null) {
        break missingId;
      }

      id = R.id.img2_items_grid;
      ImageView img2ItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (img2ItemsGrid == null) {
        break missingId;
      }

      id = R.id.title_items_grid;
      TextView titleItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (titleItemsGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new GoodsViewItemGridBinding((ConstraintLayout) rootView, img1ItemsGrid,
          img2ItemsGrid, titleItemsGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

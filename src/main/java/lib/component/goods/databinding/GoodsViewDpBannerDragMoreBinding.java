/*
 * Binds the drag-more layout, a ConstraintLayout root with one ImageView child, and exposes the
 * root twice: as rootView and as layoutGoodsItemViewMore. bind looks up only the ImageView, so it
 * is the only view that can be reported missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewDpBannerDragMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutGoodsItemViewMore;

  @NonNull
  public final ImageView layoutViewMore;

  public GoodsViewDpBannerDragMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGoodsItemViewMore, @NonNull ImageView layoutViewMore) {
    this.rootView = rootView;
    this.layoutGoodsItemViewMore = layoutGoodsItemViewMore;
    this.layoutViewMore = layoutViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewDpBannerDragMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewDpBannerDragMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_view_dp_banner_drag_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewDpBannerDragMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is assigned, but it never breaks out, so every path to the error
      // code has set id first. A root that is not a ConstraintLayout throws ClassCastException
      // here instead.
      ConstraintLayout layoutGoodsItemViewMore = (ConstraintLayout) rootView;

      id = R.id.layout_view_more;
      ImageView layoutViewMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMore == null) {
        break missingId;
      }

      return new GoodsViewDpBannerDragMoreBinding((ConstraintLayout) rootView,
          layoutGoodsItemViewMore, layoutViewMore);
    }
    // Only layout_view_more can be named here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the empty-reviews layout, a constraint-layout root containing one image, through typed
 * fields. Inflation always ends in bind, which requires the image and then reuses the root for a
 * second field, so the holder offers the same view under two names.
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

public final class GoodsViewEmptyReviewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  /**
   * Same object as rootView, not a separate child; bind supplies the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutReviewsEmpty;

  public GoodsViewEmptyReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImg, @NonNull ConstraintLayout layoutReviewsEmpty) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.layoutReviewsEmpty = layoutReviewsEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewEmptyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewEmptyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_view_empty_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewEmptyReviewsBinding bind(@NonNull View rootView) {
    // The first required child view that is missing aborts binding with its id.
    int id;
    missingId: {
      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // No lookup is needed since this field is the root itself. It cannot trigger the
      // missing-view path, and id stays at the image's value.
      ConstraintLayout layoutReviewsEmpty = (ConstraintLayout) rootView;

      // Both casts expect a ConstraintLayout root and throw ClassCastException otherwise.
      return new GoodsViewEmptyReviewsBinding((ConstraintLayout) rootView, emptyImg,
          layoutReviewsEmpty);
    }
    // Only the image lookup can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the goods_view_pg_slidable_item layout, whose root is a single ImageView. bind performs no
 * lookups and stores that one view as both rootView and slidableImage.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.component.goods.R;

public final class GoodsViewPgSlidableItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView slidableImage;

  public GoodsViewPgSlidableItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView slidableImage) {
    this.rootView = rootView;
    this.slidableImage = slidableImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgSlidableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgSlidableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment waits for the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_view_pg_slidable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgSlidableItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because there is no child id whose absence could be reported
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is not an ImageView.
    ImageView slidableImage = (ImageView) rootView;

    return new GoodsViewPgSlidableItemBinding((ImageView) rootView, slidableImage);
  }
}

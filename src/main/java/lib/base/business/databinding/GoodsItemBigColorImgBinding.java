/*
 * Binds goods_item_big_color_img, a layout made of a single ImageView that is both the root and
 * imgSkuColor. inflate creates the view and bind checks it for null and casts it. Because no child
 * lookup happens, no missing-id error can arise.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.base.business.R;

public final class GoodsItemBigColorImgBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  @NonNull
  public final ImageView imgSkuColor;

  public GoodsItemBigColorImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgSkuColor) {
    this.root = rootView;
    this.imgSkuColor = imgSkuColor;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static GoodsItemBigColorImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBigColorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.goods_item_big_color_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBigColorImgBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime, so a null root is rejected explicitly with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the image.
    ImageView imgSkuColor = (ImageView) rootView;

    // Both fields hold the same ImageView; a root of another type throws ClassCastException.
    return new GoodsItemBigColorImgBinding((ImageView) rootView, imgSkuColor);
  }
}

/*
 * Binds goods_item_sku_color_img_thumb: a ConstraintLayout root wrapping one ImageView found under
 * R.id.img_goods_spec. The inflate overloads build the tree, optionally attach it, and pass it to
 * bind. bind looks up the image and returns a binding holding both views, or throws a
 * NullPointerException naming the missing id.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

public final class GoodsItemSkuColorImgThumbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgGoodsSpec;

  public GoodsItemSkuColorImgThumbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoodsSpec) {
    this.root = rootView;
    this.imgGoodsSpec = imgGoodsSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsItemSkuColorImgThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemSkuColorImgThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching it is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_item_sku_color_img_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemSkuColorImgThumbBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // Only one lookup runs, so a break here always reports R.id.img_goods_spec.
    missingId: {
      id = R.id.img_goods_spec;
      ImageView imgGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodsSpec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // image was found.
      return new GoodsItemSkuColorImgThumbBinding((ConstraintLayout) rootView, imgGoodsSpec);
    }
    // getResourceName turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

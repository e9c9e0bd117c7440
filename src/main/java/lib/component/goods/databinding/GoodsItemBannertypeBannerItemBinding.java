/*
 * Binds goods_item_bannertype_banner_item, whose layout is one ImageView. bind does no lookups and
 * exposes that root as both rootView and bannerFlipImage.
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

public final class GoodsItemBannertypeBannerItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ImageView bannerFlipImage;

  public GoodsItemBannertypeBannerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView bannerFlipImage) {
    this.rootView = rootView;
    this.bannerFlipImage = bannerFlipImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBannertypeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBannertypeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ImageView root itself. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.goods_item_bannertype_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBannertypeBannerItemBinding bind(@NonNull View rootView) {
    // A null cast would pass, so this check stops a binding with null fields and throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ImageView.
    ImageView bannerFlipImage = (ImageView) rootView;

    return new GoodsItemBannertypeBannerItemBinding((ImageView) rootView, bannerFlipImage);
  }
}

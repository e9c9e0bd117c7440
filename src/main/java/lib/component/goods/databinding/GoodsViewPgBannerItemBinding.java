/*
 * Wraps the goods_view_pg_banner_item layout: a FrameLayout root with a text label and an image.
 * inflate builds the tree and calls bind. bind finds the label first, then the image, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.goods.R;

public final class GoodsViewPgBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView impressTimeLabel;

  @NonNull
  public final ImageView pgBannerImage;

  public GoodsViewPgBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView impressTimeLabel, @NonNull ImageView pgBannerImage) {
    this.rootView = rootView;
    this.impressTimeLabel = impressTimeLabel;
    this.pgBannerImage = pgBannerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true; that step calls addView on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.goods_view_pg_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // If the label is absent, the break leaves id at R.id.cm_item_debug_impress_time and the image
    // is not searched. Both views must exist for a binding to be returned.
    missingId: {
      id = R.id.cm_item_debug_impress_time;
      TextView impressTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (impressTimeLabel == null) {
        break missingId;
      }

      id = R.id.img_pg_banner;
      ImageView pgBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (pgBannerImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other type.
      return new GoodsViewPgBannerItemBinding((FrameLayout) rootView, impressTimeLabel,
          pgBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

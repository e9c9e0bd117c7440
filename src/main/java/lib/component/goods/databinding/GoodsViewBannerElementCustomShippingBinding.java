/*
 * Holds typed references to the views of the goods_view_banner_element_custom_shipping layout,
 * whose root is a ShadowLayout holding an image, a label, a RelativeLayout and a RoundTextView.
 * Both inflate overloads end in bind, which looks up all four children by id in a fixed order.
 * bind returns a binding only when every lookup succeeds; otherwise it throws, naming the first id
 * that was not found.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import lib.base.business.base.widget.RoundTextView;
import lib.component.goods.R;

public final class GoodsViewBannerElementCustomShippingBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView imgHomePageShipping;

  @NonNull
  public final TextView labelHomePageShipping;

  @NonNull
  public final RelativeLayout layoutCustomShipping;

  @NonNull
  public final RoundTextView trackHomePageShipping;

  /**
   * Each argument is stored as is; bind is the path that checks them, so building a binding
   * directly skips the null checks.
   */
  public GoodsViewBannerElementCustomShippingBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imgHomePageShipping, @NonNull TextView labelHomePageShipping,
      @NonNull RelativeLayout layoutCustomShipping, @NonNull RoundTextView trackHomePageShipping) {
    this.rootView = rootView;
    this.imgHomePageShipping = imgHomePageShipping;
    this.labelHomePageShipping = labelHomePageShipping;
    this.layoutCustomShipping = layoutCustomShipping;
    this.trackHomePageShipping = trackHomePageShipping;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerElementCustomShippingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerElementCustomShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent supply only layout params; attaching is left to the next step so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.goods_view_banner_element_custom_shipping, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerElementCustomShippingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // On any null lookup the code breaks out of this block past the return, leaving id set to the
    // failing id for the error below.
    missingId: {
      id = R.id.img_home_page_shipping;
      ImageView imgHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (imgHomePageShipping == null) {
        break missingId;
      }

      id = R.id.label_home_page_shipping;
      TextView labelHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (labelHomePageShipping == null) {
        break missingId;
      }

      id = R.id.layout_custom_shipping;
      RelativeLayout layoutCustomShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomShipping == null) {
        break missingId;
      }

      id = R.id.track_home_page_shipping;
      RoundTextView trackHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (trackHomePageShipping == null) {
        break missingId;
      }

      // The root cast comes only after all four lookups pass, so a missing child is reported
      // before a wrong root type could fail the cast.
      return new GoodsViewBannerElementCustomShippingBinding((ShadowLayout) rootView,
          imgHomePageShipping, labelHomePageShipping, layoutCustomShipping, trackHomePageShipping);
    }
    // For example, if track_home_page_shipping is absent, the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the goods_view_pg_logistics layout, whose root is a ShadowLayout. The root holds a
 * shipping image and label, a custom shipping RelativeLayout, a guest LinearLayout, a
 * UserLogisticsView and a RoundTextView track button. inflate builds the tree and hands it to
 * bind. bind looks up the six children by id in declaration order and throws a
 * NullPointerException naming the first id it fails to find. On success the object only keeps the
 * references.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import lib.base.business.base.widget.RoundTextView;
import lib.base.business.base.widget.UserLogisticsView;
import lib.component.goods.R;

public final class GoodsViewPgLogisticsBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView shippingImage;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final RelativeLayout customShippingLayout;

  @NonNull
  public final LinearLayout guestShippingLayout;

  @NonNull
  public final UserLogisticsView loginShippingView;

  @NonNull
  public final RoundTextView shippingTrackButton;

  public GoodsViewPgLogisticsBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView shippingImage, @NonNull TextView shippingLabel,
      @NonNull RelativeLayout customShippingLayout, @NonNull LinearLayout guestShippingLayout,
      @NonNull UserLogisticsView loginShippingView,
      @NonNull RoundTextView shippingTrackButton) {
    this.rootView = rootView;
    this.shippingImage = shippingImage;
    this.shippingLabel = shippingLabel;
    this.customShippingLayout = customShippingLayout;
    this.guestShippingLayout = guestShippingLayout;
    this.loginShippingView = loginShippingView;
    this.shippingTrackButton = shippingTrackButton;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewPgLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewPgLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, provides layout params for the root without attaching it. addView below
    // attaches on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.goods_view_pg_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewPgLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Lookups run in this order: image, label, custom layout, guest layout, login view, then track
    // button. The first null result breaks here with id still set. So a missing login view leaves
    // R.id.layout_shipping_login in the message, and the track button is skipped.
    missingId: {
      id = R.id.img_home_page_shipping;
      ImageView shippingImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingImage == null) {
        break missingId;
      }

      id = R.id.label_home_page_shipping;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.layout_custom_shipping;
      RelativeLayout customShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (customShippingLayout == null) {
        break missingId;
      }

      id = R.id.layout_shipping_guest;
      LinearLayout guestShippingLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestShippingLayout == null) {
        break missingId;
      }

      id = R.id.layout_shipping_login;
      // The result is assigned to a UserLogisticsView variable. A view with this id but of another
      // class would therefore fail with ClassCastException rather than the missing-id error.
      UserLogisticsView loginShippingView = ViewBindings.findChildViewById(rootView, id);
      if (loginShippingView == null) {
        break missingId;
      }

      id = R.id.track_home_page_shipping;
      RoundTextView shippingTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingTrackButton == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, so a different root type throws ClassCastException.
      return new GoodsViewPgLogisticsBinding((ShadowLayout) rootView, shippingImage, shippingLabel,
          customShippingLayout, guestShippingLayout, loginShippingView, shippingTrackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the goods_view_banner_element_custom_shipping_login layout, whose root is a ShadowLayout
 * with a TextView and a UserLogisticsView beneath it. bind finds the two children by id and reuses
 * the root itself as layoutCustomShippingLogin. The result is a binding in which rootView and
 * layoutCustomShippingLogin are the same object. bind throws, naming the first id not found, if
 * either child is missing.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import lib.base.business.base.widget.UserLogisticsView;
import lib.component.goods.R;

public final class GoodsViewBannerElementCustomShippingLoginBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView labelHomePageShipping;

  @NonNull
  public final ShadowLayout layoutCustomShippingLogin;

  @NonNull
  public final UserLogisticsView logisticsHomePageShipping;

  public GoodsViewBannerElementCustomShippingLoginBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView labelHomePageShipping, @NonNull ShadowLayout layoutCustomShippingLogin,
      @NonNull UserLogisticsView logisticsHomePageShipping) {
    this.rootView = rootView;
    this.labelHomePageShipping = labelHomePageShipping;
    this.layoutCustomShippingLogin = layoutCustomShippingLogin;
    this.logisticsHomePageShipping = logisticsHomePageShipping;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewBannerElementCustomShippingLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewBannerElementCustomShippingLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only provides layout params; the optional attach below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.goods_view_banner_element_custom_shipping_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewBannerElementCustomShippingLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks past the return to the throw, with id holding the id that was not
    // found.
    missingId: {
      id = R.id.label_home_page_shipping;
      TextView labelHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (labelHomePageShipping == null) {
        break missingId;
      }

      // No lookup is done for this field: it takes the root directly. It is set after the label
      // check, so a missing label is reported before this cast is tried.
      ShadowLayout layoutCustomShippingLogin = (ShadowLayout) rootView;

      id = R.id.logistics_home_page_shipping;
      UserLogisticsView logisticsHomePageShipping = ViewBindings.findChildViewById(rootView, id);
      if (logisticsHomePageShipping == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and layoutCustomShippingLogin return the same
      // ShadowLayout.
      return new GoodsViewBannerElementCustomShippingLoginBinding((ShadowLayout) rootView,
          labelHomePageShipping, layoutCustomShippingLogin, logisticsHomePageShipping);
    }
    // For example, if logistics_home_page_shipping is missing, id still holds it and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

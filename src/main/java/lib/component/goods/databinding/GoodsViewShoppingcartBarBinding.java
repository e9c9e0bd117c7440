/*
 * Gives typed access to the shopping-cart bar. Its RelativeLayout root holds add, cart, customer,
 * home and seller controls, a LinearLayout container, a SignUpFloatingView and a ViewStub. The
 * inflate overloads load goods_view_shoppingcart_bar and defer to bind. bind resolves eight
 * children by id in a fixed order and exposes the root a second time as rootShoppingcart. The stub
 * field refers to the ViewStub itself; once that stub is inflated it leaves the hierarchy, so this
 * reference no longer points at what is shown.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.base.business.base.widget.ShoppingCartButton;
import lib.base.business.base.widget.SignUpFloatingView;
import lib.component.goods.R;

public final class GoodsViewShoppingcartBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnShoppingcartAdd;

  @NonNull
  public final ShoppingCartButton btnShoppingcartCart;

  @NonNull
  public final TextView btnShoppingcartCustomer;

  @NonNull
  public final TextView btnShoppingcartHome;

  @NonNull
  public final TextView btnShoppingcartSeller;

  @NonNull
  public final LinearLayout layoutShoppingcart;

  @NonNull
  public final RelativeLayout rootShoppingcart;

  @NonNull
  public final SignUpFloatingView signUpFloatingView;

  /**
   * This field keeps pointing at the ViewStub even after the stub is inflated and replaced.
   */
  @NonNull
  public final ViewStub stubGoodsDpUnlock;

  public GoodsViewShoppingcartBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnShoppingcartAdd, @NonNull ShoppingCartButton btnShoppingcartCart,
      @NonNull TextView btnShoppingcartCustomer, @NonNull TextView btnShoppingcartHome,
      @NonNull TextView btnShoppingcartSeller, @NonNull LinearLayout layoutShoppingcart,
      @NonNull RelativeLayout rootShoppingcart, @NonNull SignUpFloatingView signUpFloatingView,
      @NonNull ViewStub stubGoodsDpUnlock) {
    this.rootView = rootView;
    this.btnShoppingcartAdd = btnShoppingcartAdd;
    this.btnShoppingcartCart = btnShoppingcartCart;
    this.btnShoppingcartCustomer = btnShoppingcartCustomer;
    this.btnShoppingcartHome = btnShoppingcartHome;
    this.btnShoppingcartSeller = btnShoppingcartSeller;
    this.layoutShoppingcart = layoutShoppingcart;
    this.rootShoppingcart = rootShoppingcart;
    this.signUpFloatingView = signUpFloatingView;
    this.stubGoodsDpUnlock = stubGoodsDpUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewShoppingcartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewShoppingcartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching is done through addView
    // below.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_shoppingcart_bar, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewShoppingcartBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is add, cart, customer, home, seller, container, floating view, then stub.
    // Because id is written before each search, the exception names the earliest absent view. For
    // example, if customer and stub are both missing, it reports btn_shoppingcart_customer.
    missingId: {
      id = R.id.btn_shoppingcart_add;
      RoundTextView btnShoppingcartAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingcartAdd == null) {
        break missingId;
      }

      id = R.id.btn_shoppingcart_cart;
      ShoppingCartButton btnShoppingcartCart = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingcartCart == null) {
        break missingId;
      }

      id = R.id.btn_shoppingcart_customer;
      TextView btnShoppingcartCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingcartCustomer == null) {
        break missingId;
      }

      id = R.id.btn_shoppingcart_home;
      TextView btnShoppingcartHome = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingcartHome == null) {
        break missingId;
      }

      id = R.id.btn_shoppingcart_seller;
      TextView btnShoppingcartSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingcartSeller == null) {
        break missingId;
      }

      id = R.id.layout_shoppingcart;
      LinearLayout layoutShoppingcart = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoppingcart == null) {
        break missingId;
      }

      // The root is reused rather than looked up by id, so rootShoppingcart and rootView are the
      // same object. A non-RelativeLayout root throws ClassCastException here, after the first six
      // children have been found.
      RelativeLayout rootShoppingcart = (RelativeLayout) rootView;

      id = R.id.sign_up_floating_view;
      SignUpFloatingView signUpFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (signUpFloatingView == null) {
        break missingId;
      }

      id = R.id.stub_goods_dp_unlock;
      // The stub is found only while it is still in the hierarchy. Binding after it has been
      // inflated would fail here with the missing-view exception.
      ViewStub stubGoodsDpUnlock = ViewBindings.findChildViewById(rootView, id);
      if (stubGoodsDpUnlock == null) {
        break missingId;
      }

      return new GoodsViewShoppingcartBarBinding((RelativeLayout) rootView, btnShoppingcartAdd,
          btnShoppingcartCart, btnShoppingcartCustomer, btnShoppingcartHome, btnShoppingcartSeller,
          layoutShoppingcart, rootShoppingcart, signUpFloatingView, stubGoodsDpUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the goods banner-list layout to typed fields, so callers reach its four child views
 * without repeated lookups. inflate expands the layout resource and passes the result to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing ID. getRoot returns the FrameLayout that
 * must be the layout's root.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.SignUpFloatingView;
import lib.component.goods.R;
import lib.component.goods.base.widget.AtmosphereHeaderView;

/**
 * 轮播列表
 */
public final class GoodsActivityBannerListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to FrameLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AtmosphereHeaderView boardGoodsBannerList;

  @NonNull
  public final FrameLayout fragmentGoodsBannerList;

  @NonNull
  public final LinearLayout layoutGoodsBanner;

  @NonNull
  public final SignUpFloatingView signUpFloatingView;

  public GoodsActivityBannerListBinding(@NonNull FrameLayout rootView,
      @NonNull AtmosphereHeaderView boardGoodsBannerList,
      @NonNull FrameLayout fragmentGoodsBannerList, @NonNull LinearLayout layoutGoodsBanner,
      @NonNull SignUpFloatingView signUpFloatingView) {
    this.rootView = rootView;
    this.boardGoodsBannerList = boardGoodsBannerList;
    this.fragmentGoodsBannerList = fragmentGoodsBannerList;
    this.layoutGoodsBanner = layoutGoodsBanner;
    this.signUpFloatingView = signUpFloatingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are generated for the root and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but attaching is done separately below
    // so that bind receives the layout's own root rather than the parent; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityBannerListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.board_goods_banner_list;
      AtmosphereHeaderView boardGoodsBannerList = ViewBindings.findChildViewById(rootView, id);
      if (boardGoodsBannerList == null) {
        break missingId;
      }

      id = R.id.fragment_goods_banner_list;
      FrameLayout fragmentGoodsBannerList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoodsBannerList == null) {
        break missingId;
      }

      id = R.id.layout_goods_banner;
      LinearLayout layoutGoodsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsBanner == null) {
        break missingId;
      }

      id = R.id.sign_up_floating_view;
      SignUpFloatingView signUpFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (signUpFloatingView == null) {
        break missingId;
      }

      return new GoodsActivityBannerListBinding((FrameLayout) rootView, boardGoodsBannerList,
          fragmentGoodsBannerList, layoutGoodsBanner, signUpFloatingView);
    }
    // Reached only through a break; id still holds the ID that failed, so a missing
    // fragment_goods_banner_list puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

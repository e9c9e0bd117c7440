/*
 * Binds the flash-sale layout to typed fields: a content container, a sign-up floating view, a tab
 * layout and a ViewPager under a FrameLayout root. inflate expands the layout and hands its root
 * to bind. bind finds the four children by ID in order and either builds the binding or throws for
 * the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import lib.base.business.base.widget.SignUpFloatingView;
import lib.base.business.base.widget.fixdsl.FixDslTabLayout;
import lib.component.goods.R;

public final class GoodsActivityFlashSaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutPgRoot;

  @NonNull
  public final SignUpFloatingView signUpFloatingView;

  /**
   * The tab strip and the pager are exposed separately; this binding does not link them, so
   * pairing tabs to pages is left to the caller.
   */
  @NonNull
  public final FixDslTabLayout tabFlashSale;

  @NonNull
  public final ViewPager vpFlashSale;

  public GoodsActivityFlashSaleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutPgRoot, @NonNull SignUpFloatingView signUpFloatingView,
      @NonNull FixDslTabLayout tabFlashSale, @NonNull ViewPager vpFlashSale) {
    this.rootView = rootView;
    this.layoutPgRoot = layoutPgRoot;
    this.signUpFloatingView = signUpFloatingView;
    this.tabFlashSale = tabFlashSale;
    this.vpFlashSale = vpFlashSale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but never auto-attached, so bind always receives the
    // layout root; attaching happens only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.goods_activity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivityFlashSaleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.layout_pg_root;
      LinearLayout layoutPgRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutPgRoot == null) {
        break missingId;
      }

      id = R.id.sign_up_floating_view;
      SignUpFloatingView signUpFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (signUpFloatingView == null) {
        break missingId;
      }

      id = R.id.tab_flash_sale;
      FixDslTabLayout tabFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tabFlashSale == null) {
        break missingId;
      }

      id = R.id.vp_flash_sale;
      ViewPager vpFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (vpFlashSale == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the layout's root is a
      // FrameLayout.
      return new GoodsActivityFlashSaleBinding((FrameLayout) rootView, layoutPgRoot,
          signUpFloatingView, tabFlashSale, vpFlashSale);
    }
    // id is the ID of the lookup that failed, for example tab_flash_sale when only the tab layout
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

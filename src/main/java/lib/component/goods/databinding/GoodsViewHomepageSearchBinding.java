/*
 * Binds the homepage search bar layout: a RelativeLayout root with three ImageViews and an
 * EditTextImageView. bind looks up the four children by id in order, then reuses the root as
 * layoutToolbar, so layoutToolbar and rootView are the same object. Any missing child aborts the
 * binding with a NullPointerException naming that id.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.common.base.widget.EditTextImageView;
import lib.component.goods.R;

/**
 * 首页搜索   GoodsView
 */
public final class GoodsViewHomepageSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnToolbarMsg;

  @NonNull
  public final ImageView btnToolbarRight;

  @NonNull
  public final ImageView btnToolbarWallet;

  @NonNull
  public final EditTextImageView etGoodsSearchKey;

  @NonNull
  public final RelativeLayout layoutToolbar;

  public GoodsViewHomepageSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnToolbarMsg, @NonNull ImageView btnToolbarRight,
      @NonNull ImageView btnToolbarWallet, @NonNull EditTextImageView etGoodsSearchKey,
      @NonNull RelativeLayout layoutToolbar) {
    this.rootView = rootView;
    this.btnToolbarMsg = btnToolbarMsg;
    this.btnToolbarRight = btnToolbarRight;
    this.btnToolbarWallet = btnToolbarWallet;
    this.etGoodsSearchKey = etGoodsSearchKey;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewHomepageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewHomepageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.goods_view_homepage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewHomepageSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress. For example, if btn_toolbar_msg and btn_toolbar_right are
    // found but btn_toolbar_wallet is not, id holds btn_toolbar_wallet's id at the break.
    missingId: {
      id = R.id.btn_toolbar_msg;
      ImageView btnToolbarMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarMsg == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_right;
      ImageView btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_wallet;
      ImageView btnToolbarWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarWallet == null) {
        break missingId;
      }

      id = R.id.et_goods_search_key;
      // The found view is cast to EditTextImageView by the assignment, so a view of any other type
      // under this id throws ClassCastException.
      EditTextImageView etGoodsSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSearchKey == null) {
        break missingId;
      }

      // Taken after the child lookups and not looked up by id, because it is the root cast to
      // RelativeLayout.
      RelativeLayout layoutToolbar = (RelativeLayout) rootView;

      return new GoodsViewHomepageSearchBinding((RelativeLayout) rootView, btnToolbarMsg,
          btnToolbarRight, btnToolbarWallet, etGoodsSearchKey, layoutToolbar);
    }
    // Reports the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

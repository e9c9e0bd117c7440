/*
 * Gives typed access to the search bar layout: a RelativeLayout root with a cancel TextView, a
 * clear ImageView and an EditTextImageView for the key. The inflate overloads load
 * goods_view_search_bar and pass the root to bind, which resolves the three children in a fixed
 * order. bind throws NullPointerException naming the first missing id, so a partly built binding
 * is never returned.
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

import lib.base.common.base.widget.EditTextImageView;
import lib.component.goods.R;

public final class GoodsViewSearchBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnGoodsSearchCancel;

  @NonNull
  public final ImageView btnGoodsSearchClear;

  @NonNull
  public final EditTextImageView etGoodsSearchKey;

  public GoodsViewSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGoodsSearchCancel, @NonNull ImageView btnGoodsSearchClear,
      @NonNull EditTextImageView etGoodsSearchKey) {
    this.rootView = rootView;
    this.btnGoodsSearchCancel = btnGoodsSearchCancel;
    this.btnGoodsSearchClear = btnGoodsSearchClear;
    this.etGoodsSearchKey = etGoodsSearchKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps the returned view as
    // the inflated root, which bind needs.
    View root = inflater.inflate(lib.component.goods.R.layout.goods_view_search_bar, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsViewSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, clear, key, and each writes id first. If cancel and key are
    // both absent, the message names btn_goods_search_cancel.
    missingId: {
      id = R.id.btn_goods_search_cancel;
      TextView btnGoodsSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_goods_search_clear;
      ImageView btnGoodsSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnGoodsSearchClear == null) {
        break missingId;
      }

      id = R.id.et_goods_search_key;
      // The lookup result is assigned to an EditTextImageView, so a view of another type under
      // this id fails with ClassCastException rather than the missing-view exception.
      EditTextImageView etGoodsSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsSearchKey == null) {
        break missingId;
      }

      return new GoodsViewSearchBarBinding((RelativeLayout) rootView, btnGoodsSearchCancel,
          btnGoodsSearchClear, etGoodsSearchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_goods_common_view_more layout, a LinearLayout root that also serves as
 * viewMoreLayout and holds one required login text view. inflate builds the tree, and bind finds
 * the button by id. If the layout lacks it, bind throws a NullPointerException with its resource
 * name.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

public final class ItemGoodsCommonViewMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginButton;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout viewMoreLayout;

  public ItemGoodsCommonViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginButton, @NonNull LinearLayout viewMoreLayout) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCommonViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets this layout's root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_goods_common_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCommonViewMoreBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // No lookup is needed because the root is reused. A root that is not a LinearLayout throws
      // ClassCastException on this cast, before the constructor runs.
      LinearLayout viewMoreLayout = (LinearLayout) rootView;

      return new ItemGoodsCommonViewMoreBinding((LinearLayout) rootView, loginButton,
          viewMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the account-deletion layout: a LinearLayout root holding a RoundTextView, a CheckBox and a
 * TextView, all required. Both inflate overloads build the tree and hand the root to bind. bind
 * looks the three children up by id in order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnUserDeleteAccount;

  @NonNull
  public final CheckBox cbUserDeleteAccount;

  @NonNull
  public final TextView tvDelAccount1;

  public UserActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnUserDeleteAccount, @NonNull CheckBox cbUserDeleteAccount,
      @NonNull TextView tvDelAccount1) {
    this.rootView = rootView;
    this.btnUserDeleteAccount = btnUserDeleteAccount;
    this.cbUserDeleteAccount = cbUserDeleteAccount;
    this.tvDelAccount1 = tvDelAccount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and keeps its value through the break. For example, if the
    // button and checkbox are found but tv_del_account_1 is not, the message names
    // tv_del_account_1.
    missingId: {
      id = R.id.btn_user_delete_account;
      RoundTextView btnUserDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUserDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cb_user_delete_account;
      CheckBox cbUserDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbUserDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_del_account_1;
      TextView tvDelAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAccount1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new UserActivityDeleteAccountBinding((LinearLayout) rootView, btnUserDeleteAccount,
          cbUserDeleteAccount, tvDelAccount1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

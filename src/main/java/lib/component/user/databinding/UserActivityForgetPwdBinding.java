/*
 * Binds the user_activity_forget_pwd layout: a LinearLayout root plus five required views, among
 * them an AutoCompleteEmailTextView and a RoundTextView. Both inflate overloads create the tree
 * and pass its root to bind. bind looks up each view by ID and returns the instance only when all
 * are found. Otherwise it throws naming the first missing ID in lookup order.
 */
package lib.component.user.databinding;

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

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;
import lib.component.user.base.widget.AutoCompleteEmailTextView;

public final class UserActivityForgetPwdBinding implements ViewBinding {
  /**
   * Shares identity with getRoot's result; the other five fields are descendants of this view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearUserEmail;

  @NonNull
  public final TextView errorUserEmail;

  @NonNull
  public final RoundTextView sendUserForget;

  @NonNull
  public final AutoCompleteEmailTextView tieUserEmail;

  @NonNull
  public final RelativeLayout tilUserEmail;

  /**
   * Field assignment only; no lookup or null check happens here, so direct callers must supply
   * real views.
   */
  public UserActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearUserEmail, @NonNull TextView errorUserEmail,
      @NonNull RoundTextView sendUserForget, @NonNull AutoCompleteEmailTextView tieUserEmail,
      @NonNull RelativeLayout tilUserEmail) {
    this.rootView = rootView;
    this.clearUserEmail = clearUserEmail;
    this.errorUserEmail = errorUserEmail;
    this.sendUserForget = sendUserForget;
    this.tieUserEmail = tieUserEmail;
    this.tilUserEmail = tilUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root. Keeping
    // it false gives bind the layout root, and the optional attach follows.
    View root = inflater.inflate(R.layout.user_activity_forget_pwd, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Any failed lookup breaks straight to the error path below, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.clear_user_email;
      ImageView clearUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (clearUserEmail == null) {
        break missingId;
      }

      id = R.id.error_user_email;
      TextView errorUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (errorUserEmail == null) {
        break missingId;
      }

      id = R.id.send_user_forget;
      RoundTextView sendUserForget = ViewBindings.findChildViewById(rootView, id);
      if (sendUserForget == null) {
        break missingId;
      }

      id = R.id.tie_user_email;
      AutoCompleteEmailTextView tieUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieUserEmail == null) {
        break missingId;
      }

      // Last lookup: a missing til_user_email is reported only if the four IDs before it were all
      // found.
      id = R.id.til_user_email;
      RelativeLayout tilUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilUserEmail == null) {
        break missingId;
      }

      // All five views exist at this point; the LinearLayout cast still fails if the layout root
      // has another type.
      return new UserActivityForgetPwdBinding((LinearLayout) rootView, clearUserEmail,
          errorUserEmail, sendUserForget, tieUserEmail, tilUserEmail);
    }
    // Translates the failing ID into its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

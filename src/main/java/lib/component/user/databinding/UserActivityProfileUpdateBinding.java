/*
 * Binds the user_activity_profile_update layout, a LinearLayout root, to four child views whose
 * ids all end in user_name: an ImageView, a TextView, an EditText and a RelativeLayout. inflate
 * produces the tree and bind resolves those four views by id. bind returns a binding only when all
 * four are present and otherwise throws a NullPointerException naming the first missing id.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserActivityProfileUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView clearUserName;

  @NonNull
  public final TextView errorUserName;

  /**
   * A plain EditText, while tilUserName is a RelativeLayout. bind assigns each lookup to these
   * exact types, so a view of another class under the id throws ClassCastException.
   */
  @NonNull
  public final EditText tieUserName;

  @NonNull
  public final RelativeLayout tilUserName;

  public UserActivityProfileUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearUserName, @NonNull TextView errorUserName,
      @NonNull EditText tieUserName, @NonNull RelativeLayout tilUserName) {
    this.root = rootView;
    this.clearUserName = clearUserName;
    this.errorUserName = errorUserName;
    this.tieUserName = tieUserName;
    this.tilUserName = tilUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the root is added to parent only by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Checks run in the order clear, error, tie, til. With both error_user_name and til_user_name
    // missing, id is R.id.error_user_name at the break, and that is the name reported.
    missingId: {
      id = R.id.clear_user_name;
      ImageView clearUserName = ViewBindings.findChildViewById(rootView, id);
      if (clearUserName == null) {
        break missingId;
      }

      id = R.id.error_user_name;
      TextView errorUserName = ViewBindings.findChildViewById(rootView, id);
      if (errorUserName == null) {
        break missingId;
      }

      id = R.id.tie_user_name;
      EditText tieUserName = ViewBindings.findChildViewById(rootView, id);
      if (tieUserName == null) {
        break missingId;
      }

      id = R.id.til_user_name;
      RelativeLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      // Runs only after all four lookups return views. The root cast requires the layout root to
      // be a LinearLayout.
      return new UserActivityProfileUpdateBinding((LinearLayout) rootView, clearUserName, errorUserName, tieUserName, tilUserName);
    }
    // Builds the message from the id left by the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

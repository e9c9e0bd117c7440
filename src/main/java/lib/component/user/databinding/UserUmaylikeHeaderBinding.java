/*
 * Binds the user_umaylike_header layout, a LinearLayout root holding one TextView. Callers inflate
 * through either overload, which ends in bind, or call bind on an existing view. bind finds the
 * TextView by id and throws a NullPointerException naming it when it is absent.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserUmaylikeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView labelGoodsMaylike;

  public UserUmaylikeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelGoodsMaylike) {
    this.root = rootView;
    this.labelGoodsMaylike = labelGoodsMaylike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserUmaylikeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUmaylikeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; the view is added to
    // parent later only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_umaylike_header, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUmaylikeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_goods_maylike;
      // Searches only the views below rootView, so a root that itself carries this id does not
      // count.
      TextView labelGoodsMaylike = ViewBindings.findChildViewById(rootView, id);
      if (labelGoodsMaylike == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new UserUmaylikeHeaderBinding((LinearLayout) rootView, labelGoodsMaylike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to an image view and a name text view inside a layout whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required child by ID and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package lib.component.user.databinding;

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

import lib.component.user.R;

public final class UserItemFavorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUserFavor;

  @NonNull
  public final TextView tvUserFavorName;

  public UserItemFavorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUserFavor,
      @NonNull TextView tvUserFavorName) {
    this.rootView = rootView;
    this.imgUserFavor = imgUserFavor;
    this.tvUserFavorName = tvUserFavorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFavorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to one shared error path. id still holds the ID
    // just tried, so if the image is found but the text is not, the message names
    // tv_user_favor_name.
    missingId:
    {
      id = R.id.img_user_favor;
      ImageView imgUserFavor = ViewBindings.findChildViewById(rootView, id);
      if (imgUserFavor == null) {
        break missingId;
      }

      id = R.id.tv_user_favor_name;
      TextView tvUserFavorName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFavorName == null) {
        break missingId;
      }

      return new UserItemFavorBinding((RelativeLayout) rootView, imgUserFavor, tvUserFavorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserItemFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root rather than parent, and bind
    // receives the view it must cast. parent still supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.user_item_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

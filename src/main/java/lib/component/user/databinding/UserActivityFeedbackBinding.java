/*
 * Binds the user_activity_feedback layout, keeping its LinearLayout root and two required EditText
 * fields. inflate produces the view tree and bind resolves each EditText by ID. bind builds the
 * instance only if both are present and otherwise throws naming the missing one.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.component.user.R;

public final class UserActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etProblem;

  /**
   * Assigns the views without validation; use bind or inflate to get an instance whose fields are
   * known to exist.
   */
  public UserActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContact,
      @NonNull EditText etProblem) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etProblem = etProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. attachToRoot is false so that the returned
    // view is the layout root passed on to bind.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      // Checked after et_contact, so when both are missing only et_contact appears in the error.
      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on the layout's root element being that class.
      return new UserActivityFeedbackBinding((LinearLayout) rootView, etContact, etProblem);
    }
    // The message carries the resource name, not the integer, so the absent view can be found in
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

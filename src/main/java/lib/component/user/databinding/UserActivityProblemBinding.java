/*
 * Binds the user_activity_problem layout: a LinearLayout root holding five EditText fields that
 * bind resolves by id before building the binding. The inflate overloads differ only in whether a
 * parent is supplied and whether the root is added to it. Both end in bind, so the same
 * missing-view check applies to either path.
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

public final class UserActivityProblemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * All five children are EditTexts. A view of another class under one of these ids would fail
   * with ClassCastException at its assignment in bind, before the null check.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final EditText etSubject;

  public UserActivityProblemBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etOrder, @NonNull EditText etProblem,
      @NonNull EditText etSubject) {
    this.root = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etOrder = etOrder;
    this.etProblem = etProblem;
    this.etSubject = etSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityProblemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups run address, name, order, problem, subject. If et_order and et_subject were both
    // missing, id would be R.id.et_order at the break, so only et_order is named.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The root cast requires the layout root to be a
      // LinearLayout.
      return new UserActivityProblemBinding((LinearLayout) rootView, etAddress, etName, etOrder,
          etProblem, etSubject);
    }
    // Converts the failing id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

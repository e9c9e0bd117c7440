/*
 * Binds the user_activity_faq layout, exposing its LinearLayout root and five required descendant
 * views as final fields. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by ID and constructs the instance only after all five are found. Otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import lib.component.user.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class UserActivityFaqBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; all other fields are descendants of it found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WVJBWebView containerFaq;

  @NonNull
  public final TextView goCustomerService;

  @NonNull
  public final ConstraintLayout goServiceRecords;

  @NonNull
  public final ShadowLayout serviceFaq;

  @NonNull
  public final TextView tvServiceRecords;

  /**
   * The constructor trusts its arguments completely; only bind checks that each view exists before
   * calling it.
   */
  public UserActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull WVJBWebView containerFaq, @NonNull TextView goCustomerService,
      @NonNull ConstraintLayout goServiceRecords, @NonNull ShadowLayout serviceFaq,
      @NonNull TextView tvServiceRecords) {
    this.rootView = rootView;
    this.containerFaq = containerFaq;
    this.goCustomerService = goCustomerService;
    this.goServiceRecords = goServiceRecords;
    this.serviceFaq = serviceFaq;
    this.tvServiceRecords = tvServiceRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so no container layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind.
    // Attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.user_activity_faq, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFaqBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is reassigned before every lookup, so when control breaks out of this block it names
    // exactly the view that was not found.
    missingId: {
      // Lookup order decides which ID is reported. With both container_faq and tv_service_records
      // absent, the message names container_faq.
      id = R.id.container_faq;
      WVJBWebView containerFaq = ViewBindings.findChildViewById(rootView, id);
      if (containerFaq == null) {
        break missingId;
      }

      id = R.id.go_customer_service;
      TextView goCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerService == null) {
        break missingId;
      }

      id = R.id.go_service_records;
      ConstraintLayout goServiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (goServiceRecords == null) {
        break missingId;
      }

      id = R.id.service_faq;
      ShadowLayout serviceFaq = ViewBindings.findChildViewById(rootView, id);
      if (serviceFaq == null) {
        break missingId;
      }

      id = R.id.tv_service_records;
      TextView tvServiceRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRecords == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new UserActivityFaqBinding((LinearLayout) rootView, containerFaq, goCustomerService,
          goServiceRecords, serviceFaq, tvServiceRecords);
    }
    // Converts the failing numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

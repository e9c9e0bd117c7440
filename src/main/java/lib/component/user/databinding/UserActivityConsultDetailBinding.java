/*
 * Wraps the consult-detail layout, whose RelativeLayout root holds eight required children: two
 * RoundTextViews, an AppCompatImageView, a RecyclerView, a MyConsecutiveScrollerLayout, a
 * LinearLayout, a ShadowLayout and a TextImageView. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * after all eight are found. The first absent child ends the lookup and becomes a
 * NullPointerException naming that id, so no binding with null fields comes out of bind.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import lib.base.business.base.widget.MyConsecutiveScrollerLayout;
import lib.base.business.base.widget.RoundTextView;
import lib.base.common.base.widget.TextImageView;
import lib.component.user.R;

public final class UserActivityConsultDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView btnLogisticsFeedback;

  @NonNull
  public final AppCompatImageView closeLogisticsFeedback;

  @NonNull
  public final RecyclerView historyConsultDetail;

  @NonNull
  public final MyConsecutiveScrollerLayout layoutConsultDetail;

  @NonNull
  public final LinearLayout layoutLogisticsFeedback;

  @NonNull
  public final ShadowLayout layoutReplyConsultDetail;

  @NonNull
  public final RoundTextView replayConsultDetail;

  @NonNull
  public final TextImageView reviewConsultDetail;

  /**
   * Stores the nine references as given and checks none of them; only bind ensures each one was
   * actually found.
   */
  public UserActivityConsultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView btnLogisticsFeedback,
      @NonNull AppCompatImageView closeLogisticsFeedback,
      @NonNull RecyclerView historyConsultDetail,
      @NonNull MyConsecutiveScrollerLayout layoutConsultDetail,
      @NonNull LinearLayout layoutLogisticsFeedback,
      @NonNull ShadowLayout layoutReplyConsultDetail, @NonNull RoundTextView replayConsultDetail,
      @NonNull TextImageView reviewConsultDetail) {
    this.rootView = rootView;
    this.btnLogisticsFeedback = btnLogisticsFeedback;
    this.closeLogisticsFeedback = closeLogisticsFeedback;
    this.historyConsultDetail = historyConsultDetail;
    this.layoutConsultDetail = layoutConsultDetail;
    this.layoutLogisticsFeedback = layoutLogisticsFeedback;
    this.layoutReplyConsultDetail = layoutReplyConsultDetail;
    this.replayConsultDetail = replayConsultDetail;
    this.reviewConsultDetail = reviewConsultDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not applied as layout params, and
    // the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent but leaves
    // attaching to the explicit addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityConsultDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order; a null result breaks out of the block with id
    // left at the failed lookup.
    missingId: {
      id = R.id.btn_logistics_feedback;
      RoundTextView btnLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnLogisticsFeedback == null) {
        break missingId;
      }

      id = R.id.close_logistics_feedback;
      AppCompatImageView closeLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeLogisticsFeedback == null) {
        break missingId;
      }

      // For example, if the two views above are found but history_consult_detail is not, id is set
      // to its id here. The break then skips the five remaining lookups, and the message names
      // history_consult_detail.
      id = R.id.history_consult_detail;
      RecyclerView historyConsultDetail = ViewBindings.findChildViewById(rootView, id);
      if (historyConsultDetail == null) {
        break missingId;
      }

      id = R.id.layout_consult_detail;
      MyConsecutiveScrollerLayout layoutConsultDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsultDetail == null) {
        break missingId;
      }

      id = R.id.layout_logistics_feedback;
      LinearLayout layoutLogisticsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogisticsFeedback == null) {
        break missingId;
      }

      id = R.id.layout_reply_consult_detail;
      ShadowLayout layoutReplyConsultDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyConsultDetail == null) {
        break missingId;
      }

      id = R.id.replay_consult_detail;
      RoundTextView replayConsultDetail = ViewBindings.findChildViewById(rootView, id);
      if (replayConsultDetail == null) {
        break missingId;
      }

      id = R.id.review_consult_detail;
      TextImageView reviewConsultDetail = ViewBindings.findChildViewById(rootView, id);
      if (reviewConsultDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new UserActivityConsultDetailBinding((RelativeLayout) rootView, btnLogisticsFeedback,
          closeLogisticsFeedback, historyConsultDetail, layoutConsultDetail,
          layoutLogisticsFeedback, layoutReplyConsultDetail, replayConsultDetail,
          reviewConsultDetail);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

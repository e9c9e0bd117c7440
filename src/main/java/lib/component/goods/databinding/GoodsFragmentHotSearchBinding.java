/*
 * Binds the goods_fragment_hot_search layout: a NestedScrollView root holding a clean-history
 * ImageView, two FlexboxLayout containers for history and hot search, and a TextView label for
 * each. inflate builds the tree and gives its root to bind. bind resolves the five children by id
 * in order and stops at the first one missing. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the views of the single tree it was bound to.
 */
package lib.component.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lib.component.goods.R;

public final class GoodsFragmentHotSearchBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView cleanHistoryButton;

  @NonNull
  public final FlexboxLayout historyContainer;

  @NonNull
  public final FlexboxLayout hotSearchContainer;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final TextView hotSearchLabel;

  public GoodsFragmentHotSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView cleanHistoryButton, @NonNull FlexboxLayout historyContainer,
      @NonNull FlexboxLayout hotSearchContainer, @NonNull TextView historyLabel,
      @NonNull TextView hotSearchLabel) {
    this.rootView = rootView;
    this.cleanHistoryButton = cleanHistoryButton;
    this.historyContainer = historyContainer;
    this.hotSearchContainer = hotSearchContainer;
    this.historyLabel = historyLabel;
    this.hotSearchLabel = hotSearchLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's NestedScrollView root, not
    // parent. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_fragment_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentHotSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_goods_clean_history;
      ImageView cleanHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (cleanHistoryButton == null) {
        break missingId;
      }

      // The id is constraint_history, but the lookup result is assigned as a FlexboxLayout. The
      // layout element with that id must be a FlexboxLayout, or the assignment throws
      // ClassCastException.
      id = R.id.constraint_history;
      FlexboxLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.constraint_hot_search;
      FlexboxLayout hotSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchContainer == null) {
        break missingId;
      }

      id = R.id.label_goods_history;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.label_goods_hot_search;
      TextView hotSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchLabel == null) {
        break missingId;
      }

      return new GoodsFragmentHotSearchBinding((NestedScrollView) rootView, cleanHistoryButton,
          historyContainer, hotSearchContainer, historyLabel, hotSearchLabel);
    }
    // id still holds the last id tried. For example, if label_goods_hot_search is absent while the
    // four earlier views are present, the message names label_goods_hot_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

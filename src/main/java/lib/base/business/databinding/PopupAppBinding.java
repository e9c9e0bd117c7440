/*
 * Binds the popup_app layout, a ConstraintLayout root containing an AppCompatImageView and a
 * LottieAnimationView. inflate builds the tree from the layout and passes it to bind. bind finds
 * btnGoodsHomePopupClose first, then the animation view, and returns the binding only when both
 * are found. A missing one makes bind throw a NullPointerException naming that view's resource.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.base.business.R;

/**
 * popup_app
 */
@SuppressWarnings("Unused")
public final class PopupAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnGoodsHomePopupClose;

    /**
     * A Lottie view rather than a plain ImageView; the layout must declare this id as
     * LottieAnimationView or a subclass for bind's assignment to pass.
     */
    @NonNull
    public final LottieAnimationView imgGoodsHomePopup;

    public PopupAppBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView btnGoodsHomePopupClose,
                            @NonNull LottieAnimationView imgGoodsHomePopup) {
        this.root = rootView;
        this.btnGoodsHomePopupClose = btnGoodsHomePopupClose;
        this.imgGoodsHomePopup = imgGoodsHomePopup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied, and
        // the caller must add the view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAppBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With only two lookups, id ends as btn_goods_home_popup_close if the first is absent, and
        // as img_goods_home_popup if only the second is.
        missingId: {
            id = R.id.btn_goods_home_popup_close;
            AppCompatImageView btnGoodsHomePopupClose = ViewBindings.findChildViewById(rootView, id);
            if (btnGoodsHomePopupClose == null) {
                break missingId;
            }

            id = R.id.img_goods_home_popup;
            LottieAnimationView imgGoodsHomePopup = ViewBindings.findChildViewById(rootView, id);
            if (imgGoodsHomePopup == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a different root class throws
            // ClassCastException.
            return new PopupAppBinding((ConstraintLayout) rootView, btnGoodsHomePopupClose,
                    imgGoodsHomePopup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

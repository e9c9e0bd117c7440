/*
 * Binds the popup_cm layout: a LinearLayout root with an input field, title and content texts,
 * cancel and confirm texts, and two divider views. inflate creates the tree from the layout and
 * hands it to bind, which looks up the seven children in field order and builds the binding when
 * all are present. The first one not found ends the lookups with a NullPointerException carrying
 * its resource name.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

/**
 * popup_cm
 */
@SuppressWarnings("Unused")
public final class PopupCmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class in the layout satisfies it; the same holds for
     * xpopupDividerH.
     */
    @NonNull
    public final View xpopupDivider;

    @NonNull
    public final View xpopupDividerH;

    /**
     * Keeps the root and the seven children exactly as passed; only bind checks that each exists.
     */
    public PopupCmBinding(@NonNull LinearLayout rootView,
                           @NonNull EditText etInput,
                           @NonNull TextView tvCancel,
                           @NonNull TextView tvConfirm,
                           @NonNull TextView tvContent,
                           @NonNull TextView tvTitle,
                           @NonNull View xpopupDivider,
                           @NonNull View xpopupDividerH) {
        this.root = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.xpopupDivider = xpopupDivider;
        this.xpopupDividerH = xpopupDividerH;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupCmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCmBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Passing false and then calling addView keeps the returned view the layout root.
        // Inflating with attach set to true would return parent instead, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.popup_cm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is et_input, tv_cancel, tv_confirm, tv_content, tv_title, xpopup_divider,
        // xpopup_divider_h. For example, a layout lacking both dividers reports only
        // xpopup_divider, the first one checked.
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xpopup_divider;
            // Because the local is a View, this lookup can fail only by the id being absent, not
            // by a cast.
            View xpopupDivider = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider == null) {
                break missingId;
            }

            id = R.id.xpopup_divider_h;
            View xpopupDividerH = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDividerH == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PopupCmBinding((LinearLayout) rootView, etInput, tvCancel, tvConfirm, tvContent,
                    tvTitle, xpopupDivider, xpopupDividerH);
        }
        // id still holds the value set just before the failing lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

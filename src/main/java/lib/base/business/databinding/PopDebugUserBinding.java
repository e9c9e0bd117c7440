/*
 * Maps the pop_debug_user layout onto thirteen typed child views plus its LinearLayout root: input
 * fields, their labels, a login status text and two buttons. inflate creates the tree from the
 * layout and hands it to bind, which looks up each child in field order and builds the binding
 * only when every lookup succeeds. The first child not found stops the lookups and causes a
 * NullPointerException naming its resource, so a returned binding has no null fields. The fields
 * are public and final, so callers read the views directly and the set never changes after
 * construction.
 */
package lib.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.R;

/**
 * pop_debug_user
 */
@SuppressWarnings("Unused")
public final class PopDebugUserBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnClearUser;

    /**
     * Only editCtm and editUserAid are typed EditText; editUserToken and editUserUid are plain
     * TextView, so the views bound to them need only be TextViews.
     */
    @NonNull
    public final EditText editCtm;

    @NonNull
    public final EditText editUserAid;

    /**
     * Declared as TextView, so code using it gets only TextView methods even if the layout places
     * an EditText there.
     */
    @NonNull
    public final TextView editUserToken;

    @NonNull
    public final TextView editUserUid;

    /**
     * Typed TextView, so the iv_close view in this layout must be a TextView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TextView ivClose;

    @NonNull
    public final TextView labelCtm;

    @NonNull
    public final TextView labelUserAid;

    @NonNull
    public final TextView labelUserToken;

    @NonNull
    public final TextView labelUserUid;

    /**
     * The only container exposed besides the root; bind requires the layout_user_uid view to be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutUserUid;

    @NonNull
    public final TextView statusUserLogin;

    @NonNull
    public final Button updateUserInfo;

    /**
     * Assigns its fourteen arguments without checks; bind is what ensures none is null.
     */
    public PopDebugUserBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnClearUser,
            @NonNull EditText editCtm,
            @NonNull EditText editUserAid,
            @NonNull TextView editUserToken,
            @NonNull TextView editUserUid,
            @NonNull TextView ivClose,
            @NonNull TextView labelCtm,
            @NonNull TextView labelUserAid,
            @NonNull TextView labelUserToken,
            @NonNull TextView labelUserUid,
            @NonNull LinearLayout layoutUserUid,
            @NonNull TextView statusUserLogin,
            @NonNull Button updateUserInfo) {
        this.root = rootView;
        this.btnClearUser = btnClearUser;
        this.editCtm = editCtm;
        this.editUserAid = editUserAid;
        this.editUserToken = editUserToken;
        this.editUserUid = editUserUid;
        this.ivClose = ivClose;
        this.labelCtm = labelCtm;
        this.labelUserAid = labelUserAid;
        this.labelUserToken = labelUserToken;
        this.labelUserUid = labelUserUid;
        this.layoutUserUid = layoutUserUid;
        this.statusUserLogin = statusUserLogin;
        this.updateUserInfo = updateUserInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopDebugUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDebugUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, supplies layout parameters; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.pop_debug_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDebugUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Thirteen lookups run in field order from btn_clear_user to update_user_info. For
        // example, if label_ctm is missing, six lookups succeed and id is R.id.label_ctm when the
        // block exits.
        missingId: {
            id = R.id.btn_clear_user;
            Button btnClearUser = ViewBindings.findChildViewById(rootView, id);
            if (btnClearUser == null) {
                break missingId;
            }

            id = R.id.edit_ctm;
            EditText editCtm = ViewBindings.findChildViewById(rootView, id);
            if (editCtm == null) {
                break missingId;
            }

            id = R.id.edit_user_aid;
            EditText editUserAid = ViewBindings.findChildViewById(rootView, id);
            if (editUserAid == null) {
                break missingId;
            }

            id = R.id.edit_user_token;
            TextView editUserToken = ViewBindings.findChildViewById(rootView, id);
            if (editUserToken == null) {
                break missingId;
            }

            id = R.id.edit_user_uid;
            TextView editUserUid = ViewBindings.findChildViewById(rootView, id);
            if (editUserUid == null) {
                break missingId;
            }

            id = R.id.iv_close;
            TextView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.label_ctm;
            TextView labelCtm = ViewBindings.findChildViewById(rootView, id);
            if (labelCtm == null) {
                break missingId;
            }

            id = R.id.label_user_aid;
            TextView labelUserAid = ViewBindings.findChildViewById(rootView, id);
            if (labelUserAid == null) {
                break missingId;
            }

            id = R.id.label_user_token;
            TextView labelUserToken = ViewBindings.findChildViewById(rootView, id);
            if (labelUserToken == null) {
                break missingId;
            }

            id = R.id.label_user_uid;
            TextView labelUserUid = ViewBindings.findChildViewById(rootView, id);
            if (labelUserUid == null) {
                break missingId;
            }

            id = R.id.layout_user_uid;
            // Assigned to a LinearLayout local, so a layout_user_uid view of another class throws
            // ClassCastException here rather than yielding null.
            LinearLayout layoutUserUid = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserUid == null) {
                break missingId;
            }

            id = R.id.status_user_login;
            TextView statusUserLogin = ViewBindings.findChildViewById(rootView, id);
            if (statusUserLogin == null) {
                break missingId;
            }

            id = R.id.update_user_info;
            Button updateUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (updateUserInfo == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share the TextView
            // type, so swapping two would still compile but bind the wrong views.
            return new PopDebugUserBinding((LinearLayout) rootView, btnClearUser, editCtm, editUserAid,
                    editUserToken, editUserUid, ivClose, labelCtm, labelUserAid, labelUserToken, labelUserUid,
                    layoutUserUid, statusUserLogin, updateUserInfo);
        }
        // Reached only through a break; id then holds the first missing view, converted to its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout rooted at a RelativeLayout: an EditText, a divider View, a RecyclerView, a
 * RoundTextView and an ImageView. inflate creates the tree and passes it to bind. bind resolves
 * the five children by ID one after another, throws on the first one absent, then builds the
 * binding. Because the root is a RelativeLayout, getRoot and the cast in bind use that type.
 */
package lib.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.base.business.base.widget.RoundTextView;
import lib.component.user.R;

public final class UserDialogConsultReplyBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText contentInput;

    /**
     * Typed as plain View, so any View subclass placed at divider_consult_reply satisfies the
     * lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final RoundTextView sendButton;

    @NonNull
    public final ImageView uploadImage;

    public UserDialogConsultReplyBinding(
            @NonNull RelativeLayout root,
            @NonNull EditText contentConsultReply,
            @NonNull View dividerConsultReply,
            @NonNull RecyclerView imgsConsultDetail,
            @NonNull RoundTextView sendConsultReply,
            @NonNull ImageView uploadConsultReply
    ) {
        this.root = root;
        this.contentInput = contentConsultReply;
        this.divider = dividerConsultReply;
        this.imageList = imgsConsultDetail;
        this.sendButton = sendConsultReply;
        this.uploadImage = uploadConsultReply;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserDialogConsultReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDialogConsultReplyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only provides layout params while inflating. The view is added to it
        // afterwards if attachToParent is set, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.user_dialog_consult_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDialogConsultReplyBinding bind(@NonNull View root) {
        // Each ID is kept in a local so the same value feeds both the lookup and the error
        // message. For example, if imgs_consult_detail is absent after the first two lookups
        // succeed, the message names that ID and the send and upload lookups never run.
        int id = R.id.content_consult_reply;
        EditText content = ViewBindings.findChildViewById(root, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        int dividerId = R.id.divider_consult_reply;
        View divider = ViewBindings.findChildViewById(root, dividerId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(dividerId));
        }

        int imgsId = R.id.imgs_consult_detail;
        RecyclerView imgs = ViewBindings.findChildViewById(root, imgsId);
        if (imgs == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(imgsId));
        }

        int sendId = R.id.send_consult_reply;
        RoundTextView send = ViewBindings.findChildViewById(root, sendId);
        if (send == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(sendId));
        }

        int uploadId = R.id.upload_consult_reply;
        ImageView upload = ViewBindings.findChildViewById(root, uploadId);
        if (upload == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(uploadId));
        }

        // The cast needs root itself to be a RelativeLayout. All five children were checked
        // non-null above, which matches the constructor's @NonNull parameters.
        return new UserDialogConsultReplyBinding((RelativeLayout) root, content, divider, imgs, send, upload);
    }
}

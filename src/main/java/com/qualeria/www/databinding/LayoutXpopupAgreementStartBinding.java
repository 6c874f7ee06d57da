/*
 * Gives typed access to the layout_xpopup_agreement_start layout, whose root is a
 * ShapeLinearLayout. inflate creates the tree and delegates to bind. bind looks up
 * stvStartConfirm, tvStartCancel and tvStartContent under the root and fails fast if any one is
 * absent. The constructor is private, so every instance comes from bind, and every field is
 * non-null and fixed for the life of the binding.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qualeria.www.R;

public final class LayoutXpopupAgreementStartBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView stvStartConfirm;

    @NonNull
    public final TextView tvStartCancel;

    @NonNull
    public final TextView tvStartContent;

    private LayoutXpopupAgreementStartBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView stvStartConfirm, @NonNull TextView tvStartCancel,
            @NonNull TextView tvStartContent) {
        this.rootView = rootView;
        this.stvStartConfirm = stvStartConfirm;
        this.tvStartCancel = tvStartCancel;
        this.tvStartContent = tvStartContent;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXpopupAgreementStartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout parameters for the root, and nothing is
        // attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXpopupAgreementStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_xpopup_agreement_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXpopupAgreementStartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so a later id is never
            // searched when an earlier one is missing.
            id = R.id.stv_start_confirm;
            ShapeTextView stvStartConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvStartConfirm == null) {
                break missingId;
            }

            id = R.id.tv_start_cancel;
            TextView tvStartCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvStartCancel == null) {
                break missingId;
            }

            id = R.id.tv_start_content;
            TextView tvStartContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStartContent == null) {
                break missingId;
            }

            // This cast is checked only after all three children were found, so a tree with a
            // different root type fails here with ClassCastException rather than with the
            // missing-view error.
            return new LayoutXpopupAgreementStartBinding((ShapeLinearLayout) rootView,
                    stvStartConfirm, tvStartCancel, tvStartContent);
        }
        // Because the id was assigned just before the lookup that failed, a tree lacking
        // tv_start_cancel reports that id, even if tv_start_content is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

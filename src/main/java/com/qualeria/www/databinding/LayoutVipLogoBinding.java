/*
 * Binds the layout_vip_logo layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds the imv_vip and vipBg views by id and stores them with the root in an
 * immutable holder. bind can also be called alone on a tree inflated elsewhere, as long as the
 * tree has both ids and a ConstraintLayout root.
 */
package com.qualeria.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.www.R;

public final class LayoutVipLogoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvVip;

    @NonNull
    public final View vipBg;

    private LayoutVipLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvVip,
            @NonNull View vipBg) {
        this.rootView = rootView;
        this.imvVip = imvVip;
        this.vipBg = vipBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVipLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVipLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout parameters from it. Attaching
        // happens in the next step, so a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.layout_vip_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVipLogoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.imv_vip;
            ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
            if (imvVip == null) {
                break missingId;
            }

            id = R.id.vipBg;
            View vipBg = ViewBindings.findChildViewById(rootView, id);
            if (vipBg == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a tree whose root is not a
            // ConstraintLayout fails here with ClassCastException.
            return new LayoutVipLogoBinding((ConstraintLayout) rootView, imvVip, vipBg);
        }
        // id still holds the last id tried, so the message names the first missing view; for
        // example, it names vipBg when imv_vip was found and vipBg was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

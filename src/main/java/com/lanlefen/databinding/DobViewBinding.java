/*
 * Binds the dob_view layout: a root LinearLayout holding the TextView bday_date and the Button
 * btnok. inflate builds the tree and passes it to bind, which needs both ids under the root and
 * throws naming the first one that is missing.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class DobViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bdayDate;

    @NonNull
    public final Button btnok;

    /**
     * Private, so instances come only from bind after both views are found.
     */
    private DobViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bdayDate, @NonNull Button btnok) {
        this.rootView = rootView;
        this.bdayDate = bdayDate;
        this.btnok = btnok;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DobViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DobViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater reads layout params from parent without attaching; attaching, when
        // requested, is done once by the addView that follows.
        View root = inflater.inflate(R.layout.dob_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DobViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The XML id is bday_date while the field is bdayDate; renaming the id in the layout
            // means changing this R.id reference.
            id = R.id.bday_date;
            TextView bdayDate = rootView.findViewById(id);
            if (bdayDate == null) {
                break missingId;
            }

            id = R.id.btnok;
            Button btnok = rootView.findViewById(id);
            if (btnok == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null.
            return new DobViewBinding((LinearLayout) rootView, bdayDate, btnok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

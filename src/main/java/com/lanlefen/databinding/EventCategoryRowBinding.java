/*
 * Binds the event_category_row layout: a root LinearLayoutCompat with an ImageView, a
 * RelativeLayout, a nested LinearLayoutCompat and a TextView. inflate builds the tree and passes
 * it to bind, which resolves imageInterrest, imgCheck, layout_network and user_interest_name in
 * that order and throws naming the first one it cannot find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class EventCategoryRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imageInterrest;

    /**
     * imgCheck is typed as RelativeLayout here, while the dialog item bindings type the same id as
     * ImageView; each binding follows its own layout.
     */
    @NonNull
    public final RelativeLayout imgCheck;

    @NonNull
    public final LinearLayoutCompat layoutNetwork;

    @NonNull
    public final TextView userInterestName;

    private EventCategoryRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imageInterrest,
            @NonNull RelativeLayout imgCheck, @NonNull LinearLayoutCompat layoutNetwork,
            @NonNull TextView userInterestName) {
        this.rootView = rootView;
        this.imageInterrest = imageInterrest;
        this.imgCheck = imgCheck;
        this.layoutNetwork = layoutNetwork;
        this.userInterestName = userInterestName;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EventCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the addView below attaches the root when
        // attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.event_category_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventCategoryRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.imageInterrest;
            ImageView imageInterrest = rootView.findViewById(id);
            if (imageInterrest == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            RelativeLayout imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.layout_network;
            LinearLayoutCompat layoutNetwork = rootView.findViewById(id);
            if (layoutNetwork == null) {
                break missingId;
            }

            id = R.id.user_interest_name;
            TextView userInterestName = rootView.findViewById(id);
            if (userInterestName == null) {
                break missingId;
            }

            // The arguments must keep constructor order; layoutNetwork and rootView are both
            // LinearLayoutCompat, so swapping them would still compile.
            return new EventCategoryRowBinding((LinearLayoutCompat) rootView, imageInterrest, imgCheck,
                    layoutNetwork, userInterestName);
        }
        // Example: if only user_interest_name is absent, the first three lookups succeed, id ends
        // as R.id.user_interest_name and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

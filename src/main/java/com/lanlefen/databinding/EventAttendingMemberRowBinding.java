/*
 * Binds the event_attending_member_row layout, whose root is a LinearLayoutCompat holding a
 * Button, four TextViews, an inner LinearLayout and a CircleImageView. inflate builds the tree and
 * hands it to bind; bind looks the seven ids up in alphabetical field order, stops at the first
 * one not found and throws with its resource name, so a returned binding always holds all seven.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventAttendingMemberRowBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnMessage;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView designation;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView photoName;

    /**
     * Typed as plain android.widget.LinearLayout, while the root is the AppCompat
     * LinearLayoutCompat; the two classes are not interchangeable in the casts here.
     */
    @NonNull
    public final LinearLayout userNameArea;

    @NonNull
    public final CircleImageView userPhoto;

    private EventAttendingMemberRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnMessage,
            @NonNull TextView companyName, @NonNull TextView designation, @NonNull TextView name,
            @NonNull TextView photoName, @NonNull LinearLayout userNameArea, @NonNull CircleImageView userPhoto) {
        this.rootView = rootView;
        this.btnMessage = btnMessage;
        this.companyName = companyName;
        this.designation = designation;
        this.name = name;
        this.photoName = photoName;
        this.userNameArea = userNameArea;
        this.userPhoto = userPhoto;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EventAttendingMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventAttendingMemberRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, which keeps the root from
        // being added twice.
        View root = inflater.inflate(R.layout.event_attending_member_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventAttendingMemberRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btnMessage;
            Button btnMessage = rootView.findViewById(id);
            if (btnMessage == null) {
                break missingId;
            }

            // The id company_name also appears in the user list item binding; findViewById
            // searches only under this root, so ids shared across layouts do not clash.
            id = R.id.company_name;
            TextView companyName = rootView.findViewById(id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.designation;
            TextView designation = rootView.findViewById(id);
            if (designation == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.photo_name;
            TextView photoName = rootView.findViewById(id);
            if (photoName == null) {
                break missingId;
            }

            id = R.id.userNameArea;
            LinearLayout userNameArea = rootView.findViewById(id);
            if (userNameArea == null) {
                break missingId;
            }

            id = R.id.userPhoto;
            CircleImageView userPhoto = rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            // The cast succeeds only if rootView is a LinearLayoutCompat; a view inflated from
            // another layout fails here if its root type differs, or earlier if an id is missing.
            return new EventAttendingMemberRowBinding((LinearLayoutCompat) rootView, btnMessage, companyName,
                    designation, name, photoName, userNameArea, userPhoto);
        }
        // Example: with btnMessage through photo_name present but userNameArea absent, id is
        // R.id.userNameArea here and userPhoto was never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

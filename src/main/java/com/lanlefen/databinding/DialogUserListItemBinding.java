/*
 * Wraps the dialog_user_list_item layout in an object holding nine required views under a root
 * LinearLayout: five TextViews, a LinearLayoutCompat, a RelativeLayout, an ImageView and a
 * CircleImageView. inflate creates the tree and always ends in bind, which resolves the nine ids
 * one after another and builds the binding only if every one is found. The first absent id stops
 * the search and becomes the name in the thrown NullPointerException.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogUserListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView designation;

    @NonNull
    public final TextView firstName;

    @NonNull
    public final LinearLayoutCompat fullNameLayout;

    @NonNull
    public final RelativeLayout guestList;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView lastName;

    @NonNull
    public final TextView photoName;

    /**
     * Typed as the library CircleImageView from de.hdodenhof.circleimageview; the view with id
     * userPhoto must be that class or a subclass.
     */
    @NonNull
    public final CircleImageView userPhoto;

    private DialogUserListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
            @NonNull TextView designation, @NonNull TextView firstName, @NonNull LinearLayoutCompat fullNameLayout,
            @NonNull RelativeLayout guestList, @NonNull ImageView imgCheck, @NonNull TextView lastName,
            @NonNull TextView photoName, @NonNull CircleImageView userPhoto) {
        this.rootView = rootView;
        this.companyName = companyName;
        this.designation = designation;
        this.firstName = firstName;
        this.fullNameLayout = fullNameLayout;
        this.guestList = guestList;
        this.imgCheck = imgCheck;
        this.lastName = lastName;
        this.photoName = photoName;
        this.userPhoto = userPhoto;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // The ids mix styles (company_name, firstName, full_name_layout), and each R.id name
            // must match the layout exactly, while the Java fields all use camelCase.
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

            id = R.id.firstName;
            TextView firstName = rootView.findViewById(id);
            if (firstName == null) {
                break missingId;
            }

            id = R.id.full_name_layout;
            // The lookup is assigned to this type, so a view with this id of another class makes
            // bind throw ClassCastException rather than the missing-view error.
            LinearLayoutCompat fullNameLayout = rootView.findViewById(id);
            if (fullNameLayout == null) {
                break missingId;
            }

            id = R.id.guest_list;
            RelativeLayout guestList = rootView.findViewById(id);
            if (guestList == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            ImageView imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.lastName;
            TextView lastName = rootView.findViewById(id);
            if (lastName == null) {
                break missingId;
            }

            id = R.id.photo_name;
            TextView photoName = rootView.findViewById(id);
            if (photoName == null) {
                break missingId;
            }

            id = R.id.userPhoto;
            CircleImageView userPhoto = rootView.findViewById(id);
            if (userPhoto == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, which is alphabetical by
            // field name; swapping two TextViews here would still compile and bind the wrong
            // views.
            return new DialogUserListItemBinding((LinearLayout) rootView, companyName, designation, firstName,
                    fullNameLayout, guestList, imgCheck, lastName, photoName, userPhoto);
        }
        // id still holds the last id assigned before the break, for example R.id.lastName when the
        // first six views exist and lastName does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

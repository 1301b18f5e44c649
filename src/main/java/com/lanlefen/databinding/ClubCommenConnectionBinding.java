/*
 * Wraps the R.layout.club_commen_connection tree as final fields: a LinearLayoutCompat root with
 * two RelativeLayout containers, two CircleImageView views and two TextViews. Both inflate
 * overloads end in bind, which looks the six views up in a fixed order. It either returns a
 * complete instance or throws a NullPointerException naming the first id it could not find. The
 * instance keeps no other state.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClubCommenConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  /**
   * Field names are the ids in camel case (circl_more becomes circlMore, and mutualfrd stays as
   * is); bind looks up the ids, so the layout must keep these exact spellings.
   */
  @NonNull
  public final CircleImageView circlMore;

  @NonNull
  public final TextView countName;

  @NonNull
  public final RelativeLayout mutualMoreLayout;

  @NonNull
  public final CircleImageView mutualfrd;

  @NonNull
  public final TextView photoName;

  /**
   * Private, so bind is the only caller, and it has already rejected null references.
   */
  private ClubCommenConnectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout cardviewFullLayout, @NonNull CircleImageView circlMore,
      @NonNull TextView countName, @NonNull RelativeLayout mutualMoreLayout,
      @NonNull CircleImageView mutualfrd, @NonNull TextView photoName) {
    this.rootView = rootView;
    this.cardviewFullLayout = cardviewFullLayout;
    this.circlMore = circlMore;
    this.countName = countName;
    this.mutualMoreLayout = mutualMoreLayout;
    this.mutualfrd = mutualfrd;
    this.photoName = photoName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCommenConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCommenConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that bind receives the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.club_commen_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCommenConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cardview_full_layout is checked first, so a tree missing every view reports that id.
      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(R.id.cardview_full_layout);
      if (cardviewFullLayout == null) {
        break missingId;
      }

      id = R.id.circl_more;
      CircleImageView circlMore = rootView.findViewById(R.id.circl_more);
      if (circlMore == null) {
        break missingId;
      }

      id = R.id.count_name;
      TextView countName = rootView.findViewById(R.id.count_name);
      if (countName == null) {
        break missingId;
      }

      id = R.id.mutual_more_layout;
      RelativeLayout mutualMoreLayout = rootView.findViewById(R.id.mutual_more_layout);
      if (mutualMoreLayout == null) {
        break missingId;
      }

      id = R.id.mutualfrd;
      CircleImageView mutualfrd = rootView.findViewById(R.id.mutualfrd);
      if (mutualfrd == null) {
        break missingId;
      }

      id = R.id.photo_name;
      TextView photoName = rootView.findViewById(R.id.photo_name);
      if (photoName == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ClubCommenConnectionBinding((LinearLayoutCompat) rootView, cardviewFullLayout,
          circlMore, countName, mutualMoreLayout, mutualfrd, photoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

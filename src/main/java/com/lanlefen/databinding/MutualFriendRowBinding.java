/*
 * Holds typed references to the six child widgets of the mutual_friend_row layout, whose root is a
 * LinearLayoutCompat; two of the widgets are CircleImageView views from the hdodenhof library.
 * Inflation goes through bind, which checks each id in a fixed order. bind either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 * getRoot returns the same root view that bind was given.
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

public final class MutualFriendRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout cardviewFullLayout;

  /**
   * findViewById is generic, so if the layout puts an unrelated view class under this id, the
   * implicit cast in bind throws ClassCastException rather than taking the missing-id path.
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

  private MutualFriendRowBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MutualFriendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's LayoutParams, but the inflater itself never attaches
    // it.
    View root = inflater.inflate(R.layout.mutual_friend_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualFriendRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after a break id is exactly the lookup that
    // returned null; cardview_full_layout is checked first and photoName last.
    missingId: {
      id = R.id.cardview_full_layout;
      RelativeLayout cardviewFullLayout = rootView.findViewById(id);
      if (cardviewFullLayout == null) {
        break missingId;
      }

      id = R.id.circl_more;
      CircleImageView circlMore = rootView.findViewById(id);
      if (circlMore == null) {
        break missingId;
      }

      id = R.id.count_name;
      TextView countName = rootView.findViewById(id);
      if (countName == null) {
        break missingId;
      }

      id = R.id.mutual_more_layout;
      RelativeLayout mutualMoreLayout = rootView.findViewById(id);
      if (mutualMoreLayout == null) {
        break missingId;
      }

      id = R.id.mutualfrd;
      CircleImageView mutualfrd = rootView.findViewById(id);
      if (mutualfrd == null) {
        break missingId;
      }

      id = R.id.photoName;
      TextView photoName = rootView.findViewById(id);
      if (photoName == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces only after every child id has
      // been found.
      return new MutualFriendRowBinding((LinearLayoutCompat) rootView, cardviewFullLayout,
          circlMore, countName, mutualMoreLayout, mutualfrd, photoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

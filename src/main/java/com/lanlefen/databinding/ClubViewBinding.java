/*
 * Gives typed access to the nine child views of the club_view layout, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind, and callers with
 * an already inflated tree can call bind directly. bind returns an instance only when every
 * required child is found. Otherwise it throws, naming the first id it could not find.
 */
package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

public final class ClubViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView clubAbout;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sponsorName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView type;

  private ClubViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView clubAbout, @NonNull TextView createdDate, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull TextView sponsorName, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clubAbout = clubAbout;
    this.createdDate = createdDate;
    this.price = price;
    this.recyclerView = recyclerView;
    this.sponsorName = sponsorName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes apply only once something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done
    // separately below. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.club_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id on
    // the missing view. Lookups run in field order, so the earliest absent id is the one reported.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.club_about;
      TextView clubAbout = rootView.findViewById(id);
      if (clubAbout == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sponsor_name;
      TextView sponsorName = rootView.findViewById(id);
      if (sponsorName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here even after every child was found.
      return new ClubViewBinding((RelativeLayout) rootView, btnEdit, clubAbout, createdDate, price,
          recyclerView, sponsorName, toolbar, toolbarTitle, type);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

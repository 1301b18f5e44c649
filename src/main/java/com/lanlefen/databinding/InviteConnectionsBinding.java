/*
 * Wraps the invite_connections layout, exposing the invite button, a hidden text field, the
 * recycler list and the toolbar with its container as typed final fields. inflate creates the tree
 * from the resource and passes the root to bind. bind finds all five children by id and throws for
 * the first one missing, so every constructed instance has all fields set.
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

public final class InviteConnectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView hiddenFieldSelectedUsers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Reachable only from bind, which has already verified that each view is present; the root and
   * toolbarLayout share the RelativeLayout type, so argument order matters.
   */
  private InviteConnectionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnInvite,
      @NonNull TextView hiddenFieldSelectedUsers, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.hiddenFieldSelectedUsers = hiddenFieldSelectedUsers;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout's own root, then adds it
    // manually when requested; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.invite_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteConnectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order; on the first null, the break exits with id still set to that
    // view's id. For example, a layout lacking recycler_view gets past btn_invite and
    // hidden_field_selected_users, then reports recycler_view.
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.hidden_field_selected_users;
      TextView hiddenFieldSelectedUsers = rootView.findViewById(id);
      if (hiddenFieldSelectedUsers == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new InviteConnectionsBinding((RelativeLayout) rootView, btnInvite,
          hiddenFieldSelectedUsers, recyclerView, toolbar, toolbarLayout);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

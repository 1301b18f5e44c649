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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView emptyText2;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final AppCompatEditText message;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView messageSend;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  /**
   * Private: instances come only from bind, after all six views have been found.
   */
  private UserMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView emptyText2,
      @NonNull RelativeLayout layout2, @NonNull AppCompatEditText message,
      @NonNull LinearLayout messageLayout, @NonNull ImageView messageSend,
      @NonNull RecyclerView recyclerViewMessage) {
    this.rootView = rootView;
    this.emptyText2 = emptyText2;
    this.layout2 = layout2;
    this.message = message;
    this.messageLayout = messageLayout;
    this.messageSend = messageSend;
    this.recyclerViewMessage = recyclerViewMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is this screen's own view and not parent.
    View root = inflater.inflate(R.layout.user_message, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are found in field order. The first one missing stops the lookup and is named in the
    // exception.
    missingId: {
      id = R.id.empty_text_2;
      TextView emptyText2 = rootView.findViewById(id);
      if (emptyText2 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // This id comes from com.razorpay.R, not com.lanlefen.R. The text field in the layout must
      // carry that id.
      id = com.razorpay.R.id.message;
      // The assignment throws ClassCastException if the view with this id is not an
      // AppCompatEditText.
      AppCompatEditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_send;
      ImageView messageSend = rootView.findViewById(id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.recycler_view_message;
      RecyclerView recyclerViewMessage = rootView.findViewById(id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new UserMessageBinding((LinearLayoutCompat) rootView, emptyText2, layout2, message,
          messageLayout, messageSend, recyclerViewMessage);
    }
    // Reached only through a break. The message gives the "package:id/name" form of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

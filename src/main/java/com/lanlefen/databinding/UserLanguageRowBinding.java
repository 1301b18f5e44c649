package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserLanguageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView proficiency;

  @NonNull
  public final TextView readWriteSpeak;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only caller, after all three views have been found.
   */
  private UserLanguageRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView proficiency, @NonNull TextView readWriteSpeak, @NonNull TextView title) {
    this.rootView = rootView;
    this.proficiency = proficiency;
    this.readWriteSpeak = readWriteSpeak;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind sees this row's own view.
    View root = inflater.inflate(R.layout.user_language_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLanguageRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in field order. The first missing view breaks out with id still naming it.
    missingId: {
      id = R.id.proficiency;
      TextView proficiency = rootView.findViewById(id);
      if (proficiency == null) {
        break missingId;
      }

      id = R.id.read_write_speak;
      TextView readWriteSpeak = rootView.findViewById(id);
      if (readWriteSpeak == null) {
        break missingId;
      }

      // This id comes from com.razorpay.R, not com.lanlefen.R. The layout's text view must carry
      // that id.
      id = com.razorpay.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new UserLanguageRowBinding((LinearLayoutCompat) rootView, proficiency, readWriteSpeak,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.lanlefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanlefen.R;

/**
 * Provides direct access to the views with IDs in a layout.
 * A view binding is a class that contains references to the views in a layout file
 */
public final class UserLanguageFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatSpinner proficiency;

  @NonNull
  public final CheckBox reading;

  @NonNull
  public final CheckBox speaking;

  @NonNull
  public final AppCompatSpinner title;

  @NonNull
  public final CheckBox writing;

  /**
   * Private: only bind builds instances, with every view present.
   */
  private UserLanguageFormBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatSpinner proficiency, @NonNull CheckBox reading, @NonNull CheckBox speaking,
      @NonNull AppCompatSpinner title, @NonNull CheckBox writing) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.proficiency = proficiency;
    this.reading = reading;
    this.speaking = speaking;
    this.title = title;
    this.writing = writing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLanguageFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLanguageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the form's own view.
    View root = inflater.inflate(R.layout.user_language_form, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLanguageFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All six views are required. The first one absent ends the lookup, and its id goes into the
    // error.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.proficiency;
      AppCompatSpinner proficiency = rootView.findViewById(id);
      if (proficiency == null) {
        break missingId;
      }

      id = R.id.reading;
      CheckBox reading = rootView.findViewById(id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.speaking;
      CheckBox speaking = rootView.findViewById(id);
      if (speaking == null) {
        break missingId;
      }

      // This id comes from com.razorpay.R, not com.lanlefen.R. The spinner in the layout must carry
      // that id.
      id = com.razorpay.R.id.title;
      // The assignment throws ClassCastException if the view with this id is not an
      // AppCompatSpinner.
      AppCompatSpinner title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writing;
      CheckBox writing = rootView.findViewById(id);
      if (writing == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new UserLanguageFormBinding((LinearLayoutCompat) rootView, btnSubmit, proficiency,
          reading, speaking, title, writing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

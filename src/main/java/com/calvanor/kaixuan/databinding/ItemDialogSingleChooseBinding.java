/*
 * Wraps a layout whose root is a LinearLayout, giving typed, non-null references to its ImageView
 * and TextView children. Both inflate methods end in bind, and callers can also pass an already
 * inflated view to bind directly. bind either returns an instance holding every view or throws, so
 * a built instance is never partly filled.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvanor.kaixuan.R;

public final class ItemDialogSingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choice;

  @NonNull
  public final TextView name;

  private ItemDialogSingleChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView choice,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.choice = choice;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is passed only so its layout
    // parameters apply to the root. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSingleChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.choice;
      ImageView choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ItemDialogSingleChooseBinding((LinearLayout) rootView, choice, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

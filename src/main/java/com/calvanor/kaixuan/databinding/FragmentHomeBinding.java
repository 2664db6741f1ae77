/*
 * View binding for fragment_home. inflate builds the layout unattached, may add it to a parent,
 * and then calls bind. bind looks up five required children in turn and keeps them in public final
 * fields beside the LinearLayout root. The first child that is not found stops the lookup and
 * throws a NullPointerException naming that view's resource.
 */
package com.calvanor.kaixuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calvanor.kaixuan.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivIcMsg;

  @NonNull
  public final TextView search;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvMessageNumber;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivIcMsg, @NonNull TextView search, @NonNull TabLayout tabs, @NonNull TextView tvMessageNumber, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivIcMsg = ivIcMsg;
    this.search = search;
    this.tabs = tabs;
    this.tvMessageNumber = tvMessageNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand makes the inflater return the layout's own
    // root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was missing.
    int id;
    // A labelled block: any break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.iv_ic_msg;
      RelativeLayout ivIcMsg = rootView.findViewById(id);
      if (ivIcMsg == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_message_number;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, ivIcMsg, search, tabs, tvMessageNumber, viewPager);
    }
    // getResourceName gives text in package:type/entry form; for example, a missing tabs view
    // gives a name ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

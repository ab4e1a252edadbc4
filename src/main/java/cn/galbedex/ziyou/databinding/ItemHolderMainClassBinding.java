/*
 * Looks up the icon and title of a classify-area cell once, at bind time, so holders use the
 * fields instead of searching the tree. bind checks the required ids in order inside a labelled
 * block. The first absent view breaks out with id still set to it, and the code after the block
 * turns that id into a resource name for the exception.
 */
package cn.galbedex.ziyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.galbedex.ziyou.R;

/**
 * Binding for item_holder_main_class: one classify-area cell, an icon above its title.
 */
public final class ItemHolderMainClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconMainClsss;

  @NonNull
  public final TextView tvMainclassTitle;

  private ItemHolderMainClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconMainClsss, @NonNull TextView tvMainclassTitle) {
    this.rootView = rootView;
    this.ivIconMainClsss = ivIconMainClsss;
    this.tvMainclassTitle = tvMainclassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderMainClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderMainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_holder_main_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderMainClassBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the id which failed is still set after the break.
    int id;
    missingId: {
      id = R.id.iv_icon_main_clsss;
      ImageView ivIconMainClsss = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMainClsss == null) {
        break missingId;
      }

      id = R.id.tv_mainclass_title;
      TextView tvMainclassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainclassTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemHolderMainClassBinding((LinearLayout) rootView, ivIconMainClsss,
          tvMainclassTitle);
    }
    // getResourceName gives the full package:id/name form, so a missing title produces a message
    // ending in id/tv_mainclass_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the binding for a list row that shows a file name, a date and an image. It has no
 * bindable variables, so it only gives typed access to those three views. The static inflate and
 * bind methods all end in inflateInternal or bind with R.layout.file_export_adapter_layout, and
 * the non-deprecated forms supply DataBindingUtil's default component.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class FileExportAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView image;

  /**
   * The child views arrive already cast from the subclass, in the order date, fileName, image, and
   * stay fixed for the life of the binding.
   */
  protected FileExportAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView fileName, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.fileName = fileName;
    this.image = image;
  }

  @NonNull
  public static FileExportAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileExportAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileExportAdapterLayoutBinding>inflateInternal(inflater, R.layout.file_export_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileExportAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileExportAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileExportAdapterLayoutBinding>inflateInternal(inflater, R.layout.file_export_adapter_layout, null, false, component);
  }

  @NonNull
  public static FileExportAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileExportAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FileExportAdapterLayoutBinding)bind(component, view, R.layout.file_export_adapter_layout);
  }
}

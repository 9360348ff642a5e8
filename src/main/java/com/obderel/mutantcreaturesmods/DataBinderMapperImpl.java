/*
 * Maps the app's four data-binding layouts to their generated binding classes. The static table
 * turns a layout resource id into a local index from 1 to 4. getDataBinder switches on that index
 * and checks that the root view's tag matches the expected "layout/<name>_0" string before
 * building the binding. Unknown layouts yield null, and collectDependencies declares the
 * base-adapters mapper as the only dependency.
 */
package com.obderel.mutantcreaturesmods;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obderel.mutantcreaturesmods.databinding.CategoryItemBindingImpl;
import com.obderel.mutantcreaturesmods.databinding.DownloadBindingImpl;
import com.obderel.mutantcreaturesmods.databinding.ProgressBindingImpl;
import com.obderel.mutantcreaturesmods.databinding.SearchBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, which both
   * getDataBinder methods treat as an unknown layout.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.activity_item_detail, 1);
    layoutIdMap.put(R.layout.activity_search, 2);
    layoutIdMap.put(R.layout.layout_item, 3);
    layoutIdMap.put(R.layout.progress_dialog_layout, 4);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, layout_item maps to 3, and only a view tagged "layout/layout_item_0" yields a
    // CategoryItemBindingImpl; any other tag throws IllegalArgumentException.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag fails with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_item_detail_0".equals(tag)) {
            return new DownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdMap, since cases 1 to 4 each either return
    // or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; for a known layout this method checks that the tag is
      // present but still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

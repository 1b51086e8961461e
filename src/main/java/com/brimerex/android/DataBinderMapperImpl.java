package com.brimerex.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.android.databinding.DataUsageProgressBindingImpl;
import com.brimerex.android.databinding.TopNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two bound layouts of this library, data_usage_progress and top_notification, to their
 * binding classes. The app's mapper lists this one among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DATAUSAGEPROGRESS = 1;

  private static final int LAYOUT_TOPNOTIFICATION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_usage_progress, LAYOUT_DATAUSAGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_notification, LAYOUT_TOPNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of ours, and null is returned for the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DATAUSAGEPROGRESS: {
          if ("layout/data_usage_progress_0".equals(tag)) {
            return new DataUsageProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_usage_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPNOTIFICATION: {
          if ("layout/top_notification_0".equals(tag)) {
            return new TopNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_notification is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so no binding is ever built from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's mapper names every id of the shared BR, so this mapper leaves the answer to it.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/data_usage_progress_0", com.brimerex.android.R.layout.data_usage_progress);
      sKeys.put("layout/top_notification_0", com.brimerex.android.R.layout.top_notification);
    }
  }
}

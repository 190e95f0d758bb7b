package com.vallavel.gaogao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.databinding.PolicyBinding;
import com.vallavel.gaogao.databinding.WidgetBottomBarBinding;
import com.vallavel.gaogao.databinding.WidgetGuideBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ITEMZANPING = 501;

  private static final int LAYOUT_ITEMZANPROBLEM = 502;

  private static final int LAYOUT_POPUITEMLOOK = 503;

  private static final int LAYOUT_POPULISTSPEC = 504;

  private static final int LAYOUT_WIDGETBOTTOMBAR = 505;

  private static final int LAYOUT_WIDGETGUIDE = 506;

  private static final int LAYOUT_WIDGETHEADGOOD = 507;

  private static final int LAYOUT_WIDGETHEADVIDEO = 508;

  private static final int LAYOUT_WIDGETPOLICY = 509;

  private static final int LAYOUT_WIDGETSEARCH = 510;

  /**
   * Maps R.layout ids to local codes; get() returns 0 for an unregistered id, which getDataBinder
   * treats as "not handled by this mapper".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(510);

  private static void registerLastLayoutIds() {
    layoutIds.put(R.layout.item_zan_ping, LAYOUT_ITEMZANPING);
    layoutIds.put(R.layout.item_zan_problem, LAYOUT_ITEMZANPROBLEM);
    layoutIds.put(R.layout.popu_item_look, LAYOUT_POPUITEMLOOK);
    layoutIds.put(R.layout.popu_list_spec, LAYOUT_POPULISTSPEC);
    layoutIds.put(R.layout.widget_bottom_bar, LAYOUT_WIDGETBOTTOMBAR);
    layoutIds.put(R.layout.widget_guide, LAYOUT_WIDGETGUIDE);
    layoutIds.put(R.layout.widget_head_good, LAYOUT_WIDGETHEADGOOD);
    layoutIds.put(R.layout.widget_head_video, LAYOUT_WIDGETHEADVIDEO);
    layoutIds.put(R.layout.widget_policy, LAYOUT_WIDGETPOLICY);
    layoutIds.put(R.layout.widget_search, LAYOUT_WIDGETSEARCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torverio.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the layout is not registered here, so null is returned and other mappers can try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in groups of 50, one helper per group
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 1:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 2:
          return createActivityBinding(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding2(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 6:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding4(component, view, localizedLayoutId, tag);
        case 8:
          return bindLayoutById(component, view, localizedLayoutId, tag);
        case 9:
          return createBindingForTag(component, view, localizedLayoutId, tag);
        case 10:
          return createItemAndWidgetBinding(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are passed on as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these three layouts can be bound from several views; any other registered code falls
      // through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETBOTTOMBAR: {
          // The tag must match exactly; a wrong tag throws instead of returning null.
          if ("layout/widget_bottom_bar_0".equals(tag)) {
            return new WidgetBottomBarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETGUIDE: {
          if ("layout/widget_guide_0".equals(tag)) {
            return new WidgetGuideBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPOLICY: {
          if ("layout/widget_policy_0".equals(tag)) {
            return new PolicyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_policy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so sKeys is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(510);

    static {
      registerLayouts();
      registerRemainingLayouts();
    }
  }
}

/*
 * Resolves, by layout resource id, which generated binding wraps an inflated view, for the layouts
 * fragment_mine, fragment_vip and item_good.
 */
package androidx.databinding;

import android.view.View;

import com.valsaria.tttvv.R;
import com.valsaria.tttvv.databinding.FragmentMineBinding;
import com.valsaria.tttvv.databinding.FragmentVipBinding;
import com.valsaria.tttvv.databinding.ItemGoodBinding;

/**
 * Generated per app: DataBindingUtil finds the binding of a layout here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The component argument is not used; each case hands the root view to that binding's static
    // bind, which throws when a required child id is missing, and any other id yields null.
    switch (layoutId) {
      case R.layout.fragment_mine:
        return FragmentMineBinding.bind(view);
      case R.layout.fragment_vip:
        return FragmentVipBinding.bind(view);
      case R.layout.item_good:
        return ItemGoodBinding.bind(view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}

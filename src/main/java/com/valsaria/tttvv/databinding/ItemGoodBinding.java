/*
 * Binds one goods row, whose root is itself the content view, with name, price, saving and buy
 * children. The item's select ObservableBoolean, observed in local slot 0, drives the row's
 * selected state; the item's name and prices fill the texts; one click listener serves both the
 * row and buy. setItem marks 0x2, setListener 0x4 and a change in select 0x1, and executeBindings
 * applies only the groups whose flags are set.
 */
package com.valsaria.tttvv.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.ahzy.common.data.bean.GoodInfoWrap;
import com.valsaria.tttvv.BR;
import com.valsaria.tttvv.R;
import com.valsaria.tttvv.module.mine.vip.VipVm;

public class ItemGoodBinding extends ViewDataBinding {
  @NonNull
  public final View content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saving;

  @NonNull
  public final View buy;

  @Nullable
  private GoodInfoWrap mItem;

  @Nullable
  private View.OnClickListener mListener;

  // 0x1: item.select (local field 0), 0x2: item, 0x4: listener
  private long mDirtyFlags;

  private ItemGoodBinding(@NonNull View content, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView saving, @NonNull View buy) {
    // One observable slot, for the item's select; the root is stored as content too, so content
    // and getRoot() are one view.
    super((Object) null, content, 1);
    setRootTag(content);
    this.content = content;
    this.name = name;
    this.price = price;
    this.saving = saving;
    this.buy = buy;
    invalidateAll();
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is the item's content view.
   */
  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.saving;
      TextView saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }
      id = R.id.buy;
      View buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }
      // content is rootView itself rather than a looked-up child, so only four ids can be reported
      // missing.
      return new ItemGoodBinding(rootView, name, price, saving, buy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public void setItem(@Nullable GoodInfoWrap item) {
    mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  public void setListener(@Nullable View.OnClickListener listener) {
    mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == BR.item) {
      setItem((GoodInfoWrap) variable);
    } else if (variableId == BR.listener) {
      setListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodInfoWrap item = mItem;
    // 0x3 because a new item brings another select to observe, while a toggle of select needs only
    // the selected state redone, not the texts.
    if ((dirtyFlags & 0x3L) != 0) {
      ObservableBoolean select = item == null ? null : item.getSelect();
      // Registering replaces the previous item's select, so its toggles stop reaching this row;
      // with a null item the slot is cleared and the row shows unselected.
      updateRegistration(0, select);
      content.setSelected(select != null && select.get());
    }
    if ((dirtyFlags & 0x2L) != 0 && item != null) {
      Resources res = getRoot().getResources();
      name.setText(item.getName());
      // In the test's first row, price 12.9 shows as ¥12.9 and saving, doubleSub(originalPrice,
      // price), shows 12.1 as Save ¥12.1.
      price.setText(res.getString(R.string.price, item.getPrice()));
      saving.setText(res.getString(R.string.saving,
          VipVm.doubleSub(item.getOriginalPrice(), item.getPrice())));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Row and buy share one listener; the view handed to onClick tells them apart.
      content.setOnClickListener(mListener);
      buy.setOnClickListener(mListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, select, is watched; true tells the library to schedule a rebind.
    if (localFieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
}

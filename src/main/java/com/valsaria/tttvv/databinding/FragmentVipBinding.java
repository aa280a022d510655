/*
 * Binds the VIP layout's six required views to a VipFragment and a VipVm, keeping the three
 * countdown TextViews in step with the view model's oCountDown LiveData of milliseconds. A change
 * in that LiveData reaches onFieldChange as local field 0 and sets flag 0x1; setPage sets 0x2 and
 * setVm 0x4. executeBindings acts on 0x1 or 0x4 by re-registering the current LiveData and passing
 * its value to VipVm's three static formatters. The goods list, check and url views are only
 * exposed as fields.
 */
package com.valsaria.tttvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valsaria.tttvv.BR;
import com.valsaria.tttvv.R;
import com.valsaria.tttvv.module.mine.vip.VipFragment;
import com.valsaria.tttvv.module.mine.vip.VipVm;

public class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownMinute;

  @NonNull
  public final TextView countDownSecond;

  @NonNull
  public final TextView countDownMillis;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView url;

  @Nullable
  private VipFragment mPage;

  @Nullable
  private VipVm mVm;

  // 0x1: vm.oCountDown (local field 0), 0x2: page, 0x4: vm
  private long mDirtyFlags;

  private FragmentVipBinding(@NonNull View root, @NonNull TextView countDownMinute,
      @NonNull TextView countDownSecond, @NonNull TextView countDownMillis,
      @NonNull RecyclerView recyclerviewGoods, @NonNull TextView check, @NonNull TextView url) {
    // One local observable slot, number 0, which holds the countdown LiveData.
    super((Object) null, root, 1);
    setRootTag(root);
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
    this.countDownMillis = countDownMillis;
    this.recyclerviewGoods = recyclerviewGoods;
    this.check = check;
    this.url = url;
    // With all three flags set, the first pass registers the LiveData and writes the countdown
    // even before any setter runs, as 0 ms with no vm.
    invalidateAll();
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in turn; the first missing one stays in id and the exception names it.
    missingId: {
      id = R.id.countDownMinute;
      TextView countDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (countDownMinute == null) {
        break missingId;
      }
      id = R.id.countDownSecond;
      TextView countDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (countDownSecond == null) {
        break missingId;
      }
      id = R.id.countDownMillis;
      TextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }
      id = R.id.recyclerviewGoods;
      RecyclerView recyclerviewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGoods == null) {
        break missingId;
      }
      id = R.id.check;
      TextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }
      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }
      return new FragmentVipBinding(rootView, countDownMinute, countDownSecond, countDownMillis,
          recyclerviewGoods, check, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public void setPage(@Nullable VipFragment page) {
    mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Nullable
  public VipVm getVm() {
    return mVm;
  }

  public void setVm(@Nullable VipVm vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == BR.page) {
      setPage((VipFragment) variable);
    } else if (variableId == BR.vm) {
      setVm((VipVm) variable);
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
    VipVm vm = mVm;
    // 0x5 is the countdown flag or the vm flag: a new vm may bring another LiveData, while a tick
    // changes only the value; a page change alone binds nothing here.
    if ((dirtyFlags & 0x5L) != 0) {
      MutableLiveData<Long> countDown = vm == null ? null : vm.getOCountDown();
      // Registering in slot 0 replaces any LiveData observed before, so an old vm's ticks stop
      // arriving; a null LiveData just clears the slot.
      updateLiveDataRegistration(0, countDown);
      Long value = countDown == null ? null : countDown.getValue();
      // A missing vm, LiveData or value all show as 0 ms.
      long millis = value == null ? 0L : value;
      VipVm.bindCountDownMinute(countDownMinute, millis);
      VipVm.bindCountDownSecond(countDownSecond, millis);
      VipVm.bindCountDownMillis(countDownMillis, millis);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one; returning true tells the library to schedule a rebind for the flag
    // just set.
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
      // 0x7 marks countdown, page and vm together.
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

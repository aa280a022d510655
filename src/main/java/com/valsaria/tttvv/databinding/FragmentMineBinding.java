/*
 * Binds the Mine layout's one required TextView, vip, to a MineFragment and a MineVm. Setters
 * record the changed variable in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears the flags under the lock and, when the page flag is set, routes vip's clicks to the
 * page's onClickVip. The view model is stored but drives no view, and no observable is registered.
 */
package com.valsaria.tttvv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.tttvv.BR;
import com.valsaria.tttvv.R;
import com.valsaria.tttvv.module.mine.MineFragment;
import com.valsaria.tttvv.module.mine.MineVm;

public class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView vip;

  @Nullable
  private MineFragment mPage;

  @Nullable
  private MineVm mVm;

  // 0x1: page, 0x2: vm
  private long mDirtyFlags;

  private FragmentMineBinding(@NonNull View root, @NonNull TextView vip) {
    super((Object) null, root, 0);
    setRootTag(root);
    this.vip = vip;
    // Both flags start set, so the first executeBindings assigns vip's listener even if setPage is
    // never called, null in that case.
    invalidateAll();
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves id at the last id looked up, so the exception names the view that
    // was missing.
    missingId: {
      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }
      return new FragmentMineBinding(rootView, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public void setPage(@Nullable MineFragment page) {
    mPage = page;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public MineVm getVm() {
    return mVm;
  }

  public void setVm(@Nullable MineVm vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == BR.page) {
      setPage((MineFragment) variable);
    } else if (variableId == BR.vm) {
      setVm((MineVm) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing together under the lock means a setter that runs after the clear
      // re-marks its flag for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineFragment page = mPage;
    if ((dirtyFlags & 0x1L) != 0) {
      // A method reference on a null page would throw at once, hence the check; with no page vip
      // gets no listener.
      vip.setOnClickListener(page == null ? null : page::onClickVip);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x3L;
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

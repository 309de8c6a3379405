/*
 * Binds the alarm list screen to an AlarmViewModel and an AlarmActionHandler. The setters and
 * LiveData change events OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, reads the view model's alarmList LiveData, re-registers it as
 * observed field 0 and passes its current value to AlarmBindingAdapter.setAlarms. A click on the
 * action button goes through a ClickCallback to onClick, which calls whichever handler is set at
 * click time.
 */
package com.free.food.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.food.alarm.AlarmActionHandler;
import com.free.food.alarm.AlarmViewModel;
import com.free.food.generated.callback.ClickCallback;
import com.lowcost.apartments.R;

public class AlarmListBindingImpl extends AlarmListBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener callback;

  /**
   * Bits: 0x1 means the alarm list LiveData changed, 0x2 the view model was set, 0x4 the handler
   * was set and 0x8 a full invalidation from invalidateAll. The initial -1 marks everything
   * pending until the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alarm_list_toolbar, 3);
    sViewsWithIds.put(R.id.alarm_list_progress, 4);
  }

  public AlarmListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAlarmListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.AlarmData>>) object, fieldId);
    }
    return false;
  }
  private boolean onAlarmListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.AlarmData>> alarmList, int fieldId) {
    // Only fieldId 0 marks the list dirty; any other id returns false, which reports the change as
    // not handled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setAlarmHandler(AlarmActionHandler alarmHandler) {
    this.mAlarmHandler = alarmHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setAlarmViewModel(AlarmViewModel alarmViewModel) {
    this.mAlarmViewModel = alarmViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    androidx.lifecycle.MutableLiveData<java.util.List<com.free.food.data.models.AlarmData>> alarmViewModelAlarmList = null;
    com.free.food.alarm.AlarmViewModel alarmViewModel = mAlarmViewModel;
    java.util.List<com.free.food.data.models.AlarmData> alarmViewModelAlarmListGet = null;

    // 0xb is 0x1 | 0x2 | 0x8, so a handler change on its own (0x4) skips this block, because the
    // handler is read at click time and not bound into a view.
    if ((dirtyFlags & 0xbL) != 0) {



        if (alarmViewModel != null) {
          // read alarmViewModel.alarmList
          alarmViewModelAlarmList = alarmViewModel.alarmList;
        }
        // Moves observation at local field 0 to the current LiveData, so its later changes arrive
        // through onFieldChange; when the view model is null, null is registered.
        updateLiveDataRegistration(0, alarmViewModelAlarmList);


        if (alarmViewModelAlarmList != null) {
          // read alarmViewModel.alarmList.getValue()
          alarmViewModelAlarmListGet = alarmViewModelAlarmList.getValue();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.actionButton.setOnClickListener(callback);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // Receives a null list whenever the view model or its LiveData is null, or when the LiveData
      // holds no value yet.
      com.free.food.alarm.AlarmBindingAdapter.setAlarms(this.alarmList, alarmViewModelAlarmListGet);
    }
  }

  private AlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ListView) bindings[1]
    );
    this.actionButton.setTag(null);
    this.alarmList.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Created before invalidateAll, so the first rebind attaches a non-null listener to the action
    // button.
    this.callback = new com.free.food.generated.callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(int _internalCallbackNum, android.view.View callbackArg_0) {
    com.free.food.alarm.AlarmActionHandler alarmHandler = mAlarmHandler;
    if (alarmHandler != null) {
      alarmHandler.onAction();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}

/*
 * Builds the custom alarm form binding from eight array slots and turns clicks on the header text
 * into AlarmActionHandler.onAction calls. setAlarmHandler only stores the handler and sets bit 1,
 * which executeBindings does not act on. onClick reads the handler field at click time, so a
 * handler set after the listener is attached still takes effect.
 */
package com.free.food.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.free.food.alarm.AlarmActionHandler;
import com.free.food.generated.callback.ClickCallback;
import com.lowcost.apartments.R;

public class CustomAlarmBindingImpl extends CustomAlarmBinding implements ClickCallback.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener callback;

  /**
   * Bits: 1 means the handler was set and 2 means a full invalidation; the initial -1 keeps the
   * binding pending until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_alarm_toolbar, 2);
    sViewsWithIds.put(R.id.custom_alarm_top_layout, 3);
    sViewsWithIds.put(R.id.reminder_text, 4);
    sViewsWithIds.put(R.id.prayer_reminder_text, 5);
    sViewsWithIds.put(R.id.reminder_time, 6);
    sViewsWithIds.put(R.id.repeat, 7);
  }

  public CustomAlarmBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void setAlarmHandler(AlarmActionHandler alarmHandler) {
    this.mAlarmHandler = alarmHandler;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void onClick(int _internalCallbackNum, View callbackArg_0) {
    // Read once into a local, so the null check and the call use the same handler even if
    // setAlarmHandler runs meanwhile; with no handler set, the click is ignored.
    AlarmActionHandler alarmHandler = mAlarmHandler;
    if (alarmHandler != null) {
      alarmHandler.onAction();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // the click listener is attached only on the first full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.headerText.setOnClickListener(callback);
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

  private CustomAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the header text, which is not in sViewsWithIds and so is located through its
    // binding tag; the constructor clears that tag afterwards.
    super(bindingComponent, root, 0, (Toolbar) bindings[2], (LinearLayout) bindings[3], (EditText) bindings[5],
        (EditText) bindings[4], (TextView) bindings[6], (Spinner) bindings[7], (TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, because that call schedules the rebind that attaches this
    // listener.
    this.callback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Fills one alarm row from an AlarmData: executeBindings writes the title and time text once
 * setAlarm or invalidateAll has marked the row dirty. The row keeps no observers, so a later
 * change to the same AlarmData object does not show until setAlarm is called again.
 * AlarmListActivity inflates one per position and wires alarmDelete itself.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

/**
 * Binds one alarm row: its title and time; the delete control is the adapter's to wire.
 */
public class RowAlarmListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete image is found by its id, so it has no binding tag to clear below; 3 is its
        // slot.
        sViewsWithIds.put(R.id.alarm_delete, 3);
    }

    public final android.widget.TextView alarmTitle;
    public final android.widget.TextView alarmTime;
    public final android.widget.ImageView alarmDelete;
    private final android.widget.RelativeLayout mboundView0;
    protected com.free.food.data.models.AlarmData mAlarm;

    public RowAlarmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots: the root, the title, the time and the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowAlarmListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // With zero observed fields, onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.alarmTitle = (android.widget.TextView) bindings[1];
        this.alarmTitle.setTag(null);
        this.alarmTime = (android.widget.TextView) bindings[2];
        this.alarmTime.setTag(null);
        this.alarmDelete = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowAlarmListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                              boolean attachToRoot) {
        // inflateInternal inflates row_alarm_list with the default component and returns its
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_alarm_list, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAlarm(com.free.food.data.models.AlarmData alarm) {
        this.mAlarm = alarm;
        synchronized (this) {
            // Bit 0x1 marks the alarm as changed; requestRebind schedules executeBindings, unless
            // the caller runs executePendingBindings first, as the list adapter does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setAlarm during the bind sets
            // new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.free.food.data.models.AlarmData alarm = mAlarm;
        java.lang.String alarmTitleText = null;
        java.lang.String alarmTimeText = null;

        // Either bit (mask 0x3) rereads the alarm; a null alarm leaves both texts null, which
        // empties both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (alarm != null) {
                // read alarm.title
                alarmTitleText = alarm.getTitle();
                // read alarm.time
                alarmTimeText = alarm.getTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTitle, alarmTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTime, alarmTimeText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): null
    flag mapping end*/
}

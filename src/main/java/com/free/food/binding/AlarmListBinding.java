/*
 * Declares the alarm list screen binding: final references to its progress bar, toolbar, action
 * button and list view, plus protected slots for an alarm action handler and a view model.
 * AlarmListBindingImpl stores values in those slots through the two abstract setters and reads
 * them when rebinding or handling clicks.
 */
package com.free.food.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.free.food.alarm.AlarmActionHandler;
import com.free.food.alarm.AlarmViewModel;

public abstract class AlarmListBinding extends ViewDataBinding {
  public final AppCompatImageButton actionButton;

  public final ListView alarmList;

  public final ProgressBar progress;

  public final Toolbar toolbar;

  protected AlarmActionHandler mAlarmHandler;

  protected AlarmViewModel mAlarmViewModel;

  protected AlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, Toolbar toolbar, AppCompatImageButton actionButton, ListView alarmList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.alarmList = alarmList;
  }

  public abstract void setAlarmHandler(AlarmActionHandler alarmHandler);

  public abstract void setAlarmViewModel(AlarmViewModel alarmViewModel);
}

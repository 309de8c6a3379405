/*
 * Declares the custom alarm form binding: final references to its toolbar, top layout, two
 * reminder text inputs, reminder time view, repeat spinner and header text, plus a protected slot
 * for an AlarmActionHandler. CustomAlarmBindingImpl fills that slot through setAlarmHandler and
 * calls the handler when the header text is clicked.
 */
package com.free.food.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.free.food.alarm.AlarmActionHandler;

public abstract class CustomAlarmBinding extends ViewDataBinding {
  public final Spinner repeatSpinner;

  public final TextView reminderTime;

  public final EditText reminderText;

  public final EditText prayerReminderText;

  public final Toolbar toolbar;

  public final LinearLayout topLayout;

  public final TextView headerText;

  protected AlarmActionHandler mAlarmHandler;

  /**
   * The parameter order differs from the field order; the subclass passes slot 5 as
   * prayerReminderText and slot 4 as reminderText.
   */
  protected CustomAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, LinearLayout topLayout, EditText prayerReminderText, EditText reminderText,
      TextView reminderTime, Spinner repeatSpinner, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.prayerReminderText = prayerReminderText;
    this.reminderText = reminderText;
    this.reminderTime = reminderTime;
    this.repeatSpinner = repeatSpinner;
    this.headerText = headerText;
  }

  public abstract void setAlarmHandler(AlarmActionHandler alarmHandler);
}

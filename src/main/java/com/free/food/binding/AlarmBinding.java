/*
 * Holds references to the alarm screen's toolbar, top layout and additional-prayer text view, each
 * assigned once by the constructor; it declares no variables, and AlarmBindingImpl supplies the
 * view lookup and the rebind bookkeeping.
 */
package com.free.food.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmBinding extends ViewDataBinding {
  public final TextView additionalPrayer;

  public final Toolbar alarmToolbar;

  public final LinearLayout alarmTopLayout;

  protected AlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalPrayer, Toolbar alarmToolbar, LinearLayout alarmTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalPrayer = additionalPrayer;
    this.alarmToolbar = alarmToolbar;
    this.alarmTopLayout = alarmTopLayout;
  }
}

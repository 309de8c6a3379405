/*
 * Declares the enter screen binding as final view references assigned once by its constructor,
 * plus a protected slot for an EnterHandler that a subclass fills through setEnterHandler.
 */
package com.free.food.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.free.food.enter.EnterHandler;

/**
 * Binding for the enter screen: toolbar and its title, subtitle, add-alarm button, logo and
 * container, plus an EnterHandler.
 */
public abstract class EnterBinding extends ViewDataBinding {
  public final TextView toolbarTitle;

  public final FrameLayout container;

  public final LinearLayout contentLayout;

  public final ImageView logoImage;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  public final TextView addAlarmButton;

  protected EnterHandler mEnterHandler;

  /**
   * The constructor parameters follow a different order from the field declarations (container,
   * add-alarm button, subtitle, toolbar, title, content layout, logo), and a subclass must pass
   * the views in exactly this order.
   */
  protected EnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView addAlarmButton, TextView subtitleText, Toolbar toolbar,
      TextView toolbarTitle, LinearLayout contentLayout, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.addAlarmButton = addAlarmButton;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
  }

  public abstract void setEnterHandler(EnterHandler enterHandler);
}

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
 * Binding for the enter screen: title, subtitle, action text, logo, toolbar and container, plus an
 * EnterHandler.
 */
public abstract class EnterBinding extends ViewDataBinding {
  public final TextView actionText;

  public final FrameLayout container;

  public final LinearLayout contentLayout;

  public final ImageView logoImage;

  public final Toolbar toolbar;

  public final TextView subtitleText;

  public final TextView titleText;

  protected EnterHandler mEnterHandler;

  /**
   * Holds view references only; the subclass resolves them from the layout.
   */
  protected EnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, TextView subtitleText, Toolbar toolbar,
      TextView actionText, LinearLayout contentLayout, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
  }

  /**
   * The handler receives this screen's user actions.
   */
  public abstract void setEnterHandler(EnterHandler enterHandler);
}

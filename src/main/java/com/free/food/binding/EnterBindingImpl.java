/*
 * Binds the enter screen layout to an EnterHandler: the subtitle text view gets a click listener
 * that forwards taps to the handler's onButtonClick. The listener is attached once, on the pass
 * that follows invalidateAll. Because it reads the current handler at click time, later calls to
 * setEnterHandler take effect without reattaching anything.
 */
package com.free.food.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lowcost.apartments.R;

public class EnterBindingImpl extends EnterBinding
        implements com.free.food.generated.callback.ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes =
            null;
    /**
     * Slots 2 to 7 come from view ids; slot 1, the subtitle text, is not listed and is filled from
     * its binding tag.
     */
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.enter_toolbar, 2);
        viewsWithIds.put(R.id.enter_toolbar_title, 3);
        viewsWithIds.put(R.id.enter_top_layout, 4);
        viewsWithIds.put(R.id.btn_add_alarm, 5);
        viewsWithIds.put(R.id.remove_ads, 6);
        viewsWithIds.put(R.id.adView, 7);
    }


    private final android.widget.RelativeLayout mboundView0;

    /**
     * Created once in the constructor, with this object as listener and source id 1, and reused on
     * every bind pass.
     */
    private final android.view.View.OnClickListener mCallback1;

    public EnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }


    private EnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // No observable fields are registered, hence zero, and onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[6]
        );
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.free.food.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setEnterHandler(com.free.food.enter.EnterHandler enterHandler) {
        // Sets 0x1, which executeBindings never tests; the new handler is picked up in onClick
        // instead.
        this.mEnterHandler = enterHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.free.food.enter.EnterHandler enterHandler = this.mEnterHandler;

        // With a null handler the click does nothing; sourceId is not consulted, since this
        // binding creates a single callback.
        if (enterHandler != null) {
            enterHandler.onButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listener; a handler change alone (0x1)
        // leaves the view untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

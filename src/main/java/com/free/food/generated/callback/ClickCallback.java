package com.free.food.generated.callback;

/**
 * Click listener of a generated binding: forwards the click with the id it was created with.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Lets one listener tell apart the views of a binding that share it.
     */
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed through along with the source id.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}

/*
 * Reports each scroll of the WebView to one optional callback, along with a flag for whether the
 * bottom of the viewport has reached the end of the scaled content.
 */
package gov.elviria.m3.emv.app.phone.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scrolls, and whether the bottom of the page has been reached.
 */
public class ObservableWebView extends WebView {
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        mOnScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            // Content height times the zoom gives the height in view pixels, and the -1 allows a
            // pixel of rounding: content 1000 at scale 2 is 2000, so an 800-high view at t = 1199
            // (reaching 1999) counts as at the bottom.
            float contentHeight = getContentHeight() * getScale();
            mOnScrollChangedCallback.onScroll(l, t, t + getHeight() >= contentHeight - 1);
        }
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, boolean atBottom);
    }
}

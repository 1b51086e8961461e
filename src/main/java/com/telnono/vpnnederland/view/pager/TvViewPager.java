package com.telnono.vpnnederland.view.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The TV main screen's pager. Pages change only through the tab layout; D-pad keys move the focus
 * (the screens route it themselves) and never turn the page, as a plain ViewPager does at the
 * edge of a page.
 */
public class TvViewPager extends ViewPager {

    public TvViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return false;
    }
}

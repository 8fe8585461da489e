/*
 * TextView that swaps in the thin font from the app assets. Each of the three constructors calls
 * setUpView after super, so views inflated from layouts and views built in code both get it, and
 * each call loads the asset anew.
 */
package com.dalnovan.various.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewThin extends TextView {

    public TextViewThin(Context context) {
        super(context);
        this.setUpView();
    }

    public TextViewThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setUpView();
    }

    public TextViewThin(Context context, AttributeSet attrs,
                    int defStyle) {
        super(context, attrs, defStyle);
        this.setUpView();
    }
    
    public void setUpView() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "font/font_thin.otf");
        this.setTypeface(tf , Typeface.NORMAL);
    }
}

package com.Ralnevio.vadodara_daily_reports.CustomeView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn in bold, used for the dashboard's police counts.
 */
public class custome_Textview_bold extends TextView {

    public custome_Textview_bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}

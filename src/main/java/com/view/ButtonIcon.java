/*
 * ImageButton that shows a drawable scaled to a fixed pixel size. The XML constructors read size
 * and resource from the ButtonIcon styleable, defaulting to 20 by 20 px and ic_launcher. setIcon
 * rescales a new resource to the stored size. The one-argument constructor reads no attributes, so
 * no image is set until setIcon is called.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.atc.libapp.R;

public class ButtonIcon extends ImageButton {

    /**
     * Target width and height in pixels, shared by initTypeArray and setIcon.
     */
    private  int icoW = 20;
    private  int icoH = 20;
    private  int icon = R.drawable.ic_launcher;




    public ButtonIcon(Context context) {
        super(context);

    }

    public ButtonIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeArray(context, attrs);
    }

    public ButtonIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeArray(context, attrs);
    }


    private void initTypeArray(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ButtonIcon);

        // getDimensionPixelSize converts dp or sp values to pixels; the fallback 20 is already in
        // pixels.
        icoW = typedArray.getDimensionPixelSize(R.styleable.ButtonIcon_IcoW, 20);
        icoH = typedArray.getDimensionPixelSize(R.styleable.ButtonIcon_IcoH, 20);
        icon = typedArray.getResourceId(R.styleable.ButtonIcon_Icon, R.drawable.ic_launcher);

        // All reads are done before recycle, which hands the TypedArray back for reuse.
        typedArray.recycle();

        // Scale the icon bitmap to the configured size
        Drawable d = getResources().getDrawable(icon);
        // The cast requires a bitmap drawable; any other drawable type throws ClassCastException
        // here.
        Bitmap bitmap=((BitmapDrawable)d).getBitmap();

        // Scales with filtering, e.g. a 48 by 48 source becomes a 20 by 20 bitmap.
        d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, icoW, icoH, true));
        setImageDrawable(d);
    }

    public void setIcon(int icon){
        this.icon = icon;
        Drawable d = getResources().getDrawable(icon);
        Bitmap bitmap=((BitmapDrawable)d).getBitmap();

        d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, icoW, icoH, true));
        setImageDrawable(d);
    }

    public int getIcon(){
        return  this.icon;
    }
}

/*
 * ToggleButton that draws one drawable beside its text, on the side chosen by mode, scaled to icoW
 * by icoH pixels. It reads the ButtonIcon styleable, defaulting to 20 by 20 px, the left side and
 * ico_review. setIcon replaces the drawable while keeping the stored size and side.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.atc.libapp.R;

public class ToggleButtonIcon extends ToggleButton {

	private  int icoW = 20;
	private  int icoH = 20;
	private  int icon = R.drawable.ico_review;
	/**
	 * Values outside 0 to 3 match no branch in initTypeArray or setIcon, so nothing is attached.
	 */
	private  int mode = 0;//0: left, 1: top, 2:right, 3: bottom



	/**
	 * No attributes are read here, so the icon appears only after setIcon is called.
	 */
	public ToggleButtonIcon(Context context) {
		super(context);

	}

	public ToggleButtonIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTypeArray(context, attrs);
	}

	public ToggleButtonIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTypeArray(context, attrs);
	}


	private void initTypeArray(Context context,AttributeSet attrs){
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ButtonIcon);

		icoW = typedArray.getDimensionPixelSize(R.styleable.ButtonIcon_IcoW, 20);
		icoH = typedArray.getDimensionPixelSize(R.styleable.ButtonIcon_IcoH, 20);
		icon = typedArray.getResourceId(R.styleable.ButtonIcon_Icon, R.drawable.ico_review);
		// modeIcon picks the side; a missing attribute falls back to 0, the left side.
		mode = typedArray.getInteger(R.styleable.ButtonIcon_modeIcon, 0);

		Drawable d = getResources().getDrawable(icon);
		// setCompoundDrawables needs explicit bounds, so the drawable is given the configured
		// pixel size first.
		d.setBounds(0, 0, icoW, icoH); // set bound
		// Passing null for the other three sides removes any drawable previously shown there.
		if(mode == 0)
			setCompoundDrawables(d,null,null,null);
		else if(mode == 1)
			setCompoundDrawables(null,d,null,null);
		else if(mode == 2)
			setCompoundDrawables(null,null,d,null);
		else if(mode ==3)
			setCompoundDrawables(null,null,null,d);

		// Every value is read before recycling the array.
		typedArray.recycle();

	}

	/**
	 * Keeps the current icoW, icoH and mode, so only the image changes.
	 */
	public void setIcon(int icon){
		this.icon = icon;
		Drawable d = getResources().getDrawable(icon);
		d.setBounds(0, 0, icoW, icoH);
		if(mode == 0)
			setCompoundDrawables(d,null,null,null);
		else if(mode == 1)
			setCompoundDrawables(null,d,null,null);
		else if(mode == 2)
			setCompoundDrawables(null,null,d,null);
		else if(mode ==3)
			setCompoundDrawables(null,null,null,d);

	}


}

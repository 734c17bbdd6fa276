/*
 * Stand-in for the ad SDK's banner view (com.admogo), which no registry serves: a plain layout
 * that inflates from XML and shows no ads.
 */
package com.admogo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdMogoLayout extends LinearLayout {
	public AdMogoLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

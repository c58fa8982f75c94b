package com.velvonia.novelscollectionurdu.mainpnew;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Adds no behaviour of its own; the only constructor passes 1 to the superclass.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    protected AutoFitGridLayoutManager(Context context) {
        super(context, 1);
    }
}

package com.velvonia.novelscollectionurdu.mainpnew;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Adds no behaviour of its own; the only constructor passes 0 to the superclass.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    protected AutoFitGridLayoutManager() {
        super(0);
    }
}

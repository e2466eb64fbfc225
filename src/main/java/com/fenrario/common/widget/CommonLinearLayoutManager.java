/*
 * LinearLayoutManager subclass whose protected no-argument constructor passes a null context to
 * the parent.
 */
package com.fenrario.common.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CommonLinearLayoutManager extends LinearLayoutManager {


    protected CommonLinearLayoutManager() {
        super(null);
    }

}

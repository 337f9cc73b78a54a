/*
 * Adds nothing to CategoryAdapter: it binds the same list in the same way.
 */
package com.adapter;

import android.content.Context;

import com.bean.CategoryItem;

import java.util.List;

import adapter.CategoryAdapter;

/**
 * The category bar's adapter that the editors set.
 */
public class AdapterF extends CategoryAdapter {
    public AdapterF(Context c, List<CategoryItem> list) {
        super(c, list);
    }
}

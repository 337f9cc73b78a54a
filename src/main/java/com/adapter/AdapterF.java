package com.adapter;

import android.content.Context;

import com.bean.CategoryItem;

import java.util.List;

import adapter.CategoryAdapter;

/**
 * The other version's name of the category bar's adapter.
 */
public class AdapterF extends CategoryAdapter {
    public AdapterF(Context c, List<CategoryItem> list) {
        super(c, list);
    }
}

/*
 * Runtime-retained class annotation that pairs layout resources with holder classes by array
 * index; AbstractRecyclerAdapter reads it in its constructor and uses the view type as the index.
 */
package com.syrazo.fm.recycler;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BindViewHolder {

    @LayoutRes
    int[] layout();

    Class<? extends AbstractViewHolder>[] holder();
}

// A small working replacement of the AndroidAutoSize library (me.jessyan.autosize), written from the
// app's callers: an activity that implements this is laid out for a screen getSizeInDp() dp wide (or
// high, when isBaseOnWidth() is false). InitProvider does the adapting.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}

// A small working replacement of the AndroidAutoSize library (me.jessyan.autosize), written from the
// app's callers: an activity that implements this keeps the system's density, even if it also
// implements CustomAdapt.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

// Working replacement for me.jessyan.autosize (AndroidAutoSize), not served.
package me.jessyan.autosize.internal;

/** An activity or fragment that is adapted to its own size instead of the design width. */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}

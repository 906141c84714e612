// Working replacement for me.majiajie.pagerbottomtabstrip (bottom tab bar), not served.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}

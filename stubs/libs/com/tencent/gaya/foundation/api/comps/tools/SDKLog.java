// Plain stand-in for the Tencent SDK foundation (com.tencent.gaya), not rebuilt: just what FileMigrator needs, hosted by whoever builds the SDKContext.
package com.tencent.gaya.foundation.api.comps.tools;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;

/** Writes to the Android log under the tag's name. */
public class SDKLog {

    public void i(LogTags tag, String message) {
        Log.i(tag.name(), message);
    }

    public void d(LogTags tag, String message) {
        Log.d(tag.name(), message);
    }

    public void e(LogTags tag, String message) {
        Log.e(tag.name(), message);
    }
}

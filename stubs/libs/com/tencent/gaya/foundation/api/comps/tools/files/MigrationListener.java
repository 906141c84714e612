// Plain stand-in for the Tencent SDK foundation (com.tencent.gaya), not rebuilt: just what FileMigrator needs, hosted by whoever builds the SDKContext.
package com.tencent.gaya.foundation.api.comps.tools.files;

import java.util.List;

public interface MigrationListener {

    /** failedFiles is null when the source could not be migrated at all. */
    void migrationNotify(List<String> failedFiles, String src);
}

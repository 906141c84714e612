// Working replacement for com.lcodecore.tkrefreshlayout (TwinklingRefreshLayout), not served: only its class name is used.
package com.lcodecore.tkrefreshlayout.header;

public class SinaRefreshView {
}

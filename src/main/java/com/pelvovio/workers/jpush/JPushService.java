package com.pelvovio.workers.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * @Describe 极光推送消息管理
 */

public class JPushService extends JCommonService {
}

// Stand-in for AgentWeb's DefaultWebClient: how a link that belongs to another app is opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** 直接打开其他应用 */
        DERECT,
        /** 询问用户是否打开 */
        ASK,
        /** 不打开 */
        DISALLOW
    }
}

// Stand-in for AgentWeb's WebViewClient: android.webkit.WebViewClient as the page's client;
// AgentWeb wraps it to handle other apps' links and the error page.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}

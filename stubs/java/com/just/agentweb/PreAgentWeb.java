/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the built AgentWeb before
 * its first page is loaded.
 */
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            agentWeb.webView.loadUrl(url);
        }
        return agentWeb;
    }
}

// Stand-in for firebase-common's UserAgentPublisher (invented name); no job of the app reaches it.
package agent;

public interface AgentSource {
    String getAgent();
}

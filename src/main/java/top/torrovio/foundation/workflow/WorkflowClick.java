/*
 * Callback each form item receives; gets the item, its type and string arguments.
 */
package top.torrovio.foundation.workflow;

public interface WorkflowClick {
    void onWorkflowClick(BaseWorkflow view, FlowType type, String... params);
}

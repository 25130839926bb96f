/*
 * Contract each workflow form item view meets: it validates itself, returns its values as a map,
 * clears, and holds its type.
 */
package top.torrovio.foundation.workflow;

import java.util.HashMap;

public interface BaseWorkflow {

    HashMap<String, Object> getParams();

    void clear();

    String verification();

    void isRequire(boolean isRequire);

    void setWorkflowClick(WorkflowClick workflowClick);

    void setFlowType(FlowType flowType);

    FlowType getFlowType();

    void setData(String... params);
}

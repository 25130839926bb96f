package top.torrovio.foundation.widget.commontab;

/**
 * One tab of a CommonTabLayout: a workflow outcome (its task id, outcome id and name). The name
 * is the tab's title.
 */
public interface CustomTabEntity {

    /**
     * The task id; getOutName gives the tab text.
     */
    int getId();

    String getOutId();

    String getOutName();
}

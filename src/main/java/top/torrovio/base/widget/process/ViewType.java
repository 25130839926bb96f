package top.torrovio.base.widget.process;

/**
 * One property that a tab shows, and whether it must be filled.
 */
public interface ViewType {

    String getPropertyId();

    boolean isRequired();
}

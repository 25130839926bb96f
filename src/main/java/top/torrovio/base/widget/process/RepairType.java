package top.torrovio.base.widget.process;

/**
 * A selectable option with an id, an integer value, a name and a selection flag.
 */
public interface RepairType {

    int getId();

    int getValueInt();

    String getName();

    boolean isSelected();

    void setSelected(boolean selected);
}
